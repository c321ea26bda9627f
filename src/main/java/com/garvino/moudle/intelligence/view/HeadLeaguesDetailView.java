/*
 * Shows a league header made of a non-scrolling list of matches and a row of up to three buttons
 * for match, rank and video. setData fills the adapter, decides which parts are visible and stores
 * the league name and type. onClick later reads these when tv_match, tv_rank or tv_video is tapped
 * through the binding class. It logs an analytics event for three league names and starts the
 * matching activity. Tapping a match row opens a basketball or football detail screen for that
 * row's schedule id.
 */
package com.garvino.moudle.intelligence.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.circles.act.CirclesVideoActivity;
import com.garvino.moudle.intelligence.act.LeagueMatchActivity;
import com.garvino.moudle.match.act.BasketballDetailActivity;
import com.garvino.moudle.match.act.FootballDetailActivity;
import com.dorberel.base.entity.index.LeaguesDetailHeadEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.utils.TimeUtils;

public class HeadLeaguesDetailView extends LinearLayout {

    RecyclerView rvMatch;
    TextView tvMatch;
    TextView tvRank;
    TextView tvVideo;
    LinearLayout llBtn;
    RelativeLayout rlMatch;
    /**
     * Set by setData and read by onClick; while it is null or empty, every button tap is ignored.
     */
    private String leagueName;
    private String type;//联赛类型

    public HeadLeaguesDetailView(Context context) {
        this(context, null);
    }

    /**
     * The layout is inflated before ButterKnife.bind, because binding looks up the children by id
     * and throws if they are absent.
     */
    public HeadLeaguesDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.head_leagues_detail_view, this);
        ButterKnife.bind(this);
        mAdapter = new BaseQuickAdapter<LeaguesDetailHeadEntity.MatchDataDTO, BaseViewHolder>(R.layout.item_league_match) {
            @Override
            protected void convert(BaseViewHolder helper, LeaguesDetailHeadEntity.MatchDataDTO item) {
                helper.setText(R.id.tv_left_name, item.getHome_team_name())
                        .setText(R.id.tv_right_name, item.getVisitor_team_name());
                ImageView ivLeft = helper.getView(R.id.iv_left);
                ImageView ivRight = helper.getView(R.id.iv_right);
                BitmapHelper.bind(ivLeft, item.getHome_team_logo());
                BitmapHelper.bind(ivRight, item.getVisitor_team_logo());
                TextView tvLeagueName = helper.getView(R.id.tv_league_name);
                TextView tvTime = helper.getView(R.id.tv_time);

                // For status "1" the first text shows match_time in red, with an apostrophe added
                // when MathUtils.getStringToInt yields more than zero, so a match_time of 67 shows
                // 67'. The second text shows the score as home - visitor at 16sp.
                if ("1".equals(item.getStatus())) {
                    boolean flag = MathUtils.getStringToInt(item.getMatch_time()) > 0;
                    tvLeagueName.setText(item.getMatch_time() + (flag ? "'" : ""));
                    tvTime.setText(item.getHome_num() + " - " + item.getVisitor_num());
                    tvLeagueName.setTextColor(getResources().getColor(R.color.sc_ff554b));
                    tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                } else if ("2".equals(item.getStatus())) {
                    tvLeagueName.setText(item.getMatch_time());
                    tvTime.setText(item.getHome_num() + " - " + item.getVisitor_num());
                    tvLeagueName.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
                    tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                } else {
                    tvLeagueName.setText(item.getRound_name());
                    tvTime.setText(TimeUtils.stringSubMMddHHmm(item.getStart_time2()));
                    tvLeagueName.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
                    tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                // The listener is replaced on every bind and captures this row's item, so a
                // recycled row opens the match it currently shows. Both targets receive
                // schedule_mid under "jump_url".
                helper.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (item.isBasketball()) {
                            getContext().startActivity(new Intent(getContext(), BasketballDetailActivity.class)
                                    .putExtra("jump_url", item.getSchedule_mid()));
                        } else {
                            getContext().startActivity(new Intent(getContext(), FootballDetailActivity.class)
                                    .putExtra("jump_url", item.getSchedule_mid()));
                        }
                    }
                });
            }
        };
        // Returning false stops the list from scrolling itself, so it does not consume vertical
        // drags.
        rvMatch.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvMatch.setAdapter(mAdapter);

    }

    private BaseQuickAdapter<LeaguesDetailHeadEntity.MatchDataDTO, BaseViewHolder> mAdapter;

    /**
     * A null data returns untouched, leaving the earlier content on screen. The name and type are
     * saved for onClick.
     */
    public void setData(LeaguesDetailHeadEntity data, String name, String type) {
        if (data == null) return;
        this.leagueName = name;
        this.type = type;
        mAdapter.setNewData(data.getData());
        // The whole match section is hidden when the list is empty.
        rlMatch.setVisibility(ListUtils.isEmpty(data.getData()) ? GONE : VISIBLE);

        // Without a menu_list the entire button row is hidden. Otherwise each button follows its
        // own flag, and video also needs both UserMgrImpl audit checks to be false.
        if (data.getMenu_list() != null) {
            llBtn.setVisibility(VISIBLE);
            tvMatch.setVisibility(data.getMenu_list().isSchedule() ? VISIBLE : GONE);
            tvRank.setVisibility(data.getMenu_list().isRank() ? VISIBLE : GONE);
            tvVideo.setVisibility(data.getMenu_list().isVideo() && !UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2() ? VISIBLE : GONE);
        } else {
            llBtn.setVisibility(GONE);
        }

    }

    public void onClick(View view) {
        int id = view.getId();
        // Nothing happens until setData stores a non-empty name. The check also keeps the string
        // switches below from receiving null, which would throw.
        if (TextUtils.isEmpty(leagueName)) return;
        if (id == R.id.tv_match) {
            // Only these three names log an event; any other name skips it but still navigates.
            switch (leagueName) {
                case "英超":
                    UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_premier_schedule));
                    break;
                case "西甲":
                    UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_laliga_schedule));
                    break;
                case "NBA":
                    UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_NBA_schedule));
                    break;
            }
            // Match and rank open the same activity with name and type, differing only in
            // extra_three: false here, true for rank.
            getContext().startActivity(new Intent(getContext(), LeagueMatchActivity.class)
                    .putExtra("jump_url", leagueName)
                    .putExtra("extra_two", type)
                    .putExtra("extra_three", false));


        } else if (id == R.id.tv_rank) {
            switch (leagueName) {
                case "英超":
                    UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_premier_rank));
                    break;
                case "西甲":
                    UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_laliga_rank));
                    break;
                case "NBA":
                    UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_NBA_rank));
                    break;
            }
            getContext().startActivity(new Intent(getContext(), LeagueMatchActivity.class)
                    .putExtra("jump_url", leagueName)
                    .putExtra("extra_two", type)
                    .putExtra("extra_three", true));
        } else if (id == R.id.tv_video) {
            switch (leagueName) {
                case "英超":
                    UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_premier_video));
                    break;
                case "西甲":
                    UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_laliga_video));
                    break;
                case "NBA":
                    UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_NBA_video));
                    break;
            }
            // The video screen receives only the league name, not the type.
            getContext().startActivity(new Intent(getContext(), CirclesVideoActivity.class)
                    .putExtra("jump_url", leagueName));
        }
    }
}
