/*
 * Binds the football results screen's tab strip and pager to the fragment and sends clicks on the
 * time icon, debounced, to its onClick. The constructor must run after the layout is inflated, and
 * unbind may run only once.
 */
package com.garvino.moudle.match.frag;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.garvino.R;

public class FootballResultFrag_ViewBinding implements Unbinder {
  private FootballResultFrag target;

  /**
   * Kept so unbind can detach the click listener it installed on the time icon.
   */
  private View view2131231280;

  public FootballResultFrag_ViewBinding(final FootballResultFrag target, View source) {
    this.target = target;

    View view;
    target.tablayoutTopTab = Utils.findRequiredViewAsType(source, R.id.xtab_tab, "field 'tablayoutTopTab'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_time, "method 'onClick'");
    view2131231280 = view;
    // The debouncing listener drops repeated taps that arrive before the previous click has been
    // handled, then forwards the view to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FootballResultFrag target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first makes a second unbind throw instead of touching the released views
    // again.
    this.target = null;

    target.tablayoutTopTab = null;
    target.viewPager = null;

    view2131231280.setOnClickListener(null);
    view2131231280 = null;
  }
}
