/*
 * Displays one followed-expert row: setData fills the avatar, name, hit-count label, league
 * badges, level image, unread badge and follow icon from an ExpertListEntity and keeps that
 * entity. The overload with keyWords then recolors the first match of the keyword inside the
 * nickname. A tap on the follow icon only reports through OnCallback.attention; the icon itself
 * changes only when the caller calls setAttention.
 */
package com.garvino.moudle.forecast.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvino.R;
import com.dorberel.base.entity.forecast.ExpertListEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.widget.RoundImageView;

public class ForecastAttentionExpertCompt extends LinearLayout {
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_label_one)
    TextView tvLabelOne;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.ll_be_league)
    LinearLayout llBeLeague;
    @BindView(R.id.tv_attention)
    ImageView tvAttention;
    @BindView(R.id.view_unread_num_top)
    TextView viewUnreadNumTop;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.view_good)
    GoodLeagueView viewGood;

    private OnCallback callback;

    /**
     * Entity from the last non-null setData; a null argument leaves both it and the displayed
     * content as they were.
     */
    private ExpertListEntity item;

    public ForecastAttentionExpertCompt(Context context) {
        this(context, null);
    }

    public ForecastAttentionExpertCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_forecast_attention_expert, this);
        ButterKnife.bind(this);
    }

    public void setData(ExpertListEntity item) {
        if (item == null) return;
        this.item = item;

        BitmapHelper.bind(ivHead, item.getIcon());
        tvName.setText(item.getNickname());
        // The label shows only above two, so a red_10 of 3 shows it and 2 hides it; its text is
        // set either way.
        tvLabelOne.setVisibility(item.getRed_10() > 2 ? VISIBLE : GONE);
        tvLabelOne.setText(getResources().getString(R.string.forecast_zhong_num, item.getRed_10()));

        // League badges are hidden when the list is empty, yet the list is still passed to
        // viewGood.
        llBeLeague.setVisibility(ListUtils.isEmpty(item.getBe_league()) ? GONE : VISIBLE);
        viewGood.setData(item.getBe_league());

        // The level image is loaded only when level_img is non-empty, so a hidden view is never
        // asked to load.
        ivLevel.setVisibility(TextUtils.isEmpty(item.getLevel_img()) ? GONE : VISIBLE);
        if (!TextUtils.isEmpty(item.getLevel_img()))
                BitmapHelper.bindWH(ivLevel, item.getLevel_img());

        viewUnreadNumTop.setVisibility(item.isShowDot() ? VISIBLE : GONE);
        viewUnreadNumTop.setText(item.getArticle_num());

        setAttention(item.isAttention());
    }

    public void setData(ExpertListEntity item, int position, String keyWords) {
        setData(item);
        if (item == null) return;

        // For nickname "AlphaBeta" and keyword "Beta", indexOf gives 5 and the span covers 5 to 9;
        // only the first match is colored, and this replaces the plain name set above.
        if (!TextUtils.isEmpty(item.getNickname()) && !TextUtils.isEmpty(keyWords) && item.getNickname().indexOf(keyWords) != -1){
            SpannableString spannableString = new SpannableString(item.getNickname());
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.sc_2a91fb)), item.getNickname().indexOf(keyWords), item.getNickname().indexOf(keyWords) + keyWords.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvName.setText(spannableString);
        }
    }

    public void setAttention(boolean isAttention) {
        tvAttention.setImageResource(isAttention ? R.mipmap.iv_ygz_stork : R.mipmap.iv_gz_stork);
    }

    @OnClick({R.id.tv_attention})
    public void onClick(View view) {
        // With no callback set, taps on the icon are ignored.
        if (callback == null) return;
        switch (view.getId()) {
            case R.id.tv_attention:
                callback.attention();
                break;
        }
    }

    public void setCallback(OnCallback callback) {
        this.callback = callback;
    }

    public interface OnCallback {
        void attention();
    }
}
