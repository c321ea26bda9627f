/*
 * Renders one list entry for a forecast scheme inside a custom LinearLayout. The constructor
 * inflates item_five_leagues into this layout and binds its views through ButterKnife. After that,
 * setData fills the views from a FiveLeaguesListEntity: header texts, sport-dependent labels, a
 * locked overlay and up to three match rows from getScheduleList, hiding rows that have no entry.
 * It then hands the purchase and result area to updateResultTwo or updateResultThree, chosen by
 * isThree. The view fields are shared state set during binding, so setData must not run before the
 * constructor has finished.
 */
package com.garvino.moudle.topic.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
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
import com.dorberel.base.utils.TimeUtils;

public class FiveLeaguesCompt extends LinearLayout {

    /**
     * Every view field is assigned by FiveLeaguesCompt_ViewBinding when ButterKnife.bind runs. The
     * fields stay null before that and again after the binding's unbind.
     */
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back_number)
    TextView tvBackNumber;
    @BindView(R.id.rl_win_rote)
    ConstraintLayout rlWinRote;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    /**
     * The three odds labels tv3010, tv3006 and tv3004 get sport-specific captions in setData. Each
     * one is hidden when its matching odds name on the entity is empty.
     */
    @BindView(R.id.tv_3006)
    TextView tv3006;
    @BindView(R.id.tv_3004)
    TextView tv3004;
    @BindView(R.id.tv_3010)
    TextView tv3010;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.tv_start_time1)
    TextView tvStartTime1;
    @BindView(R.id.tv_start_time2)
    TextView tvStartTime2;
    @BindView(R.id.tv_start_time3)
    TextView tvStartTime3;
    @BindView(R.id.tv_vs1)
    TextView tvVs1;
    @BindView(R.id.tv_vs2)
    TextView tvVs2;
    @BindView(R.id.tv_vs3)
    TextView tvVs3;
    /**
     * The _ln and _rn views hold the left and right team names of each match row. Which team lands
     * on which side depends on isFootball, in step with the tvVsTip caption.
     */
    @BindView(R.id.tv_vs1_ln)
    TextView tv_vs1_ln;
    @BindView(R.id.tv_vs2_ln)
    TextView tv_vs2_ln;
    @BindView(R.id.tv_vs3_ln)
    TextView tv_vs3_ln;
    @BindView(R.id.tv_vs1_rn)
    TextView tv_vs1_rn;
    @BindView(R.id.tv_vs2_rn)
    TextView tv_vs2_rn;
    @BindView(R.id.tv_vs3_rn)
    TextView tv_vs3_rn;
    @BindView(R.id.iv_content_bg)
    ImageView ivContentBg;
    @BindView(R.id.tv_release_time)
    TextView tvReleaseTime;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;
    @BindView(R.id.ll_item1)
    LinearLayout llItem1;
    @BindView(R.id.ll_item2)
    LinearLayout llItem2;
    @BindView(R.id.ll_item3)
    LinearLayout llItem3;
    @BindView(R.id.tv_scheme_type_name)
    TextView tvSchemeTypeName;
    @BindView(R.id.tv_vs_tip)
    TextView tvVsTip;
    @BindView(R.id.tv_mb)
    TextView tvMb;
    @BindView(R.id.view_line_1)
    View viewLine1;
    @BindView(R.id.view_line_2)
    View viewLine2;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_no_win)
    TextView tvNoWin;
    @BindView(R.id.tv_result)
    TextView tvResult;

    /**
     * Used when the view is built from code; it passes null attributes to the two-argument
     * constructor.
     */
    public FiveLeaguesCompt(Context context) {
        this(context, null);
    }

    public FiveLeaguesCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's children to this view. This has to
        // come before ButterKnife.bind, because the bind lookups search this view's children and
        // would fail on an empty layout.
        inflate(context, R.layout.item_five_leagues, this);
        ButterKnife.bind(this);
    }

    /**
     * A null entity leaves the views unchanged. isLast hides the bottom divider, state is
     * consulted only when it equals "0", and isThree picks between the image and the text result
     * style.
     */
    public void setData(FiveLeaguesListEntity itemEntity,boolean isLast, String state, boolean isThree) {
        if (itemEntity == null) {
            return;
        }
        viewLine.setVisibility(isLast ? View.GONE : View.VISIBLE);
        String leftName = itemEntity.isFootball() ? "主队":"客队";
        String rightName = itemEntity.isFootball() ? "客队":"主队";
        tvVsTip.setText(leftName+" vs "+rightName);
        tvSchemeTypeName.setText(itemEntity.isFootball() ? "足球" : "篮球");
        // The period number is wrapped as "[<num>期]" in a blue font tag and followed by the plain
        // title. For example, num 5 and title T render as "[5期]T".
        tvTitle.setText(Html.fromHtml("<font size=\"14sp\" color=\"#5AA0F5\">[" + itemEntity.getPeriods_num() + "期]</font>" + itemEntity.getPeriods_title()));
        tvBackNumber.setText(itemEntity.getRet_rate_pre());
        // Appending "" hands a String to setText, so a numeric price is never treated as a string
        // resource id.
        tvPayMoney.setText(itemEntity.getJoin_price() + "");
        tv3010.setText(itemEntity.isFootball() ? "胜平负" : "胜负");
        tv3006.setText(itemEntity.isFootball() ? "让球" : "让分");
        tv3004.setText(itemEntity.isFootball() ? "大小球" : "大小分");
        tv3010.setVisibility(TextUtils.isEmpty(itemEntity.getOdds_3010_name()) ? View.GONE : View.VISIBLE);
        tv3006.setVisibility(TextUtils.isEmpty(itemEntity.getOdds_3006_name()) ? View.GONE : View.VISIBLE);
        tv3004.setVisibility(TextUtils.isEmpty(itemEntity.getOdds_3004_name()) ? View.GONE : View.VISIBLE);
        // create_time is parsed with the full date-time pattern and passed with the current clock
        // to TimeUtils.getTimeStr; "发布" is appended to the result.
        tvReleaseTime.setText(TimeUtils.getTimeStr(TimeUtils.stringToLong(itemEntity.getCreate_time(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()) + "发布");
        // The cover image and its caption tvMb are shown only while isSee is false. Later branches
        // may hide them again.
        ivContentBg.setVisibility(itemEntity.isSee() ? GONE : VISIBLE);
        tvMb.setVisibility(itemEntity.isSee() ? GONE : VISIBLE);
        // The caption switches between "购买已截止" and "解锁查看详情" based on
        // TimeUtils.startTimeAfterEndTime. Its inputs are the current time from UserMgrImpl and
        // stop_time parsed with the same pattern.
        if (TimeUtils.startTimeAfterEndTime(UserMgrImpl.getInstance().getCurrTimeDate(), TimeUtils.stringToDate(itemEntity.getStop_time(), "yyyy-MM-dd HH:mm:ss"))) {
            tvMb.setText("购买已截止");
        } else {
            tvMb.setText("解锁查看详情");
        }
        ivContentBg.setImageResource(R.mipmap.iv_two_pay);
        if (itemEntity.getScheduleList() != null) {
            if (itemEntity.getScheduleList().size() >= 1 && itemEntity.getScheduleList().get(0) != null) {
                tvName1.setText(itemEntity.getScheduleList().get(0).getL_name());
                // start_time2 is parsed with the full pattern and shown as "MM/dd  HH:mm", with
                // two spaces between date and time.
                tvStartTime1.setText(TimeUtils.transferLongToDate("MM/dd  HH:mm", TimeUtils.stringToLong(itemEntity.getScheduleList().get(0).getStart_time2(), "yyyy-MM-dd HH:mm:ss")));
                // When status equals "2", the getBf value is shown padded with spaces; any other
                // or empty status shows " vs ".
                if (!TextUtils.isEmpty(itemEntity.getScheduleList().get(0).getStatus()) && itemEntity.getScheduleList().get(0).getStatus().equals("2")) {
                    tvVs1.setText(" " + itemEntity.getScheduleList().get(0).getBf() + " ");
                } else {
                    tvVs1.setText(" vs ");
                }
                tv_vs1_ln.setText(itemEntity.isFootball() ? itemEntity.getScheduleList().get(0).getHome_team_name() : itemEntity.getScheduleList().get(0).getVisitor_team_name());
                tv_vs1_rn.setText(itemEntity.isFootball() ? itemEntity.getScheduleList().get(0).getVisitor_team_name() : itemEntity.getScheduleList().get(0).getHome_team_name());

                if (itemEntity.getScheduleList().size() >= 2 && itemEntity.getScheduleList().get(1) != null) {
                    tvName2.setText(itemEntity.getScheduleList().get(1).getL_name());
                    tvStartTime2.setText(TimeUtils.transferLongToDate("MM/dd  HH:mm", TimeUtils.stringToLong(itemEntity.getScheduleList().get(1).getStart_time2(), "yyyy-MM-dd HH:mm:ss")));
                    if (!TextUtils.isEmpty(itemEntity.getScheduleList().get(1).getStatus()) && itemEntity.getScheduleList().get(1).getStatus().equals("2")) {
                        tvVs2.setText(" " + itemEntity.getScheduleList().get(1).getBf() + " ");
                    } else {
                        tvVs2.setText(" vs ");
                    }
                    tv_vs2_ln.setText(itemEntity.isFootball() ? itemEntity.getScheduleList().get(1).getHome_team_name() : itemEntity.getScheduleList().get(1).getVisitor_team_name());
                    tv_vs2_rn.setText(itemEntity.isFootball() ? itemEntity.getScheduleList().get(1).getVisitor_team_name() : itemEntity.getScheduleList().get(1).getHome_team_name());

                    if (itemEntity.getScheduleList().size() >= 3 && itemEntity.getScheduleList().get(2) != null) {
                        ivContentBg.setImageResource(R.mipmap.iv_two_pay_3);
                        tvName3.setText(itemEntity.getScheduleList().get(2).getL_name());
                        tvStartTime3.setText(TimeUtils.transferLongToDate("MM/dd  HH:mm", TimeUtils.stringToLong(itemEntity.getScheduleList().get(2).getStart_time2(), "yyyy-MM-dd HH:mm:ss")));
                        if (!TextUtils.isEmpty(itemEntity.getScheduleList().get(2).getStatus()) && itemEntity.getScheduleList().get(2).getStatus().equals("2")) {
                            tvVs3.setText(" " + itemEntity.getScheduleList().get(2).getBf() + " ");
                        } else {
                            tvVs3.setText(" vs ");
                        }
                        tv_vs3_ln.setText(itemEntity.isFootball() ? itemEntity.getScheduleList().get(2).getHome_team_name() : itemEntity.getScheduleList().get(2).getVisitor_team_name());
                        tv_vs3_rn.setText(itemEntity.isFootball() ? itemEntity.getScheduleList().get(2).getVisitor_team_name() : itemEntity.getScheduleList().get(2).getHome_team_name());
                    } else {
                        llItem3.setVisibility(GONE);
                    }
                } else {
                    // With exactly one usable match, row 2 and its divider are hidden. Row 3 stays
                    // visible only while the content is still locked (isSee false).
                    llItem2.setVisibility(GONE);
                    viewLine2.setVisibility(GONE);
                    if(itemEntity.isSee()){
                        llItem3.setVisibility(GONE);
                    } else {
                        llItem3.setVisibility(VISIBLE);
                    }
                }

            } else {
                // An empty list, or a null first entry, hides rows 1 and 2, both dividers and the
                // locked overlay.
                llItem1.setVisibility(GONE);
                llItem2.setVisibility(GONE);

                viewLine1.setVisibility(GONE);
                viewLine2.setVisibility(GONE);
                ivContentBg.setVisibility(GONE);
                tvMb.setVisibility(GONE);

            }
        } else {
            // With no schedule list at all, the whole content block is hidden along with the
            // overlay.
            ivContentBg.setVisibility(GONE);
            tvMb.setVisibility(GONE);
            clContent.setVisibility(GONE);
        }

        // The result image is hidden before delegating; updateResultTwo turns it back on only when
        // a result exists.
        ivResult.setVisibility(GONE);
        if (isThree) {
            updateResultThree(itemEntity, state);
        } else {
            updateResultTwo(itemEntity, state);
        }
        // Calling equals on the literals tolerates a null topic code. The label is visible only
        // for the codes "20" and "23".
        tvNoWin.setVisibility("20".equals(itemEntity.getTopic_code()) || "23".equals(itemEntity.getTopic_code()) ? VISIBLE : GONE);
    }

    /**
     * A null or "0" is_red means no result yet. In that case, and only when state is "0", the buy
     * button shows if isBuy is true and the price shows otherwise; other states leave both
     * untouched.
     */
    private void updateResultTwo(FiveLeaguesListEntity itemEntity, String state) {
        if (itemEntity.getIs_red() == null || "0".equals(itemEntity.getIs_red())) {
            ivResult.setVisibility(GONE);
            if ("0".equals(state)) {
                //显示购买按钮
                tvBuy.setVisibility(itemEntity.isBuy() ? VISIBLE : GONE);
                // 未购买时显示价格
                tvPayMoney.setVisibility(itemEntity.isBuy() ? GONE : VISIBLE);
            }
        } else {
            //已出结果
            tvPayMoney.setVisibility(INVISIBLE);
            // The price is set INVISIBLE, not GONE, so its space stays reserved while the result
            // image is shown.
            ivResult.setVisibility(VISIBLE);
            if (itemEntity.getIs_red().equals("1")) {
                // The dedicated image is used only for red_num "1" with schedule_num "2"; every
                // other "1" result uses iv_is_red.
                if ("1".equals(itemEntity.getRed_num()) && "2".equals(itemEntity.getSchedule_num())) {
                    ivResult.setImageResource(R.mipmap.iv_12);
                } else {
                    ivResult.setImageResource(R.mipmap.iv_is_red);
                }
            } else {
                //没中
                if ("3".equals(itemEntity.getSchedule_num())) {
                    // A losing result with schedule_num "3" gets its own image; every other loss
                    // uses iv_is_black.
                    ivResult.setImageResource(R.mipmap.iv_03);
                } else {
                    ivResult.setImageResource(R.mipmap.iv_is_black);
                }
            }
        }
    }
    /**
     * Uses the same no-result test and buy/price toggling as updateResultTwo, but reports a result
     * as text instead of an image.
     */
    private void updateResultThree(FiveLeaguesListEntity itemEntity, String state) {
        if (itemEntity.getIs_red() == null || "0".equals(itemEntity.getIs_red())) {
            ivResult.setVisibility(GONE);
            tvResult.setVisibility(GONE);
            if ("0".equals(state)) {
                //显示购买按钮
                tvBuy.setVisibility(itemEntity.isBuy() ? VISIBLE : GONE);
                // 未购买时显示价格
                tvPayMoney.setVisibility(itemEntity.isBuy() ? GONE : VISIBLE);
            }
        } else {
            //已出结果
            tvPayMoney.setVisibility(INVISIBLE);
            ivResult.setVisibility(GONE);
            tvResult.setVisibility(VISIBLE);
            // The text joins the two counts with a slash; for example, red_num "2" and
            // schedule_num "3" display "2/3".
            tvResult.setText(itemEntity.getRed_num()+"/"+itemEntity.getSchedule_num());
        }
    }

}
