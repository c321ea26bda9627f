/*
 * Fills one list row for a purchasable entry: the period title, price, release time, return rate,
 * a lock mask with its unlock or deadline text, a red or black result icon, and the entry's first
 * match. setData does all of this in a single pass. When sign is "0" it relies on updateBuyUI to
 * swap the price for the bought label. Its early returns leave the remaining views as an earlier
 * call set them.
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
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.TimeUtils;

import java.util.Date;

public class GoalListCompt extends LinearLayout {
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_qi_num)
    TextView tvQiNum;
    @BindView(R.id.tv_league_name)
    TextView tvLeagueName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_mb)
    ImageView ivMb;
    @BindView(R.id.tv_mb_1)
    TextView tvMb1;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_release_time)
    TextView tvReleaseTime;
    @BindView(R.id.tv_back_number)
    TextView tvBackNumber;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;
    @BindView(R.id.tv_buy)
    TextView tvBuy;

    public GoalListCompt(Context context) {
        this(context, null);
    }

    /**
     * Inflates item_goal_list into this view and binds the annotated fields; setData must be
     * called after this, since it writes to those fields.
     */
    public GoalListCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_goal_list, this);
        ButterKnife.bind(this);
    }

    /**
     * isLast hides the divider. sign controls whether the bought state is applied, and only "0"
     * applies it.
     */
    public void setData(FiveLeaguesListEntity data, boolean isLast, String sign) {
        if (data == null) return;
        viewLine.setVisibility(isLast ? GONE : VISIBLE);
        // 期号
        tvQiNum.setText(Html.fromHtml("<font size=\"14sp\" color=\"#5AA0F5\">[" + data.getPeriods_num() + "期]</font>" + data.getPeriods_title()));
        // 支付金额
        tvPayMoney.setText("" + data.getJoin_price());
        // 发布时间
        long timeStampMillis = TimeUtils.stringToLong(data.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
        // The create time is parsed with the same pattern and shown relative to the device clock,
        // followed by the release suffix.
        tvReleaseTime.setText(TimeUtils.getTimeStr(timeStampMillis, System.currentTimeMillis()) + "发布");
        // 返还率
        tvBackNumber.setText(data.getRet_rate_pre());
        // 蒙版显示
        ivMb.setVisibility(data.isSee() ? GONE : VISIBLE);
        // The mask image and its text hide together once isSee is true.
        tvMb1.setVisibility(data.isSee() ? GONE : VISIBLE);
        // 解锁方式
        Date currTimeDate = UserMgrImpl.getInstance().getCurrTimeDate();
        // The purchase deadline is checked against the time from UserMgrImpl, not the device clock
        // used for the release time above.
        Date stopDate = TimeUtils.stringToDate(data.getStop_time(), "yyyy-MM-dd HH:mm:ss");
        boolean isStop = TimeUtils.startTimeAfterEndTime(currTimeDate, stopDate);
        // When startTimeAfterEndTime returns true, the mask shows the deadline-passed text;
        // otherwise it shows the unlock text.
        if (isStop) {
            tvMb1.setText("购买已截止");
        } else {
            tvMb1.setText("解锁查看详情");
        }
        // 价格显示
        tvPayMoney.setVisibility(View.VISIBLE);
        // 结果 is_red;      // 1：红结果 2：黑结果
        if (TextUtils.isEmpty(data.getIs_red()) || "".equals(data.getIs_red())) {
            // TextUtils.isEmpty already covers both null and "", so this branch handles both.
            ivResult.setVisibility(View.GONE);
            if ("0".equals(sign)) updateBuyUI(data.isBuy());
        } else {
            if (data.getIs_red().equals("1")) {
                // INVISIBLE keeps the price's space in the row while the result icon appears.
                // Because the price was reset to VISIBLE just above, a row that earlier showed a
                // result does not stay hidden.
                tvPayMoney.setVisibility(View.INVISIBLE);
                ivResult.setVisibility(View.VISIBLE);
                ivResult.setImageResource(R.mipmap.ic_forecast_ite_red);
            } else if (data.getIs_red().equals("2")) {
                tvPayMoney.setVisibility(View.INVISIBLE);
                ivResult.setVisibility(View.VISIBLE);
                ivResult.setImageResource(R.mipmap.ic_forecast_ite_hei);
            } else if ("0".equals(sign)) {
                // Values other than "1" and "2" fall back to the bought state, again only when
                // sign is "0".
                updateBuyUI(data.isBuy());
            }
        }
        // An empty schedule list returns here and leaves the league, start time and team title
        // unchanged.
        if (ListUtils.isEmpty(data.getScheduleList())) return;
        // Only the first schedule entry is shown, even when the list holds more.
        FiveLeaguesListEntity.ScheduleListBean tagBean = data.getScheduleList().get(0);
        // 联赛
        tvLeagueName.setText(tagBean.getL_name());
        // 开赛时间
        long startTimeLong = TimeUtils.stringToLong(tagBean.getStart_time2(), "yyyy-MM-dd HH:mm:ss");
        tvStartTime.setText(TimeUtils.transferLongToDate("MM-dd  HH:mm", startTimeLong));
        // 标题
        if (tagBean.getStatus() != null) {
            //0:未开赛 1：进行中 2已结束
            if (tagBean.getStatus().equals("0")) {
                // A null or "0" status gives "Home VS Visitor"; any other status puts bf between
                // the names, so a bf of "2:1" gives "Home 2:1 Visitor".
                tvTeamName.setText(tagBean.getHome_team_name() + " VS " + tagBean.getVisitor_team_name());
            } else {
                tvTeamName.setText(tagBean.getHome_team_name() + " " + tagBean.getBf() + " " + tagBean.getVisitor_team_name());
            }
        } else {
            tvTeamName.setText(tagBean.getHome_team_name() + " VS " + tagBean.getVisitor_team_name());
        }
    }

    /**
     * Afterwards exactly one of the bought label and the price is visible: true shows tvBuy and
     * hides the price, and false does the reverse.
     */
    private void updateBuyUI(boolean isBuy) {
        tvBuy.setVisibility(isBuy ? VISIBLE : GONE);
        tvPayMoney.setVisibility(isBuy ? GONE : VISIBLE);
    }

}
