/*
 * Header for a match detail screen. setData shows the league and round as the toolbar title, a
 * start-time subtitle, both teams' names, logos and ranks, and the comment count from a
 * CommunityMatchDetailEntity. It also holds a two-option comment sort toggle: tapping the time or
 * hot option restyles both options through updateSortUI and then calls the matching
 * ArticleHeadCallback method. Back and share taps are forwarded the same way. No click has any
 * effect, not even the sort highlight, until setCallback supplies a callback.
 */
package com.garvino.moudle.circles.view;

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
import com.garvino.main.view.StatusBarHeight;
import com.dorberel.base.entity.circle.CommunityMatchDetailEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.widget.MarqueeTextView;

public class HeadCommunityMatchDetailView extends LinearLayout {

    public HeadCommunityMatchDetailView(Context context) {
        this(context, null);
    }

    /**
     * Both constructors end in initView, so inflation and binding happen once per instance before
     * any field is used.
     */
    public HeadCommunityMatchDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    @BindView(R.id.status_bar)
    StatusBarHeight statusBar;
    @BindView(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    @BindView(R.id.iv_toolbar_title)
    TextView ivToolbarTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;

    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.view_host_img_bg)
    View viewHostImgBg;
    @BindView(R.id.iv_host_team_img)
    ImageView ivHostTeamImg;
    @BindView(R.id.ll_host)
    FrameLayout llHost;
    @BindView(R.id.tv_host_team_name)
    MarqueeTextView tvHostTeamName;
    @BindView(R.id.ll_host_name)
    LinearLayout llHostName;
    @BindView(R.id.view_visit_img_bg)
    View viewVisitImgBg;
    @BindView(R.id.iv_visit_team_img)
    ImageView ivVisitTeamImg;
    @BindView(R.id.ll_visit)
    FrameLayout llVisit;
    @BindView(R.id.tv_visit_team_name)
    MarqueeTextView tvVisitTeamName;
    @BindView(R.id.tv_host_rank)
    TextView tvHostRank;
    @BindView(R.id.tv_visit_rank)
    TextView tvVisitRank;

    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.tv_all_comment)
    TextView tvAllComment;
    @BindView(R.id.tv_time_sort)
    TextView tvTimeSort;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_hot_sort)
    TextView tvHotSort;
    @BindView(R.id.ll_match)
    LinearLayout llMatch;


    private ArticleHeadCallback callback;
    /**
     * Holds the last non-null entity passed to setData.
     */
    private CommunityMatchDetailEntity entity;

    /**
     * The layout must be inflated before ButterKnife.bind, because binding throws on any required
     * id that is absent.
     */
    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.head_community_match_detail_view, this);
        ButterKnife.bind(this);
    }

    /**
     * A null entity is ignored and the previous content stays on screen.
     */
    public void setData(CommunityMatchDetailEntity entity) {
        if (entity == null) return;

        this.entity = entity;
        // An empty or null round leaves the league name alone as the title. Otherwise the format
        // puts the round after the name, so league "L" with round "5" gives "L 第5轮".
        if (TextUtils.isEmpty(entity.getRound_num())) {
            ivToolbarTitle.setText(entity.getL_name());
        } else {
            ivToolbarTitle.setText(String.format("%1$s 第%2$s轮", entity.getL_name(), entity.getRound_num()));
        }

        tvSubTitle.setText(entity.getStart_time2());
        tvHostTeamName.setText(entity.getHome_team_name());
        tvVisitTeamName.setText(entity.getVisitor_team_name());

        BitmapHelper.bind(ivHostTeamImg, entity.getHome_team_logo());
        BitmapHelper.bind(ivVisitTeamImg, entity.getVisitor_team_logo());

        tvHostRank.setText(entity.getHome_sort());
        tvVisitRank.setText(entity.getVisitor_sort());


        // The count follows a fixed label and a space, for example a count of 8 gives "全部评论 8".
        tvAllComment.setText("全部评论 " + entity.getComment_num());

    }

    /**
     * type 1 highlights the time option and 2 highlights the hot option; any other value shows
     * both as unselected. For type 1, ll_time gets the highlighted background, the time text turns
     * white and the time icon switches to its light version, while the hot option gets a
     * transparent background and dark text. Only the time option has an icon to swap.
     */
    private void updateSortUI(int type) {
        llTime.setBackgroundResource(type == 1 ? R.drawable.bg_ff554b_c15 : R.drawable.bg_tran);
        tvHotSort.setBackgroundResource(type == 2 ? R.drawable.bg_ff554b_c15 : R.drawable.bg_tran);

        tvTimeSort.setTextColor(getResources().getColor(type == 1 ? R.color.white : R.color.txt_333333));
        tvHotSort.setTextColor(getResources().getColor(type == 2 ? R.color.white : R.color.txt_333333));
        ivTime.setImageResource(type == 1 ? R.mipmap.ic_infos_time : R.mipmap.ic_infos_time_black);
    }

    @OnClick({R.id.iv_toolbar_back,R.id.iv_share, R.id.ll_time, R.id.tv_hot_sort})
    public void onClick(View view) {
        // Returning before the switch means the sort highlight also stays unchanged while no
        // callback is set.
        if (callback == null) return;
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                callback.onBack();
                break;


            case R.id.iv_share:
                callback.onShare();
                break;

            case R.id.ll_time:
                // The highlight is applied before the callback runs. Tapping the option that is
                // already selected restyles it the same way and calls the callback again, because
                // nothing here checks for a repeat.
                updateSortUI(1);
                callback.onTimeSort();
                break;

            case R.id.tv_hot_sort:
                updateSortUI(2);
                callback.onHotSort();
                break;

        }
    }


    public void setCallback(ArticleHeadCallback callback) {
        this.callback = callback;
    }

    public interface ArticleHeadCallback {
        void onBack();

        void onShare();

        void onTimeSort();

        void onHotSort();

        void onExpert();
    }
}
