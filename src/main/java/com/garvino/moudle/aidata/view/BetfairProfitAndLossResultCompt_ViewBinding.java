/*
 * Binds the view fields of BetfairProfitAndLossResultCompt to the views in its layout, and clears
 * them again. The constructor looks up each id under a source view and writes the result straight
 * into the target's package-visible fields. The target must therefore already hold an inflated
 * layout with every listed id before binding. unbind then nulls the same fields and drops the
 * target reference. The layout has a title row and then host, level and visit rows, each with a
 * name cell, four value cells and its own LinearLayout.
 */
package com.garvino.moudle.aidata.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class BetfairProfitAndLossResultCompt_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fields; it is null after unbind, which is how a second
   * unbind is detected.
   */
  private BetfairProfitAndLossResultCompt target;

  /**
   * Uses the target itself as the view tree to search, which fits a layout inflated directly into
   * the target view.
   */
  public BetfairProfitAndLossResultCompt_ViewBinding(BetfairProfitAndLossResultCompt target) {
    this(target, target);
  }

  public BetfairProfitAndLossResultCompt_ViewBinding(BetfairProfitAndLossResultCompt target,
      View source) {
    this.target = target;

    // Each lookup throws during binding if the id is absent or the view is not of the stated
    // class, and the quoted field description goes into the error message. A layout missing any of
    // these ids therefore fails here rather than later.
    target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // vLine and viewLine are fetched without a type check, so any view class is accepted for these
    // two ids.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tvHostName'", TextView.class);
    target.tvHostOne = Utils.findRequiredViewAsType(source, R.id.tv_host_one, "field 'tvHostOne'", TextView.class);
    target.tvHostTwo = Utils.findRequiredViewAsType(source, R.id.tv_host_two, "field 'tvHostTwo'", TextView.class);
    target.tvHostThree = Utils.findRequiredViewAsType(source, R.id.tv_host_three, "field 'tvHostThree'", TextView.class);
    target.tvHostFour = Utils.findRequiredViewAsType(source, R.id.tv_host_four, "field 'tvHostFour'", TextView.class);
    target.llHost = Utils.findRequiredViewAsType(source, R.id.ll_host, "field 'llHost'", LinearLayout.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
    target.tvLevelOne = Utils.findRequiredViewAsType(source, R.id.tv_level_one, "field 'tvLevelOne'", TextView.class);
    target.tvLevelTwo = Utils.findRequiredViewAsType(source, R.id.tv_level_two, "field 'tvLevelTwo'", TextView.class);
    target.tvLevelThree = Utils.findRequiredViewAsType(source, R.id.tv_level_three, "field 'tvLevelThree'", TextView.class);
    target.tvLevelFour = Utils.findRequiredViewAsType(source, R.id.tv_level_four, "field 'tvLevelFour'", TextView.class);
    target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    target.tvVisitName = Utils.findRequiredViewAsType(source, R.id.tv_visit_name, "field 'tvVisitName'", TextView.class);
    target.tvVisitOne = Utils.findRequiredViewAsType(source, R.id.tv_visit_one, "field 'tvVisitOne'", TextView.class);
    target.tvVisitTwo = Utils.findRequiredViewAsType(source, R.id.tv_visit_two, "field 'tvVisitTwo'", TextView.class);
    target.tvVisitThree = Utils.findRequiredViewAsType(source, R.id.tv_visit_three, "field 'tvVisitThree'", TextView.class);
    target.tvVisitFour = Utils.findRequiredViewAsType(source, R.id.tv_visit_four, "field 'tvVisitFour'", TextView.class);
    target.llVisit = Utils.findRequiredViewAsType(source, R.id.ll_visit, "field 'llVisit'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    BetfairProfitAndLossResultCompt target = this.target;
    // A second unbind throws instead of running again, because the first call already cleared the
    // target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the target once the method
    // returns; the local copy keeps it reachable only for the lines below.
    this.target = null;

    // Nulling every field lets the views be released along with the layout, so the target must not
    // touch these fields after unbind.
    target.tvLeagueName = null;
    target.tvTime = null;
    target.vLine = null;
    target.llTitle = null;
    target.tvHostName = null;
    target.tvHostOne = null;
    target.tvHostTwo = null;
    target.tvHostThree = null;
    target.tvHostFour = null;
    target.llHost = null;
    target.tvLevelName = null;
    target.tvLevelOne = null;
    target.tvLevelTwo = null;
    target.tvLevelThree = null;
    target.tvLevelFour = null;
    target.llLevel = null;
    target.tvVisitName = null;
    target.tvVisitOne = null;
    target.tvVisitTwo = null;
    target.tvVisitThree = null;
    target.tvVisitFour = null;
    target.llVisit = null;
    target.viewLine = null;
  }
}
