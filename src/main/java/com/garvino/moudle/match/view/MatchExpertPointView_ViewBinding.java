/*
 * Assigns the ten view fields of MatchExpertPointView from its inflated layout and nulls them in
 * unbind. Every lookup is typed: llPing must be a LinearLayout, viewProgress a MatchProgressView
 * and the other eight TextViews. Otherwise construction throws, naming the quoted field in the
 * message. After unbind any setData call on the view throws NullPointerException.
 */
package com.garvino.moudle.match.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class MatchExpertPointView_ViewBinding implements Unbinder {
  private MatchExpertPointView target;

  public MatchExpertPointView_ViewBinding(MatchExpertPointView target) {
    this(target, target);
  }

  /**
   * source is the tree searched for the ids; target only receives the results.
   */
  public MatchExpertPointView_ViewBinding(MatchExpertPointView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumberExpert = Utils.findRequiredViewAsType(source, R.id.tv_number_expert, "field 'tvNumberExpert'", TextView.class);
    target.tvHostWin = Utils.findRequiredViewAsType(source, R.id.tv_host_win, "field 'tvHostWin'", TextView.class);
    target.tvOdds = Utils.findRequiredViewAsType(source, R.id.tv_odds, "field 'tvOdds'", TextView.class);
    target.tvVisitWin = Utils.findRequiredViewAsType(source, R.id.tv_visit_win, "field 'tvVisitWin'", TextView.class);
    target.tvPing = Utils.findRequiredViewAsType(source, R.id.tv_ping, "field 'tvPing'", TextView.class);
    target.tvLeftName = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tvLeftName'", TextView.class);
    target.tvRightName = Utils.findRequiredViewAsType(source, R.id.tv_right_name, "field 'tvRightName'", TextView.class);
    target.llPing = Utils.findRequiredViewAsType(source, R.id.ll_ping, "field 'llPing'", LinearLayout.class);
    // Class check against the custom bar, which setData relies on for setProgress and
    // setProgressBasket.
    target.viewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'viewProgress'", MatchProgressView.class);
  }

  @Override
  public void unbind() {
    MatchExpertPointView target = this.target;
    // One-shot guard: target is nulled next, so a repeat call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNumberExpert = null;
    target.tvHostWin = null;
    target.tvOdds = null;
    target.tvVisitWin = null;
    target.tvPing = null;
    target.tvLeftName = null;
    target.tvRightName = null;
    target.llPing = null;
    target.viewProgress = null;
  }
}
