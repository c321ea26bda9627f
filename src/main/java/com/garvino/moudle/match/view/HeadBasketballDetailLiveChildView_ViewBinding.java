/*
 * Connects each annotated field of HeadBasketballDetailLiveChildView to its view in the inflated
 * layout, and later releases those references. The constructor looks up every id under a source
 * view and assigns the result straight into the target's fields, so those fields need package
 * access rather than private. unbind clears the stored target and sets each of the same fields
 * back to null. Construction must come after the layout is inflated. unbind may run only once per
 * instance, because a second call finds the target already cleared and throws.
 */
package com.garvino.moudle.match.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class HeadBasketballDetailLiveChildView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind and is null afterwards; unbind checks for that null to
   * refuse a second call.
   */
  private HeadBasketballDetailLiveChildView target;

  /**
   * The single-argument form uses the view itself as the root to search, which fits a custom view
   * whose layout was inflated into itself, as initView does.
   */
  @UiThread
  public HeadBasketballDetailLiveChildView_ViewBinding(HeadBasketballDetailLiveChildView target) {
    this(target, target);
  }

  /**
   * Lookups run in field order and stop at the first failure. An id missing from the layout throws
   * with the quoted field name in its message, and any fields bound before that point stay
   * assigned while the later ones stay null.
   */
  @UiThread
  public HeadBasketballDetailLiveChildView_ViewBinding(HeadBasketballDetailLiveChildView target,
      View source) {
    this.target = target;

    // Fields declared as plain View use findRequiredView, which only checks that the id exists, so
    // no cast is needed.
    target.viewTopLine1 = Utils.findRequiredView(source, R.id.view_top_line_1, "field 'viewTopLine1'");
    target.viewTopLine2 = Utils.findRequiredView(source, R.id.view_top_line2, "field 'viewTopLine2'");
    // findRequiredViewAsType also casts to the given class, so a layout element of a different
    // type under this id throws instead of leaving a wrongly typed field.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.viewLine3 = Utils.findRequiredView(source, R.id.view_line3, "field 'viewLine3'");
    target.viewItemBg = Utils.findRequiredView(source, R.id.view_item_bg, "field 'viewItemBg'");
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item_1, "field 'tvItem1'", TextView.class);
    // tvItem22 through tvItem88 read the underscored ids tv_item_2 to tv_item_8. These are
    // different ids from tv_item2 to tv_item8, which are bound below to tvItem2 to tvItem8, so any
    // change to either set in the layout has to match the exact spelling here.
    target.tvItem22 = Utils.findRequiredViewAsType(source, R.id.tv_item_2, "field 'tvItem22'", TextView.class);
    target.tvItem33 = Utils.findRequiredViewAsType(source, R.id.tv_item_3, "field 'tvItem33'", TextView.class);
    target.tvItem44 = Utils.findRequiredViewAsType(source, R.id.tv_item_4, "field 'tvItem44'", TextView.class);
    target.tvItem55 = Utils.findRequiredViewAsType(source, R.id.tv_item_5, "field 'tvItem55'", TextView.class);
    target.tvItem66 = Utils.findRequiredViewAsType(source, R.id.tv_item_6, "field 'tvItem66'", TextView.class);
    target.tvItem77 = Utils.findRequiredViewAsType(source, R.id.tv_item_7, "field 'tvItem77'", TextView.class);
    target.tvItem88 = Utils.findRequiredViewAsType(source, R.id.tv_item_8, "field 'tvItem88'", TextView.class);
    target.tvHostName1 = Utils.findRequiredViewAsType(source, R.id.tv_host_name1, "field 'tvHostName1'", TextView.class);
    target.llItem1 = Utils.findRequiredViewAsType(source, R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
    // These fields and tvItem9 to tvItem15 are the paired score cells that setScore writes in the
    // view class.
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", TextView.class);
    target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tvItem3'", TextView.class);
    target.tvItem4 = Utils.findRequiredViewAsType(source, R.id.tv_item4, "field 'tvItem4'", TextView.class);
    target.tvItem5 = Utils.findRequiredViewAsType(source, R.id.tv_item5, "field 'tvItem5'", TextView.class);
    target.tvItem6 = Utils.findRequiredViewAsType(source, R.id.tv_item6, "field 'tvItem6'", TextView.class);
    target.tvItem7 = Utils.findRequiredViewAsType(source, R.id.tv_item7, "field 'tvItem7'", TextView.class);
    target.tvItem8 = Utils.findRequiredViewAsType(source, R.id.tv_item8, "field 'tvItem8'", TextView.class);
    target.viewLine4 = Utils.findRequiredView(source, R.id.view_line4, "field 'viewLine4'");
    target.tvVisitName1 = Utils.findRequiredViewAsType(source, R.id.tv_visit_name1, "field 'tvVisitName1'", TextView.class);
    target.llItem2 = Utils.findRequiredViewAsType(source, R.id.ll_item2, "field 'llItem2'", LinearLayout.class);
    target.tvItem9 = Utils.findRequiredViewAsType(source, R.id.tv_item9, "field 'tvItem9'", TextView.class);
    target.tvItem10 = Utils.findRequiredViewAsType(source, R.id.tv_item10, "field 'tvItem10'", TextView.class);
    target.tvItem11 = Utils.findRequiredViewAsType(source, R.id.tv_item11, "field 'tvItem11'", TextView.class);
    target.tvItem12 = Utils.findRequiredViewAsType(source, R.id.tv_item12, "field 'tvItem12'", TextView.class);
    target.tvItem13 = Utils.findRequiredViewAsType(source, R.id.tv_item13, "field 'tvItem13'", TextView.class);
    target.tvItem14 = Utils.findRequiredViewAsType(source, R.id.tv_item14, "field 'tvItem14'", TextView.class);
    target.tvItem15 = Utils.findRequiredViewAsType(source, R.id.tv_item15, "field 'tvItem15'", TextView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvVisitName = Utils.findRequiredViewAsType(source, R.id.tv_visit_name, "field 'tvVisitName'", TextView.class);
    target.llTeamName = Utils.findRequiredViewAsType(source, R.id.ll_team_name, "field 'llTeamName'", LinearLayout.class);
    // The three bars here are cast to RoundProgressBar, so the layout must declare that class or a
    // subclass at pb1, pb2 and pb3; the bars bound further down use the plain ProgressBar type.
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
    // view2, view8 and view10 here, and view11 and view12 below, are bound as plain View, so the
    // layout must contain each of these ids or construction throws.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view8 = Utils.findRequiredView(source, R.id.view8, "field 'view8'");
    target.view10 = Utils.findRequiredView(source, R.id.view10, "field 'view10'");
    // pbSzqm, pbSpqm and pbFqdf are plain ProgressBar instances whose setProgress values come from
    // getProgressBfb in the view class.
    target.tvHomeSzqm = Utils.findRequiredViewAsType(source, R.id.tv_home_szqm, "field 'tvHomeSzqm'", TextView.class);
    target.tvVisitSzqm = Utils.findRequiredViewAsType(source, R.id.tv_visit_szqm, "field 'tvVisitSzqm'", TextView.class);
    target.pbSzqm = Utils.findRequiredViewAsType(source, R.id.pb_szqm, "field 'pbSzqm'", ProgressBar.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.tvHomeSpqm = Utils.findRequiredViewAsType(source, R.id.tv_home_spqm, "field 'tvHomeSpqm'", TextView.class);
    target.tvVisitSpqm = Utils.findRequiredViewAsType(source, R.id.tv_visit_spqm, "field 'tvVisitSpqm'", TextView.class);
    target.pbSpqm = Utils.findRequiredViewAsType(source, R.id.pb_spqm, "field 'pbSpqm'", ProgressBar.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.tvHomeFqdf = Utils.findRequiredViewAsType(source, R.id.tv_home_fqdf, "field 'tvHomeFqdf'", TextView.class);
    target.pbFqdf = Utils.findRequiredViewAsType(source, R.id.pb_fqdf, "field 'pbFqdf'", ProgressBar.class);
    target.tvVisitFqdf = Utils.findRequiredViewAsType(source, R.id.tv_visit_fqdf, "field 'tvVisitFqdf'", TextView.class);
    target.tvHostFgsName = Utils.findRequiredViewAsType(source, R.id.tv_host_fgs_name, "field 'tvHostFgsName'", TextView.class);
    target.tvHostFgsNum = Utils.findRequiredViewAsType(source, R.id.tv_host_fgs_num, "field 'tvHostFgsNum'", TextView.class);
    target.tvHostZtName = Utils.findRequiredViewAsType(source, R.id.tv_host_zt_name, "field 'tvHostZtName'", TextView.class);
    target.tvHostZtNum = Utils.findRequiredViewAsType(source, R.id.tv_host_zt_num, "field 'tvHostZtNum'", TextView.class);
    target.tvVisitFgsName = Utils.findRequiredViewAsType(source, R.id.tv_visit_fgs_name, "field 'tvVisitFgsName'", TextView.class);
    target.tvVisitFgsNum = Utils.findRequiredViewAsType(source, R.id.tv_visit_fgs_num, "field 'tvVisitFgsNum'", TextView.class);
    target.tvVisitZtName = Utils.findRequiredViewAsType(source, R.id.tv_visit_zt_name, "field 'tvVisitZtName'", TextView.class);
    target.tvVisitZtNum = Utils.findRequiredViewAsType(source, R.id.tv_visit_zt_num, "field 'tvVisitZtNum'", TextView.class);
    target.view11 = Utils.findRequiredView(source, R.id.view11, "field 'view11'");
    target.view12 = Utils.findRequiredView(source, R.id.view12, "field 'view12'");
    // clTop and clBottom are the two sections that setVisibilityView toggles; the id cl_Bottom has
    // a capital B and must match the layout's spelling exactly.
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_Bottom, "field 'clBottom'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local so the field can be cleared first while the local copy
    // still reaches every view field below.
    HeadBasketballDetailLiveChildView target = this.target;
    // A second unbind on the same instance throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is set back to null so the custom view no longer holds references to its
    // children. Any later use of these fields in the view class gets a NullPointerException; for
    // example, setData's first step, setVisibilityView, reads clTop.
    target.viewTopLine1 = null;
    target.viewTopLine2 = null;
    target.tvItemTitle = null;
    target.viewLine3 = null;
    target.viewItemBg = null;
    target.tvItem1 = null;
    target.tvItem22 = null;
    target.tvItem33 = null;
    target.tvItem44 = null;
    target.tvItem55 = null;
    target.tvItem66 = null;
    target.tvItem77 = null;
    target.tvItem88 = null;
    target.tvHostName1 = null;
    target.llItem1 = null;
    target.tvItem2 = null;
    target.tvItem3 = null;
    target.tvItem4 = null;
    target.tvItem5 = null;
    target.tvItem6 = null;
    target.tvItem7 = null;
    target.tvItem8 = null;
    target.viewLine4 = null;
    target.tvVisitName1 = null;
    target.llItem2 = null;
    target.tvItem9 = null;
    target.tvItem10 = null;
    target.tvItem11 = null;
    target.tvItem12 = null;
    target.tvItem13 = null;
    target.tvItem14 = null;
    target.tvItem15 = null;
    target.tvHomeName = null;
    target.tvVisitName = null;
    target.llTeamName = null;
    // The progress bars are released along with the text views. The order of these assignments has
    // no effect, but the list must stay in step with the constructor so that every bound field is
    // cleared.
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
    target.tvHomeSzqm = null;
    target.tvVisitSzqm = null;
    target.pbSzqm = null;
    target.textView9 = null;
    target.tvHomeSpqm = null;
    target.tvVisitSpqm = null;
    target.pbSpqm = null;
    target.textView8 = null;
    target.tvHomeFqdf = null;
    target.pbFqdf = null;
    target.tvVisitFqdf = null;
    target.tvHostFgsName = null;
    target.tvHostFgsNum = null;
    target.tvHostZtName = null;
    target.tvHostZtNum = null;
    target.tvVisitFgsName = null;
    target.tvVisitFgsNum = null;
    target.tvVisitZtName = null;
    target.tvVisitZtNum = null;
    target.view11 = null;
    target.view12 = null;
    // These are the last fields cleared. A field added to the constructor but not to this list
    // keeps its view reference after unbind.
    target.clTop = null;
    target.clBottom = null;
  }
}
