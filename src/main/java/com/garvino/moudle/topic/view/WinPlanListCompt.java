/*
 * Fills one card of a five-leagues plan list from a FiveLeaguesListEntity. setData first resets
 * the play-type tags and the purchase badge. It then picks a state: locked, unlocked but
 * unsettled, or settled by result code, and each state sets the amount text and its background.
 * Last it shows the first scheduled match, and the type argument decides whether purchase status
 * and the deadline appear.
 */
package com.garvino.moudle.topic.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.dorberel.base.entity.forecast.FiveLeaguesListEntity;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.TimeUtils;

public class WinPlanListCompt extends LinearLayout {


    TextView tvReleaseTime;
    TextView tvQiNum;
    TextView tvBuy;
    TextView tvEndTime;
    TextView tvPayMoney;
    TextView tvTeamLeftName;
    TextView tvScore;
    TextView tvTeamRightName;
    TextView tvSessions;
    TextView tvMb;
    TextView tvMoney;
    ImageView ivRedOrBlack;
    LinearLayout llRecommended;
    LinearLayout llMoney;
    ImageView ivContentBg;
    View viewLine;
    TextView tv3010;
    TextView tv3006;
    TextView tv3004;
    TextView tvTeamStartTime;

    public WinPlanListCompt(Context context) {
        this(context, null);
    }

    public WinPlanListCompt(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(context, R.layout.item_win_plan_list, this);
        ButterKnife.bind(this);
    }

