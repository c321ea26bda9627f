/*
 * Compound row showing one match's league, kickoff time and team names, with three rows of four
 * values each. The rows come from `zhu_data`, `he_data` and `ke_data`. The constructor inflates
 * the row layout into the view and binds fields by annotation. `setData` fills them, and
 * `setTextColors` tints the fourth value of each row by its sign. The view can be refilled for
 * different entities, so anything `setData` skips keeps the earlier content.
 */
package com.garvino.moudle.aidata.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.forecast.BetfairProgitAndLossEntity;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.TimeUtils;

public class BetfairProfitAndLossResultCompt extends LinearLayout {
    @BindView(R.id.tv_league_name)
    TextView tvLeagueName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_host_name)
    TextView tvHostName;
    @BindView(R.id.tv_host_one)
    TextView tvHostOne;
    @BindView(R.id.tv_host_two)
    TextView tvHostTwo;
    @BindView(R.id.tv_host_three)
    TextView tvHostThree;
    @BindView(R.id.tv_host_four)
    TextView tvHostFour;
    @BindView(R.id.ll_host)
    LinearLayout llHost;
    @BindView(R.id.tv_visit_name)
    TextView tvVisitName;
    @BindView(R.id.tv_visit_one)
    TextView tvVisitOne;
    @BindView(R.id.tv_visit_two)
    TextView tvVisitTwo;
    @BindView(R.id.tv_visit_three)
    TextView tvVisitThree;
    @BindView(R.id.tv_visit_four)
    TextView tvVisitFour;
    @BindView(R.id.ll_visit)
    LinearLayout llVisit;
    @BindView(R.id.tv_level_name)
    TextView tvLevelName;
    @BindView(R.id.tv_level_one)
    TextView tvLevelOne;
    @BindView(R.id.tv_level_two)
    TextView tvLevelTwo;
    @BindView(R.id.tv_level_three)
    TextView tvLevelThree;
    @BindView(R.id.tv_level_four)
    TextView tvLevelFour;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.view_line)
    View viewLine;

    public BetfairProfitAndLossResultCompt(Context context) {
        this(context, null);
    }

    public BetfairProfitAndLossResultCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_betfair_profit_and_loss_result, this);
        // Binding must follow `inflate`, because the annotated ids only exist once the layout is
        // attached to `this`.
        ButterKnife.bind(this);
    }

    /**
     * A null entity returns at once, leaving all text as before. `isGone` hides the bottom
     * divider, for example on the last row of a list.
     */
    public void setData(BetfairProgitAndLossEntity data,boolean isGone) {
        if (data == null) return;
        // `GONE` removes the divider's space from the layout, unlike the `INVISIBLE` used for the
        // league name below.
        viewLine.setVisibility(isGone ? GONE : VISIBLE);
        tvLeagueName.setText(data.getL_name());
        // An empty league name uses `INVISIBLE` rather than `GONE`, so the row keeps its
        // alignment.
        tvLeagueName.setVisibility(TextUtils.isEmpty(data.getL_name()) ? INVISIBLE : VISIBLE);
        tvTime.setText(TimeUtils.stringSubYYYYMMDDHHmm(data.getStart_time2()));
        tvHostName.setText(data.getHome_team_name());
        tvVisitName.setText(data.getVisitor_team_name());
        // A row is filled only when its list has at least four entries, and any entries past four
        // are ignored. A shorter or empty list leaves that row's four labels with their previous
        // text. Only the fourth value is coloured.
        if (!ListUtils.isEmpty(data.getZhu_data()) && data.getZhu_data().size() >= 4) {
            tvHostOne.setText(data.getZhu_data().get(0));
            tvHostTwo.setText(data.getZhu_data().get(1));
            tvHostThree.setText(data.getZhu_data().get(2));
            tvHostFour.setText(data.getZhu_data().get(3));
            setTextColors(tvHostFour, data.getZhu_data().get(3));
        }
        // The `he_data` list fills the `tvLevel` row, using the same four-entry rule as the host
        // row.
        if (!ListUtils.isEmpty(data.getHe_data()) && data.getHe_data().size() >= 4) {
            tvLevelOne.setText(data.getHe_data().get(0));
            tvLevelTwo.setText(data.getHe_data().get(1));
            tvLevelThree.setText(data.getHe_data().get(2));
            tvLevelFour.setText(data.getHe_data().get(3));
            setTextColors(tvLevelFour, data.getHe_data().get(3));
        }
        // The `ke_data` list fills the visitor row, again only when it has four or more entries.
        if (!ListUtils.isEmpty(data.getKe_data()) && data.getKe_data().size() >= 4) {
            tvVisitOne.setText(data.getKe_data().get(0));
            tvVisitTwo.setText(data.getKe_data().get(1));
            tvVisitThree.setText(data.getKe_data().get(2));
            tvVisitFour.setText(data.getKe_data().get(3));
            setTextColors(tvVisitFour, data.getKe_data().get(3));
        }
    }

    //设置颜色
    private void setTextColors(TextView textView, String str) {
        // The text is matched as a string, not parsed as a number. "0", null or empty text gets
        // `txt_333333`. "0.00" does not equal "0", so it falls through to `sc_ff554b`.
        if ("0".equals(str) || TextUtils.isEmpty(str)) {
            textView.setTextColor(getResources().getColor(R.color.txt_333333));
            return;
        }
        // Any "-" in the text selects `sc_5aa0f5`, so "-1.5" gets `sc_5aa0f5` while "2.3" gets
        // `sc_ff554b`.
        if (str.contains("-")) {
            textView.setTextColor(getResources().getColor(R.color.sc_5aa0f5));
        } else {
            textView.setTextColor(getResources().getColor(R.color.sc_ff554b));
        }
    }
}
