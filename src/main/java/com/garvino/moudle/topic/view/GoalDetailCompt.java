/*
 * Shows one match's details together with a four-column grid of odds. The constructor inflates the
 * layout into this view, binds the annotated fields and only then builds the grid, because
 * initView touches rvOdds. setData hands the odds list to the adapter and stores three result
 * strings that the adapter's convert reads while drawing each cell. It then sets the result icon
 * and, when a schedule is present, fills the league, kick-off time, team names, logos, status and
 * score.
 */
package com.garvino.moudle.topic.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.utils.ColorUtils;
import com.dorberel.base.entity.forecast.FiveLeaguesDetailEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.TimeUtils;

public class GoalDetailCompt extends LinearLayout {
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_leagues)
    TextView tvLeagues;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_league)
    LinearLayout llLeague;
    @BindView(R.id.tv_vs)
    TextView tvVs;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_host_team_img)
    ImageView ivHostTeamImg;
    @BindView(R.id.tv_host_team_name)
    TextView tvHostTeamName;
    @BindView(R.id.ll_host)
    LinearLayout llHost;
    @BindView(R.id.iv_visit_team_img)
    ImageView ivVisitTeamImg;
    @BindView(R.id.tv_visit_team_name)
    TextView tvVisitTeamName;
    @BindView(R.id.ll_visit)
    LinearLayout llVisit;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rv_odds)
    RecyclerView rvOdds;
    @BindView(R.id.ll_odds)
    LinearLayout llOdds;

    /**
     * Built once in initView and reused by every setData call, which only replaces its list.
     */
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    /**
     * These three strings are compared with each cell's adapter position written as text.
     * pre_result and pre_result_2 choose the highlighted cells, and schedule_result chooses the
     * cell that shows the iv_left marker.
     */
    private String pre_result;
    private String pre_result_2;
    private String schedule_result;

    public GoalDetailCompt(Context context) {
        this(context, null);
    }

    public GoalDetailCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_goal_detail, this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_goal_detail_odds) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // The marker shows only when the position text equals schedule_result; for example
                // "3" matches position 3, and a null schedule_result matches no cell.
                helper.setVisible(R.id.iv_left, String.valueOf(helper.getAdapterPosition()).equals(schedule_result));
                TextView tvName = helper.getView(R.id.tv_left_name);
                // Positions 0 to 6 keep their own number and every position from 7 up is labelled
                // "7+". So position 9 with item "12.5" displays "7+\n12.5", while the result
                // checks still compare against "9".
                String attrsName = helper.getAdapterPosition() >= 7 ? "7+" : String.valueOf(helper.getAdapterPosition());
                tvName.setText(attrsName + "\n" + item);
                // The same highlight test drives both the ColorUtils text styling and the
                // background choice below. A cell matching pre_result or pre_result_2 gets the
                // first drawable and every other cell gets the second.
                ColorUtils.setTextviewOdds(tvName, attrsName, item, String.valueOf(helper.getAdapterPosition()).equals(pre_result) || String.valueOf(helper.getAdapterPosition()).equals(pre_result_2));
                if (String.valueOf(helper.getAdapterPosition()).equals(pre_result) || String.valueOf(helper.getAdapterPosition()).equals(pre_result_2)) {
                    tvName.setBackgroundResource(R.drawable.bg_ff554b_c4);
                } else {
                    tvName.setBackgroundResource(R.drawable.bg_eef1f4_c4);
                }
            }
        };
        // Uses four columns and returns false for vertical scrolling, so the grid never scrolls on
        // its own; eight odds fill two rows.
        rvOdds.setLayoutManager(new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvOdds.setAdapter(mAdapter);
    }

    /**
     * A null bean returns at once and leaves everything from the previous call on screen.
     */
    public void setData(FiveLeaguesDetailEntity.DetailsBean detailsBean) {
        if (detailsBean == null) return;
        mAdapter.setNewData(detailsBean.getOdds_3008());
        // These fields are assigned after the new list is handed over. convert reads them when
        // cells are bound during the RecyclerView's layout pass, not inside setNewData, so it sees
        // the values set here.
        pre_result = detailsBean.getPre_result();
        pre_result_2 = detailsBean.getPre_result_2();
        schedule_result = detailsBean.getSchedule_result();
        // Null, empty and "0" hide the icon, while "1" and "2" each pick their own image. Any
        // other value passes this check but is then hidden by the default case.
        if (!TextUtils.isEmpty(detailsBean.getIs_red()) && !"0".equals(detailsBean.getIs_red())) {
            ivResult.setVisibility(VISIBLE);
            switch (detailsBean.getIs_red()) {
                case "1":
                    ivResult.setImageResource(R.mipmap.ic_forecast_ite_red);
                    break;
                case "2":
                    ivResult.setImageResource(R.mipmap.ic_forecast_ite_hei);
                    break;
                default:
                    ivResult.setVisibility(GONE);
                    break;
            }
        } else {
            ivResult.setVisibility(GONE);
        }
        // Without a schedule the method stops here, so the match texts and logos stay as a
        // previous call left them.
        if (detailsBean.getSchedule() == null) return;
        FiveLeaguesDetailEntity.DetailsBean.ScheduleBean schedule = detailsBean.getSchedule();
        tvLeagues.setText(schedule.getL_name());
        // start_time2 must match "yyyy-MM-dd HH:mm:ss". It is shown in the "MM-dd  HH:mm" pattern,
        // which has two spaces between date and time.
        long startTime = TimeUtils.stringToLong(schedule.getStart_time2(), "yyyy-MM-dd HH:mm:ss");
        tvTime.setText(TimeUtils.transferLongToDate("MM-dd  HH:mm", startTime));
        tvHostTeamName.setText(schedule.getHome_team_name());
        tvVisitTeamName.setText(schedule.getVisitor_team_name());
        BitmapHelper.bindWH(ivHostTeamImg, schedule.getHome_team_logo());
        BitmapHelper.bindWH(ivVisitTeamImg, schedule.getVisitor_team_logo());
        // Status "1" and "2" each get their own label; any other value, null included, falls to
        // the last label.
        if ("1".equals(schedule.getStatus())) {
            tvStatus.setText("进行中");
        } else if ("2".equals(schedule.getStatus())) {
            tvStatus.setText("已结束");
        } else {
            tvStatus.setText("未开赛");
        }
        // The score from bf replaces "VS" only for status "1" or "2"; every other status shows
        // "VS".
        if ("1".equals(schedule.getStatus()) || "2".equals(schedule.getStatus())) {
            tvVs.setText(detailsBean.getSchedule().getBf());
        } else {
            tvVs.setText("VS");
        }
    }

}
