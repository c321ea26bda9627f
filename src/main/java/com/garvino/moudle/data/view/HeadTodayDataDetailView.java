/*
 * A match detail header showing both teams' names, logos and ranks, a toolbar title built from the
 * league name and start time, and a score area that depends on the match status. setData lays out
 * the home team on the left; setDataBasketball puts the visitor on the left and reverses every
 * paired value to match. Back and share clicks are forwarded to an optional OnCallback.
 */
package com.garvino.moudle.data.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvino.R;
import com.dorberel.base.entity.match.FootballItemEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.widget.MarqueeTextView;

public class HeadTodayDataDetailView extends LinearLayout {


    /**
     * Despite its prefix, this is the toolbar's TextView title.
     */
    @BindView(R.id.tv_toolbar_title)
    TextView ivToolbarTitle;

    @BindView(R.id.rl_all)
    RelativeLayout rlAll;

    @BindView(R.id.ll_host_name)
    LinearLayout llHostName;

    @BindView(R.id.host_team_name)
    MarqueeTextView tvHostTeamName;

    @BindView(R.id.visit_team_name)
    MarqueeTextView tvVisitTeamName;

    @BindView(R.id.host_team_img)
    ImageView ivHostTeamImg;

    @BindView(R.id.visit_team_img)
    ImageView ivVisitTeamImg;

    @BindView(R.id.host_rank)
    TextView tvHostRank;

    @BindView(R.id.visit_rank)
    TextView tvVisitRank;

    @BindView(R.id.view_host_img_bg)
    View viewHostImgBg;

    @BindView(R.id.view_visit_img_bg)
    View viewVisitImgBg;

    @BindView(R.id.tv_score)
    TextView tvScore;

    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;

    @BindView(R.id.ll_host)
    FrameLayout llHost;

