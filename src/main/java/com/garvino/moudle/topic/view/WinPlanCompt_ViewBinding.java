/*
 * Binds the eight view fields of a WinPlanCompt, including the nested match view, to ids in its
 * layout with Butter Knife, and nulls them in unbind. Construction fails at once on a missing or
 * mistyped view, and unbind throws if it is called a second time.
 */
package com.garvino.moudle.topic.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class WinPlanCompt_ViewBinding implements Unbinder {
  private WinPlanCompt target;

  /**
   * Uses the target as its own source, so the layout must already be inflated into it.
   */
  public WinPlanCompt_ViewBinding(WinPlanCompt target) {
    this(target, target);
  }

  public WinPlanCompt_ViewBinding(WinPlanCompt target, View source) {
    this.target = target;

    target.viewLineHistory = Utils.findRequiredView(source, R.id.view_line_history, "field 'viewLineHistory'");
    target.viewLineHistory1 = Utils.findRequiredView(source, R.id.view_line_history_1, "field 'viewLineHistory1'");
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    // The layout must hold a FiveLeaguesDetailMatchCompt under this id, or the typed lookup
    // throws.
    target.viewMatch = Utils.findRequiredViewAsType(source, R.id.view_match, "field 'viewMatch'", FiveLeaguesDetailMatchCompt.class);
    target.llPlansOne = Utils.findRequiredViewAsType(source, R.id.ll_plans_one, "field 'llPlansOne'", LinearLayout.class);
    target.viewPlans = Utils.findRequiredView(source, R.id.view_plans, "field 'viewPlans'");
    target.tvExplainTitle = Utils.findRequiredViewAsType(source, R.id.tv_explain_title, "field 'tvExplainTitle'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
  }

  @Override
  public void unbind() {
    WinPlanCompt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are null after this, so its setData must not be called again.
    target.viewLineHistory = null;
    target.viewLineHistory1 = null;
    target.tvHistory = null;
    target.viewMatch = null;
    target.llPlansOne = null;
    target.viewPlans = null;
    target.tvExplainTitle = null;
    target.tvExplain = null;
  }
}
