/*
 * Renders one basketball match row and reacts to taps on its star and its pre-match info block.
 * setData reads a MatchBasketballEntity and picks one of three layouts by status. Status "1" shows
 * the current score and match time in red, "2" shows the final score with "完", and any other value
 * shows "VS" with the start time. Rows with status "1" or "2" may show a six-column per-period
 * score table, and other rows may show up to two info lines per team in rl_qb. Star taps go to the
 * callback set through setCallback, and rl_qb taps open BasketballDetailActivity with the id
 * stored by setData.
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

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.match.act.BasketballDetailActivity;
import com.garvino.utils.BgUtils;
import com.dorberel.base.entity.match.MatchBasketballEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.StringUtils;
import com.dorberel.base.utils.TimeUtils;

public class BasketballCompt extends LinearLayout {
    @BindView(R.id.iv_item_team)
    TextView ivItemTeam;
    @BindView(R.id.iv_star)
    ImageView ivStar;
    @BindView(R.id.iv_left_img)
    ImageView ivLeftImg;
    @BindView(R.id.iv_item_top_name)
    TextView tvItemTopName;

    @BindView(R.id.tv_item_team)
    TextView tvItemTeam;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_half_score)
    TextView tvHalfScore;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_visit_rank)
    TextView tvVisitRank;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.tv_item_bottom_name)
    TextView tvItemBottomName;
    @BindView(R.id.tv_home_rank)
    TextView tvHomeRank;
    @BindView(R.id.tv_item_pass_time)
    TextView tvItemPassTime;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.view_score_position)
    View viewScorePosition;
    @BindView(R.id.tv_qb)
    TextView tvQb;
    @BindView(R.id.tv_squad)
    TextView tvSquad;
    @BindView(R.id.tv_left_one)
    TextView tvLeftOne;
    @BindView(R.id.tv_left_two)
    TextView tvLeftTwo;
    @BindView(R.id.ll_visit_name)
    LinearLayout llVisitName;
    @BindView(R.id.ll_score)
    LinearLayout llScore;
    @BindView(R.id.rl_qb)
    RelativeLayout rlQb;
    @BindView(R.id.tv_article_num)
    TextView tvArticleNum;

    /**
     * Schedule id from the last setData call; onClick uses it to open the detail page and ignores
     * rl_qb taps while it is empty.
     */
    private String mId;

    private View.OnClickListener callback;
    /**
     * Icons for the live (直播) and video (视频) labels, built once in the constructor and reused by
     * every setData call.
     */
    Drawable drawableZb;
    Drawable drawableWs;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_right_one)
    TextView tvRightOne;
    @BindView(R.id.tv_item_score_one_top)
    TextView tvOneTop;
    @BindView(R.id.tv_item_score_name_top)
    TextView tvNameTop;
    @BindView(R.id.tv_item_score_two_top)
    TextView tvTwoTop;
    @BindView(R.id.tv_item_score_three_top)
    TextView tvThreeTop;
    @BindView(R.id.tv_item_score_four_top)
    TextView tvFourTop;
    @BindView(R.id.tv_item_score_five_top)
    TextView tvFiveTop;
    @BindView(R.id.tv_item_score_all_name_top)
    TextView tvAllTop;
    @BindView(R.id.tv_item_score_name_bottom)
    TextView tvNameBottom;
    @BindView(R.id.tv_item_score_one_bottom)
    TextView tvOneBottom;
    @BindView(R.id.tv_item_score_two_bottom)
    TextView tvTwoBottom;
    @BindView(R.id.tv_item_score_three_bottom)
    TextView tvThreeBottom;
    @BindView(R.id.tv_item_score_four_bottom)
    TextView tvFourBottom;
    @BindView(R.id.tv_item_score_five_bottom)
    TextView tvFiveBottom;
    @BindView(R.id.tv_item_score_all_name_bottom)
    TextView tvAllBottom;
    @BindView(R.id.iv_time_gif)
    ImageView ivTimeGif;
    @BindView(R.id.tv_right_two)
    TextView tvRightTwo;

    public BasketballCompt(Context context) {
        this(context, null);
    }

    public BasketballCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_basketball, this);
        ButterKnife.bind(this);
        drawableZb = getResources().getDrawable(R.mipmap.ic_video_zb);
        // setCompoundDrawables draws a drawable at its own bounds, so the bounds must be set here
        // or the icons placed in setData would draw with empty bounds.
        drawableZb.setBounds(0, 0, drawableZb.getMinimumWidth(), drawableZb.getMinimumHeight());
        drawableWs = getResources().getDrawable(R.mipmap.ic_video_ws);
        drawableWs.setBounds(0, 0, drawableWs.getMinimumWidth(), drawableWs.getMinimumHeight());
    }

    public void setData(MatchBasketballEntity entity) {
        if (entity == null) return;

        mId = entity.getSchedule_mid();
        viewLine.setVisibility(entity.isShowLine() ? VISIBLE : GONE);
        // Builds the league line by adding the round and S_name only when they are present, each
        // with a leading space; for example "L", "12" and "" give "L 12". A null L_name is
        // concatenated as the text "null".
        ivItemTeam.setText(entity.getL_name() + (TextUtils.isEmpty(entity.getRound_num()) ? "" : (" " + entity.getRound_num())) + (TextUtils.isEmpty(entity.getS_name()) ? "" : (" " + entity.getS_name())));
        ivItemTeam.setTextColor(getResources().getColor(BgUtils.getGoodTextColors(entity.getL_name())));
        // Status "1" rows show only HH:mm, other rows show the date as well, but the line is
        // visible only for status "1" or "2".
        tvItemTeam.setText(TimeUtils.transferLongToDate("1".equals(entity.getStatus()) ? "HH:mm" : "MM-dd  HH:mm", entity.getStart_time()));
        tvItemTeam.setVisibility("2".equals(entity.getStatus()) || "1".equals(entity.getStatus()) ? View.VISIBLE : View.GONE);

        tvItemBottomName.setText(entity.getHome_team_name());
        // The visitor goes in the top row with the left logo and the home team in the bottom row
        // with the right logo; the score table below uses the same order.
        tvItemTopName.setText(entity.getVisitor_team_name());

        BitmapHelper.bindWH(ivRightImg, entity.getHome_team_logo(),
                R.mipmap.ic_basketball_host, R.mipmap.ic_basketball_host);
        BitmapHelper.bindWH(ivLeftImg, entity.getVisitor_team_logo(),
                R.mipmap.ic_basketball_visitor, R.mipmap.ic_basketball_visitor);

        // An empty or "0" ufs_id shows the unstarred icon; any other value shows the starred icon.
        ivStar.setImageResource((TextUtils.isEmpty(entity.getUfs_id()) || "0".equals(entity.getUfs_id())) ? R.mipmap.item_match_unstar : R.mipmap.item_match_star);

        tvArticleNum.setText(String.format("方案%s", entity.getArticles()));
        // The article count shows only when the entity asks for it and neither audit flag on the
        // user manager is set.
        tvArticleNum.setVisibility(entity.isShowArticles() && !UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2() ? View.VISIBLE : View.GONE);
        tvQb.setVisibility(entity.isQb() ? View.VISIBLE : View.GONE);
        tvSquad.setVisibility(entity.isZr() ? View.VISIBLE : View.GONE);

        // tvVisitRank takes the home sort value and tvHomeRank the visitor sort value; each shows
        // as "[n]" only when MathUtils.getParseInt gives more than 0.
        tvVisitRank.setText(String.format("[%s]", entity.getHome_sort()));
        tvVisitRank.setVisibility(MathUtils.getParseInt(entity.getHome_sort()) > 0 ? View.VISIBLE : View.GONE);
        tvHomeRank.setText(String.format("[%s]", entity.getVisitor_sort()));
        tvHomeRank.setVisibility(MathUtils.getParseInt(entity.getVisitor_sort()) > 0 ? View.VISIBLE : View.GONE);

        if ("1".equals(entity.getStatus())) {
            tvScore.setText(entity.getVisitor_num() + "  -  " + entity.getHome_num());
            tvScore.setTextColor(getResources().getColor(R.color.sc_ff554b));
            tvItemPassTime.setText(entity.getMatch_time() + "");
            tvItemPassTime.setTextColor(getResources().getColor(R.color.sc_ff554b));
            // Status "1" rows show the label when video or live is available; live takes the text
            // and the icon when both are available.
            tvHalfScore.setVisibility(entity.isVedio() || entity.isZb() ? VISIBLE : GONE);
            tvHalfScore.setText(entity.isZb() ? "直播" : "视频");
            tvHalfScore.setCompoundDrawables(entity.isZb() ? drawableZb : drawableWs, null, null, null);
        } else if ("2".equals(entity.getStatus())) {
            tvScore.setText(entity.getVisitor_num() + "  -  " + entity.getHome_num());
            tvScore.setTextColor(getResources().getColor(R.color.txt_333333));
            tvItemPassTime.setText("完");
            tvItemPassTime.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
            tvHalfScore.setVisibility(entity.isVedio() ? VISIBLE : GONE);
            tvHalfScore.setText("视频");
            tvHalfScore.setCompoundDrawables(drawableWs, null, null, null);
        } else {
            tvItemPassTime.setText(TimeUtils.transferLongToDate("MM-dd  HH:mm", entity.getStart_time()));
            tvItemPassTime.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
            tvScore.setText("VS");
            tvScore.setTextColor(getResources().getColor(R.color.txt_999999));
            tvHalfScore.setVisibility(entity.isZb() ? VISIBLE : GONE);
            tvHalfScore.setText("直播");
            tvHalfScore.setCompoundDrawables(drawableZb, null, null, null);

        }

        // Checked after the status branches, so either audit flag hides the video/live label
        // whatever those branches set.
        if (UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2()) {
            tvHalfScore.setVisibility(GONE);
        }

        if ("1".equals(entity.getStatus()) || "2".equals(entity.getStatus())) {
            rlQb.setVisibility(GONE);
            // The table needs exactly six entries per team, indices 0 to 4 for the columns and 5
            // for the total; an empty list or any other size hides the whole table.
            if (ListUtils.isEmpty(entity.getHome_bf()) || ListUtils.isEmpty(entity.getVisitor_bf()) || entity.getHome_bf().size() != 6 || entity.getVisitor_bf().size() != 6) {
                llScore.setVisibility(GONE);
            } else {
                llScore.setVisibility(VISIBLE);

                tvNameTop.setText(entity.getVisitor_team_name());
                tvOneTop.setText(StringUtils.getEmpty0Str(entity.getVisitor_bf().get(0)));
                tvTwoTop.setText(StringUtils.getEmpty0Str(entity.getVisitor_bf().get(1)));
                tvThreeTop.setText(StringUtils.getEmpty0Str(entity.getVisitor_bf().get(2)));
                tvFourTop.setText(StringUtils.getEmpty0Str(entity.getVisitor_bf().get(3)));
                tvFiveTop.setText(StringUtils.getEmpty0Str(entity.getVisitor_bf().get(4)));
                tvAllTop.setText(StringUtils.getEmpty0Str(entity.getVisitor_bf().get(5)));

                // A column score is grey when it is empty, "0" or lower than the opponent's, and
                // dark otherwise. For example, visitor 25 against home 30 greys only the visitor
                // cell, while a 28-28 tie leaves both dark because isSmall is strict. The total at
                // index 5 keeps its layout colour.
                tvOneTop.setTextColor(getResources().getColor((isNumNull(entity.getVisitor_bf().get(0)) || isSmall(entity.getVisitor_bf().get(0), entity.getHome_bf().get(0))) ? R.color.txt_999999 : R.color.txt_333333));
                tvTwoTop.setTextColor(getResources().getColor((isNumNull(entity.getVisitor_bf().get(1)) || isSmall(entity.getVisitor_bf().get(1), entity.getHome_bf().get(1))) ? R.color.txt_999999 : R.color.txt_333333));
                tvThreeTop.setTextColor(getResources().getColor((isNumNull(entity.getVisitor_bf().get(2)) || isSmall(entity.getVisitor_bf().get(2), entity.getHome_bf().get(2))) ? R.color.txt_999999 : R.color.txt_333333));
                tvFourTop.setTextColor(getResources().getColor((isNumNull(entity.getVisitor_bf().get(3)) || isSmall(entity.getVisitor_bf().get(3), entity.getHome_bf().get(3))) ? R.color.txt_999999 : R.color.txt_333333));
                tvFiveTop.setTextColor(getResources().getColor((isNumNull(entity.getVisitor_bf().get(4)) || isSmall(entity.getVisitor_bf().get(4), entity.getHome_bf().get(4))) ? R.color.txt_999999 : R.color.txt_333333));

                tvNameBottom.setText(entity.getHome_team_name());
                tvOneBottom.setText(StringUtils.getEmpty0Str(entity.getHome_bf().get(0)));
                tvTwoBottom.setText(StringUtils.getEmpty0Str(entity.getHome_bf().get(1)));
                tvThreeBottom.setText(StringUtils.getEmpty0Str(entity.getHome_bf().get(2)));
                tvFourBottom.setText(StringUtils.getEmpty0Str(entity.getHome_bf().get(3)));
                tvFiveBottom.setText(StringUtils.getEmpty0Str(entity.getHome_bf().get(4)));
                tvAllBottom.setText(StringUtils.getEmpty0Str(entity.getHome_bf().get(5)));

                // The bottom row uses the same colour rule, with the home score compared against
                // the visitor score.
                tvOneBottom.setTextColor(getResources().getColor((isNumNull(entity.getHome_bf().get(0)) || isSmall(entity.getHome_bf().get(0), entity.getVisitor_bf().get(0))) ? R.color.txt_999999 : R.color.txt_333333));
                tvTwoBottom.setTextColor(getResources().getColor((isNumNull(entity.getHome_bf().get(1)) || isSmall(entity.getHome_bf().get(1), entity.getVisitor_bf().get(1))) ? R.color.txt_999999 : R.color.txt_333333));
                tvThreeBottom.setTextColor(getResources().getColor((isNumNull(entity.getHome_bf().get(2)) || isSmall(entity.getHome_bf().get(2), entity.getVisitor_bf().get(2))) ? R.color.txt_999999 : R.color.txt_333333));
                tvFourBottom.setTextColor(getResources().getColor((isNumNull(entity.getHome_bf().get(3)) || isSmall(entity.getHome_bf().get(3), entity.getVisitor_bf().get(3))) ? R.color.txt_999999 : R.color.txt_333333));
                tvFiveBottom.setTextColor(getResources().getColor((isNumNull(entity.getHome_bf().get(4)) || isSmall(entity.getHome_bf().get(4), entity.getVisitor_bf().get(4))) ? R.color.txt_999999 : R.color.txt_333333));

            }
        } else {
            // Rows with any other status never show the score table; rl_qb shows when either team
            // has at least one info line.
            llScore.setVisibility(GONE);
            if (ListUtils.isEmpty(entity.getHome_qb_list()) && ListUtils.isEmpty(entity.getVisitor_qb_list())) {
                rlQb.setVisibility(GONE);
            } else {
                RelativeLayout.LayoutParams params;
                // The spacer is 15dp by default and becomes 30dp when either team has two or more
                // lines, so viewScorePosition matches the taller side.
                int height = DimenTransitionUtil.dp2px(getContext(), 15);
                rlQb.setVisibility(VISIBLE);
                if (ListUtils.isEmpty(entity.getVisitor_qb_list())) {
                    tvLeftOne.setVisibility(GONE);
                    tvLeftTwo.setVisibility(GONE);
                } else if (entity.getVisitor_qb_list().size() == 1) {
                    tvLeftOne.setVisibility(GONE);
                    tvLeftTwo.setVisibility(VISIBLE);
                    tvLeftTwo.setText(entity.getVisitor_qb_list().get(0));
                } else {
                    tvLeftOne.setVisibility(VISIBLE);
                    tvLeftTwo.setVisibility(VISIBLE);
                    tvLeftOne.setText(entity.getVisitor_qb_list().get(0));
                    tvLeftTwo.setText(entity.getVisitor_qb_list().get(1));
                    height = DimenTransitionUtil.dp2px(getContext(), 30);
                }
                if (ListUtils.isEmpty(entity.getHome_qb_list())) {
                    tvRightOne.setVisibility(GONE);
                    tvRightTwo.setVisibility(GONE);
                } else if (entity.getHome_qb_list().size() == 1) {
                    tvRightOne.setVisibility(GONE);
                    tvRightTwo.setVisibility(VISIBLE);
                    tvRightTwo.setText(entity.getHome_qb_list().get(0));
                } else {
                    tvRightOne.setVisibility(VISIBLE);
                    tvRightTwo.setVisibility(VISIBLE);
                    tvRightOne.setText(entity.getHome_qb_list().get(0));
                    tvRightTwo.setText(entity.getHome_qb_list().get(1));
                    height = DimenTransitionUtil.dp2px(getContext(), 30);
                }

                // The cast requires viewScorePosition to sit inside a RelativeLayout.
                params = (RelativeLayout.LayoutParams) (viewScorePosition.getLayoutParams());
                params.height = height;
                viewScorePosition.setLayoutParams(params);

            }
        }

    }

    public void setCallback(View.OnClickListener callback) {
        this.callback = callback;
    }

    /**
     * rl_qb is hidden for statuses "1" and "2", so only rows with other statuses can reach the
     * detail page through it.
     */
    @OnClick({R.id.iv_star, R.id.rl_qb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_star:
                // Star taps are ignored while the user is not logged in; the callback receives
                // null instead of the tapped view.
                if (UserMgrImpl.getInstance().isLogin()) {
                    if (callback != null)
                        callback.onClick(null);
                }
                break;
            case R.id.rl_qb:
                if (TextUtils.isEmpty(mId))
                    return;
                // Passes the schedule id as "jump_url" and sets "extra_two" to true for
                // BasketballDetailActivity.
                getContext().startActivity(new Intent(getContext(), BasketballDetailActivity.class).putExtra("jump_url", mId).putExtra("extra_two", true));
                break;
        }
    }

    /**
     * Treats an empty string and "0" alike as no score.
     */
    private boolean isNumNull(String o) {
        return TextUtils.isEmpty(o) || "0".equals(o);
    }

    /**
     * True only when the first value is strictly below the second after MathUtils.getStringToInt
     * converts both.
     */
    private boolean isSmall(String o, String o1) {
        return (MathUtils.getStringToInt(o) < MathUtils.getStringToInt(o1));
    }
}
