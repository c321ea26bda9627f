/*
 * Assigns HeadExpertLeagueDetailView's fifteen fields from views found under source, casting each
 * to its declared type. view12 and viewLineMiddle are kept as plain View and need no cast. No
 * click listeners are attached, so unbind only nulls the fields. The one-argument constructor
 * searches within the target itself.
 */
package com.garvino.moudle.forecast.view;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundProgressBar;

/**
 * @des 头布局
 */
public class HeadExpertLeagueDetailView_ViewBinding implements Unbinder {
  private HeadExpertLeagueDetailView target;

  public HeadExpertLeagueDetailView_ViewBinding(HeadExpertLeagueDetailView target) {
    this(target, target);
  }

  /**
   * Unlike the other bindings, target is not final here, because no anonymous listener captures
   * it.
   */
  public HeadExpertLeagueDetailView_ViewBinding(HeadExpertLeagueDetailView target, View source) {
    this.target = target;

    // Every id is required: a layout missing any of them throws from these lookups, with the field
    // named in the message.
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.view12 = Utils.findRequiredView(source, R.id.view12, "field 'view12'");
    // RoundProgressBar and ConstraintLayout are checked by class, so the layout must declare
    // widgets of those types or their subclasses.
    target.pbHit = Utils.findRequiredViewAsType(source, R.id.pb_hit, "field 'pbHit'", RoundProgressBar.class);
    target.tvOneAll = Utils.findRequiredViewAsType(source, R.id.tv_one_all, "field 'tvOneAll'", TextView.class);
    target.viewLineMiddle = Utils.findRequiredView(source, R.id.view_line_middle, "field 'viewLineMiddle'");
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
    target.tvRun = Utils.findRequiredViewAsType(source, R.id.tv_run, "field 'tvRun'", TextView.class);
    target.tvBlack = Utils.findRequiredViewAsType(source, R.id.tv_black, "field 'tvBlack'", TextView.class);
    target.clTwo = Utils.findRequiredViewAsType(source, R.id.cl_two, "field 'clTwo'", ConstraintLayout.class);
    target.tvTitleNew = Utils.findRequiredViewAsType(source, R.id.tv_title_new, "field 'tvTitleNew'", TextView.class);
    target.llNoOne = Utils.findRequiredViewAsType(source, R.id.ll_no_one, "field 'llNoOne'", LinearLayout.class);
    // rvNewFight must be bound before initView sets its layout manager and adapter, which happens
    // right after ButterKnife.bind returns in the view.
    target.rvNewFight = Utils.findRequiredViewAsType(source, R.id.rv_new_fight, "field 'rvNewFight'", RecyclerView.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
    target.tvHistoryNum = Utils.findRequiredViewAsType(source, R.id.tv_history_num, "field 'tvHistoryNum'", TextView.class);
  }

  @Override
  public void unbind() {
    HeadExpertLeagueDetailView target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, any setter on the view would hit null fields, so unbind must come
    // after the view's last use.
    target.tvTitleTwo = null;
    target.view12 = null;
    target.pbHit = null;
    target.tvOneAll = null;
    target.viewLineMiddle = null;
    target.tvRed = null;
    target.tvRun = null;
    target.tvBlack = null;
    target.clTwo = null;
    target.tvTitleNew = null;
    target.llNoOne = null;
    target.rvNewFight = null;
    target.llNew = null;
    target.tvTitleNum = null;
    target.tvHistoryNum = null;
  }
}
