/*
 * Fills FiveLeaguesDetailFrag's six view fields from its layout and clears them again on unbind;
 * no click listeners are attached.
 */
package com.garvino.moudle.topic.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class FiveLeaguesDetailFrag_ViewBinding implements Unbinder {
  private FiveLeaguesDetailFrag target;

  @UiThread
  public FiveLeaguesDetailFrag_ViewBinding(FiveLeaguesDetailFrag target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing or the view's type differs. The layout must therefore contain all six ids.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadFiveLeaguesDetailView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llPlansOne = Utils.findRequiredViewAsType(source, R.id.ll_plans_one, "field 'llPlansOne'", LinearLayout.class);
    // viewPlans is bound as a plain View, so no type check applies.
    target.viewPlans = Utils.findRequiredView(source, R.id.view_plans, "field 'viewPlans'");
    target.rvExplain = Utils.findRequiredViewAsType(source, R.id.rv_explain, "field 'rvExplain'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FiveLeaguesDetailFrag target = this.target;
    // A null target means unbind already ran; a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.recyclerView = null;
    target.llPlansOne = null;
    target.viewPlans = null;
    target.rvExplain = null;
    target.scrollView = null;
  }
}
