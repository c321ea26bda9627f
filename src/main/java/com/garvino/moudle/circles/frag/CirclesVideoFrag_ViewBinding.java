/*
 * Assigns CirclesVideoFrag's tabLayout and viewPager from the inflated view by id, and clears them
 * in unbind. A missing view or a view of the wrong type makes the constructor throw.
 */
package com.garvino.moudle.circles.frag;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class CirclesVideoFrag_ViewBinding implements Unbinder {
  private CirclesVideoFrag target;

  public CirclesVideoFrag_ViewBinding(CirclesVideoFrag target, View source) {
    this.target = target;

    // This fragment's tab strip uses the id tab_layout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CirclesVideoFrag target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