    @BindView(R.id.ll_visit)
    FrameLayout llVisit;

    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.rl_head)
    RelativeLayout rlHead;

    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;

    /**
     * Optional listener for back and share clicks. It stays null until setOnCallback is called.
     */
    private OnCallback onCallback;

    public HeadTodayDataDetailView(Context context) {
        this(context, null);
    }

    public HeadTodayDataDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(attrs);
    }

    /**
     * Inflation must come before ButterKnife.bind, because every bound id and both click targets
     * live in the inflated layout.
     */
    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.head_today_data_detail, this);
        ButterKnife.bind(this);
    }

    /**
     * Requires a non-null entity. The background is set on every call, so the same view can switch
     * between the football and basketball images.
     */
    public void setData(FootballItemEntity itemEntity) {

        rlAll.setBackgroundResource(R.mipmap.ic_match_football_detail_head);

        tvHostTeamName.setText(itemEntity.getHome_team_name());
        tvVisitTeamName.setText(itemEntity.getVisitor_team_name());
        BitmapHelper.bind(ivHostTeamImg, itemEntity.getHome_team_logo());
        BitmapHelper.bind(ivVisitTeamImg, itemEntity.getVisitor_team_logo());
        // The rank text is a fixed label plus the raw sort value, so a null sort prints as "null".
        tvHostRank.setText("排行：" + itemEntity.getHome_sort());
        tvVisitRank.setText("排行：" + itemEntity.getVisitor_sort());

        // start_time is a string turned into a long before formatting. With a league name "L" the
        // title becomes "L", a newline, then the time; with an empty name it is the time alone.
        if (TextUtils.isEmpty(itemEntity.getL_name())) {
            ivToolbarTitle.setText(TimeUtils.transferLongToDate("yyyy-MM-dd HH:mm", MathUtils.getStringToLong(itemEntity.getStart_time())));
        } else {
            ivToolbarTitle.setText(itemEntity.getL_name() + "\n" + TimeUtils.transferLongToDate("yyyy-MM-dd HH:mm", MathUtils.getStringToLong(itemEntity.getStart_time())));
        }
        // A null or empty status becomes "" and falls through to the not-started branch.
        String status = TextUtils.isEmpty(itemEntity.getStatus()) ? "" : itemEntity.getStatus();
        switch (status) {
            // Status "1" shows match_time in the status slot and reuses tvStartTime for the bc
            // pair, so 1 and 0 display as "(1-0)", while the main score reads like "2 - 1".
            case "1":
                tvStatus.setText(itemEntity.getMatch_time());
                tvStartTime.setVisibility(View.VISIBLE);
                tvStartTime.setText(String.format("(%1$s-%2$s)", itemEntity.getHome_bc_num(), itemEntity.getVisitor_bc_num()));
                tvScore.setText(itemEntity.getHome_num() + " - " + itemEntity.getVisitor_num());
                break;
            // Status "2" uses the same layout as "1", but the status slot gets a fixed finished
            // label instead of match_time.
            case "2":
                tvStatus.setText("完赛");
                tvStartTime.setVisibility(View.VISIBLE);
                tvStartTime.setText(String.format("(%1$s-%2$s)", itemEntity.getHome_bc_num(), itemEntity.getVisitor_bc_num()));
                tvScore.setText(itemEntity.getHome_num() + " - " + itemEntity.getVisitor_num());
                break;
            // Any other status hides the bracket line and shows "VS" in place of a score.
            default:
                tvStatus.setText("未开赛");
                tvStartTime.setVisibility(View.GONE);
                tvScore.setText("VS");
                break;
        }
    }

    /**
     * Same steps as setData, but the "host" views receive the visiting team's values and the
     * "visit" views the home team's.
     */
    public void setDataBasketball(FootballItemEntity itemEntity) {

        rlAll.setBackgroundResource(R.mipmap.ic_match_basketball_detail_head);

        // basketball shows the visiting team on the left
        tvHostTeamName.setText(itemEntity.getVisitor_team_name());
        tvVisitTeamName.setText(itemEntity.getHome_team_name());
        BitmapHelper.bind(ivHostTeamImg, itemEntity.getVisitor_team_logo());
        BitmapHelper.bind(ivVisitTeamImg, itemEntity.getHome_team_logo());
        tvHostRank.setText("排行：" + itemEntity.getVisitor_sort());
        tvVisitRank.setText("排行：" + itemEntity.getHome_sort());


        if (TextUtils.isEmpty(itemEntity.getL_name())) {
            ivToolbarTitle.setText(TimeUtils.transferLongToDate("yyyy-MM-dd HH:mm", MathUtils.getStringToLong(itemEntity.getStart_time())));
        } else {
            ivToolbarTitle.setText(itemEntity.getL_name() + "\n" + TimeUtils.transferLongToDate("yyyy-MM-dd HH:mm", MathUtils.getStringToLong(itemEntity.getStart_time())));
        }
        String status = TextUtils.isEmpty(itemEntity.getStatus()) ? "" : itemEntity.getStatus();
        switch (status) {
            case "1":
                tvStatus.setText(itemEntity.getMatch_time());
                tvStartTime.setVisibility(View.VISIBLE);
                // The bc pair and the score are reversed too, so each number sits on the side of
                // its own team.
                tvStartTime.setText(String.format("(%1$s-%2$s)", itemEntity.getVisitor_bc_num(), itemEntity.getHome_bc_num()));
                tvScore.setText(itemEntity.getVisitor_num() + " - " + itemEntity.getHome_num());
                break;
            case "2":
                tvStatus.setText("完赛");
                tvStartTime.setVisibility(View.VISIBLE);
                tvStartTime.setText(String.format("(%1$s-%2$s)", itemEntity.getVisitor_bc_num(), itemEntity.getHome_bc_num()));
                tvScore.setText(itemEntity.getVisitor_num() + " - " + itemEntity.getHome_num());
                break;
            default:
                tvStatus.setText("未开赛");
                tvStartTime.setVisibility(View.GONE);
                tvScore.setText("VS");
                break;
        }

    }


    /**
     * Both ids route here through the generated binding, and v.getId() picks which callback method
     * runs.
     */
    @OnClick({R.id.iv_toolbar_back, R.id.iv_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_share:
                // Without a callback, a share click does nothing.
                if (null != this.onCallback) {
                    this.onCallback.onShare();
                }
                break;
            case R.id.iv_toolbar_back:
                if (null != this.onCallback) {
                    this.onCallback.onBack();
                }
                break;
        }
    }

    /**
     * Only one callback is held; setting a new one replaces the old, and null turns forwarding
     * off.
     */
    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }


    /**
     * Implemented by the host screen to handle the share and back buttons.
     */
    public interface OnCallback {

        void onShare();

        void onBack();
    }
}
