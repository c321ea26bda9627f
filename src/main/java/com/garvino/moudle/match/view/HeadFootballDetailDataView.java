/*
 * Fills a match header layout from either a football or a basketball match entity. Each setData
 * overload resets visibility, picks labels and score views from the status string, binds team
 * logos and names, and finally hides the video row for audit users. The status and live flag it
 * stores are what onClick later forwards through OnCallback, so a click reports whatever the most
 * recent setData saw. Countdown values and data or live taps leave the view only through the
 * single registered OnCallback. updateTime just formats a tick into the countdown text.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.dorberel.base.entity.match.MatchBasketInfoEntity;
import com.dorberel.base.entity.match.MatchInfoEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.widget.MarqueeTextView;

/**
 * Describe: 头部信息布局
 */
public class HeadFootballDetailDataView extends LinearLayout {

    TextView tvTime;
    TextView tvHostScore;
    TextView tvColon;
    TextView tvVisitScore;
    RelativeLayout rlScore;
    View viewHostImgBg;
    ImageView ivHostTeamImg;
    FrameLayout llHost;
    TextView tvHostRank;
    MarqueeTextView tvHostTeamName;
    TextView tvHomeMain;
    LinearLayout llHostName;
    TextView tvHalfScore;
    View viewVisitImgBg;
    ImageView ivVisitTeamImg;
    FrameLayout llVisit;
    TextView tvVisitRank;
    MarqueeTextView tvVisitTeamName;
    TextView tvStatus;
    TextView topTime;
    TextView tvDownCount;
    TextView tvBasketballScore;
    LinearLayout llCountDown;
    ImageView ivGif;
    RelativeLayout rlAll;
    View viewCenter;
    TextView tvData;
    LinearLayout llVideo;

    /**
     * Set by the last setData call and read by onClick; false until the first setData.
     */
    private boolean isLive;

    /**
     * Status from the last setData, normalised to "" when the entity gives none; it stays null
     * before any setData, and onClick would pass that null on.
     */
    private String status;

    /**
     * Single listener, replaced by each setOnCallback call; every use checks for null, so without
     * one the countdown and click events are dropped.
     */
    private OnCallback onCallback;

    public HeadFootballDetailDataView(Context context) {
        this(context, null);
    }