    /**
     * isHide hides the divider. Type "0" turns on the bought/not-bought toggle, and type "3" hides
     * the deadline.
     */
    public void setData(FiveLeaguesListEntity info, boolean isHide, String type) {
        if (info == null) {
            return;
        }
        viewLine.setVisibility(isHide ? GONE : VISIBLE);

        // The period number appears in square brackets in a blue font, followed directly by the
        // period title.
        tvQiNum.setText(Html.fromHtml("<font size=\"14sp\" color=\"#5AA0F5\">[" + info.getPeriods_num() + "期]</font>" + info.getPeriods_title()));
        tvPayMoney.setText(info.getJoin_price() + "");
        // These are reset on every call, so only the tag matching the current play type, set
        // further down, stays visible, and the bought badge shows only when updateBuyUI turns it
        // on.
        tv3010.setVisibility(GONE);
        tv3006.setVisibility(GONE);
        tv3004.setVisibility(GONE);
        tvBuy.setVisibility(GONE);

        tvSessions.setText(info.getArticle_num()); // 多少场

        // The creation time is parsed with the yyyy-MM-dd HH:mm:ss pattern and formatted by
        // TimeUtils against the current device time.
        tvReleaseTime.setText(TimeUtils.getTimeStr(TimeUtils.stringToLong(info.getCreate_time(), "yyyy-MM-dd HH:mm:ss"), System.currentTimeMillis()) + "发布");
        if (!info.isSee()) {
            // The deadline check uses the time held by the user manager, not the device clock, and
            // stop_time is parsed with the same pattern. When the check returns true, the label
            // says purchase has closed; otherwise it invites unlocking.
            if (TimeUtils.startTimeAfterEndTime(UserMgrImpl.getInstance().getCurrTimeDate(), TimeUtils.stringToDate(info.getStop_time(), "yyyy-MM-dd HH:mm:ss"))) {
                tvMb.setText("购买已截止");
            } else {
                tvMb.setText("解锁查看详情");
            }
            //未解锁状态
            ivContentBg.setVisibility(VISIBLE);
            tvEndTime.setText("截止时间：" + TimeUtils.transferLongToDate("MM-dd  HH:mm", TimeUtils.stringToLong(info.getStop_time(), "yyyy-MM-dd HH:mm:ss")));
            tvMoney.setText("不盈利\n返5倍");
            llMoney.setBackgroundResource(R.mipmap.iv_gradient_blue);
        } else {
            //已解锁后
            ivContentBg.setVisibility(GONE);
            tvMb.setVisibility(GONE);

            // An empty result code means the plan is not yet settled. The card shows the same
            // amount text and deadline as a locked card, and in type "0" it also shows the
            // purchase state.
            if (TextUtils.isEmpty(info.getIs_red()) || "".equals(info.getIs_red())) {
                tvMoney.setTextColor(getResources().getColor(R.color.sc_3098fb));
                tvMoney.setText("不盈利\n返5倍");
                llMoney.setBackgroundResource(R.mipmap.iv_gradient_blue);
                tvEndTime.setText("截止时间：" + TimeUtils.transferLongToDate("MM-dd  HH:mm", TimeUtils.stringToLong(info.getStop_time(), "yyyy-MM-dd HH:mm:ss")));
                if ("0".equals(type)) {
                    updateBuyUI(info.isBuy());
                }
            } else if (info.getIs_red().equals("1")) {
                //1为命中
                ivRedOrBlack.setVisibility(VISIBLE);
                ivRedOrBlack.setImageResource(R.mipmap.iv_is_red);
                tvMoney.setText("盈利");
                llMoney.setBackgroundResource(R.mipmap.iv_gradient_red);
            } else if (info.getIs_red().equals("2")) {
                //2为不中
                ivRedOrBlack.setVisibility(VISIBLE);
                ivRedOrBlack.setImageResource(R.mipmap.iv_is_black);
                // Codes "2" and "3" both show the refund amount on a second line over the same
                // background; only the stamp image differs.
                tvMoney.setText("已返\n" + info.getRefund());
                llMoney.setBackgroundResource(R.mipmap.iv_money_bg);

            } else if (info.getIs_red().equals("3")) {
                //走
                ivRedOrBlack.setVisibility(VISIBLE);
                ivRedOrBlack.setImageResource(R.mipmap.iv_is_zou);
                tvMoney.setText("已返\n" + info.getRefund());
                llMoney.setBackgroundResource(R.mipmap.iv_money_bg);

            } else {
                // Any other non-empty code falls back to the unsettled display and also reveals
                // the recommended block.
                llRecommended.setVisibility(VISIBLE);
                tvMoney.setText("不盈利\n返5倍");
                llMoney.setBackgroundResource(R.mipmap.iv_gradient_blue);
                tvEndTime.setText("截止时间：" + TimeUtils.transferLongToDate("MM-dd  HH:mm", TimeUtils.stringToLong(info.getStop_time(), "yyyy-MM-dd HH:mm:ss")));
                if ("0".equals(type)) {
                    updateBuyUI(info.isBuy());
                }
            }
        }
        // With no schedule entries the card keeps only what was set above, and this return also
        // skips the type "3" deadline hiding at the end.
        if (ListUtils.isEmpty(info.getScheduleList())) {
            return;
        }
        FiveLeaguesListEntity.ScheduleListBean scheduleListBean = info.getScheduleList().get(0);
        // Only the first schedule entry is shown. A play type other than the three listed leaves
        // all three tags hidden by the reset above.
        switch (scheduleListBean.getPlay_type()) {
            case "3010":
                tv3010.setVisibility(VISIBLE);
                tv3010.setText(scheduleListBean.getPlay_type_name());
                break;
            case "3006":
                tv3006.setVisibility(VISIBLE);
                tv3006.setText(scheduleListBean.getPlay_type_name());
                break;
            case "3004":
                tv3004.setVisibility(VISIBLE);
                tv3004.setText(scheduleListBean.getPlay_type_name());
                break;
        }
        tvTeamStartTime.setText(scheduleListBean.getL_name() + " " + TimeUtils.transferLongToDate("MM-dd  HH:mm", TimeUtils.stringToLong(scheduleListBean.getStart_time2(), "yyyy-MM-dd HH:mm:ss")));
        // Schedule type "1" puts the home team on the left, and any other value puts the visitor
        // there.
        if ("1".equals(info.getSchedule_type())) {
            tvTeamLeftName.setText(scheduleListBean.getHome_team_name());
            tvTeamRightName.setText(scheduleListBean.getVisitor_team_name());
        } else {
            tvTeamLeftName.setText(scheduleListBean.getVisitor_team_name());
            tvTeamRightName.setText(scheduleListBean.getHome_team_name());
        }
        // A null status or status "0" shows VS. Any other status shows the bf text as the score.
        if (scheduleListBean.getStatus() != null) {
            if (scheduleListBean.getStatus().equals("0")) {
                tvScore.setText("VS");
            } else {
                tvScore.setText(scheduleListBean.getBf());
            }
        } else {
            tvScore.setText("VS");
        }

        // This runs last, so it overrides any deadline visibility set by updateBuyUI.
        if ("3".equals(type)) {
            tvEndTime.setVisibility(GONE);
        }
    }

    /**
     * When the plan is bought, the badge replaces both the deadline and the price. When it is not,
     * the badge is hidden and both come back.
     */
    private void updateBuyUI(boolean isBuy) {
        tvBuy.setVisibility(isBuy ? VISIBLE : GONE);
        tvEndTime.setVisibility(isBuy ? GONE : VISIBLE);
        tvPayMoney.setVisibility(isBuy ? GONE : VISIBLE);
    }

}
