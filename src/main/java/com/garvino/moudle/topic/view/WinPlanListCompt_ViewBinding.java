/*
 * Connects a WinPlanListCompt to its layout. The constructor finds each view by resource id inside
 * a source view and stores it in the matching field of the target. unbind clears those fields
 * again. The one-argument constructor uses the target itself as the source, so the target must be
 * a View that already contains all of these ids. Every lookup is required, so a missing id or a
 * view of the wrong class fails during construction instead of leaving a null field.
 */
package com.garvino.moudle.topic.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class WinPlanListCompt_ViewBinding implements Unbinder {
    /**
     * Holds the target from binding until unbind. A null value here means the bindings have
     * already been cleared.
     */
    private WinPlanListCompt target;

    public WinPlanListCompt_ViewBinding(WinPlanListCompt target) {
        this(target, target);
    }

    /**
     * Lookups run in field order. Utils throws when an id is absent or has the wrong type and
     * names the field in its message, so a layout change that drops or retypes one of these views
     * fails here.
     */
    public WinPlanListCompt_ViewBinding(WinPlanListCompt target, View source) {
        this.target = target;

        // Only viewLine is stored as a plain View, so a view of any class with this id is
        // accepted.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvQiNum = Utils.findRequiredViewAsType(source, R.id.tv_qi_num, "field 'tvQiNum'", TextView.class);
        target.tv3006 = Utils.findRequiredViewAsType(source, R.id.tv_3006, "field 'tv3006'", TextView.class);
        target.tv3004 = Utils.findRequiredViewAsType(source, R.id.tv_3004, "field 'tv3004'", TextView.class);
        target.tv3010 = Utils.findRequiredViewAsType(source, R.id.tv_3010, "field 'tv3010'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.tvTeamStartTime = Utils.findRequiredViewAsType(source, R.id.tv_team_start_time, "field 'tvTeamStartTime'", TextView.class);
        target.tvTeamLeftName = Utils.findRequiredViewAsType(source, R.id.tv_team_left_name, "field 'tvTeamLeftName'", TextView.class);
        target.tvTeamRightName = Utils.findRequiredViewAsType(source, R.id.tv_team_right_name, "field 'tvTeamRightName'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvSessions = Utils.findRequiredViewAsType(source, R.id.tv_sessions, "field 'tvSessions'", TextView.class);
        target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.ivRedOrBlack = Utils.findRequiredViewAsType(source, R.id.iv_red_or_black, "field 'ivRedOrBlack'", ImageView.class);
        target.ivContentBg = Utils.findRequiredViewAsType(source, R.id.iv_content_bg, "field 'ivContentBg'", ImageView.class);
        target.tvMb = Utils.findRequiredViewAsType(source, R.id.tv_mb, "field 'tvMb'", TextView.class);
        target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
        target.llRecommended = Utils.findRequiredViewAsType(source, R.id.ll_recommended, "field 'llRecommended'", LinearLayout.class);
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before the fields are cleared. A
        // second call therefore finds null and throws instead of running twice.
        WinPlanListCompt target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the target's references into the view hierarchy, so
        // after unbind the target no longer keeps those views reachable.
        target.viewLine = null;
        target.tvQiNum = null;
        target.tv3006 = null;
        target.tv3004 = null;
        target.tv3010 = null;
        target.tvPayMoney = null;
        target.tvTeamStartTime = null;
        target.tvTeamLeftName = null;
        target.tvTeamRightName = null;
        target.tvScore = null;
        target.tvSessions = null;
        target.tvReleaseTime = null;
        target.tvMoney = null;
        target.tvEndTime = null;
        target.ivRedOrBlack = null;
        target.ivContentBg = null;
        target.tvMb = null;
        target.llMoney = null;
        target.llRecommended = null;
        target.tvBuy = null;
    }
}
