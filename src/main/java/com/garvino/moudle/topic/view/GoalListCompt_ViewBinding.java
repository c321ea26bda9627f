/*
 * Finds the views of GoalListCompt by layout id inside a source view, stores them in the
 * component's fields and clears them again on unbind. GoalListCompt binds itself in its
 * constructor, so every id here must be present in item_goal_list or that constructor fails.
 */
package com.garvino.moudle.topic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class GoalListCompt_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, which uses it to reject a second call.
     */
    private GoalListCompt target;

    @UiThread
    public GoalListCompt_ViewBinding(GoalListCompt target) {
        this(target, target);
    }

    @UiThread
    public GoalListCompt_ViewBinding(GoalListCompt target, View source) {
        // Each lookup throws IllegalStateException naming the quoted field when the id is absent
        // or the view has another class, and binding stops at the first failure.
        this.target = target;

        // viewLine accepts any View, so no class check applies to it.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvQiNum = Utils.findRequiredViewAsType(source, R.id.tv_qi_num, "field 'tvQiNum'", TextView.class);
        target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.ivMb = Utils.findRequiredViewAsType(source, R.id.iv_mb, "field 'ivMb'", ImageView.class);
        target.tvMb1 = Utils.findRequiredViewAsType(source, R.id.tv_mb_1, "field 'tvMb1'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
        target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", TextView.class);
        target.tvBackNumber = Utils.findRequiredViewAsType(source, R.id.tv_back_number, "field 'tvBackNumber'", TextView.class);
        // cl_content must be a ConstraintLayout or this lookup throws.
        target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoalListCompt target = this.target;
        // A second unbind throws here instead of repeating the clearing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is reset here; adding a binding means adding a line
        // in both places.
        target.viewLine = null;
        target.tvQiNum = null;
        target.tvLeagueName = null;
        target.tvStartTime = null;
        target.tvTeamName = null;
        target.llContent = null;
        target.ivMb = null;
        target.tvMb1 = null;
        target.tvPayMoney = null;
        target.ivResult = null;
        target.tvReleaseTime = null;
        target.tvBackNumber = null;
        target.clContent = null;
        target.tvBuy = null;
    }
}
