/*
 * Renders one football match row from a FootballItemEntity. The constructor inflates the
 * item_football layout into this LinearLayout, binds the child views and prepares two compound
 * icons. setData then sets the text, colour and visibility of every view, branching on status: "1"
 * is in progress, "2" is ended, and any other value is not started. setData also stores the
 * schedule mid in mId, which onClick later reads when rl_qb is tapped to open
 * FootballDetailActivity. Star taps go to the listener given to setCallback, but only for a
 * logged-in user.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.match.act.FootballDetailActivity;
import com.garvino.utils.BgUtils;
import com.dorberel.base.entity.match.FootballItemEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.TimeUtils;

/**
 * A row may be refilled many times, so setData sets each view's visibility in both directions
 * rather than relying on layout defaults.
 */
public class FootballCompt extends LinearLayout {

    @BindView(R.id.iv_item_team)
    TextView ivItemTeam;
    @BindView(R.id.tv_item_team)
    TextView tvItemTeam;
    @BindView(R.id.tv_item_pass_time)
    TextView tvItemPassTime;
    @BindView(R.id.iv_time_gif)
    ImageView ivTimeGif;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.iv_star)
    ImageView ivStar;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_item_top_name)
    TextView tvItemTopName;
    @BindView(R.id.iv_left_img)
    ImageView ivLeftImg;
    @BindView(R.id.tv_item_bottom_name)
    TextView tvItemBottomName;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.tv_half_score)
    TextView tvHalfScore;
    @BindView(R.id.tv_shoot)
    TextView tvShoot;
    @BindView(R.id.tv_possession)
    TextView tvPossession;
    @BindView(R.id.tv_corner)
    TextView tvCorner;
    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.tv_yellow)
    TextView tvYellow;
    @BindView(R.id.ll_score)
    LinearLayout llScore;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_left_one)
    TextView tvLeftOne;
    @BindView(R.id.tv_left_two)
    TextView tvLeftTwo;
    @BindView(R.id.tv_right_one)
    TextView tvRightOne;
    @BindView(R.id.tv_right_two)
    TextView tvRightTwo;
    @BindView(R.id.view_score_position)
    View viewScorePosition;
    @BindView(R.id.rl_qb)
    RelativeLayout rlQb;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_article_num)
    TextView tvArticleNum;
    @BindView(R.id.tv_qb)
    TextView tvQb;
    @BindView(R.id.tv_squad)
    TextView tvSquad;
    @BindView(R.id.tv_home_rank)
    TextView tvHomeRank;
    @BindView(R.id.tv_visit_rank)
    TextView tvVisitRank;
    @BindView(R.id.ll_visit_name)
    LinearLayout llVisitName;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.ll_all_type)
    LinearLayout llAllType;

    /**
     * Set by each setData call; while it is null or empty, tapping rl_qb does nothing.
     */
    private String mId;
    /**
     * drawableZb and drawableWs are built once in the constructor and reused as the left compound
     * icon of tvHalfScore.
     */
    Drawable drawableZb;
    Drawable drawableWs;
    /**
     * Invoked by star taps only; it may stay null, and onClick checks for that.
     */
    private OnClickListener callback;

    public FootballCompt(Context context) {
        this(context, null);
    }

    public FootballCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflate must come before ButterKnife.bind, because binding looks each required id up
        // in the inflated children and fails if one is absent.
        inflate(context, R.layout.item_football, this);
        ButterKnife.bind(this);
        drawableZb = getResources().getDrawable(R.mipmap.ic_video_zb);
        // setCompoundDrawables draws with the drawable's own bounds, so without this setBounds the
        // icon would have empty bounds and not show.
        drawableZb.setBounds(0, 0, drawableZb.getMinimumWidth(), drawableZb.getMinimumHeight());
        drawableWs = getResources().getDrawable(R.mipmap.ic_video_ws);
        drawableWs.setBounds(0, 0, drawableWs.getMinimumWidth(), drawableWs.getMinimumHeight());
    }

    /**
     * A null item returns early and leaves the previous row's content on screen.
     */
    public void setData(FootballItemEntity item) {
        if (item == null) {
            return;
        }
        mId = item.getSchedule_mid();

        //分割线
        viewLine.setVisibility(item.isShowLine() ? VISIBLE : GONE);
        //通用数据
        ivItemTeam.setText(item.getL_name() +
                (TextUtils.isEmpty(item.getRound_num()) ? "" : " " + item.getRound_num())
                + (TextUtils.isEmpty(item.getS_name()) ? "" : " " + item.getS_name()));
        // The league label colour is chosen by BgUtils from the league name.
        ivItemTeam.setTextColor(getResources().getColor(BgUtils.getGoodTextColors(item.getL_name())));
        // An in-progress match shows only "HH:mm"; other statuses use "MM-dd  HH:mm". The label is
        // visible only for status "1" or "2".
        tvItemTeam.setText(TimeUtils.transferLongToDate("1".equals(item.getStatus()) ? "HH:mm" : "MM-dd  HH:mm", item.getStart_time_long()));
        tvItemTeam.setVisibility("2".equals(item.getStatus()) ||
                "1".equals(item.getStatus()) ? VISIBLE : GONE);
        tvItemTopName.setText(item.getHome_team_name());
        tvItemBottomName.setText(item.getVisitor_team_name());
        BitmapHelper.bindWH(ivLeftImg, item.getHome_team_logo(), R.mipmap.ic_football_host, R.mipmap.ic_football_host);
        BitmapHelper.bindWH(ivRightImg, item.getVisitor_team_logo(), R.mipmap.ic_football_visitor, R.mipmap.ic_football_visitor);

        //图标
        tvArticleNum.setText(String.format("方案%s", item.getArticles()));
        // The article count appears only when the item asks for it and neither audit flag on
        // UserMgrImpl is set.
        tvArticleNum.setVisibility(item.isShowArticles() && !UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2() ? VISIBLE : GONE);
        // The star is filled when ufs_id is non-empty and not "0"; for example, "0" or "" shows
        // the unfilled star.
        ivStar.setImageResource(!TextUtils.isEmpty(item.getUfs_id()) && !"0".equals(item.getUfs_id()) ? R.mipmap.item_match_star : R.mipmap.item_match_unstar);

        tvHomeRank.setText(String.format("[%s]", item.getHome_sort()));
        // A rank of "3" shows as "[3]"; any value that parses to 0 or less hides the label.
        tvHomeRank.setVisibility(MathUtils.getParseInt(item.getHome_sort()) > 0 ? VISIBLE : GONE);
        tvVisitRank.setText(String.format("[%s]", item.getVisitor_sort()));
        tvVisitRank.setVisibility(MathUtils.getParseInt(item.getVisitor_sort()) > 0 ? VISIBLE : GONE);

        tvQb.setVisibility(item.isQb() ? VISIBLE : GONE);
        tvSquad.setVisibility(item.isZr() ? VISIBLE : GONE);

        //注解
        tvNote.setText(item.getNote());
        tvNote.setVisibility(TextUtils.isEmpty(item.getNote()) ? GONE : VISIBLE);

        // hasQb holds only for status "0" with a non-empty home list. hasJstj holds for status "1"
        // or "2" when stats are present.
        boolean hasQb = !ListUtils.isEmpty(item.getHome_qb_list()) && "0".equals(item.getStatus());
        boolean hasJstj = ("1".equals(item.getStatus()) || "2".equals(item.getStatus())) && item.getJstj() != null;

        // With neither extra section, the note gets the fully rounded grey background; otherwise
        // it gets the bottom-rounded one.
        tvNote.setBackgroundResource(!hasQb && !hasJstj ? R.drawable.bg_f0f0f0_r4 : R.drawable.bg_fff0f0_bottom_r4);
        // The whole extra container is hidden only when there is no Qb data, no Jstj stats and no
        // note.
        llAllType.setVisibility(!hasQb && !hasJstj && TextUtils.isEmpty(item.getNote()) ? GONE : VISIBLE);

        if ("1".equals(item.getStatus())) {
            // The animated time icon is hidden when match_time equals either of these two
            // literals, and shown for every other in-progress value.
            ivTimeGif.setVisibility("中场".equals(item.getMatch_time()) || "点球".equals(item.getMatch_time()) ? GONE : VISIBLE);
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    ;
            // DiskCacheStrategy.RESOURCE makes Glide cache the decoded resource on disk, not the
            // source data.
            Glide.with(getContext()).load(R.mipmap.ic_time_red).apply(options).into(ivTimeGif);
            //进行中
            tvScore.setText(item.getHome_num() + "  -  " + item.getVisitor_num());
            tvScore.setTextColor(getResources().getColor(R.color.sc_ff554b));
            tvItemPassTime.setText(item.getMatch_time() + "");
            tvItemPassTime.setTextColor(getResources().getColor(R.color.sc_ff554b));
            // The label is shown when there is video or zb, and zb wins for both the text and the
            // icon.
            tvHalfScore.setVisibility(item.isVedio() || item.isZb() ? VISIBLE : GONE);
            tvHalfScore.setText(item.isZb() ? "直播" : "视频");
            tvHalfScore.setCompoundDrawables(item.isZb() ? drawableZb : drawableWs, null, null, null);

        } else if ("2".equals(item.getStatus())) {
            // For a finished match, only video is offered and the score is drawn in neutral grey.
            ivTimeGif.setVisibility(GONE);
            //结束
            tvScore.setText(item.getHome_num() + "  -  " + item.getVisitor_num());
            tvScore.setTextColor(getResources().getColor(R.color.txt_333333));
            tvItemPassTime.setText("完");
            tvItemPassTime.setTextColor(getResources().getColor(R.color.txt_999999));
            tvHalfScore.setVisibility(item.isVedio() ? VISIBLE : GONE);
            tvHalfScore.setText("视频");
            tvHalfScore.setCompoundDrawables(drawableWs, null, null, null);
        } else {
            // For a match not yet started, the score text reads "VS" and the time comes from
            // start_time2. Only zb can show the label.
            ivTimeGif.setVisibility(GONE);
            //未开赛
            tvItemPassTime.setText(TimeUtils.stringSubMMddHHmm(item.getStart_time2()));
            tvItemPassTime.setTextColor(getResources().getColor(R.color.txt_999999));
            tvScore.setText("VS");
            tvScore.setTextColor(getResources().getColor(R.color.txt_999999));
            tvHalfScore.setVisibility(item.isZb() ? VISIBLE : GONE);
            tvHalfScore.setText("直播");
            tvHalfScore.setCompoundDrawables(drawableZb, null, null, null);
        }
        // This runs after the status branches so that either audit flag hides tvHalfScore whatever
        // the status.
        if(UserMgrImpl.getInstance().isAuditStatues()||UserMgrImpl.getInstance().isAuditStatues2()){
            tvHalfScore.setVisibility(GONE);
        }

        // In-progress and ended matches show the stats row instead of the Qb block.
        if ("1".equals(item.getStatus()) || "2".equals(item.getStatus())) {
            rlQb.setVisibility(GONE);
            if (item.getJstj() != null) {
                llScore.setVisibility(VISIBLE);
                // Each stat is written as "home-away". jstj21, jstj25, jstj2, jstj3 and jstj4 feed
                // tvShoot, tvPossession, tvCorner, tvYellow and tvRed in that order.
                tvShoot.setText(item.getJstj().getJstj21().getHome() + "-" + item.getJstj().getJstj21().getAway());
                tvPossession.setText(item.getJstj().getJstj25().getHome() + "-" + item.getJstj().getJstj25().getAway());
                tvCorner.setText(item.getJstj().getJstj2().getHome() + "-" + item.getJstj().getJstj2().getAway());
                tvYellow.setText(item.getJstj().getJstj3().getHome() + "-" + item.getJstj().getJstj3().getAway());
                tvRed.setText(item.getJstj().getJstj4().getHome() + "-" + item.getJstj().getJstj4().getAway());
            } else {
                llScore.setVisibility(GONE);
            }
        } else {
            llScore.setVisibility(GONE);

            // For any other status, the Qb block appears when at least one of the two lists is
            // non-empty.
            if (ListUtils.isEmpty(item.getHome_qb_list()) && ListUtils.isEmpty(item.getVisitor_qb_list())) {
                rlQb.setVisibility(GONE);
            } else {
                int height;
                rlQb.setVisibility(VISIBLE);
                // The spacer starts at 15dp and grows to 30dp when either side has two or more
                // entries; only the first two entries of a side are shown. For example, with a
                // home list of one entry and a visitor list of three, the left side shows
                // tvLeftTwo only, the right side shows entries 0 and 1, and the height is 30dp.
                height = DimenTransitionUtil.dp2px(getContext(), 15);
                if (ListUtils.isEmpty(item.getHome_qb_list())) {
                    tvLeftOne.setVisibility(GONE);
                    tvLeftTwo.setVisibility(GONE);
                } else if (item.getHome_qb_list().size() == 1) {
                    // A single entry goes into the second slot, and the first slot is hidden.
                    tvLeftOne.setVisibility(GONE);
                    tvLeftTwo.setVisibility(VISIBLE);
                    tvLeftTwo.setText(item.getHome_qb_list().get(0));
                } else {
                    //如果有两个
                    tvLeftOne.setVisibility(VISIBLE);
                    tvLeftTwo.setVisibility(VISIBLE);
                    tvLeftOne.setText(item.getHome_qb_list().get(0));
                    tvLeftTwo.setText(item.getHome_qb_list().get(1));
                    height = DimenTransitionUtil.dp2px(getContext(), 30);
                }

                if (ListUtils.isEmpty(item.getVisitor_qb_list())) {
                    tvRightOne.setVisibility(GONE);
                    tvRightTwo.setVisibility(GONE);
                } else if (item.getVisitor_qb_list().size() == 1) {
                    tvRightOne.setVisibility(GONE);
                    tvRightTwo.setVisibility(VISIBLE);
                    tvRightTwo.setText(item.getVisitor_qb_list().get(0));
                } else {
                    tvRightOne.setVisibility(VISIBLE);
                    tvRightTwo.setVisibility(VISIBLE);
                    tvRightOne.setText(item.getVisitor_qb_list().get(0));
                    tvRightTwo.setText(item.getVisitor_qb_list().get(1));
                    height = DimenTransitionUtil.dp2px(getContext(), 30);
                }

                // The cast assumes viewScorePosition sits inside a RelativeLayout; a different
                // parent type would throw ClassCastException here.
                RelativeLayout.LayoutParams lpVs = (RelativeLayout.LayoutParams) viewScorePosition.getLayoutParams();
                lpVs.height = height;
                viewScorePosition.setLayoutParams(lpVs);
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null turns star taps into no-ops.
     */
    public void setCallback(OnClickListener callback) {
        this.callback = callback;
    }

    /**
     * ButterKnife wires this method to both ids, so it must tell them apart by view id.
     */
    @OnClick({R.id.iv_star, R.id.rl_qb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_star:
                if (UserMgrImpl.getInstance().isLogin() && callback != null) {
                    // The listener receives null rather than the star view, so it cannot rely on
                    // its argument.
                    callback.onClick(null);
                }
                break;
            case R.id.rl_qb:
                if(TextUtils.isEmpty(mId)){
                    return;
                }
                // The detail screen receives mId under "jump_url" and a true flag under
                // "extra_two".
                getContext().startActivity(new Intent(getContext(), FootballDetailActivity.class)
                        .putExtra("jump_url", mId).putExtra("extra_two", true));
                break;
        }
    }
}