    public HeadFootballDetailDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Inflates into this view itself, which is why ButterKnife.bind(this) can search this view
        // for the ids; binding must follow inflation or the required lookups fail.
        inflate(getContext(), R.layout.head_football_detail_data_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Renders a football match; a null entity leaves the view untouched, but getS_info() is
     * dereferenced without a check, so the entity must carry it.
     */
    public void setData(MatchInfoEntity info) {
        if (info == null) return;
        // Reset to a baseline first so a reused header keeps no scores or half-time text from an
        // earlier status; several of these are overridden a few lines below.
        tvStatus.setVisibility(VISIBLE);
        viewCenter.setVisibility(VISIBLE);
        rlScore.setVisibility(INVISIBLE);
        tvHalfScore.setVisibility(GONE);
        topTime.setVisibility(VISIBLE);
        // Normalising null or empty to "" keeps the switch below from throwing and sends such
        // entities to the default countdown branch.
        status = TextUtils.isEmpty(info.getS_info().getStatus()) ? "" : info.getS_info().getStatus();
        isLive = info.getS_info().isVideo();
        // Only statuses "1" and "2" count here. The video row shows if the match is live or this
        // is true, and the divider shows only when both hold, e.g. live with status "3" shows the
        // row with tvStatus but no tvData and no divider.
        boolean isGif = "1".equals(status) || "2".equals(status);
        tvStatus.setVisibility(isLive ? VISIBLE : GONE);
        tvData.setVisibility(isGif ? VISIBLE : GONE);
        llVideo.setVisibility(isLive || isGif ? VISIBLE : GONE);
        viewCenter.setVisibility((isLive && isGif) ? VISIBLE : GONE);
        // Rank views hide when the sort value is empty; their text is still set, but a missing
        // sort never shows.
        tvHostRank.setVisibility(TextUtils.isEmpty(info.getS_info().getHome_sort()) ? GONE : VISIBLE);
        tvVisitRank.setVisibility(TextUtils.isEmpty(info.getS_info().getVisitor_sort()) ? GONE : VISIBLE);
        tvHostRank.setText(String.format("排名：") + info.getS_info().getHome_sort());
        tvVisitRank.setText(String.format("排名：") + info.getS_info().getVisitor_sort());
        llCountDown.setVisibility(GONE);
        switch (status) {
            case "1":
                // Only status "1" shows the match time and loads R.mipmap.ic_ing into ivGif,
                // caching the transformed resource on disk.
                topTime.setText(info.getS_info().getMatch_time());
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);//缓存GIF文件的转换过程
                Glide.with(getContext()).load(R.mipmap.ic_ing).apply(options).into(ivGif);
                tvHalfScore.setVisibility(VISIBLE);
                // Half-time score formatted as (home-visitor), e.g. 1 and 0 give "(1-0)".
                tvHalfScore.setText(String.format("(%1$s-%2$s)", info.getS_info().getHome_bc_num(), info.getS_info().getVisitor_bc_num()));
                rlScore.setVisibility(VISIBLE);
                tvHostScore.setText(info.getS_info().getHome_num());
                tvVisitScore.setText(info.getS_info().getVisitor_num());
                break;
            case "2":
                topTime.setText("完赛");
                tvHalfScore.setVisibility(VISIBLE);
                tvHalfScore.setText(String.format("(%1$s-%2$s)", info.getS_info().getHome_bc_num(), info.getS_info().getVisitor_bc_num()));
                rlScore.setVisibility(VISIBLE);
                tvHostScore.setText(info.getS_info().getHome_num());
                tvVisitScore.setText(info.getS_info().getVisitor_num());
                break;
            case "3":
                // 取消,
                topTime.setText("取消");
                break;
            case "4":
                // 延迟,
                topTime.setText("延迟");
                break;
            case "5":
                //比分结果不对
                topTime.setText("比赛结果不对");
                break;
            case "6":
                // 未出赛果,
                topTime.setText("未出赛果");
                break;
            case "7":
                //腰斩
                topTime.setText("腰斩");
                break;
            // Any other status, including "", is treated as not yet started: the countdown row
            // shows and the remaining time is handed to the callback.
            default:
                topTime.setText("");
                llCountDown.setVisibility(VISIBLE);
                if (onCallback != null) {
                    // Remaining time is start_time parsed with the given pattern minus the user
                    // manager's current time, so a start one minute ahead yields 60000 if both are
                    // in milliseconds; a start already past gives a negative value, passed on
                    // unchanged.
                    onCallback.onCountDown(TimeUtils.stringToLong(info.getS_info().getStart_time(), "yyyy-MM-dd HH:mm:ss") - UserMgrImpl.getInstance().getCurrTime());
                }
                break;
        }

        BitmapHelper.bindWH(ivHostTeamImg, info.getS_info().getHome_team_img(), R.mipmap.ic_football_host, R.mipmap.ic_football_host);
        String hostTeamName = info.getS_info().getHome_team_name() + "(主)";
        tvHostTeamName.setText(hostTeamName);
        // More than 8 characters switches to a scrolling single line; the focus settings are there
        // because an Android marquee only runs on a focused or selected TextView. The suffix
        // counts, so a 6-character name plus the 3-character "(主)" makes 9 and triggers it.
        if (hostTeamName.length() > 8) {
            tvHostTeamName.setMarqueeRepeatLimit(Integer.MAX_VALUE);
            tvHostTeamName.setFocusable(true);
            tvHostTeamName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvHostTeamName.setSingleLine();
            tvHostTeamName.setFocusableInTouchMode(true);
            tvHostTeamName.setHorizontallyScrolling(true);
        }
        BitmapHelper.bindWH(ivVisitTeamImg, info.getS_info().getVisit_team_img(), R.mipmap.ic_football_visitor, R.mipmap.ic_football_visitor);
        String visitorTeamName = TextUtils.isEmpty(info.getS_info().getVisitor_team_name()) ? "" : info.getS_info().getVisitor_team_name();
        tvVisitTeamName.setText(visitorTeamName);
        if (visitorTeamName.length() > 8) {
            tvVisitTeamName.setMarqueeRepeatLimit(Integer.MAX_VALUE);
            tvVisitTeamName.setFocusable(true);
            tvVisitTeamName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvVisitTeamName.setSingleLine();
            tvVisitTeamName.setFocusableInTouchMode(true);
            tvVisitTeamName.setHorizontallyScrolling(true);
        }
        // Runs last so that either audit flag overrides the video-row visibility computed above.
        if (UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2()) {
            llVideo.setVisibility(GONE);
        }
    }

