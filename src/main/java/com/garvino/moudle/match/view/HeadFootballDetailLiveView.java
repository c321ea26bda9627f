/*
 * Fills a match header panel from a MatchInfoEntity. setData reads everything through getS_info()
 * into names, ranks, two odds lines, card and jq counters, the score and a time label. It then
 * branches on the status string between the not-started block (llWill) and the in-play block
 * (llNow), which holds a progress bar, a MatchStatusDetailView and five
 * HeadMatchDetailProgressView rows. Child views are bound once by ButterKnife in the constructor,
 * and setData may run repeatedly on one instance. updateTime only rewrites the countdown text.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garvino.R;
import com.dorberel.base.entity.match.MatchInfoEntity;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.TimeUtils;

public class HeadFootballDetailLiveView extends LinearLayout {


    ImageView ivMiddleBg;
    View viewLineMiddle;
    TextView tvScore;
    TextView tvTime;
    TextView tvHomeName;
    TextView tvHomeRank;
    LinearLayout linearLayout5;
    TextView tvVisitRank;
    TextView tvVisitName;
    TextView tvHomeYellow;
    TextView tvHomeRed;
    TextView tvHomeJq;
    TextView tvHomeOdds;
    LinearLayout linearLayout6;
    TextView tvVisitOdds;
    TextView tvVisitJq;
    TextView tvVisitRed;
    TextView tvVisitYellow;
    MatchProgressbgView progessItemV1;
    MatchStatusDetailView msvItemTop;
    HeadMatchDetailProgressView viewWxjg;
    HeadMatchDetailProgressView viewSzqm;
    HeadMatchDetailProgressView viewJg;
    HeadMatchDetailProgressView viewSpqm;
    HeadMatchDetailProgressView viewQq;
    LinearLayout llNow;
    TextView tvDownTime;
    LinearLayout llWill;
    LinearLayout llTime;
    ImageView ivTimeGif;
    /**
     * Status from the last setData call; a null or empty value is stored as "", so it falls to the
     * default branch of the switch.
     */
    private String status;


    public HeadFootballDetailLiveView(Context context) {
        this(context, null);
    }

    public HeadFootballDetailLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Inflation must come before ButterKnife.bind, because binding looks up each child id
        // inside this view and fails for any id the layout lacks.
        inflate(getContext(), R.layout.head_football_detail_live_view, this);
        ButterKnife.bind(this);
    }

    /**
     * info and info.getS_info() are dereferenced without checks, so both must be non-null or this
     * throws NullPointerException.
     */
    public void setData(MatchInfoEntity info) {
        tvHomeName.setText(info.getS_info().getHome_team_name());
        tvVisitName.setText(info.getS_info().getVisitor_team_name());
        //排名
        tvHomeRank.setText(String.format("[%s]", info.getS_info().getHome_sort()));
        // A sort value of "3" shows as "[3]"; a null or empty value hides the label instead.
        tvHomeRank.setVisibility(TextUtils.isEmpty(info.getS_info().getHome_sort()) ? GONE : VISIBLE);
        tvVisitRank.setText(String.format("[%s]", info.getS_info().getVisitor_sort()));
        tvVisitRank.setVisibility(TextUtils.isEmpty(info.getS_info().getVisitor_sort()) ? GONE : VISIBLE);
        tvTime.setText(info.getS_info().getMatch_time());
        //初盘 / 即时盘
        String startHome = info.getS_info().getPan_3006() != null && !TextUtils.isEmpty(info.getS_info().getPan_3006().getCu()) ? info.getS_info().getPan_3006().getCu() : "-";
        String startAway = info.getS_info().getPan_3004() != null && !TextUtils.isEmpty(info.getS_info().getPan_3004().getCu()) ? info.getS_info().getPan_3004().getCu() : "-";
        // Each side falls back to "-" when its pan object is null or its value is empty, e.g.
        // getPan_3006().getCu() "0.5" with getPan_3004() null gives "0.5 / -" after the prefix;
        // this line uses getCu, the next one getJi.
        tvHomeOdds.setText(String.format("初：%1$s / %2$s", startHome, startAway));

        String liveHome = info.getS_info().getPan_3006() != null && !TextUtils.isEmpty(info.getS_info().getPan_3006().getJi()) ? info.getS_info().getPan_3006().getJi() : "-";
        String liveAway = info.getS_info().getPan_3004() != null && !TextUtils.isEmpty(info.getS_info().getPan_3004().getJi()) ? info.getS_info().getPan_3004().getJi() : "-";
        tvVisitOdds.setText(String.format("即：%1$s / %2$s", liveHome, liveAway));

        // isNullNumber hides a counter that is null, empty or exactly "0", and the text is cleared
        // too, so a reused view shows no stale count.
        tvHomeYellow.setText(isNullNumber(info.getS_info().getHome_yellow()) ? "" : info.getS_info().getHome_yellow());
        tvHomeYellow.setVisibility(isNullNumber(info.getS_info().getHome_yellow()) ? GONE : VISIBLE);

        tvHomeRed.setText(isNullNumber(info.getS_info().getHome_red()) ? "" : info.getS_info().getHome_red());
        tvHomeRed.setVisibility(isNullNumber(info.getS_info().getHome_red()) ? GONE : VISIBLE);

        tvHomeJq.setText(isNullNumber(info.getS_info().getHome_jq()) ? "" : info.getS_info().getHome_jq());
        tvHomeJq.setVisibility(isNullNumber(info.getS_info().getHome_jq()) ? GONE : VISIBLE);

        tvVisitYellow.setText(isNullNumber(info.getS_info().getVisitor_yellow()) ? "" : info.getS_info().getVisitor_yellow());
        tvVisitYellow.setVisibility(isNullNumber(info.getS_info().getVisitor_yellow()) ? GONE : VISIBLE);

        tvVisitRed.setText(isNullNumber(info.getS_info().getVisitor_red()) ? "" : info.getS_info().getVisitor_red());
        tvVisitRed.setVisibility(isNullNumber(info.getS_info().getVisitor_red()) ? GONE : VISIBLE);

        tvVisitJq.setText(isNullNumber(info.getS_info().getVisitor_jq()) ? "" : info.getS_info().getVisitor_jq());
        tvVisitJq.setVisibility(isNullNumber(info.getS_info().getVisitor_jq()) ? GONE : VISIBLE);
        tvScore.setText("0 - 0");
        status = !TextUtils.isEmpty(info.getS_info().getStatus()) ? info.getS_info().getStatus() : "";
        // Resets to the not-started layout on every call, because only the "1" and "2" branches
        // switch to llNow; without this, a view reused for a cancelled match would keep the
        // previous in-play layout and animation.
        llNow.setVisibility(GONE);
        llWill.setVisibility(VISIBLE);
        ivTimeGif.setVisibility(GONE);
        // Case "1" has no break, so after starting the animation it runs all of case "2". The
        // default branch sits before "3", but "3" to "7" still match by value; default runs only
        // for other strings, including "".
        switch (status) {
            case "1"://进行中，继续执行 "2" 的展示
                ivTimeGif.setVisibility(VISIBLE);
                RequestOptions requestOptions = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(getContext())
                        .load(R.mipmap.icon_shine_red_1)
                        .apply(requestOptions)
                        .into(ivTimeGif);
            case "2"://完赛
                llNow.setVisibility(VISIBLE);
                llWill.setVisibility(GONE);
                tvScore.setText(info.getS_info().getHome_num() + " - " + info.getS_info().getVisitor_num());//已开赛
                boolean end = "2".equals(status);
                int progress;
                // match_time doubles as the minute: the literal "中场" maps to 45, and anything else
                // goes through MathUtils.getStringToInt.
                if ("中场".equals(info.getS_info().getMatch_time())) {
                    progress = 45;
                } else {
                    progress = MathUtils.getStringToInt(info.getS_info().getMatch_time());
                }
                tvTime.setText(String.valueOf(info.getS_info().getMatch_time()));
                // Status "2" always draws the bar at 90 and ignores the parsed minute; only status
                // "1" uses progress.
                progessItemV1.setData(end ? 90 : progress);
                msvItemTop.setMatchDetail(true);
                msvItemTop.setDataList(info.getS_info().getWzzb(), true);
                //射正球门
                if (info.getS_info().getJstj() != null && info.getS_info().getJstj().getJstj21() != null) {
                    // Each stat row is filled only when getJstj() and its sub-entry are non-null;
                    // otherwise it keeps whatever an earlier setData call put there.
                    viewSzqm.setData(info.getS_info().getJstj().getJstj21().getHome(), info.getS_info().getJstj().getJstj21().getAway(), "射正球门");
                }
                //射偏球门
                if (info.getS_info().getJstj() != null && info.getS_info().getJstj().getJstj22() != null) {
                    viewSpqm.setData(info.getS_info().getJstj().getJstj22().getHome(), info.getS_info().getJstj().getJstj22().getAway(), "射偏球门");
                }
                //进攻
                if (info.getS_info().getJstj() != null && info.getS_info().getJstj().getJstj23() != null) {
                    viewJg.setData(info.getS_info().getJstj().getJstj23().getHome(), info.getS_info().getJstj().getJstj23().getAway(), "进攻");
                }
                //危险进攻
                if (info.getS_info().getJstj() != null && info.getS_info().getJstj().getJstj24() != null) {
                    viewWxjg.setData(info.getS_info().getJstj().getJstj24().getHome(), info.getS_info().getJstj().getJstj24().getAway(), "危险进攻");
                }
                //球权
                if (info.getS_info().getJstj() != null && info.getS_info().getJstj().getJstj25() != null) {
                    viewQq.setDataBFH(info.getS_info().getJstj().getJstj25().getHome(), info.getS_info().getJstj().getJstj25().getAway(), "球权");
                }

                break;
            // Covers not-started and unknown statuses: the time label gets a fixed text, and
            // tvVisitOdds, which held the live odds line, is overwritten with the start time
            // formatted by TimeUtils.stringSubYYYYMMDDHHmm.
            default:
                tvTime.setText("未");
                tvVisitOdds.setText(TimeUtils.stringSubYYYYMMDDHHmm(info.getS_info().getStart_time()));
                break;
            // Statuses "3" to "7" change only the time label; the odds, the "0 - 0" score and the
            // llWill layout stay as set above.
            case "3":
                tvTime.setText("取消");
                break;
            case "4":
                tvTime.setText("延迟");
                break;
            case "5":
                tvTime.setText("赛事异常");
                break;
            case "6":
                tvTime.setText("未出赛果");
                break;
            case "7":
                tvTime.setText("腰斩");
                break;
        }

        // Runs after the switch so the fixed finished label replaces the match_time text that case
        // "2" wrote.
        if ("2".equals(status)) {
            tvTime.setText("完赛");
        }
    }

    private boolean isNullNumber(String num) {
        if (TextUtils.isEmpty(num) || "0".equals(num)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Touches only tvDownTime and leaves status and layout visibility as they are.
     */
    public void updateTime(long downTime, long gameTime) {
        tvDownTime.setText(TimeUtils.changeType(downTime, gameTime));
    }
}
