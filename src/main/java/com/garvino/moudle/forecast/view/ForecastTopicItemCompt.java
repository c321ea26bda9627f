/*
 * Fills one forecast list card from a FiveLeaguesListEntity: expert header, purchase count, streak
 * labels, a monthly statistic, up to three schedule rows, and either a price or a result badge.
 * The constructor inflates item_forecast_topic_item into this LinearLayout and then lets
 * ButterKnife fill the @BindView fields, so setData can only run after construction. setData
 * rewrites texts and visibilities from the entity on each call. It ends with updateResultTwo,
 * which decides between the price and the red/black badge from is_red and topic_code. topicType 5
 * and 6 pick different statistics and label texts.
 */
package com.garvino.moudle.forecast.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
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
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.widget.RoundImageView;

public class ForecastTopicItemCompt extends LinearLayout {

    /**
     * Header row: sport name and the team-order hint, both chosen by isFootball.
     */
    @BindView(R.id.tv_scheme_type_name)
    TextView tvSchemeTypeName;
    @BindView(R.id.tv_vs_tip)
    TextView tvVsTip;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.v_line)
    View vLine;
    /**
     * Rows 1 to 3 each show one schedule entry: league name, start time, left team, score or " vs
     * ", and right team. Row N is filled from scheduleList index N-1.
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

    /**
     * ivContentBg and tvMb overlay the schedule rows; setData shows them only for unseen entries
     * with two or more schedules.
     */
    @BindView(R.id.iv_content_bg)
    ImageView ivContentBg;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_release_time)
    TextView tvReleaseTime;
    @BindView(R.id.tv_result)
    TextView tvResult;

    @BindView(R.id.iv_head)
    RoundImageView ivHead;//头像
    @BindView(R.id.view_unread_num_top)
    TextView viewUnreadNumTop;
    @BindView(R.id.tv_plans_title)
    TextView tvPlansTitle;//专家名
    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;//人数
    @BindView(R.id.tv_label_two)
    TextView tvLabelTwo;//连红数
    @BindView(R.id.tv_label_three)
    TextView tvLabelThree;//上期红数
    @BindView(R.id.linearLayout7)
    LinearLayout linearLayout7;
    @BindView(R.id.tv_back_number)
    TextView tvBackNumber;
    /**
     * Bound to tv_win_bfh. setData writes the unit that follows tvBackNumber here: "场" for
     * topicType 5 and "%" otherwise.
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
    @BindView(R.id.tv_mb)
    TextView tvMb;
    @BindView(R.id.view_line)
    View viewLine;

    /**
     * Code-only constructor; passing null attrs makes both paths share the inflate-then-bind
     * setup.
     */
    public ForecastTopicItemCompt(Context context) {
        this(context, null);
    }

    /**
     * Inflating must come before ButterKnife.bind, because binding looks each id up among this
     * view's children and throws for any required view that is not there yet.
     */
    public ForecastTopicItemCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_forecast_topic_item, this);
        ButterKnife.bind(this);
    }

    /**
     * @param topicType 5 和 6 时标签显示不同
     */
    public void setData(FiveLeaguesListEntity listBean, final int topicType, boolean isLast) {
        // isLast hides the bottom divider, so the final card in a list has no trailing line.
        viewLine.setVisibility(isLast ? View.GONE : View.VISIBLE);
        BitmapHelper.bind(ivHead, listBean.getExpert_logo(), R.mipmap.ic_default_head);
        tvPlansTitle.setText(listBean.getExpert_name());
        tvPeopleNum.setText(listBean.getJoin_num() + "人已购买");
        // The count line is hidden unless join_num parses to more than 0: "0" hides it, and "12"
        // shows "12人已购买".
        tvPeopleNum.setVisibility(MathUtils.getStringToInt(listBean.getJoin_num()) > 0 ? VISIBLE : GONE);
        // Only streaks above 2 show. For example, now_red_num "3" gives "当前3连红" and "2" hides it.
        // The topicType block below later overrides this label's visibility.
        if (MathUtils.getStringToInt(listBean.getNow_red_num()) > 2) {
            tvLabelTwo.setText(String.format("当前%s连红", listBean.getNow_red_num()));
            tvLabelTwo.setVisibility(View.VISIBLE);
        } else {
            tvLabelTwo.setVisibility(GONE);
        }
        tvPayMoney.setText("" + listBean.getJoin_price());
        // Release time is create_time parsed with the "yyyy-MM-dd HH:mm:ss" pattern and passed
        // with the current clock to TimeUtils.getTimeStr, whose text gets "发布" appended.
        tvReleaseTime.setText(TimeUtils.getTimeStr(TimeUtils.stringToLong(listBean.getCreate_time(),
                "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()) + "发布");
        // topicType 5 shows this month's hit count with the unit 场 and a "上期3中N" label from
        // prev_red_num. Any other type shows the monthly return rate with a % unit and hides that
        // label.
        if (topicType == 5) {
            tvBackNumber.setText(listBean.getRed_p_month());
            tvBackName.setText("本月命中场次");
            tvRedNumber.setText("场");
            // The previous-period label shows only while is_red is null or "0". This is the same
            // condition under which updateResultTwo shows the price instead of a result badge.
            tvLabelThree.setVisibility(listBean.getIs_red() == null || "0".equals(listBean.getIs_red()) ? VISIBLE : GONE);
            tvLabelThree.setText(String.format("上期3中%s", listBean.getPrev_red_num()));
        } else {
            tvBackNumber.setText(listBean.getRet_rate_month());
            tvBackName.setText("本月回报率");
            tvRedNumber.setText("%");
            tvLabelThree.setVisibility(GONE);
        }
        // Final say on tvLabelTwo: type 5 uses red_30 and type 6 uses red_10, each shown only
        // above 2. For example, red_10 "4" gives "近10中4" and "2" hides it. Any other type hides
        // the label.
        if (topicType == 5) {
            int red30 = MathUtils.getStringToInt(listBean.getRed_30());
            if (red30 > 2) {
                tvLabelTwo.setVisibility(VISIBLE);
                tvLabelTwo.setText(String.format("近30中%s", listBean.getRed_30()));
            } else {
                tvLabelTwo.setVisibility(GONE);
            }
        } else if (topicType == 6) {
            int red10 = MathUtils.getStringToInt(listBean.getRed_10());
            if (red10 > 2) {
                tvLabelTwo.setVisibility(VISIBLE);
                tvLabelTwo.setText(String.format("近10中%s", listBean.getRed_10()));
            } else {
                tvLabelTwo.setVisibility(GONE);
            }
        } else {
            tvLabelTwo.setVisibility(GONE);
        }
        // isFootball decides both the header hint and, in each row below, which team sits on the
        // left: home first for football, visitor first otherwise.
        tvVsTip.setText(listBean.isFootball() ? "主队 vs 客队" : "客队 vs 主队");
        tvSchemeTypeName.setText(listBean.isFootball() ? "足球" : "篮球");
        tvPayMoney.setText("" + listBean.getJoin_price());
        tvReleaseTime.setText(TimeUtils.getTimeStr(TimeUtils.stringToLong(listBean.getCreate_time(),
                "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()) + "发布");

        // The overlay needs three things: isSee false, a non-empty list, and a size other than 1.
        // So an unseen entry with 2 or 3 schedules is covered, while one with a single schedule
        // stays open.
        ivContentBg.setVisibility(!listBean.isSee() && !ListUtils.isEmpty(listBean.getScheduleList()) && listBean.getScheduleList().size() != 1 ? View.VISIBLE : View.GONE);
        tvMb.setVisibility(!listBean.isSee() && !ListUtils.isEmpty(listBean.getScheduleList()) && listBean.getScheduleList().size() != 1 ? View.VISIBLE : View.GONE);
        // isOverdue compares the user manager's current time with stop_time, parsed with the same
        // pattern, and only picks the overlay text.
        boolean isOverdue = TimeUtils.startTimeAfterEndTime(UserMgrImpl.getInstance().getCurrTimeDate(),
                TimeUtils.stringToDate(listBean.getStop_time(), "yyyy-MM-dd HH:mm:ss"));
        if (isOverdue) {
            tvMb.setText("购买已截止");
        } else {
            tvMb.setText("解锁查看详情");
        }
        // A null scheduleList hides the whole content block together with the overlay. Otherwise
        // rows are filled in order, and each row is reached only when the previous entry exists
        // and is non-null.
        if (listBean.getScheduleList() != null) {
            clContent.setVisibility(View.VISIBLE);
            // Default overlay backdrop; it is swapped for iv_two_pay_3 only when a third row is
            // filled.
            ivContentBg.setImageResource(R.mipmap.iv_two_pay);
            if (listBean.getScheduleList().size() >= 1 && listBean.getScheduleList().get(0) != null) {
                llItem1.setVisibility(View.VISIBLE);
                tvName1.setText(listBean.getScheduleList().get(0).getL_name());
                // Start times are parsed with "yyyy-MM-dd HH:mm:ss" and shown as "MM-dd  HH:mm",
                // with two spaces between date and time.
                tvStartTime1.setText(TimeUtils.transferLongToDate("MM-dd  HH:mm", TimeUtils.stringToLong(listBean.getScheduleList().get
                        (0).getStart_time2(), "yyyy-MM-dd HH:mm:ss")));
                // Only status "2" puts the bf value in the middle slot, padded with one space on
                // each side. An empty, null or other status shows " vs ".
                if (!TextUtils.isEmpty(listBean.getScheduleList().get(0).getStatus()) && listBean.getScheduleList().get(0).getStatus().equals("2")) {
                    tvVs1.setText(" " + listBean.getScheduleList().get(0).getBf() + " ");
                } else {
                    tvVs1.setText(" vs ");
                }
                tvVs1Ln.setText(listBean.isFootball() ? listBean.getScheduleList().get(0).getHome_team_name() : listBean.getScheduleList().get(0).getVisitor_team_name());
                tvVs1Rn.setText(listBean.isFootball() ? listBean.getScheduleList().get(0).getVisitor_team_name() : listBean.getScheduleList().get(0).getHome_team_name());
                if (listBean.getScheduleList().size() >= 2 && listBean.getScheduleList().get(1) != null) {
                    tvName2.setText(listBean.getScheduleList().get(1).getL_name());
                    tvStartTime2.setText(TimeUtils.transferLongToDate("MM-dd  HH:mm", TimeUtils.stringToLong(listBean.getScheduleList().get
                            (1).getStart_time2(), "yyyy-MM-dd HH:mm:ss")));
                    if (!TextUtils.isEmpty(listBean.getScheduleList().get(1).getStatus()) && listBean.getScheduleList().get(1).getStatus().equals("2")) {
                        tvVs2.setText(" " + listBean.getScheduleList().get(1).getBf() + " ");
                    } else {
                        tvVs2.setText(" vs ");
                    }
                    tvVs2Ln.setText(listBean.isFootball() ? listBean.getScheduleList().get(1).getHome_team_name() : listBean.getScheduleList().get(1).getVisitor_team_name());
                    tvVs2Rn.setText(listBean.isFootball() ? listBean.getScheduleList().get(1).getVisitor_team_name() : listBean.getScheduleList().get(1).getHome_team_name());
                    if (listBean.getScheduleList().size() >= 3 && listBean.getScheduleList().get(2) != null) {
                        ivContentBg.setImageResource(R.mipmap.iv_two_pay_3);
                        llItem3.setVisibility(View.VISIBLE);
                        tvName3.setText(listBean.getScheduleList().get(2).getL_name());
                        tvStartTime3.setText(TimeUtils.transferLongToDate("MM-dd  HH:mm", TimeUtils.stringToLong(listBean.getScheduleList().get
                                (2).getStart_time2(), "yyyy-MM-dd HH:mm:ss")));
                        if (!TextUtils.isEmpty(listBean.getScheduleList().get(2).getStatus()) && listBean.getScheduleList().get(2).getStatus().equals("2")) {
                            tvVs3.setText(" " + listBean.getScheduleList().get(2).getBf() + " ");
                        } else {
                            tvVs3.setText(" vs ");
                        }
                        tvVs3Ln.setText(listBean.isFootball() ? listBean.getScheduleList().get(2).getHome_team_name() : listBean.getScheduleList().get(2).getVisitor_team_name());
                        tvVs3Rn.setText(listBean.isFootball() ? listBean.getScheduleList().get(2).getVisitor_team_name() : listBean.getScheduleList().get(2).getHome_team_name());
                    } else {
                        llItem3.setVisibility(View.GONE);
                    }
                    llItem2.setVisibility(View.VISIBLE);
                } else {
                    // Fewer than two usable entries hides rows 2 and 3.
                    llItem2.setVisibility(View.GONE);
                    llItem3.setVisibility(View.GONE);
                }
            } else {
                // An empty list or a null first entry hides all three rows, while clContent itself
                // stays visible.
                llItem1.setVisibility(View.GONE);
                llItem2.setVisibility(View.GONE);
                llItem3.setVisibility(View.GONE);
            }
        } else {
            ivContentBg.setVisibility(View.GONE);
            tvMb.setVisibility(View.GONE);
            clContent.setVisibility(View.GONE);
        }
        // Runs last because it takes the final decision on tvPayMoney's visibility, choosing
        // between the price and the result badge.
        updateResultTwo(listBean);
    }


    /**
     * 更新结果
     */
    private void updateResultTwo(FiveLeaguesListEntity scheme) {
        // A null or "0" is_red hides the badge and shows the price. Any other value
        // shows the badge.
        if (scheme.getIs_red() != null && !"0".equals(scheme.getIs_red())) {
            // INVISIBLE rather than GONE keeps the price's space in the layout while the badge
            // shows.
            tvPayMoney.setVisibility(View.INVISIBLE);
            tvResult.setVisibility(View.VISIBLE);
            // topic_code "20" or "23" always shows red_num/schedule_num on the red background,
            // whatever the non-zero is_red value. For example, red_num "2" and schedule_num "3"
            // give "2/3".
            if ("20".equals(scheme.getTopic_code()) || "23".equals(scheme.getTopic_code())) {
                tvResult.setBackgroundResource(R.drawable.bg_ff554b_result);
                tvResult.setText(scheme.getRed_num() + "/" + scheme.getSchedule_num());
            } else {
                // For other codes, is_red "1" takes the red branch. Any other non-zero value, such
                // as "2", gets the black background with "黑".
                if ("1".equals(scheme.getIs_red())) {
                    // Within the red branch, only red_num "1" with schedule_num "2" shows the
                    // ratio "1/2". Every other red result shows "红".
                    if ("1".equals(scheme.getRed_num()) && "2".equals(scheme.getSchedule_num())) {
                        tvResult.setBackgroundResource(R.drawable.bg_ff554b_result);
                        tvResult.setText(scheme.getRed_num() + "/" + scheme.getSchedule_num());
                    } else {
                        tvResult.setBackgroundResource(R.drawable.bg_ff554b_result);
                        tvResult.setText("红");
                    }
                } else {
                    tvResult.setBackgroundResource(R.drawable.bg_000000_result);
                    tvResult.setText("黑");
                }
            }
        } else {
            tvPayMoney.setVisibility(View.VISIBLE);
            tvResult.setVisibility(View.GONE);
        }
    }

}
