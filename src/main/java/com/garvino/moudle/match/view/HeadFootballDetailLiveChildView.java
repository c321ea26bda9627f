/*
 * Shows a two-team match statistics panel. The view inflates its own layout and binds its child
 * views through the generated binding class, then waits for setData to fill them. setData reads
 * everything from the entity's S_info object: team images, names, and card and jq counts as text.
 * It then fills three round bars from Jstj23, Jstj24 and Jstj25, and two MatchProgressView bars
 * from Jstj21 and Jstj22. Each Jstj group is checked on its own, so a missing group leaves its
 * views as they were while the others still update.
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
import com.dorberel.base.entity.match.MatchInfoEntity;
import com.dorberel.base.utils.BitmapHelper;

/**
 * 综合信息
 */
public class HeadFootballDetailLiveChildView extends LinearLayout {

    /**
     * Bound fields are not private because the generated binding class in the same package assigns
     * them directly; making any of them private breaks that assignment. Each id must exist in the
     * inflated layout.
     */
    @BindView(R.id.tv_home_name)
    TextView tvHomeName;//主队名称
    @BindView(R.id.tv_visit_name)
    TextView tvVisitName;//客队名称
    @BindView(R.id.ll_team_name)
    LinearLayout llTeamName;
    @BindView(R.id.pb1)
    RoundProgressBar pb1;
    @BindView(R.id.tv_pb1)
    TextView tvPb1;
    @BindView(R.id.pb2)
    RoundProgressBar pb2;
    @BindView(R.id.tv_pb2)
    TextView tvPb2;
    @BindView(R.id.pb3)
    RoundProgressBar pb3;
    @BindView(R.id.tv_pb3)
    TextView tvPb3;
    @BindView(R.id.tv_left_left)
    TextView tvLeftLeft;
    @BindView(R.id.tv_left_right)
    TextView tvLeftRight;
    @BindView(R.id.tv_middle_left)
    TextView tvMiddleLeft;
    @BindView(R.id.tv_middle_right)
    TextView tvMiddleRight;
    @BindView(R.id.tv_right_left)
    TextView tvRightLeft;
    @BindView(R.id.tv_right_right)
    TextView tvRightRight;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view8)
    View view8;
    @BindView(R.id.view10)
    View view10;
    @BindView(R.id.iv_host_jiao)
    ImageView ivHostJiao;
    @BindView(R.id.iv_host_yellow)
    ImageView ivHostYellow;
    @BindView(R.id.iv_host_red)
    ImageView ivHostRed;
    @BindView(R.id.tv_home_szqm)
    TextView tvHomeSzqm;//主队射正射门
    @BindView(R.id.iv_visit_jiao)
    ImageView ivVisitJiao;
    @BindView(R.id.iv_visit_yellow)
    ImageView ivVisitYellow;
    @BindView(R.id.iv_visit_red)
    ImageView ivVisitRed;
    @BindView(R.id.tv_visit_szqm)
    TextView tvVisitSzqm;//客队射正射门
    @BindView(R.id.pb_szqm)
    MatchProgressView pbSzqm;//射正射门进度条
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.tv_host_jiao)
    TextView tvHostJiao;
    @BindView(R.id.tv_host_yellow)
    TextView tvHostYellow;
    @BindView(R.id.tv_host_red)
    TextView tvHostRed;
    @BindView(R.id.tv_home_spqm)
    TextView tvHomeSpqm;//主队射偏射门
    @BindView(R.id.tv_visit_jiao)
    TextView tvVisitJiao;
    @BindView(R.id.tv_visit_yellow)
    TextView tvVisitYellow;
    @BindView(R.id.tv_visit_red)
    TextView tvVisitRed;
    @BindView(R.id.tv_visit_spqm)
    TextView tvVisitSpqm;//客队射偏射门
    @BindView(R.id.pb_spqm)
    MatchProgressView pbSpqm;//射偏射门进度条
    @BindView(R.id.textView7)
    TextView textView7;

    @BindView(R.id.view11)
    View view11;
    @BindView(R.id.view_line)
    View viewLine;

    @BindView(R.id.iv_left_img)
    ImageView ivLeftImg;

    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;

    /**
     * Code-only constructor; passes null attributes on so both construction paths share one setup.
     */
    public HeadFootballDetailLiveChildView(Context context) {
        this(context, null);

    }

    /**
     * Setup runs here, so the child views are already bound before any caller can reach setData.
     */
    public HeadFootballDetailLiveChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    /**
     * Inflation must come first: binding looks up each id inside this view, and those children
     * exist only once the layout is attached to it.
     */
    private void initView(AttributeSet attrs) {

        inflate(getContext(), R.layout.head_football_detail_live_child_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Nothing is cached, so calling again with new data rewrites the views, except that groups
     * whose Jstj entry is null keep their earlier text and progress.
     */
    public void setData(MatchInfoEntity matchInfoEntity) {

        // A null entity or null S_info hides the whole panel and skips every update, since all
        // later reads go through S_info.
        if (matchInfoEntity == null || matchInfoEntity.getS_info() == null) {

            setVisibility(GONE);
            return;
        }
        // Each side's image comes from S_info, with the same side-specific mipmap passed for both
        // fallback arguments.
        BitmapHelper.bindWH(ivLeftImg, matchInfoEntity.getS_info().getHome_team_img(), R.mipmap.ic_football_host, R.mipmap.ic_football_host);
        BitmapHelper.bindWH(ivRightImg, matchInfoEntity.getS_info().getVisit_team_img(), R.mipmap.ic_football_visitor, R.mipmap.ic_football_visitor);


        tvHomeName.setText(matchInfoEntity.getS_info().getHome_team_name());
        tvVisitName.setText(matchInfoEntity.getS_info().getVisitor_team_name());

        // TextUtils.isEmpty is true for null and for an empty string, so a missing count shows as
        // "0" instead of blank.
        tvHostYellow.setText(TextUtils.isEmpty(matchInfoEntity.getS_info().getHome_yellow()) ? "0" : matchInfoEntity.getS_info().getHome_yellow());
        tvHostRed.setText(TextUtils.isEmpty(matchInfoEntity.getS_info().getHome_red()) ? "0" : matchInfoEntity.getS_info().getHome_red());
        tvHostJiao.setText(TextUtils.isEmpty(matchInfoEntity.getS_info().getHome_jq()) ? "0" : matchInfoEntity.getS_info().getHome_jq());

        tvVisitYellow.setText(TextUtils.isEmpty(matchInfoEntity.getS_info().getVisitor_yellow()) ? "0" : matchInfoEntity.getS_info().getVisitor_yellow());
        tvVisitRed.setText(TextUtils.isEmpty(matchInfoEntity.getS_info().getVisitor_red()) ? "0" : matchInfoEntity.getS_info().getVisitor_red());
        tvVisitJiao.setText(TextUtils.isEmpty(matchInfoEntity.getS_info().getVisitor_jq()) ? "0" : matchInfoEntity.getS_info().getVisitor_jq());


        // Both zero gives the fixed 50 so the bar sits in the middle; otherwise getProgressBfb
        // divides by home + away, which would be 0. Example: home 3, away 1 gives 25. Prefixing
        // with "" builds a string, so setText gets text rather than a number.
        if (matchInfoEntity.getS_info().getJstj() != null && matchInfoEntity.getS_info().getJstj().getJstj23() != null) {
            tvLeftLeft.setText("" + matchInfoEntity.getS_info().getJstj().getJstj23().getHome());
            tvLeftRight.setText("" + matchInfoEntity.getS_info().getJstj().getJstj23().getAway());
            if (matchInfoEntity.getS_info().getJstj().getJstj23().getHome() == 0 && matchInfoEntity.getS_info().getJstj().getJstj23().getAway() == 0) {
                pb1.setProgress(50);
            } else {
                pb1.setProgress(getProgressBfb(matchInfoEntity.getS_info().getJstj().getJstj23().getHome(), matchInfoEntity.getS_info().getJstj().getJstj23().getAway()));
            }
        }
        // Same rule as the Jstj23 block, driving pb2 and the middle pair of text views.
        if (matchInfoEntity.getS_info().getJstj() != null && matchInfoEntity.getS_info().getJstj().getJstj24() != null) {

            tvMiddleLeft.setText("" + matchInfoEntity.getS_info().getJstj().getJstj24().getHome());
            tvMiddleRight.setText("" + matchInfoEntity.getS_info().getJstj().getJstj24().getAway());
            if (matchInfoEntity.getS_info().getJstj().getJstj24().getHome() == 0 && matchInfoEntity.getS_info().getJstj().getJstj24().getAway() == 0) {
                pb2.setProgress(50);
            } else {
                pb2.setProgress(getProgressBfb(matchInfoEntity.getS_info().getJstj().getJstj24().getHome(), matchInfoEntity.getS_info().getJstj().getJstj24().getAway()));
            }
        }
        // Same rule again for pb3 and the right-hand pair.
        if (matchInfoEntity.getS_info().getJstj() != null && matchInfoEntity.getS_info().getJstj().getJstj25() != null) {

            tvRightLeft.setText("" + matchInfoEntity.getS_info().getJstj().getJstj25().getHome());
            tvRightRight.setText("" + matchInfoEntity.getS_info().getJstj().getJstj25().getAway());


            if (matchInfoEntity.getS_info().getJstj().getJstj25().getHome() == 0 && matchInfoEntity.getS_info().getJstj().getJstj25().getAway() == 0) {
                pb3.setProgress(50);
            } else {
                pb3.setProgress(getProgressBfb(matchInfoEntity.getS_info().getJstj().getJstj25().getHome(), matchInfoEntity.getS_info().getJstj().getJstj25().getAway()));
            }
        }
        // These bars get the raw home and away values; unlike the round bars, no both-zero case is
        // handled here, so that is left to MatchProgressView.
        if (matchInfoEntity.getS_info().getJstj() != null && matchInfoEntity.getS_info().getJstj().getJstj21() != null) {

            tvHomeSzqm.setText("" + matchInfoEntity.getS_info().getJstj().getJstj21().getHome());
            tvVisitSzqm.setText("" + matchInfoEntity.getS_info().getJstj().getJstj21().getAway());
            pbSzqm.setProgress(matchInfoEntity.getS_info().getJstj().getJstj21().getHome(), matchInfoEntity.getS_info().getJstj().getJstj21().getAway());
        }

        // Same handling as Jstj21, for pbSpqm and its two text views.
        if (matchInfoEntity.getS_info().getJstj() != null && matchInfoEntity.getS_info().getJstj().getJstj22() != null) {

            tvHomeSpqm.setText("" + matchInfoEntity.getS_info().getJstj().getJstj22().getHome());
            tvVisitSpqm.setText("" + matchInfoEntity.getS_info().getJstj().getJstj22().getAway());
            pbSpqm.setProgress(matchInfoEntity.getS_info().getJstj().getJstj22().getHome(), matchInfoEntity.getS_info().getJstj().getJstj22().getAway());
        }
    }

    /**
     * Returns the away share of the total as a whole percent, truncated by the int cast: home 2,
     * away 1 gives 1 / 3 * 100 = 33.33, returned as 33. setData screens out the both-zero case
     * before calling.
     */
    private int getProgressBfb(float home, float away) {
        float match = home + away;
        float percent = away / match * 100;

        return (int) percent;
    }

    /**
     * Mirror of getProgressBfb giving the home share: home 2, away 1 gives 66. A zero total yields
     * NaN, which the int cast turns into 0.
     */
    private int getProgressH(float home, float away) {
        float match = home + away;
        float percent = home / match * 100;
        return (int) percent;
    }
}
