/*
 * Renders one expert plan card from a FiveLeaguesListEntity. The constructor inflates the item
 * layout into this LinearLayout, and ButterKnife then fills the @BindView fields; only after that
 * can setData be called, and it can be called again to refill the same views. setData writes the
 * expert header, price, release time and monthly return, and picks a hit-count label from the
 * source code. It then fills up to three match rows with per-row masks and finally hands off to
 * updateResultTwo for the result badge. The masks are reset on each call, so a reused card does
 * not keep masks from a previous scheme.
 */
package com.garvino.moudle.forecast.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.dorberel.base.entity.forecast.FiveLeaguesListEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.widget.RoundImageView;

public class ForecastGoalItemCompt extends LinearLayout {


    @BindView(R.id.tv_scheme_type_name)
    TextView tvSchemeTypeName;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.v_line)
    View vLine;
    /**
     * Row 1 views: tvName1 shows s_name, tvStartTime1 shows pre_result_num, tvVs1Ln shows bf,
     * tvVs1 shows the hit mark and tvVs1Rn shows ret_rate_pre; rows 2 and 3 repeat this pattern
     * with the same suffixes.
     */
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_start_time1)
    TextView tvStartTime1;
    @BindView(R.id.tv_vs1_ln)
    TextView tvVs1Ln;
    @BindView(R.id.tv_vs1)
    TextView tvVs1;
    @BindView(R.id.tv_vs1_rn)
    TextView tvVs1Rn;
    @BindView(R.id.ll_item1)
    LinearLayout llItem1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_start_time2)
    TextView tvStartTime2;
    @BindView(R.id.tv_vs2_ln)
    TextView tvVs2Ln;
    @BindView(R.id.tv_vs2)
    TextView tvVs2;
    @BindView(R.id.tv_vs2_rn)
    TextView tvVs2Rn;
    @BindView(R.id.ll_item2)
    LinearLayout llItem2;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.tv_start_time3)
    TextView tvStartTime3;
    @BindView(R.id.tv_vs3_ln)
    TextView tvVs3Ln;
    @BindView(R.id.tv_vs3)
    TextView tvVs3;
    @BindView(R.id.tv_vs3_rn)
    TextView tvVs3Rn;
    @BindView(R.id.ll_item3)
    LinearLayout llItem3;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;

    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_release_time)
    TextView tvReleaseTime;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;

    @BindView(R.id.view_unread_num_top)
    TextView viewUnreadNumTop;
    @BindView(R.id.tv_plans_title)
    TextView tvPlansTitle;
    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;
    @BindView(R.id.tv_label_two)
    TextView tvLabelTwo;

    @BindView(R.id.linearLayout7)
    LinearLayout linearLayout7;
    @BindView(R.id.tv_back_number)
    TextView tvBackNumber;
    /**
     * tvRedNumber is bound to the tv_win_bfh id, so look it up in the layout under that id rather
     * than by its field name.
     */
    @BindView(R.id.tv_win_bfh)
    TextView tvRedNumber;
    @BindView(R.id.rl_win_rote)
    ConstraintLayout llWinRote;
    @BindView(R.id.tv_back_name)
    TextView tvBackName;
    @BindView(R.id.ll_right_num)
    LinearLayout llRightNum;
    @BindView(R.id.v_line_1)
    View vLine1;
    @BindView(R.id.v_line_2)
    View vLine2;
    /**
     * ivBg1 to ivBg3 and tvMb1 to tvMb3 form a mask over each match row, shown while that row's
     * isSee() is false.
     */
    @BindView(R.id.iv_bg_1)
    ImageView ivBg1;
    @BindView(R.id.iv_bg_2)
    ImageView ivBg2;
    @BindView(R.id.iv_bg_3)
    ImageView ivBg3;
    @BindView(R.id.tv_mb_1)
    TextView tvMb1;
    @BindView(R.id.tv_mb_2)
    TextView tvMb2;
    @BindView(R.id.tv_mb_3)
    TextView tvMb3;
    @BindView(R.id.view_line)
    View viewLine;

    /**
     * Instances created in code pass null attributes, so only the attributes inside the inflated
     * layout apply.
     */
    public ForecastGoalItemCompt(Context context) {
        this(context, null);
    }

    /**
     * Inflation must come before ButterKnife.bind, because binding looks up each required id among
     * the children that inflate has just attached to this view; with the order swapped the lookups
     * would fail.
     */
    public ForecastGoalItemCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_forecast_topic_goal_item, this);
        ButterKnife.bind(this);
    }


    /**
     * scheme must be non-null. source selects which recent-hit label is shown: 5, 6 or 7, and any
     * other value hides it.
     */
    public void setData(FiveLeaguesListEntity scheme, int source, boolean isShowLine) {
        // viewLine is hidden when isShowLine is true and shown when it is false.
        viewLine.setVisibility(isShowLine ? GONE : VISIBLE);
        BitmapHelper.bind(ivHead, scheme.getExpert_logo(), R.mipmap.ic_default_head);

        tvPlansTitle.setText(scheme.getExpert_name());
        tvPeopleNum.setText(scheme.getJoin_num() + "人已购买");
        // The purchase count text is set even when hidden; it is shown only if
        // MathUtils.getStringToInt gives a value above zero, so join_num "0" hides it.
        tvPeopleNum.setVisibility(MathUtils.getStringToInt(scheme.getJoin_num()) > 0 ? VISIBLE : GONE);

        if (MathUtils.getStringToInt(scheme.getNow_red_num()) > 0) {
            tvLabelTwo.setText(String.format("当前%s连红", scheme.getNow_red_num()));
            tvLabelTwo.setVisibility(VISIBLE);
        } else {
            tvLabelTwo.setVisibility(GONE);
        }
        tvPayMoney.setText(scheme.getJoin_price() + "");
        // create_time is parsed with the pattern yyyy-MM-dd HH:mm:ss and passed with the current
        // wall-clock time to TimeUtils.getTimeStr, whose text gets the "发布" suffix.
        tvReleaseTime.setText(TimeUtils.getTimeStr(TimeUtils.stringToLong(scheme.getCreate_time(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()) + "发布");
        tvBackNumber.setText(scheme.getRet_rate_month());
        tvBackName.setText("本月回报率");
        // the label depends on the source: recent-30 hits for 5, recent-10 hits for 6 and 7
        if (source == 5) {
            // The count must exceed 2: red_30 "3" shows "近30中3", while "2" hides the label.
            if (MathUtils.getStringToInt(scheme.getRed_30()) > 2) {
                tvLabelTwo.setVisibility(VISIBLE);
                tvLabelTwo.setText(String.format("近30中%s", scheme.getRed_30()));
            } else {
                tvLabelTwo.setVisibility(GONE);
            }
        } else if (source == 6 || source == 7) {
            // The same threshold applies to red_10, so "5" shows "近10中5" and "1" hides the label.
            if (MathUtils.getStringToInt(scheme.getRed_10()) > 2) {
                tvLabelTwo.setVisibility(VISIBLE);
                tvLabelTwo.setText(String.format("近10中%s", scheme.getRed_10()));
            } else {
                tvLabelTwo.setVisibility(GONE);
            }
        } else {
            // Sources other than 5, 6 and 7 hide the label whatever the hit counts are.
            tvLabelTwo.setVisibility(GONE);
        }
        tvPayMoney.setText(scheme.getJoin_price() + "");
        tvReleaseTime.setText(TimeUtils.getTimeStr(TimeUtils.stringToLong(scheme.getCreate_time(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()) + "发布");

        // Masks are hidden first because only rows that exist are revisited below; without this
        // step, a card reused for a scheme with fewer rows would keep the previous scheme's masks.
        ivBg1.setVisibility(GONE);
        ivBg2.setVisibility(GONE);
        ivBg3.setVisibility(GONE);
        tvMb1.setVisibility(GONE);
        tvMb2.setVisibility(GONE);
        tvMb3.setVisibility(GONE);

        // A null list hides the whole match area but leaves the row visibilities as they were; an
        // empty list keeps the area visible with all three rows hidden.
        if (scheme.getScheduleList() != null) {
            clContent.setVisibility(VISIBLE);
            // Rows cascade: row 2 is considered only when row 1 exists and is non-null, and row 3
            // only when row 2 is. A null first entry therefore hides all rows even if later
            // entries are present.
            if (scheme.getScheduleList().size() >= 1 && scheme.getScheduleList().get(0) != null) {
                llItem1.setVisibility(VISIBLE);
                ivBg1.setVisibility(scheme.getScheduleList().get(0).isSee() ? GONE : VISIBLE);
                tvMb1.setVisibility(scheme.getScheduleList().get(0).isSee() ? GONE : VISIBLE);
                // The mask text depends on TimeUtils.startTimeAfterEndTime applied to the current
                // time from UserMgrImpl and the row's stop_time, parsed with the same pattern as
                // create_time.
                if (TimeUtils.startTimeAfterEndTime(UserMgrImpl.getInstance().getCurrTimeDate(), TimeUtils.stringToDate(scheme.getScheduleList().get(0).getStop_time(), "yyyy-MM-dd HH:mm:ss")))
                    tvMb1.setText("购买已截止");
                else tvMb1.setText("解锁查看详情");

                tvName1.setText(scheme.getScheduleList().get(0).getS_name());
                tvStartTime1.setText(scheme.getScheduleList().get(0).getPre_result_num());
                String isRet = scheme.getScheduleList().get(0).getIs_red();
                // Hit code mapping: "1" gives "中", "2" gives "否", and any other value, including
                // null, gives "-".
                tvVs1.setText("1".equals(isRet) ? "中" : "2".equals(isRet) ? "否" : "-");
                tvVs1Ln.setText(scheme.getScheduleList().get(0).getBf());
                tvVs1Rn.setText(scheme.getScheduleList().get(0).getRet_rate_pre());

                if (scheme.getScheduleList().size() >= 2 && scheme.getScheduleList().get(1) != null) {
                    ivBg2.setVisibility(scheme.getScheduleList().get(1).isSee() ? GONE : VISIBLE);
                    tvMb2.setVisibility(scheme.getScheduleList().get(1).isSee() ? GONE : VISIBLE);
                    if (TimeUtils.startTimeAfterEndTime(UserMgrImpl.getInstance().getCurrTimeDate(), TimeUtils.stringToDate(scheme.getScheduleList().get(1).getStop_time(), "yyyy-MM-dd HH:mm:ss")))
                        tvMb2.setText("购买已截止");
                    else tvMb2.setText("解锁查看详情");
                    tvName2.setText(scheme.getScheduleList().get(1).getS_name());
                    tvStartTime2.setText(scheme.getScheduleList().get(1).getPre_result_num());
                    String isRet2 = scheme.getScheduleList().get(1).getIs_red();
                    tvVs2.setText("1".equals(isRet2) ? "中" : "2".equals(isRet2) ? "否" : "-");
                    tvVs2Ln.setText(scheme.getScheduleList().get(1).getBf());
                    tvVs2Rn.setText(scheme.getScheduleList().get(1).getRet_rate_pre());
                    if (scheme.getScheduleList().size() >= 3 && scheme.getScheduleList().get(2) != null) {
                        ivBg3.setVisibility(scheme.getScheduleList().get(2).isSee() ? GONE : VISIBLE);
                        tvMb3.setVisibility(scheme.getScheduleList().get(2).isSee() ? GONE : VISIBLE);
                        if (TimeUtils.startTimeAfterEndTime(UserMgrImpl.getInstance().getCurrTimeDate(), TimeUtils.stringToDate(scheme.getScheduleList().get(2).getStop_time(), "yyyy-MM-dd HH:mm:ss")))
                            tvMb3.setText("购买已截止");
                        else tvMb3.setText("解锁查看详情");
                        tvName3.setText(scheme.getScheduleList().get(2).getS_name());
                        tvStartTime3.setText(scheme.getScheduleList().get(2).getPre_result_num());
                        String isRet3 = scheme.getScheduleList().get(2).getIs_red();
                        tvVs3.setText("1".equals(isRet3) ? "中" : "2".equals(isRet3) ? "否" : "-");
                        tvVs3Ln.setText(scheme.getScheduleList().get(2).getBf());
                        tvVs3Rn.setText(scheme.getScheduleList().get(2).getRet_rate_pre());
                        llItem3.setVisibility(VISIBLE);
                    } else {
                        llItem3.setVisibility(GONE);
                    }
                    llItem2.setVisibility(VISIBLE);
                } else {
                    // Row 3 is hidden here as well, because the nested row-3 branch is never
                    // reached when row 2 is missing.
                    llItem2.setVisibility(GONE);
                    llItem3.setVisibility(GONE);
                }
            } else {
                llItem1.setVisibility(GONE);
                llItem2.setVisibility(GONE);
                llItem3.setVisibility(GONE);
            }
        } else {
            clContent.setVisibility(GONE);
        }
        // The badge is chosen last, and it alone decides whether tvPayMoney or ivResult is
        // visible.
        updateResultTwo(scheme);
    }


    /**
     * 更新结果
     */
    private void updateResultTwo(FiveLeaguesListEntity scheme) {
        // A null or "0" is_red hides the badge and shows the price.
        if (scheme.getIs_red() == null || "0".equals(scheme.getIs_red())) {
            ivResult.setVisibility(GONE);
            tvPayMoney.setVisibility(VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the price's space in the layout while the badge is
            // shown.
            tvPayMoney.setVisibility(INVISIBLE);
            ivResult.setVisibility(VISIBLE);
            // is_red is known to be non-null here, so equals is called on it directly; any value
            // other than "1", such as "2", takes the miss branch below.
            if (scheme.getIs_red().equals("1"))//中
            {
                if (scheme.getRed_num() != null) {
                    // For three-match schemes, red_num selects the image: "1" picks iv_13, "2"
                    // picks iv_23, "3" picks iv_33, and anything else picks iv_03.
                    if ("3".equals(scheme.getSchedule_num()))
                    {
                        if (scheme.getRed_num().equals("1")) {
                            ivResult.setImageResource(R.mipmap.iv_13);
                        } else if (scheme.getRed_num().equals("2")) {
                            ivResult.setImageResource(R.mipmap.iv_23);
                        } else if (scheme.getRed_num().equals("3")) {
                            ivResult.setImageResource(R.mipmap.iv_33);
                        } else {
                            ivResult.setImageResource(R.mipmap.iv_03);
                        }
                    } else
                    {
                        // Otherwise only red_num "1" gets iv_12; any other count, and a null
                        // red_num, falls back to iv_is_red.
                        if (scheme.getRed_num().equals("1")) {
                            ivResult.setImageResource(R.mipmap.iv_12);
                        } else {
                            ivResult.setImageResource(R.mipmap.iv_is_red);
                        }
                    }

                } else {
                    ivResult.setImageResource(R.mipmap.iv_is_red);
                }
            } else//否
            {
                // A miss uses iv_03 for three-match schemes and iv_is_black otherwise, regardless
                // of red_num.
                if ("3".equals(scheme.getSchedule_num())) {
                    ivResult.setImageResource(R.mipmap.iv_03);
                } else {
                    ivResult.setImageResource(R.mipmap.iv_is_black);
                }
            }
        }
    }
}
