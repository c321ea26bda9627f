/*
 * Connects the hot matches fragment's tab layout and pager fields to views in its inflated layout,
 * and clears them on unbind.
 */
package com.garvino.moudle.match.frag;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class HotMatchFrag_ViewBinding implements Unbinder {
  private HotMatchFrag target;

  /**
   * The required-view lookups fail with a descriptive error naming the field if either id is
   * missing or has the wrong type.
   */
  public HotMatchFrag_ViewBinding(HotMatchFrag target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HotMatchFrag target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // A second unbind call throws because the target has already been cleared.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
