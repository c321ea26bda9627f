/*
 * Renders up to three expert plan cards inside one inflated layout, and opens a topic screen when
 * a card is tapped. setData(List) fills the first card in full. It reveals the second and third
 * compact cards only when the list has that many items. setData(WinPlanTopicEntity) fills only the
 * first card and hides the bottom area. Both paths pass each entity's is_red, stop time and
 * is_join to a status method, which picks a label and color using a clock corrected by the server
 * time offset. The entities stored here are read later by onClick, so a card click does something
 * only after setData has stored that card's entity.
 */
package com.garvino.moudle.forecast.view;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.topic.act.FiveLeaguesActivity;
import com.dorberel.base.entity.forecast.WinPlanTopicEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.widget.RoundImageView;
import com.dorberel.base.widget.shadow.ShadowLayout;

import java.util.Date;
import java.util.List;

public class ForecastWinTopicCompt extends LinearLayout {
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.view_unread_num_top)
    TextView viewUnreadNumTop;
    @BindView(R.id.tv_plans_title)
    TextView tvPlansTitle;
    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;
    @BindView(R.id.tv_label_one)
    TextView tvLabelOne;
    @BindView(R.id.tv_label_two)
    TextView tvLabelTwo;
    @BindView(R.id.linearLayout7)
    LinearLayout linearLayout7;
    @BindView(R.id.tv_back_number)
    TextView tvBackNumber;
    @BindView(R.id.tv_win_bfh)
    TextView tvRedNumber;
    @BindView(R.id.rl_win_rote)
    ConstraintLayout llWinRote;
    @BindView(R.id.tv_back_name)
    TextView tvBackName;
    @BindView(R.id.ll_right_num)
    LinearLayout llRightNum;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.sl_one)
    ShadowLayout slOne;
    @BindView(R.id.iv_head_two)
    RoundImageView ivHeadTwo;
    @BindView(R.id.view_unread_num_top_two)
    TextView viewUnreadNumTopTwo;
    @BindView(R.id.tv_plans_title_two)
    TextView tvPlansTitleTwo;
    @BindView(R.id.tv_label_two_two)
    TextView tvLabelTwoTwo;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.tv_back_two)
    TextView tvBackTwo;
    @BindView(R.id.sl_two)
    ShadowLayout slTwo;
    @BindView(R.id.iv_head_three)
    RoundImageView ivHeadThree;
    @BindView(R.id.view_unread_num_top_three)
    TextView viewUnreadNumTopThree;
    @BindView(R.id.tv_plans_title_three)
    TextView tvPlansTitleThree;
    @BindView(R.id.tv_label_two_three)
    TextView tvLabelTwoThree;
    @BindView(R.id.textView_8)
    TextView textView8;
    @BindView(R.id.tv_back_three)
    TextView tvBackThree;
    @BindView(R.id.sl_three)
    ShadowLayout slThree;
    @BindView(R.id.tv_status_two)
    TextView tvStatusTwo;
    @BindView(R.id.tv_status_three)
    TextView tvStatusThree;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Entities last shown in the three cards, which onClick reads to build the launch intent. They
     * are only overwritten, never cleared, so setData(item) leaves the second and third entities
     * from an earlier list call in place.
     */
    private WinPlanTopicEntity oneEntity, twoEntity, threeEntity;

    public ForecastWinTopicCompt(Context context) {
        this(context, null);
    }

    public ForecastWinTopicCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the card layout directly into this LinearLayout. The ids must exist before
        // ButterKnife.bind looks them up on the next line, or binding would fail to find its
        // required views.
        inflate(context, R.layout.item_forecast_win_topic, this);
        ButterKnife.bind(this);
    }

    public void setData(List<WinPlanTopicEntity> list) {
        // A null or empty list returns before touching any view, so whatever was shown earlier
        // stays on screen.
        if (ListUtils.isEmpty(list)) return;
        // Both compact cards are hidden first and shown again below only if the list is long
        // enough. For example, a list of two ends with slTwo visible and slThree gone.
        slTwo.setVisibility(View.GONE);
        slThree.setVisibility(View.GONE);
        oneEntity = list.get(0);
        BitmapHelper.bind(ivHead, oneEntity.getExpert_logo(), R.mipmap.ic_default_head);
        tvPlansTitle.setText(oneEntity.getExpert_name());
        // The join count is shown as text followed by a fixed suffix. The line is hidden when the
        // count parsed by MathUtils.getStringToInt is not above zero.
        tvPeopleNum.setText(oneEntity.getJoin_num() + "人已购买");
        tvPeopleNum.setVisibility(MathUtils.getStringToInt(oneEntity.getJoin_num()) > 0 ? VISIBLE : GONE);
        // The streak label is visible only when the parsed streak count is above zero, but its
        // text is set either way.
        tvLabelTwo.setVisibility(MathUtils.getStringToInt(oneEntity.getNow_red_num()) > 0 ? VISIBLE : GONE);
        tvLabelTwo.setText(String.format("当前%s连红", oneEntity.getNow_red_num()));
        // The first card shows ret_rate_10 exactly as given, with no percent sign appended, unlike
        // the compact cards below.
        tvBackNumber.setText(oneEntity.getRet_rate_10());
        tvTip.setText(oneEntity.getPeriods_num());
        tvTitle.setText(oneEntity.getPeriods_title());
        // The first card uses the plain status styling; the compact cards go through
        // updateStatus2, which also sets a background.
        updateStatus(tvStatus, oneEntity.getIs_red(), oneEntity.getStop_time(), oneEntity.getIs_join());
        if (list.size() > 1) {
            slTwo.setVisibility(View.VISIBLE);
            twoEntity = list.get(1);
            BitmapHelper.bind(ivHeadTwo, twoEntity.getExpert_logo(), R.mipmap.ic_default_head);
            tvPlansTitleTwo.setText(twoEntity.getExpert_name());
            tvLabelTwoTwo.setVisibility(MathUtils.getStringToInt(twoEntity.getNow_red_num()) > 0 ? VISIBLE : GONE);
            tvLabelTwoTwo.setText(String.format("当前%s连红", twoEntity.getNow_red_num()));
            // The monthly rate gets a percent sign appended, so "65" is shown as "65%".
            tvBackTwo.setText(twoEntity.getRet_rate_month() + "%");
            updateStatus2(tvStatusTwo, twoEntity.getIs_red(), twoEntity.getStop_time(), twoEntity.getIs_join());

        }
        // A third item fills the third card; items past index 2 are never shown.
        if (list.size() > 2) {
            slThree.setVisibility(View.VISIBLE);
            threeEntity = list.get(2);
            BitmapHelper.bind(ivHeadThree, threeEntity.getExpert_logo(), R.mipmap.ic_default_head);
            tvPlansTitleThree.setText(threeEntity.getExpert_name());
            tvLabelTwoThree.setVisibility(MathUtils.getStringToInt(threeEntity.getNow_red_num()) > 0 ? VISIBLE : GONE);
            tvLabelTwoThree.setText(String.format("当前%s连红", threeEntity.getNow_red_num()));
            tvBackThree.setText(threeEntity.getRet_rate_month() + "%");
            updateStatus2(tvStatusThree, threeEntity.getIs_red(), threeEntity.getStop_time(), threeEntity.getIs_join());
        }
    }

    public void setData(WinPlanTopicEntity item) {
        if (item == null) return;
        // Single-item mode hides the bottom area that holds the compact cards. The list version
        // never changes llBottom's visibility, so it stays as the layout or an earlier call left
        // it.
        llBottom.setVisibility(GONE);
        oneEntity = item;
        BitmapHelper.bind(ivHead, oneEntity.getExpert_logo(), R.mipmap.ic_default_head);
        tvPlansTitle.setText(oneEntity.getExpert_name());
        tvPeopleNum.setText(oneEntity.getJoin_num() + "人已购买");
        tvPeopleNum.setVisibility(MathUtils.getStringToInt(oneEntity.getJoin_num()) > 0 ? VISIBLE : GONE);
        tvLabelTwo.setVisibility(MathUtils.getStringToInt(oneEntity.getNow_red_num()) > 0 ? VISIBLE : GONE);
        tvLabelTwo.setText(String.format("当前%s连红", oneEntity.getNow_red_num()));
        tvBackNumber.setText(oneEntity.getRet_rate_10());
        tvTip.setText(oneEntity.getPeriods_num());
        tvTitle.setText(oneEntity.getPeriods_title());
        updateStatus(tvStatus, oneEntity.getIs_red(), oneEntity.getStop_time(), oneEntity.getIs_join());
    }


    /**
     * Picks the first card's status label from is_red: "1" and "2" show the profited and
     * not-profited states, and "0" depends on time and purchase. Any other value runs no branch,
     * leaving visibility, color and text as they were.
     */
    private void updateStatus(TextView statusText, String is_red, String pkStartTime, int is_join) {
        // current time corrected by the server time offset (seconds)
        Date curDate = new Date();
        // Multiplying by 1000L keeps the product in long arithmetic. For example, an offset of 30
        // moves the clock 30000 ms ahead of the device time.
        curDate.setTime(System.currentTimeMillis() + (UserMgrImpl.getInstance().getSysTimeDiff() * 1000L));
        if ("0".equals(is_red) || "1".equals(is_red) || "2".equals(is_red)) statusText.setVisibility(VISIBLE);
        if ("0".equals(is_red)) {
            if (!TextUtils.isEmpty(pkStartTime)) {
                // pkStartTime receives the entity's stop time and must match this pattern for
                // TimeUtils to parse it before the comparison.
                Date newData = TimeUtils.stringToDate(pkStartTime, "yyyy-MM-dd HH:mm:ss");
                // When TimeUtils.startTimeAfterEndTime returns true for the corrected now and the
                // parsed time, the plan is labelled in progress regardless of is_join.
                if (TimeUtils.startTimeAfterEndTime(curDate, newData)) {
                    statusText.setTextColor(statusText.getResources().getColor(R.color.sc_00A700));
                    statusText.setText("进行中");
                } else {
                    // Otherwise an is_join of 1 shows the purchased label, and any other value
                    // shows the purchasable label.
                    if (1 == is_join) {
                        statusText.setTextColor(statusText.getResources().getColor(R.color.txt_aaaaaa));
                        statusText.setText("已购买");
                    } else {
                        statusText.setTextColor(statusText.getResources().getColor(R.color.sc_2a91fb));
                        statusText.setText("可购买");
                    }

                }
            } else {
                // A pending plan with no time is hidden, overriding the VISIBLE set just above.
                statusText.setVisibility(GONE);
            }
        } else if ("1".equals(is_red)) {
            statusText.setTextColor(statusText.getResources().getColor(R.color.sc_ff554b));
            statusText.setText("已盈利");
        } else if ("2".equals(is_red)) {
            statusText.setTextColor(statusText.getResources().getColor(R.color.sc_fea800));
            statusText.setText("未盈利");
        }
    }

    /**
     * Follows the same decision tree as updateStatus for the compact cards. Each branch also sets
     * a rounded background drawable and uses its own colors, so both methods must be changed
     * together to keep the cards consistent.
     */
    private void updateStatus2(TextView statusText, String is_red, String pkStartTime, int is_join) {
        Date curDate = new Date();
        curDate.setTime(System.currentTimeMillis() + (UserMgrImpl.getInstance().getSysTimeDiff() * 1000L));
        if ("0".equals(is_red) || "1".equals(is_red) || "2".equals(is_red)) statusText.setVisibility(VISIBLE);
        if ("0".equals(is_red)) {
            if (!TextUtils.isEmpty(pkStartTime)) {
                Date newData = TimeUtils.stringToDate(pkStartTime, "yyyy-MM-dd HH:mm:ss");
                if (TimeUtils.startTimeAfterEndTime(curDate, newData)) {
                    statusText.setBackgroundResource(R.drawable.bg_f0faf0_c4_left_right);
                    statusText.setTextColor(statusText.getResources().getColor(R.color.sc_37a037));
                    statusText.setText("进行中");
                } else {
                    if (1 == is_join) {
                        statusText.setText("已购买");
                        statusText.setBackgroundResource(R.drawable.bg_f9f9f9_c4_left_right);
                        statusText.setTextColor(statusText.getResources().getColor(R.color.txt_aaaaaa));
                    } else {
                        statusText.setBackgroundResource(R.drawable.bg_eef1f9_c4_left_right);
                        statusText.setTextColor(statusText.getResources().getColor(R.color.sc_5aa0f5));
                        statusText.setText("可购买");
                    }

                }
            } else statusText.setVisibility(GONE);
        } else if ("1".equals(is_red)) {
            statusText.setBackgroundResource(R.drawable.bg_fff0f0_c4_left_right);
            statusText.setTextColor(statusText.getResources().getColor(R.color.sc_ff554b));
            statusText.setText("已盈利");
        } else if ("2".equals(is_red)) {
            statusText.setBackgroundResource(R.drawable.bg_faf3ec_c4_left_right);
            statusText.setTextColor(statusText.getResources().getColor(R.color.sc_ffaa37));
            statusText.setText("未盈利");
        }
    }

    /**
     * Click handler that the binding class attaches to the three card containers. Each case opens
     * FiveLeaguesActivity with the entity's expert code under both the "topic" and "jump_url"
     * extras.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_three: {
                // A card clicked before its entity was stored does nothing, as with the third card
                // after a two-item list.
                if (threeEntity==null)return;
                getContext().startActivity(new Intent(getContext(), FiveLeaguesActivity.class).putExtra("topic",threeEntity.getExpert_code()).putExtra("jump_url",threeEntity.getExpert_code()));


            }
            break;
            case R.id.cl_two: {
                if (twoEntity==null)return;
                getContext().startActivity(new Intent(getContext(), com.garvino.moudle.topic.act.FiveLeaguesActivity.class).putExtra("topic",twoEntity.getExpert_code()).putExtra("jump_url",twoEntity.getExpert_code()));


            }
            break;
            case R.id.cl_one: {
                if (oneEntity==null)return;
                getContext().startActivity(new Intent(getContext(), com.garvino.moudle.topic.act.FiveLeaguesActivity.class).putExtra("topic",oneEntity.getExpert_code()).putExtra("jump_url",oneEntity.getExpert_code()));


            }
            break;
        }
    }
}
