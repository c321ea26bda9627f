/*
 * Connects BasketballResultFrag's tab layout and pager fields to views in the inflated layout, and
 * sends clicks on the time icon to its onClick through a debouncing listener. unbind undoes both
 * and can run only once.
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

public class BasketballResultFrag_ViewBinding implements Unbinder {
  private BasketballResultFrag target;

  private View ivTimeView;

  @UiThread
  public BasketballResultFrag_ViewBinding(final BasketballResultFrag target, View source) {
    this.target = target;

    View view;
      // findRequiredViewAsType throws if the id is missing or the view has another type.
      target.tablayoutTopTab = Utils.findRequiredViewAsType(source, R.id.xtab_tab, "field 'tablayoutTopTab'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
      view = Utils.findRequiredView(source, R.id.iv_time, "method 'onClick'");
    ivTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketballResultFrag target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      target.tablayoutTopTab = null;
      target.viewPager = null;

    // Removing the listener drops its reference to the fragment.
    ivTimeView.setOnClickListener(null);
    ivTimeView = null;
  }
}
