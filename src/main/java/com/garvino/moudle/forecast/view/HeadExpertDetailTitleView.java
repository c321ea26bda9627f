/*
 * Toolbar header that inflates its layout and reports back, attention and share taps through
 * OnCallback. Either setData overload switches to the plain title row and sets a fixed title text.
 * It also fills the hidden name row with the nickname, avatar and attention icon. updateShow
 * decides which of the two rows is visible, and setAttention can be called again on its own to
 * refresh only the icon.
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
import com.dorberel.base.entity.forecast.ForecastFArticleDetailEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.widget.RoundImageView;

/**
 * @des 头布局
 */
public class HeadExpertDetailTitleView extends LinearLayout {
    /**
     * Fields stay package-private because the binding class in the same package assigns them
     * directly; making them private would stop it compiling.
     */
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
    TextView tvTitle;//标题
    @BindView(R.id.iv_share_top)
    ImageView ivShareTop;//分享

//--------------------回调---------------------

    private OnCallback onCallback;

    /**
     * Implemented by the host; each method matches one of the three clickable ids handled in
     * onClick.
     */
    public interface OnCallback {
        void onBack();

        void onAttention();

        void onShare();
    }

    public HeadExpertDetailTitleView(Context context) {
        this(context, null);
    }

    public HeadExpertDetailTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

//--------------------初始化---------------------

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.head_expert_detail_title, this);
        // Binding has to come after inflate, since the ids are looked up among the children that
        // inflate just added.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_toolbar_back, R.id.iv_share_top, R.id.tv_attention_title})
    public void onClick(View view) {
        // Until setOnCallback is called, every tap is swallowed here.
        if (onCallback == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                onCallback.onBack();
                break;
            case R.id.tv_attention_title:
                onCallback.onAttention();
                break;
            case R.id.iv_share_top:
                //分享
                onCallback.onShare();
                break;
        }
    }


//--------------------数据处理---------------------

    public void setData(ForecastExpertInfoEntity expertDetailEntity) {
        // The title row is switched and labelled before the null check. A null entity or a missing
        // detail therefore still shows the plain title, and the name row keeps whatever it held
        // before.
        updateShow(true);
        tvTitle.setText("专家详情");
        if (expertDetailEntity == null || expertDetailEntity.getDetail() == null) {
            return;
        }
        ForecastExpertInfoEntity.DetailBean entity = expertDetailEntity.getDetail();
        // The nickname and avatar go into llTitleName, which updateShow(true) has just hidden.
        // They appear only when a caller later passes false to updateShow.
        tvToolbarTitle.setText(entity.getNickname());
        BitmapHelper.bind(ivHead, entity.getIcon());

        setAttention(entity.isAttention());
    }

    /**
     * Follows the same steps as the other overload, but for the article's expert object, which has
     * no nested detail, so only the object itself is null-checked.
     */
    public void setData(ForecastFArticleDetailEntity.DataBean.ExpertBean expertDetailEntity) {
        updateShow(true);
        tvTitle.setText("方案详情");
        if (expertDetailEntity == null) {
            return;
        }
        tvToolbarTitle.setText(expertDetailEntity.getNickname());
        BitmapHelper.bind(ivHead, expertDetailEntity.getIcon());

        setAttention(expertDetailEntity.isAttention());
    }

    public void setAttention(boolean isAttention) {
        // Picks one of two mipmap icons by the flag and replaces whatever image was set before.
        tvAttentionTitle.setImageResource(isAttention ? R.mipmap.iv_ygz : R.mipmap.iv_gz);
    }

    public void updateShow(boolean alpha) {
        // true shows tvTitle and hides llTitleName, and false does the reverse, so after this call
        // exactly one of the two is visible.
        llTitleName.setVisibility(alpha ? GONE : VISIBLE);
        tvTitle.setVisibility(alpha ? VISIBLE : GONE);
    }

//--------------------外界回调---------------------

    public void setOnCallback(OnCallback onCallback) {
        // Replaces any earlier callback; null disables all three buttons through the check in
        // onClick.
        this.onCallback = onCallback;
    }
}
