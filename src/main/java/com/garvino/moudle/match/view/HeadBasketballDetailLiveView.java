/*
 * Shows a basketball match header: team names, ranks and odds, then either live or final scores
 * with a per-quarter breakdown and statistic bars, or, for a match that has not started, a
 * placeholder and the start time. The constructor inflates the layout and binds its views. setData
 * can then be called again and again, because it resets the shared visibility and score defaults
 * before branching on the status string it keeps in a field. updateTime refreshes the countdown
 * text separately and can run at any time after construction.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.match.MatchBasketInfoEntity;
import com.dorberel.base.utils.TimeUtils;

public class HeadBasketballDetailLiveView extends LinearLayout {
    @BindView(R.id.view_line_middle)
    View viewLineMiddle;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.tv_home_rank)
    TextView tvHomeRank;
    @BindView(R.id.tv_visit_rank)
    TextView tvVisitRank;
    @BindView(R.id.tv_visit_name)
    TextView tvVisitName;
    @BindView(R.id.tv_home_odds)
    TextView tvHomeOdds;
    @BindView(R.id.tv_visit_odds)
    TextView tvVisitOdds;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_half)
    TextView tvHalf;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_TO)
    TextView tvTO;
    /**
     * These four bars each receive an away value, a home value and a label from setData; only
     * viewSpqm gets float values, through setDataBFH.
     */
    @BindView(R.id.view_wxjg)
    HeadMatchDetailProgressView viewWxjg;
    @BindView(R.id.view_szqm)
    HeadMatchDetailProgressView viewSzqm;
    @BindView(R.id.view_jg)
    HeadMatchDetailProgressView viewJg;
    @BindView(R.id.view_spqm)
    HeadMatchDetailProgressView viewSpqm;
    @BindView(R.id.tv_host_fgs)
    TextView tvHostFgs;
    @BindView(R.id.tv_host_syzt)
    TextView tvHostSyzt;
    @BindView(R.id.tv_away_syzt)
    TextView tvAwaySyzt;
    @BindView(R.id.tv_away_fgs)
    TextView tvAwayFgs;
    @BindView(R.id.ll_now_num)
    LinearLayout llNowNum;
    @BindView(R.id.iv_middle_bg)
    ImageView ivMiddleBg;
    @BindView(R.id.linearLayout5)
    LinearLayout linearLayout5;
    @BindView(R.id.linearLayout6)
    LinearLayout linearLayout6;
    @BindView(R.id.ll_now)
    LinearLayout llNow;
    @BindView(R.id.tv_down_time)
    TextView tvDownTime;
    @BindView(R.id.ll_will)
    LinearLayout llWill;

    @BindView(R.id.ll_to)
    LinearLayout llTo;
    /**
     * Status from the last setData call, with null turned into an empty string; "1" and "2" select
     * the live and finished layouts, and any other value selects the pre-match one.
     */
    private String status;

    public HeadBasketballDetailLiveView(Context context) {
        // Passes null attributes, so a view built in code gets no XML attributes.
        this(context, null);
    }

    public HeadBasketballDetailLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // The layout's views must be added as children before bind, or the required-view lookups
        // fail with an IllegalStateException.
        inflate(getContext(), R.layout.head_basketball_detail_live_view, this);
        ButterKnife.bind(this);
    }

    public void setData(MatchBasketInfoEntity matchData) {
        //主队 客队 名称
        tvHomeName.setText(matchData.getS_info().getVisitor_team_name());//getVisitor_team_name客队名称
        tvVisitName.setText(matchData.getS_info().getHome_team_name());//getHome_team_name 主队名称
        //排名 战绩
        tvHomeRank.setText(String.format("[%s]", matchData.getS_info().getVisitor_sort()));
        tvHomeRank.setVisibility(TextUtils.isEmpty(matchData.getS_info().getVisitor_sort()) ? GONE : "0".equals(matchData.getS_info().getVisitor_sort()) ? GONE : VISIBLE);
        tvVisitRank.setText(String.format("[%s]", matchData.getS_info().getHome_sort()));
        tvVisitRank.setVisibility(TextUtils.isEmpty(matchData.getS_info().getHome_sort()) ? GONE : "0".equals(matchData.getS_info().getHome_sort()) ? GONE : VISIBLE);
        //初盘 即时盘
        tvHomeOdds.setText(matchData.getS_info().getInitodd());
        // This text survives only for statuses "1" and "2"; the default branch overwrites it with
        // the formatted start time.
        tvVisitOdds.setText(matchData.getS_info().getNowodd());

        //初始化 分差 状态
        tvScore.setText("0 - 0");
        // A switch on a null String throws NullPointerException, so null becomes empty and falls
        // to default.
        status = TextUtils.isEmpty(matchData.getS_info().getStatus()) ? "" : matchData.getS_info().getStatus();
        llNow.setVisibility(GONE);
        llWill.setVisibility(VISIBLE);
        llNowNum.setVisibility(GONE);
        switch (status) {
            case "1":

                // Only live matches show the remaining foul and timeout counts; each pair is
                // written only when jstj and its sub-object exist, so missing data leaves the
                // previous text.
                llNowNum.setVisibility(VISIBLE);
                if (matchData.getS_info().getJstj() != null && matchData.getS_info().getJstj().getSurplus_suspend_num() != null) {
                    tvHostSyzt.setText(matchData.getS_info().getJstj().getSurplus_suspend_num().getAway());
                    tvAwaySyzt.setText(matchData.getS_info().getJstj().getSurplus_suspend_num().getHome());
                }
                if (matchData.getS_info().getJstj() != null && matchData.getS_info().getJstj().getFoul_num() != null) {
                    tvHostFgs.setText(matchData.getS_info().getJstj().getFoul_num().getAway());
                    tvAwayFgs.setText(matchData.getS_info().getJstj().getFoul_num().getHome());
                }
                // Case "2", which this case falls into, writes the same value again.
                tvTime.setText(matchData.getS_info().getMatch_time());//getMatch_time 第几节
                // falls through: a running match also shows the score block
            case "2":
                // Shared by live and finished matches: replaces the pre-match block with the score
                // block and shows the full-game score in white.
                llNow.setVisibility(VISIBLE);
                llWill.setVisibility(GONE);
                tvScore.setTextColor(getResources().getColor(R.color.white));
                tvScore.setText(matchData.getS_info().getResult_qcbf());
                tvTime.setText(matchData.getS_info().getMatch_time());//getMatch_time 第几节

                tvOne.setText(matchData.getS_info().getGuest_one());//getGuest_one 第一节比分
                tvTwo.setText(matchData.getS_info().getGuest_two());//getGuest_two 第二节比分
                tvThree.setText(matchData.getS_info().getGuest_three());//getGuest_three 第三节比分
                tvFour.setText(matchData.getS_info().getGuest_four());//getGuest_four 第四节比分
                tvHalf.setText(matchData.getS_info().getGuest_half());//getGuest_half 半场比分
                // The extra row is hidden when the value is null, empty or "-", so "-" gives GONE
                // and "12" gives VISIBLE; tvTO is filled either way.
                llTo.setVisibility(TextUtils.isEmpty(matchData.getS_info().getGuest_add_one()) || "-".equals(matchData.getS_info().getGuest_add_one()) ? GONE : VISIBLE);
                tvTO.setText(matchData.getS_info().getGuest_add_one());
                //技术统计
                if (matchData.getS_info().getJstj() != null && matchData.getS_info().getJstj().getTwo_goal() != null) {
                    viewWxjg.setData(matchData.getS_info().getJstj().getTwo_goal().getAwayInt(), matchData.getS_info().getJstj().getTwo_goal().getHomeInt(), "2分球");
                }
                if (matchData.getS_info().getJstj() != null && matchData.getS_info().getJstj().getFree_goal() != null) {
                    viewSzqm.setData(matchData.getS_info().getJstj().getFree_goal().getAwayInt(), matchData.getS_info().getJstj().getFree_goal().getHomeInt(), "罚球得分");
                }

                if (matchData.getS_info().getJstj() != null && matchData.getS_info().getJstj().getThree_goal() != null) {
                    viewJg.setData(matchData.getS_info().getJstj().getThree_goal().getAwayInt(), matchData.getS_info().getJstj().getThree_goal().getHomeInt(), "3分球");
                }
                if (matchData.getS_info().getJstj() != null && matchData.getS_info().getJstj().getFree_rate() != null) {
                    viewSpqm.setDataBFH(matchData.getS_info().getJstj().getFree_rate().getAwayFloat(), matchData.getS_info().getJstj().getFree_rate().getHomeFloat(), "罚球命中率");
                }
                break;
            default:
                // Any status other than "1" or "2", including the empty string from null, shows
                // this marker and a grey score that still reads 0 - 0.
                tvTime.setText("未");
                tvScore.setTextColor(getResources().getColor(R.color.txt_aaaaaa));

                tvVisitOdds.setText(TimeUtils.stringSubYYYYMMDDHHmm(matchData.getS_info().getStart_time()));
        }
        // Runs after the switch, so a finished match replaces the match_time text from case "2"
        // with the finished label; for "1" the time stays.
        if ("2".equals(status)) {
            tvTime.setText("完赛");
        }
    }

    /**
     * True for null (TextUtils.isEmpty treats null as empty), for an empty string, or for exactly
     * "0"; "00" returns false.
     */
    private boolean isNullNumber(String home_one) {
        return TextUtils.isEmpty(home_one) || "0".equals(home_one);
    }

    /**
     * The parameter status shadows the field; the text comes entirely from TimeUtils.changeType
     * and reads no match data.
     */
    public void updateTime(long status, long time) {
        tvDownTime.setText(TimeUtils.changeType(status, time));
    }
}
