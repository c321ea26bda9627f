/*
 * Looks up each view that FiveLeaguesDetailMatchCompt uses by layout id inside a source view and
 * stores it in the matching field of that component, then sets the same fields back to null on
 * unbind. Both constructors follow one path: the single-argument form searches the component
 * itself, and the two-argument form searches whatever root it is given. Binding must finish before
 * the component reads any of its view fields, and unbind may run only once per binding object.
 */
package com.garvino.moudle.topic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class FiveLeaguesDetailMatchCompt_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind, so a null value means the
     * bindings are already released and a second unbind fails.
     */
    private FiveLeaguesDetailMatchCompt target;

    @UiThread
    public FiveLeaguesDetailMatchCompt_ViewBinding(FiveLeaguesDetailMatchCompt target) {
        // Passes the component as both target and search root, so every id below must be found
        // among the component's own child views.
        this(target, target);
    }

    /**
     * Each lookup throws IllegalStateException when the id is missing from source or the view is
     * not of the requested class. The quoted text, such as field 'tvNumber', names the field in
     * that message. Lookups run in this order, so the first failure stops binding and leaves the
     * later fields unset.
     */
    @UiThread
    public FiveLeaguesDetailMatchCompt_ViewBinding(FiveLeaguesDetailMatchCompt target, View source) {
        this.target = target;

        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvLeagues = Utils.findRequiredViewAsType(source, R.id.tv_leagues, "field 'tvLeagues'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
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
        // viewLine and viewLineTop use the untyped lookup, so any View class in the layout
        // satisfies them and no cast can fail.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvLeftName = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tvLeftName'", TextView.class);
        target.tvLeftOdds = Utils.findRequiredViewAsType(source, R.id.tv_left_odds, "field 'tvLeftOdds'", TextView.class);
        // The rl fields are requested as LinearLayout, so the views with ids rl_left, rl_middle
        // and rl_right must be LinearLayout instances or subclasses, or this lookup throws.
        target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", LinearLayout.class);
        target.tvMiddleName = Utils.findRequiredViewAsType(source, R.id.tv_middle_name, "field 'tvMiddleName'", TextView.class);
        target.tvMiddleOdds = Utils.findRequiredViewAsType(source, R.id.tv_middle_odds, "field 'tvMiddleOdds'", TextView.class);
        target.rlMiddle = Utils.findRequiredViewAsType(source, R.id.rl_middle, "field 'rlMiddle'", LinearLayout.class);
        target.tvRightName = Utils.findRequiredViewAsType(source, R.id.tv_right_name, "field 'tvRightName'", TextView.class);
        target.tvRightOdds = Utils.findRequiredViewAsType(source, R.id.tv_right_odds, "field 'tvRightOdds'", TextView.class);
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", LinearLayout.class);
        target.llOdds = Utils.findRequiredViewAsType(source, R.id.ll_odds, "field 'llOdds'", LinearLayout.class);
        target.viewLineTop = Utils.findRequiredView(source, R.id.view_line_top, "field 'viewLineTop'");
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.ivMiddle = Utils.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    }

    /**
     * Drops the target reference before nulling the fields, so the component no longer holds the
     * looked-up views; a subclass overriding this must call it (CallSuper).
     */
    @Override
    @CallSuper
    public void unbind() {
        FiveLeaguesDetailMatchCompt target = this.target;
        // A second unbind reaches this point with a null target and throws instead of silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is reset to null here. A view added to one list must
        // be added to the other as well.
        target.tvNumber = null;
        target.tvLeagues = null;
        target.tvTime = null;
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
        target.viewLine = null;
        target.tvTitle = null;
        target.tvLeftName = null;
        target.tvLeftOdds = null;
        target.rlLeft = null;
        target.tvMiddleName = null;
        target.tvMiddleOdds = null;
        target.rlMiddle = null;
        target.tvRightName = null;
        target.tvRightOdds = null;
        target.rlRight = null;
        target.llOdds = null;
        target.viewLineTop = null;
        target.ivLeft = null;
        target.ivMiddle = null;
        target.ivRight = null;
    }
}
