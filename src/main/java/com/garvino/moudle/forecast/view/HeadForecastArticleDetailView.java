/*
 * Shows an expert's header card on an article detail screen. setData fills the avatar, name, a
 * count label, a league list, a level image, three counters and the follow icon from the expert
 * inside the entity. If the entity, its data or its expert is null, it hides the whole view
 * instead. The expert code from the last setData is kept so an avatar tap can pass it to the
 * OnCallback, while a follow-icon tap only notifies it. setAttention can be called alone to change
 * the follow icon without reloading the rest.
 */
package com.garvino.moudle.forecast.view;

import android.content.Context;
import android.support.annotation.Nullable;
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
import com.dorberel.base.entity.forecast.ForecastFArticleDetailEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.widget.RoundImageView;

public class HeadForecastArticleDetailView extends LinearLayout {
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.tv_label_one)
    TextView tvLabelOne;
    @BindView(R.id.view_good)
    GoodLeagueView viewGood;
    @BindView(R.id.ll_be_league)
    LinearLayout llBeLeague;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_visitors_num)
    TextView tvVisitorsNum;
    @BindView(R.id.tv_integral_num)
    TextView tvIntegralNum;
    @BindView(R.id.tv_attention)
    ImageView tvAttention;

    /**
     * Receives avatar and follow taps; while it is null, both taps are ignored.
     */
    private OnCallback onCallback;
    /**
     * Code of the expert last passed to setData; it stays null until then, so an avatar tap before
     * any data sends null.
     */
    private String expert_code;

    public HeadForecastArticleDetailView(Context context) {
        this(context, null);
    }

    public HeadForecastArticleDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflates the layout into this view itself, so the views bound next are its children;
        // binding must come after inflation or the lookups find nothing.
        inflate(context, R.layout.head_forecast_article_detail_view, this);
        ButterKnife.bind(this);
    }

    public void setData(ForecastFArticleDetailEntity entity) {
        if (entity == null || entity.getData() == null || entity.getData().getExpert() == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        ForecastFArticleDetailEntity.DataBean.ExpertBean expert = entity.getData().getExpert();
        expert_code = expert.getExpert_code();
        BitmapHelper.bind(ivHead, expert.getIcon());
        tvName.setText(expert.getNickname());
        // The label shows only when the parsed red_10 value is above 2: "3" shows it and "2" hides
        // it. Its text is set either way.
        tvLabelOne.setVisibility(MathUtils.getStringToInt(expert.getRed_10()) > 2 ? VISIBLE : GONE);
        tvLabelOne.setText(getResources().getString(R.string.forecast_zhong_num, MathUtils.getStringToInt(expert.getRed_10())));

        // The league section hides for an empty league list, but the child view still receives
        // that list.
        llBeLeague.setVisibility(ListUtils.isEmpty(expert.getBe_league()) ? GONE : VISIBLE);
        viewGood.setData(expert.getBe_league());

        ivLevel.setVisibility(TextUtils.isEmpty(expert.getLevel_img()) ? GONE : VISIBLE);
        tvFansNum.setText(expert.getFollow_num());
        tvVisitorsNum.setText(expert.getVisiter_num());
        tvIntegralNum.setText(expert.getIntegral());
        // The level image is loaded only when a URL exists, matching the visibility chosen above,
        // so a hidden view gets no image request.
        if (!TextUtils.isEmpty(expert.getLevel_img())) {
            BitmapHelper.bindWH(ivLevel, expert.getLevel_img());
        }
        setAttention(expert.isAttention());
    }

    public void setAttention(boolean attention) {
        tvAttention.setImageResource(attention ? R.mipmap.iv_ygz : R.mipmap.iv_gz);
    }

    @OnClick({R.id.iv_head, R.id.tv_attention})
    public void onClick(View view) {
        // Both branches do nothing when no callback has been set.
        switch (view.getId()) {
            case R.id.iv_head:
                if (onCallback != null) {
                    onCallback.onHead(expert_code);
                }
                break;
            case R.id.tv_attention:
                if (onCallback != null) {
                    onCallback.onAttention();
                }
                break;
        }
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    public interface OnCallback {
        void onHead(String expert_code);

        void onAttention();
    }
}
