/*
 * Fills FunBallExpertRankPlayFrag's tab layout and pager fields by view id, and unbind sets them
 * back to null; calling unbind twice throws IllegalStateException.
 */
package com.garvino.moudle.funball.frag;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class FunBallExpertRankPlayFrag_ViewBinding implements Unbinder {
  private FunBallExpertRankPlayFrag target;

  public FunBallExpertRankPlayFrag_ViewBinding(FunBallExpertRankPlayFrag target, View source) {
    this.target = target;

    // A missing view or a wrong type throws, and the description string appears in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FunBallExpertRankPlayFrag target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
