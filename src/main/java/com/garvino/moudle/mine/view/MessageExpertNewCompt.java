/*
 * Shows one expert message: an optional author header, a title with a coloured play-type prefix,
 * up to two schedule rows and an optional button. The constructor inflates the layout, then binds
 * views. setData fills the views from a MessageEntity and remembers the expert code, which onClick
 * reads when the avatar is tapped to open ForecastExpertActivity. Rows are hidden or shown on
 * every setData call, so a reused instance does not keep the previous message's rows.
 */
package com.garvino.moudle.mine.view;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.main.Util.ColorUtils;
import com.garvino.moudle.forecast.act.ForecastExpertActivity;
import com.garvino.moudle.forecast.view.GoodLeagueView;
import com.dorberel.base.entity.mine.MessageEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.widget.RoundImageView;

/**
 * 通知 - 多个队伍 - 新通知 - 一条
 */

public class MessageExpertNewCompt extends LinearLayout {
    RoundImageView ivHead;
    TextView viewUnreadNumTop;
    ImageView ivLevel;
    TextView tvName;
    TextView tvLabelOne;
    GoodLeagueView viewGood;
    LinearLayout llGoodLeague;
    ConstraintLayout rlWinRote;
    LinearLayout llRightNum;
    LinearLayout llAuthorInfo;
    TextView tvContent;
    TextView tvLeagueName;
    TextView tvStartTime;
    LinearLayout llContent;
    TextView tvLeagueName1;
    TextView tvStartTime1;
    LinearLayout llContent1;
    TextView tvBtn;
    LinearLayout llAll;
    TextView tvBackNumber;
    TextView tvWinBfh;
    TextView tvBackName;
    ImageView ivUserType;
    /**
     * Set from the expert info in setData and sent as the "jump_url" extra on an avatar tap; stays
     * null until an entity with expert info arrives.
     */
    private String expert_code;

    public MessageExpertNewCompt(Context context) {
        this(context, null);
    }


    public MessageExpertNewCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before binding, because binding looks up child ids that this layout
        // supplies.
        inflate(getContext(), R.layout.item_message_expert_new, this);
        ButterKnife.bind(this);
    }

    public void setData(MessageEntity entity) {
        if (entity == null) {
            return;
        }
        if (entity.getExpertinfo() != null) {
            expert_code = entity.getExpertinfo().getExpert_code();
            llAuthorInfo.setVisibility(VISIBLE);
            BitmapHelper.bind(ivHead, entity.getExpertinfo().getIcon(),R.mipmap.ic_default_expert_head);
            tvName.setText(entity.getExpertinfo().getNickname());
            tvBackNumber.setText(entity.getExpertinfo().getRet_rate());
            // A count of 2 or less hides the label. For example, 3 shows the formatted string with
            // 3 filled in.
            if (entity.getExpertinfo().getRed_10() <= 2) {
                tvLabelOne.setVisibility(GONE);
            } else {
                tvLabelOne.setVisibility(VISIBLE);
                tvLabelOne.setText(getResources().getString(R.string.forecast_zhong_num_seven, entity.getExpertinfo().getRed_10()));
            }
            viewGood.setData(entity.getExpertinfo().getBe_league());
            // The good-league row is hidden for an empty list, though viewGood still receives that
            // list first.
            llGoodLeague.setVisibility(ListUtils.isEmpty(entity.getExpertinfo().getBe_league()) ? GONE : VISIBLE);
            ivLevel.setVisibility(TextUtils.isEmpty(entity.getExpertinfo().getLevel_img()) ? GONE : VISIBLE);
            if (!TextUtils.isEmpty(entity.getExpertinfo().getLevel_img())) {
                BitmapHelper.bindWH(ivLevel, entity.getExpertinfo().getLevel_img());
            }
        } else {
            llAuthorInfo.setVisibility(GONE);
        }


        if (TextUtils.isEmpty(entity.getPlay_type_name())) {
            tvContent.setText(entity.getArticle_title());
        } else {
            String title = entity.getPlay_type_name() + entity.getArticle_title();
            SpannableString spannableString = new SpannableString(title);
            // Colours only the prefix. With a play-type name of length 2, the span covers
            // characters 0 to 2, and the article title after it keeps the default colour.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(ColorUtils.getTextColorsPlayType(entity.getPlay_type()))), 0, entity.getPlay_type_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(spannableString);
        }
        // Both schedule rows start hidden and are shown only when data exists, so an entity with
        // no schedules leaves neither visible.
        llContent.setVisibility(View.GONE);
        llContent1.setVisibility(View.GONE);

        if (entity.getSchedule_list() != null && entity.getSchedule_list().size() > 0) {
            tvStartTime.setText(entity.getSchedule_list().get(0).getSchedule_str());
            tvLeagueName.setText(entity.getSchedule_list().get(0).getL_name());
            llContent.setVisibility(View.VISIBLE);
            boolean h = "3".equals(entity.getSchedule_play_type());
            // The second row appears only when there are at least two entries, the second is
            // non-null and the schedule play type is the string "3"; otherwise only the first
            // entry shows.
            if (entity.getSchedule_list().size() > 1 && entity.getSchedule_list().get(1) != null && h) {
                tvStartTime1.setText(entity.getSchedule_list().get(1).getSchedule_str());
                tvLeagueName1.setText(entity.getSchedule_list().get(1).getL_name());
                llContent1.setVisibility(View.VISIBLE);

            }
        }


        tvBtn.setVisibility(TextUtils.isEmpty(entity.getButton_str()) ? View.GONE : View.VISIBLE);
        // Text is set even when the view is hidden; an empty button string just leaves it gone.
        tvBtn.setText(entity.getButton_str());

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                // With no expert code there is nowhere to navigate, so the tap is ignored.
                if (TextUtils.isEmpty(expert_code)) {
                    return;
                }
                getContext().startActivity(new Intent(getContext(), ForecastExpertActivity.class)
                        .putExtra("jump_url", expert_code));
                break;
            default:
                break;
        }
    }
}
