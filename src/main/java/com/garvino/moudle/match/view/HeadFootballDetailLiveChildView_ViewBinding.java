/*
 * Generated ButterKnife binding for the match statistics panel. The constructor finds each layout
 * id inside a source view and stores it directly into the panel's package-private fields; unbind
 * sets those fields back to null. ButterKnife.bind on the panel reaches the two-argument
 * constructor with the panel as both target and source. The binding keeps its target so that
 * unbind works exactly once, and a second call throws. Each field assignment here must match a
 * bound field in the panel, with the same id and type.
 */
package com.garvino.moudle.match.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

/**
 * Implements Unbinder so a caller holding the result of ButterKnife.bind can release the view
 * references later.
 */
public class HeadFootballDetailLiveChildView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null also marks the bindings as already cleared.
   */
  private HeadFootballDetailLiveChildView target;

  /**
   * Uses the target as its own source, which fits a custom view whose layout was inflated into
   * itself.
   */
  public HeadFootballDetailLiveChildView_ViewBinding(HeadFootballDetailLiveChildView target) {
    this(target, target);
  }

  /**
   * Finds every id under source, so the layout must already be inflated into it. The quoted text
   * names the field, so a missing view can be reported by field name rather than only by id. The
   * lookups do not depend on one another, so their order does not matter.
   */
  public HeadFootballDetailLiveChildView_ViewBinding(HeadFootballDetailLiveChildView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType also casts to the given class, so a layout element of a different
    // type fails here rather than at first use.
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvVisitName = Utils.findRequiredViewAsType(source, R.id.tv_visit_name, "field 'tvVisitName'", TextView.class);
    target.llTeamName = Utils.findRequiredViewAsType(source, R.id.ll_team_name, "field 'llTeamName'", LinearLayout.class);
    target.pb1 = Utils.findRequiredViewAsType(source, R.id.pb1, "field 'pb1'", RoundProgressBar.class);
    target.tvPb1 = Utils.findRequiredViewAsType(source, R.id.tv_pb1, "field 'tvPb1'", TextView.class);
    target.pb2 = Utils.findRequiredViewAsType(source, R.id.pb2, "field 'pb2'", RoundProgressBar.class);
    target.tvPb2 = Utils.findRequiredViewAsType(source, R.id.tv_pb2, "field 'tvPb2'", TextView.class);
    target.pb3 = Utils.findRequiredViewAsType(source, R.id.pb3, "field 'pb3'", RoundProgressBar.class);
    target.tvPb3 = Utils.findRequiredViewAsType(source, R.id.tv_pb3, "field 'tvPb3'", TextView.class);
    target.tvLeftLeft = Utils.findRequiredViewAsType(source, R.id.tv_left_left, "field 'tvLeftLeft'", TextView.class);
    target.tvLeftRight = Utils.findRequiredViewAsType(source, R.id.tv_left_right, "field 'tvLeftRight'", TextView.class);
    target.tvMiddleLeft = Utils.findRequiredViewAsType(source, R.id.tv_middle_left, "field 'tvMiddleLeft'", TextView.class);
    target.tvMiddleRight = Utils.findRequiredViewAsType(source, R.id.tv_middle_right, "field 'tvMiddleRight'", TextView.class);
    target.tvRightLeft = Utils.findRequiredViewAsType(source, R.id.tv_right_left, "field 'tvRightLeft'", TextView.class);
    target.tvRightRight = Utils.findRequiredViewAsType(source, R.id.tv_right_right, "field 'tvRightRight'", TextView.class);
    // These three are declared as plain View, so the untyped lookup is enough and no cast is done.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view8 = Utils.findRequiredView(source, R.id.view8, "field 'view8'");
    target.view10 = Utils.findRequiredView(source, R.id.view10, "field 'view10'");
    target.ivHostJiao = Utils.findRequiredViewAsType(source, R.id.iv_host_jiao, "field 'ivHostJiao'", ImageView.class);
    target.ivHostYellow = Utils.findRequiredViewAsType(source, R.id.iv_host_yellow, "field 'ivHostYellow'", ImageView.class);
    target.ivHostRed = Utils.findRequiredViewAsType(source, R.id.iv_host_red, "field 'ivHostRed'", ImageView.class);
    target.tvHomeSzqm = Utils.findRequiredViewAsType(source, R.id.tv_home_szqm, "field 'tvHomeSzqm'", TextView.class);
    target.ivVisitJiao = Utils.findRequiredViewAsType(source, R.id.iv_visit_jiao, "field 'ivVisitJiao'", ImageView.class);
    target.ivVisitYellow = Utils.findRequiredViewAsType(source, R.id.iv_visit_yellow, "field 'ivVisitYellow'", ImageView.class);
    target.ivVisitRed = Utils.findRequiredViewAsType(source, R.id.iv_visit_red, "field 'ivVisitRed'", ImageView.class);
    target.tvVisitSzqm = Utils.findRequiredViewAsType(source, R.id.tv_visit_szqm, "field 'tvVisitSzqm'", TextView.class);
    target.pbSzqm = Utils.findRequiredViewAsType(source, R.id.pb_szqm, "field 'pbSzqm'", MatchProgressView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.tvHostJiao = Utils.findRequiredViewAsType(source, R.id.tv_host_jiao, "field 'tvHostJiao'", TextView.class);
    target.tvHostYellow = Utils.findRequiredViewAsType(source, R.id.tv_host_yellow, "field 'tvHostYellow'", TextView.class);
    target.tvHostRed = Utils.findRequiredViewAsType(source, R.id.tv_host_red, "field 'tvHostRed'", TextView.class);
    target.tvHomeSpqm = Utils.findRequiredViewAsType(source, R.id.tv_home_spqm, "field 'tvHomeSpqm'", TextView.class);
    target.tvVisitJiao = Utils.findRequiredViewAsType(source, R.id.tv_visit_jiao, "field 'tvVisitJiao'", TextView.class);
    target.tvVisitYellow = Utils.findRequiredViewAsType(source, R.id.tv_visit_yellow, "field 'tvVisitYellow'", TextView.class);
    target.tvVisitRed = Utils.findRequiredViewAsType(source, R.id.tv_visit_red, "field 'tvVisitRed'", TextView.class);
    target.tvVisitSpqm = Utils.findRequiredViewAsType(source, R.id.tv_visit_spqm, "field 'tvVisitSpqm'", TextView.class);
    target.pbSpqm = Utils.findRequiredViewAsType(source, R.id.pb_spqm, "field 'pbSpqm'", MatchProgressView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.view11 = Utils.findRequiredView(source, R.id.view11, "field 'view11'");
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivLeftImg = Utils.findRequiredViewAsType(source, R.id.iv_left_img, "field 'ivLeftImg'", ImageView.class);
    target.ivRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
  }

  /**
   * Single use: the target is read, checked and cleared before any field is touched, so a repeated
   * call throws instead of running twice.
   */
  @Override
  public void unbind() {
    HeadFootballDetailLiveChildView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field goes back to null, so calling the panel's setData after unbind fails with
    // a NullPointerException on the first view it touches.
    target.tvHomeName = null;
    target.tvVisitName = null;
    target.llTeamName = null;
    target.pb1 = null;
    target.tvPb1 = null;
    target.pb2 = null;
    target.tvPb2 = null;
    target.pb3 = null;
    target.tvPb3 = null;
    target.tvLeftLeft = null;
    target.tvLeftRight = null;
    target.tvMiddleLeft = null;
    target.tvMiddleRight = null;
    target.tvRightLeft = null;
    target.tvRightRight = null;
    target.view2 = null;
    target.view8 = null;
    target.view10 = null;
    target.ivHostJiao = null;
    target.ivHostYellow = null;
    target.ivHostRed = null;
    target.tvHomeSzqm = null;
    target.ivVisitJiao = null;
    target.ivVisitYellow = null;
    target.ivVisitRed = null;
    target.tvVisitSzqm = null;
    target.pbSzqm = null;
    target.textView3 = null;
    target.tvHostJiao = null;
    target.tvHostYellow = null;
    target.tvHostRed = null;
    target.tvHomeSpqm = null;
    target.tvVisitJiao = null;
    target.tvVisitYellow = null;
    target.tvVisitRed = null;
    target.tvVisitSpqm = null;
    target.pbSpqm = null;
    target.textView7 = null;
    target.view11 = null;
    target.viewLine = null;
    target.ivLeftImg = null;
    target.ivRightImg = null;
  }
}
