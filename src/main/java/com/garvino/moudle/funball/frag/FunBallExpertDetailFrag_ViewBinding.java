/*
 * Wires the detail fragment's five view fields to views found by id in the given root. Each lookup
 * is required and typed, so a missing view or one of the wrong type fails during binding. unbind
 * nulls the fields and clears the target. It can run only once; a second call throws
 * IllegalStateException.
 */
package com.garvino.moudle.funball.frag;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.funball.view.HeadFunBallExpertDetailView;

public class FunBallExpertDetailFrag_ViewBinding implements Unbinder {
  private FunBallExpertDetailFrag target;

  public FunBallExpertDetailFrag_ViewBinding(FunBallExpertDetailFrag target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadFunBallExpertDetailView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FunBallExpertDetailFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.tabLayout = null;
    target.toolbar = null;
    target.appBar = null;
    target.viewpager = null;
  }
}
