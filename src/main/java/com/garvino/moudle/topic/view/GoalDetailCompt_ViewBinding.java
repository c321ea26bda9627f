/*
 * Finds the views of GoalDetailCompt by layout id inside a source view, stores them in the
 * component's fields, and sets those same fields back to null on unbind. GoalDetailCompt runs this
 * binding from its constructor before initView, so rvOdds must already be filled here when the
 * grid is set up.
 */
package com.garvino.moudle.topic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class GoalDetailCompt_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a second call.
     */
    private GoalDetailCompt target;

    @UiThread
    public GoalDetailCompt_ViewBinding(GoalDetailCompt target) {
        // The component is its own search root, so every id below must sit inside the
        // item_goal_detail content it inflated.
        this(target, target);
    }

    @UiThread
    public GoalDetailCompt_ViewBinding(GoalDetailCompt target, View source) {
        this.target = target;

        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvLeagues = Utils.findRequiredViewAsType(source, R.id.tv_leagues, "field 'tvLeagues'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.llLeague = Utils.findRequiredViewAsType(source, R.id.ll_league, "field 'llLeague'", LinearLayout.class);
        target.tvVs = Utils.findRequiredViewAsType(source, R.id.tv_vs, "field 'tvVs'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.ivHostTeamImg = Utils.findRequiredViewAsType(source, R.id.iv_host_team_img, "field 'ivHostTeamImg'", ImageView.class);
        target.tvHostTeamName = Utils.findRequiredViewAsType(source, R.id.tv_host_team_name, "field 'tvHostTeamName'", TextView.class);
        target.llHost = Utils.findRequiredViewAsType(source, R.id.ll_host, "field 'llHost'", LinearLayout.class);
        target.ivVisitTeamImg = Utils.findRequiredViewAsType(source, R.id.iv_visit_team_img, "field 'ivVisitTeamImg'", ImageView.class);
        target.tvVisitTeamName = Utils.findRequiredViewAsType(source, R.id.tv_visit_team_name, "field 'tvVisitTeamName'", TextView.class);
        target.llVisit = Utils.findRequiredViewAsType(source, R.id.ll_visit, "field 'llVisit'", LinearLayout.class);
        target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        // rv_odds has to be a RecyclerView, because GoalDetailCompt gives it a layout manager and
        // an adapter right after binding.
        target.rvOdds = Utils.findRequiredViewAsType(source, R.id.rv_odds, "field 'rvOdds'", RecyclerView.class);
        target.llOdds = Utils.findRequiredViewAsType(source, R.id.ll_odds, "field 'llOdds'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoalDetailCompt target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each field set in the constructor is cleared here, so the component drops its view
        // references. A new binding needs a line in both places.
        target.tvNumber = null;
        target.tvLeagues = null;
        target.tvTime = null;
        target.tvEndTime = null;
        target.llLeague = null;
        target.tvVs = null;
        target.tvStatus = null;
        target.ivHostTeamImg = null;
        target.tvHostTeamName = null;
        target.llHost = null;
        target.ivVisitTeamImg = null;
        target.tvVisitTeamName = null;
        target.llVisit = null;
        target.ivResult = null;
        target.tvType = null;
        target.rvOdds = null;
        target.llOdds = null;
    }
}