    /**
     * Basketball counterpart with the same reset, status switch and audit check, but the left
     * views (named host) show the visitor and the right views show the home team.
     */
    public void setData(MatchBasketInfoEntity info) {
        if (info == null) return;
        tvStatus.setVisibility(VISIBLE);
        viewCenter.setVisibility(VISIBLE);
        rlScore.setVisibility(INVISIBLE);
        tvHalfScore.setVisibility(GONE);
        topTime.setVisibility(VISIBLE);
        status = TextUtils.isEmpty(info.getS_info().getStatus()) ? "" : info.getS_info().getStatus();
        isLive = info.getS_info().isVideo();
        boolean isGif = "1".equals(status) || "2".equals(status);
        tvStatus.setVisibility(isLive ? VISIBLE : GONE);
        tvData.setVisibility(isGif ? VISIBLE : GONE);
        llVideo.setVisibility(isLive || isGif ? VISIBLE : GONE);
        viewCenter.setVisibility((isLive && isGif) ? VISIBLE : GONE);
        // Ranks follow the side layout: visitor sort goes on the left rank view and home sort on
        // the right.
        tvHostRank.setVisibility(TextUtils.isEmpty(info.getS_info().getVisitor_sort()) ? GONE : VISIBLE);
        tvVisitRank.setVisibility(TextUtils.isEmpty(info.getS_info().getHome_sort()) ? GONE : VISIBLE);
        tvHostRank.setText(String.format("排名：") + info.getS_info().getVisitor_sort());
        tvVisitRank.setText(String.format("排名：") + info.getS_info().getHome_sort());
        llCountDown.setVisibility(GONE);
        switch (status) {
            case "1":
                topTime.setText(info.getS_info().getMatch_time());
                tvHalfScore.setVisibility(VISIBLE);
                // Basketball shows guest_half in parentheses and the full-game result in
                // tvBasketballScore instead of the two score views in rlScore, which stays
                // invisible.
                tvHalfScore.setText(String.format("(%s)", info.getS_info().getGuest_half()));
                tvBasketballScore.setVisibility(VISIBLE);
                tvBasketballScore.setText(info.getS_info().getResult_qcbf());
                break;
            case "2":
                topTime.setText("完赛");
                tvHalfScore.setVisibility(VISIBLE);
                tvHalfScore.setText(String.format("(%s)", info.getS_info().getGuest_half()));
                tvBasketballScore.setVisibility(VISIBLE);
                tvBasketballScore.setText(info.getS_info().getResult_qcbf());
                break;
            case "3":
                // 取消,
                topTime.setText("取消");
                break;
            case "4":
                // 延迟,
                topTime.setText("延迟");
                break;
            case "5":
                //比分结果不对
                topTime.setText("比赛结果不对");
                break;
            case "6":
                // 未出赛果,
                topTime.setText("未出赛果");
                break;
            case "7":
                //腰斩
                topTime.setText("腰斩");
                break;
            default:
                topTime.setText("");
                llCountDown.setVisibility(VISIBLE);
                if (onCallback != null) {
                    // Current time here is System.currentTimeMillis plus getSysTimeDiff times
                    // 1000L, so the diff is read as seconds: a diff of 5 adds 5000 ms. The L
                    // suffix makes the product a long.
                    onCallback.onCountDown(TimeUtils.stringToLong(info.getS_info().getStart_time(), "yyyy-MM-dd HH:mm:ss") - (System.currentTimeMillis() + UserMgrImpl.getInstance().getSysTimeDiff() * 1000L));
                }
                break;
        }

        // 篮球客队在左侧，主队在右侧
        BitmapHelper.bindWH(ivHostTeamImg, info.getS_info().getVisit_team_img(), R.mipmap.ic_basketball_visitor, R.mipmap.ic_basketball_visitor);
        String hostTeamName = TextUtils.isEmpty(info.getS_info().getVisitor_team_name()) ? "" : info.getS_info().getVisitor_team_name();
        tvHostTeamName.setText(hostTeamName);
        if (hostTeamName.length() > 8) {
            tvHostTeamName.setMarqueeRepeatLimit(Integer.MAX_VALUE);
            tvHostTeamName.setFocusable(true);
            tvHostTeamName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvHostTeamName.setSingleLine();
            tvHostTeamName.setFocusableInTouchMode(true);
            tvHostTeamName.setHorizontallyScrolling(true);
        }
        BitmapHelper.bindWH(ivVisitTeamImg, info.getS_info().getHome_team_img(), R.mipmap.ic_basketball_host, R.mipmap.ic_basketball_host);
        // The suffix is added only when the home name is non-empty; an empty name stays "", so the
        // length check below does not fire.
        String visitorTeamName = TextUtils.isEmpty(info.getS_info().getHome_team_name()) ? "" : info.getS_info().getHome_team_name() + "(主)";
        tvVisitTeamName.setText(visitorTeamName);
        if (visitorTeamName.length() > 8) {
            tvVisitTeamName.setMarqueeRepeatLimit(Integer.MAX_VALUE);
            tvVisitTeamName.setFocusable(true);
            tvVisitTeamName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvVisitTeamName.setSingleLine();
            tvVisitTeamName.setFocusableInTouchMode(true);
            tvVisitTeamName.setHorizontallyScrolling(true);
        }
        if (UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2()) {
            llVideo.setVisibility(GONE);
        }
    }

    /**
     * Only writes the TimeUtils.changeType text into tvDownCount and changes no visibility, so the
     * text is seen only while a setData default branch has the countdown row shown.
     */
    public void updateTime(long curTime, long startTime) {
        tvDownCount.setText(TimeUtils.changeType(curTime, startTime));
    }

    /**
     * Receives clicks from the listeners the binding attaches to tv_status and tv_data; any other
     * id does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_status:
                // Passes the live flag and status captured by the last setData, not a fresh read
                // of the entity.
                if (onCallback != null) onCallback.onLive(isLive, status);
                break;
            case R.id.tv_data:
                if (onCallback != null) onCallback.onData();
                break;

        }
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    /**
     * Events leaving the header: onCountDown gets the remaining time computed in setData's default
     * branch, onData fires on a tvData tap and onLive on a tvStatus tap.
     */
    public interface OnCallback {

        void onCountDown(long time);

        void onData();

        void onLive(boolean isLive, String status);

    }

}
