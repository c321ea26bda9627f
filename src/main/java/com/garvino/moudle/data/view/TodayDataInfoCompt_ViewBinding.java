/*
 * Binds TodayDataInfoCompt's view fields by looking up each id inside a source view and casting it
 * to the field's type, then unbind clears them again. The one-argument constructor uses the target
 * itself as the source, which matches the ButterKnife.bind(this) call in that class. Construction
 * fails if any id is missing or has the wrong type, and unbind may be called only once.
 */
package com.garvino.moudle.data.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class TodayDataInfoCompt_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private TodayDataInfoCompt target;

  /**
   * The component holds its own inflated children, so it is both the binding target and the view
   * searched for ids.
   */
  public TodayDataInfoCompt_ViewBinding(TodayDataInfoCompt target) {
    this(target, target);
  }

  public TodayDataInfoCompt_ViewBinding(TodayDataInfoCompt target, View source) {
    this.target = target;

    // Each description string is used only in the exception message when the id is absent or the
    // found view is not the requested class. That means a layout change that drops an id fails
    // here, during construction, instead of later in setData.
    target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvHomeScore = Utils.findRequiredViewAsType(source, R.id.tv_home_score, "field 'tvHomeScore'", TextView.class);
    target.tvVs = Utils.findRequiredViewAsType(source, R.id.tv_vs, "field 'tvVs'", TextView.class);
    target.tvVisitScore = Utils.findRequiredViewAsType(source, R.id.tv_visit_score, "field 'tvVisitScore'", TextView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.ivHostTeamImg = Utils.findRequiredViewAsType(source, R.id.iv_host_team_img, "field 'ivHostTeamImg'", ImageView.class);
    target.ivVisitTeamImg = Utils.findRequiredViewAsType(source, R.id.iv_visit_team_img, "field 'ivVisitTeamImg'", ImageView.class);
    target.tvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tvHostName'", TextView.class);
    target.tvVisitName = Utils.findRequiredViewAsType(source, R.id.tv_visit_name, "field 'tvVisitName'", TextView.class);
    target.tvInjuryHomeNum = Utils.findRequiredViewAsType(source, R.id.tv_injury_home_num, "field 'tvInjuryHomeNum'", TextView.class);
    target.tvInjuryVisitorNum = Utils.findRequiredViewAsType(source, R.id.tv_injury_visitor_num, "field 'tvInjuryVisitorNum'", TextView.class);
    target.tvHomeIsUpdate = Utils.findRequiredViewAsType(source, R.id.tv_home_is_update, "field 'tvHomeIsUpdate'", TextView.class);
    target.tvVisitorIsUpdate = Utils.findRequiredViewAsType(source, R.id.tv_visitor_is_update, "field 'tvVisitorIsUpdate'", TextView.class);
    target.tvHomeNeutralNum = Utils.findRequiredViewAsType(source, R.id.tv_home_neutral_num, "field 'tvHomeNeutralNum'", TextView.class);
    target.tvHomeHarmfulNum = Utils.findRequiredViewAsType(source, R.id.tv_home_harmful_num, "field 'tvHomeHarmfulNum'", TextView.class);
    target.tvHomeGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_home_good_num, "field 'tvHomeGoodNum'", TextView.class);
    target.tvVisitorGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_visitor_good_num, "field 'tvVisitorGoodNum'", TextView.class);
    target.tvVisitorHarmfulNum = Utils.findRequiredViewAsType(source, R.id.tv_visitor_harmful_num, "field 'tvVisitorHarmfulNum'", TextView.class);
    target.tvVisitorNeutralNum = Utils.findRequiredViewAsType(source, R.id.tv_visitor_neutral_num, "field 'tvVisitorNeutralNum'", TextView.class);
    // Uses the untyped lookup because viewLine is declared as a plain View, so no cast check is
    // needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    // Copies target into a local, checks it, then nulls the field before clearing anything, so a
    // second unbind throws IllegalStateException instead of running again.
    TodayDataInfoCompt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the component no longer holds its child views; calling setData
    // afterwards would hit a null reference.
    target.tvLeagueName = null;
    target.tvTime = null;
    target.tvHomeScore = null;
    target.tvVs = null;
    target.tvVisitScore = null;
    target.llScore = null;
    target.ivHostTeamImg = null;
    target.ivVisitTeamImg = null;
    target.tvHostName = null;
    target.tvVisitName = null;
    target.tvInjuryHomeNum = null;
    target.tvInjuryVisitorNum = null;
    target.tvHomeIsUpdate = null;
    target.tvVisitorIsUpdate = null;
    target.tvHomeNeutralNum = null;
    target.tvHomeHarmfulNum = null;
    target.tvHomeGoodNum = null;
    target.tvVisitorGoodNum = null;
    target.tvVisitorHarmfulNum = null;
    target.tvVisitorNeutralNum = null;
    target.viewLine = null;
  }
}
