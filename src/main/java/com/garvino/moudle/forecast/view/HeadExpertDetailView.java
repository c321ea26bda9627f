/*
 * Profile header for an expert. After inflating and binding its layout, setData copies the avatar,
 * nickname, introduction, league tags, level badge and a fans, visitors and points line from the
 * entity's detail into the views. The follow icon is the only clickable view, and its tap goes to
 * OnCallback.onAttention. The host then decides what following means and calls setAttention with
 * the result to swap the icon.
 */
package com.garvino.moudle.forecast.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.dorberel.base.entity.forecast.ForecastExpertInfoEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.widget.RoundImageView;

/**
 * @des 头布局
 */
public class HeadExpertDetailView extends LinearLayout {
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_user_type)
    ImageView ivUserType;
    @BindView(R.id.view_good)
    GoodLeagueView viewGood;
    @BindView(R.id.ll_good_league)
    LinearLayout llGoodLeague;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;//关注
    @BindView(R.id.ll_author_info)
    LinearLayout llAuthorInfo;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_intro)
    TextView tvIntro;



//--------------------回调---------------------

    private OnCallback onCallback;

    public interface OnCallback {
        void onAttention();
    }

    public HeadExpertDetailView(Context context) {
        this(context, null);
    }

    public HeadExpertDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

//--------------------初始化---------------------

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.head_expert_detail_view, this);
        ButterKnife.bind(this);
    }

//--------------------数据处理---------------------

    public void setData(ForecastExpertInfoEntity expertDetailEntity) {
        // A null entity or a null detail leaves every view as it was, including data from an
        // earlier call.
        if (expertDetailEntity == null || expertDetailEntity.getDetail() == null) {
            return;
        }
        ForecastExpertInfoEntity.DetailBean entity = expertDetailEntity.getDetail();
        BitmapHelper.bind(ivHead, entity.getIcon());

        tvName.setText(entity.getNickname());
        // The introduction is hidden when it is empty, or when either isAuditStatues or
        // isAuditStatues2 on the UserMgrImpl instance returns true; otherwise it is shown.
        if (TextUtils.isEmpty(entity.getIntroduce()) || UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2()) {
            tvIntro.setVisibility(GONE);
        }else {
            tvIntro.setVisibility(VISIBLE);
        }

        // The text is set whether the view is shown or hidden.
        tvIntro.setText(entity.getIntroduce());
        // The league row is hidden for a null or empty list, but viewGood still receives the list
        // and the fixed background drawable either way.
        llGoodLeague.setVisibility(ListUtils.isEmpty(entity.getBe_league()) ? GONE : VISIBLE);
        viewGood.setData(entity.getBe_league(), R.drawable.bg_ffffff_a80_c3);
        ivUserType.setVisibility(TextUtils.isEmpty(entity.getLevel_img()) ? GONE : VISIBLE);
        // With follow_num 12, visiter_num 30 and integral 5 the line reads 粉丝:12  |  访客:30  |
        // 积分:5; because %s formats null as the word null, a null getter prints null.
        tvFansNum.setText(String.format("粉丝:%1$s  |  访客:%2$s  |  积分:%3$s", entity.getFollow_num(), entity.getVisiter_num(), entity.getIntegral()));

        // The badge image is requested only for a non-empty level_img; in the empty case the view
        // was already hidden above.
        if (!TextUtils.isEmpty(entity.getLevel_img())) {
            BitmapHelper.bindWH(ivUserType, entity.getLevel_img());
        }
        setAttention(entity.isAttention());
    }


    public void setAttention(boolean attention) {

        // Chooses between two mipmap icons by the flag.
        ivAttention.setImageResource(attention ? R.mipmap.ic_expert_detail_iv_ygz : R.mipmap.ic_expert_detail_iv_gz);
    }


    @OnClick({R.id.iv_attention})
    public void onClick(View view) {
        // Taps before setOnCallback are ignored.
        if (onCallback == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_attention:
                onCallback.onAttention();
                break;
        }
    }

//--------------------外界回调---------------------

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }
}
