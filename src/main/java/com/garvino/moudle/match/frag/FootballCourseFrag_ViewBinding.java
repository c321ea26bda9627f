/*
 * Connects FootballCourseFrag to its layout. The constructor fills viewPager and tablayoutTab1 by
 * id, failing if either view is missing, and routes iv_time clicks through a debouncing listener
 * to target.onClick. unbind clears both fields and the listener.
 */
package com.garvino.moudle.match.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.garvino.R;

public class FootballCourseFrag_ViewBinding implements Unbinder {
  private FootballCourseFrag target;

  /**
   * Kept so unbind can remove the click listener from iv_time.
   */
  private View view2131231280;

  @UiThread
  public FootballCourseFrag_ViewBinding(final FootballCourseFrag target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
    target.tablayoutTab1 = Utils.findRequiredViewAsType(source, R.id.xtab_tab, "field 'tablayoutTab1'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_time, "method 'onClick'");
    view2131231280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballCourseFrag target = this.target;
    // target is nulled next, so a second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tablayoutTab1 = null;

    view2131231280.setOnClickListener(null);
    view2131231280 = null;
  }
}
