/*
 * Header bar for an expert page, with back, follow and share icons, an avatar and the expert's
 * nickname. setData fills the nickname, avatar and follow icon from the entity's detail, and
 * updateAlpha fades the name group. Taps on the three icons reach the registered OnCallback.
 */
package com.garvino.moudle.forecast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvino.R;
import com.dorberel.base.entity.forecast.ForecastExpertInfoEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.widget.RoundImageView;

public class HeadExpertTitleView extends LinearLayout {

    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_attention_title)
    ImageView tvAttentionTitle;
    @BindView(R.id.ll_title_name)
    LinearLayout llTitleName;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_share_top)
    ImageView ivShareTop;

    public HeadExpertTitleView(Context context) {
        this(context, null);
    }

    public HeadExpertTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.head_expert_title, this);
        ButterKnife.bind(this);
    }

    public void setData(ForecastExpertInfoEntity expert) {
        // A null entity, or one without detail, leaves every child as it was.
        if (expert == null || expert.getDetail() == null) return;
        ForecastExpertInfoEntity.DetailBean detail = expert.getDetail();
        tvToolbarTitle.setText(detail.getNickname());
        BitmapHelper.bind(ivHead, detail.getIcon());
        setAttention(detail.isAttention());
    }

    /**
     * Sets the opacity of llTitleName and whatever it contains. View.setAlpha takes 0 for fully
     * transparent up to 1 for opaque, so 0.5 shows the group half faded.
     */
    public void updateAlpha(float alpha) {
        llTitleName.setAlpha(alpha);
    }

    /**
     * Swaps the follow icon between its two images. Callers can use it to show a change of follow
     * state without calling setData again.
     */
    public void setAttention(boolean attention) {
        tvAttentionTitle.setImageResource(attention ? R.mipmap.ic_expert_detail_iv_ygz : R.mipmap.ic_expert_detail_iv_gz);
    }

    public interface OnCallback {
        void onBack();

        void onAttention();

        void onShare();
    }

    private OnCallback onCallback;

    @OnClick({R.id.iv_toolbar_back, R.id.tv_attention_title, R.id.iv_share_top})
    public void onClick(View view) {
        // Without a registered callback every tap is ignored. The view itself never changes the
        // follow icon or navigates.
        if (onCallback == null) return;
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                onCallback.onBack();
                break;
            case R.id.tv_attention_title:
                onCallback.onAttention();
                break;
            case R.id.iv_share_top:
                onCallback.onShare();
                break;
            default:
                break;
        }
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }
}
