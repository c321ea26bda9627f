/*
 * Binds TodayDataFrag's tabLayout and viewPager to the views with ids tabLayout and viewPager
 * under the given root, throwing if either is missing or of another type. unbind nulls both fields
 * and the target, and throws IllegalStateException if called again.
 */
package com.garvino.moudle.data.frag;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class TodayDataFrag_ViewBinding implements Unbinder {
  private TodayDataFrag target;

  public TodayDataFrag_ViewBinding(TodayDataFrag target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TodayDataFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
