/*
 * Assigns CirclesVideoMainFrag's tabLayout and viewPager from the inflated view by id, and nulls
 * them in unbind. The constructor throws if either view is missing or is not the expected type.
 */
package com.garvino.moudle.circles.frag;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class CirclesVideoMainFrag_ViewBinding implements Unbinder {
  private CirclesVideoMainFrag target;

  public CirclesVideoMainFrag_ViewBinding(CirclesVideoMainFrag target, View source) {
    this.target = target;

    // The tab strip here uses the id tablayout_top_tab, not the tab_layout id used for
    // CirclesVideoFrag.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_top_tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CirclesVideoMainFrag target = this.target;
    // A cleared target shows the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
