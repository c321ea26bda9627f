/*
 * Renders one entry of a five-leagues detail list: a history header shown only at the first
 * position, a match view, and a titled explanation. setData does nothing when the entry or its
 * schedule is missing. Otherwise it counts the entry's number backwards from size.
 */
package com.garvino.moudle.topic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.main.Util.StringUtils;
import com.dorberel.base.entity.forecast.FiveLeaguesDetailEntity;

public class WinPlanCompt extends LinearLayout {

    View viewLineHistory;
    View viewLineHistory1;
    TextView tvHistory;
    FiveLeaguesDetailMatchCompt viewMatch;
    LinearLayout llPlansOne;
    View viewPlans;
    TextView tvExplainTitle;
    TextView tvExplain;

    public WinPlanCompt(Context context) {
        this(context, null);
    }

    public WinPlanCompt(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(context, R.layout.item_win_plan, this);
        ButterKnife.bind(this);
    }

    public void setData(FiveLeaguesDetailEntity.DetailsBean info, int position, int size) {
        if (info == null || info.getSchedule() == null) {
            return;
        }
        // The three history header views appear only when position is 1, and the match view's line
        // gets the opposite visibility below.
        viewLineHistory.setVisibility(position == 1 ? VISIBLE : GONE);
        tvHistory.setVisibility(position == 1 ? VISIBLE : GONE);
        viewLineHistory1.setVisibility(position == 1 ? VISIBLE : GONE);

        // The number passed on is size minus position. For size 5 and position 1 it is 4, and for
        // position 5 it is 0.
        viewMatch.setData(info, size - position, false);
        viewMatch.updateLine(position != 1 ? VISIBLE : GONE);

        String title = "";
        if (info.getSchedule() != null) {
            // Schedule type "1" puts the home team first in the title, and any other value,
            // including null, puts the visitor first.
            if ("1".equals(info.getSchedule_type())) {
                title = info.getSchedule().getHome_team_name() + " VS " + info.getSchedule().getVisitor_team_name();
            } else {
                title = info.getSchedule().getVisitor_team_name() + " VS " + info.getSchedule().getHome_team_name();
            }
        }
        tvExplainTitle.setText(StringUtils.getString(size - position) + "：" + title);
        tvExplain.setText(info.getPre_reason());
    }

}
