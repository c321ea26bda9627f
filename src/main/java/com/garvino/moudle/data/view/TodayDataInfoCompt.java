/*
 * A compound LinearLayout that shows one scheduled match as a row: team logos and names, league
 * and round, a status-dependent time label, scores, and each side's injury and
 * good/harmful/neutral counts. Construction inflates R.layout.item_today_data_info into this view
 * and binds its child widgets, so either fill method can run only after a constructor has
 * finished. setData puts the home team in the widgets named host/home. setDataBasketball fills the
 * same widgets with every home and visitor source swapped, so the visitor appears on that side
 * instead.
 */
package com.garvino.moudle.data.view;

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
import com.dorberel.base.entity.index.SchedulesEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.TimeUtils;

/**
 * 今日资料
 */
public class TodayDataInfoCompt extends LinearLayout {

    /**
     * Every view field below is assigned by ButterKnife.bind in initView and is null until that
     * call has run.
     */
    @BindView(R.id.tv_league_name)
    TextView tvLeagueName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_home_score)
    TextView tvHomeScore;
    @BindView(R.id.tv_vs)
    TextView tvVs;
    @BindView(R.id.tv_visit_score)
    TextView tvVisitScore;
    @BindView(R.id.ll_score)
    LinearLayout llScore;
    @BindView(R.id.iv_host_team_img)
    ImageView ivHostTeamImg;
    @BindView(R.id.iv_visit_team_img)
    ImageView ivVisitTeamImg;
    @BindView(R.id.tv_host_name)
    TextView tvHostName;
    @BindView(R.id.tv_visit_name)
    TextView tvVisitName;
    @BindView(R.id.tv_injury_home_num)
    TextView tvInjuryHomeNum;
    @BindView(R.id.tv_injury_visitor_num)
    TextView tvInjuryVisitorNum;
    @BindView(R.id.tv_home_is_update)
    TextView tvHomeIsUpdate;
    @BindView(R.id.tv_visitor_is_update)
    TextView tvVisitorIsUpdate;
    @BindView(R.id.tv_home_neutral_num)
    TextView tvHomeNeutralNum;
    @BindView(R.id.tv_home_harmful_num)
    TextView tvHomeHarmfulNum;
    @BindView(R.id.tv_home_good_num)
    TextView tvHomeGoodNum;
    @BindView(R.id.tv_visitor_good_num)
    TextView tvVisitorGoodNum;
    @BindView(R.id.tv_visitor_harmful_num)
    TextView tvVisitorHarmfulNum;
    @BindView(R.id.tv_visitor_neutral_num)
    TextView tvVisitorNeutralNum;
    @BindView(R.id.view_line)
    View viewLine;

    /**
     * Passes a null AttributeSet so code-created and XML-inflated instances inflate and bind
     * through the same path.
     */
    public TodayDataInfoCompt(Context context) {
        this(context, null);
    }

    public TodayDataInfoCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    /**
     * attrs is not read here. The inflate call must come before ButterKnife.bind, because bind
     * looks up the child ids inside this view and fails if they have not been attached yet.
     */
    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.item_today_data_info, this);
        ButterKnife.bind(this);
    }


    /**
     * Writes every widget from mEntity, with home data on the host side. Each status branch sets
     * both text and colour or visibility, so values left by an earlier call are always
     * overwritten. isLast hides the bottom divider with GONE, which also removes its space.
     */
    public void setData(SchedulesEntity mEntity, boolean isLast) {

        viewLine.setVisibility(isLast ? GONE : VISIBLE);

        BitmapHelper.bind(ivHostTeamImg, mEntity.getHome_team_logo());
        BitmapHelper.bind(ivVisitTeamImg, mEntity.getVisitor_team_logo());

        tvHostName.setText(mEntity.getHome_team_name());
        tvVisitName.setText(mEntity.getVisitor_team_name());

        // Adds a round suffix only when round_num is non-empty; TextUtils.isEmpty also treats null
        // as empty. For example, l_name "L" with round_num "5" gives "L 第5轮", while an empty
        // round_num leaves just "L".
        String leagueAppend = TextUtils.isEmpty(mEntity.getRound_num()) ? "" : String.format(" 第%s轮", mEntity.getRound_num());
        tvLeagueName.setText(mEntity.getL_name() + leagueAppend);

        // Comparing with "1".equals keeps a null status from throwing; null drops to the final
        // branch. Status "1" shows match_time in the red colour resource, "2" shows the fixed
        // ended text, and any other value shows start_time passed through TimeUtils.stringSubHHmm.
        if ("1".equals(mEntity.getStatus())) {
            tvTime.setText(mEntity.getMatch_time());
            tvTime.setTextColor(getResources().getColor(R.color.fc_ee3526));
        } else if ("2".equals(mEntity.getStatus())) {
            tvTime.setText("已结束");
            tvTime.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
        } else {
            tvTime.setText(TimeUtils.stringSubHHmm(mEntity.getStart_time()));
            tvTime.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
        }

        // Scores appear only for statuses "1" and "2", joined by "-". Otherwise the separator
        // reads "VS" and the score views become INVISIBLE rather than GONE, so they keep their
        // layout space and the row does not shift.
        if ("1".equals(mEntity.getStatus()) || "2".equals(mEntity.getStatus())) {
            tvHomeScore.setVisibility(VISIBLE);
            tvVisitScore.setVisibility(VISIBLE);
            tvHomeScore.setText(mEntity.getHome_num());
            tvVisitScore.setText(mEntity.getVisitor_num());
            tvVs.setText("-");
        } else {
            tvVs.setText("VS");
            tvHomeScore.setVisibility(INVISIBLE);
            tvVisitScore.setVisibility(INVISIBLE);
        }

        // Counts pass through %s unchanged. For example, injury_home_num "3" becomes "3条信息", and a
        // null value would be printed as "null".
        tvInjuryHomeNum.setText(String.format("%s条信息", mEntity.getInjury_home_num()));
        // Only the exact string "1" shows the updated label; null or any other value shows the
        // empty-state text.
        tvHomeIsUpdate.setText("1".equals(mEntity.getHome_is_update()) ? "已更新" : "暂无");
        tvHomeGoodNum.setText(String.format("%s利", mEntity.getHome_good_num()));
        tvHomeHarmfulNum.setText(String.format("%s弊", mEntity.getHome_harmful_num()));
        // Both sides read the single neutral_num value, so the home and visitor neutral labels
        // always match.
        tvHomeNeutralNum.setText(String.format("%s中", mEntity.getNeutral_num()));

        tvInjuryVisitorNum.setText(String.format("%s条信息", mEntity.getInjury_visitor_num()));
        tvVisitorIsUpdate.setText("1".equals(mEntity.getVisitor_is_update()) ? "已更新" : "暂无");
        tvVisitorGoodNum.setText(String.format("%s利", mEntity.getVisitor_good_num()));
        tvVisitorHarmfulNum.setText(String.format("%s弊", mEntity.getVisitor_harmful_num()));
        tvVisitorNeutralNum.setText(String.format("%s中", mEntity.getNeutral_num()));
    }

    /**
     * Same steps and status rules as setData, but every home and visitor getter is swapped. For
     * example, home_num "100" and visitor_num "98" put "98" in tvHomeScore and "100" in
     * tvVisitScore.
     */
    public void setDataBasketball(SchedulesEntity mEntity, boolean isLast) {

        viewLine.setVisibility(isLast ? GONE : VISIBLE);

        BitmapHelper.bind(ivHostTeamImg, mEntity.getVisitor_team_logo());
        BitmapHelper.bind(ivVisitTeamImg, mEntity.getHome_team_logo());

        tvHostName.setText(mEntity.getVisitor_team_name());
        tvVisitName.setText(mEntity.getHome_team_name());

        String leagueAppend = TextUtils.isEmpty(mEntity.getRound_num()) ? "" : String.format(" 第%s轮", mEntity.getRound_num());
        tvLeagueName.setText(mEntity.getL_name() + leagueAppend);

        if ("1".equals(mEntity.getStatus())) {
            tvTime.setText(mEntity.getMatch_time());
            tvTime.setTextColor(getResources().getColor(R.color.fc_ee3526));
        } else if ("2".equals(mEntity.getStatus())) {
            tvTime.setText("已结束");
            tvTime.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
        } else {
            tvTime.setText(TimeUtils.stringSubHHmm(mEntity.getStart_time()));
            tvTime.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
        }

        if ("1".equals(mEntity.getStatus()) || "2".equals(mEntity.getStatus())) {
            tvHomeScore.setVisibility(VISIBLE);
            tvVisitScore.setVisibility(VISIBLE);
            tvHomeScore.setText(mEntity.getVisitor_num());
            tvVisitScore.setText(mEntity.getHome_num());
            tvVs.setText("-");
        } else {
            tvVs.setText("VS");
            tvHomeScore.setVisibility(INVISIBLE);
            tvVisitScore.setVisibility(INVISIBLE);
        }

        // The swap continues here: the home-named stat widgets take the visitor's injury, update
        // and good/harmful values. Neutral is not swapped because there is only the one shared
        // field.
        tvInjuryHomeNum.setText(String.format("%s条信息", mEntity.getInjury_visitor_num()));
        tvHomeIsUpdate.setText("1".equals(mEntity.getVisitor_is_update()) ? "已更新" : "暂无");
        tvHomeGoodNum.setText(String.format("%s利", mEntity.getVisitor_good_num()));
        tvHomeHarmfulNum.setText(String.format("%s弊", mEntity.getVisitor_harmful_num()));
        tvHomeNeutralNum.setText(String.format("%s中", mEntity.getNeutral_num()));

        tvInjuryVisitorNum.setText(String.format("%s条信息", mEntity.getInjury_home_num()));
        tvVisitorIsUpdate.setText("1".equals(mEntity.getHome_is_update()) ? "已更新" : "暂无");
        tvVisitorGoodNum.setText(String.format("%s利", mEntity.getHome_good_num()));
        tvVisitorHarmfulNum.setText(String.format("%s弊", mEntity.getHome_harmful_num()));
        tvVisitorNeutralNum.setText(String.format("%s中", mEntity.getNeutral_num()));
    }

}
