/*
 * Connects IntelligenceFrag's four view fields to views found by id under the given root, and
 * routes clicks on the search icon to its onClick through a debouncing listener. unbind clears
 * those fields and the listener and may run only once; a second call throws IllegalStateException
 * because target is already null.
 */
package com.garvino.main.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.garvino.R;

public class IntelligenceFrag_ViewBinding implements Unbinder {
  private IntelligenceFrag target;

  /**
   * Held so unbind can detach the click listener from the search view.
   */
  private View ivSearchView;

  @UiThread
  public IntelligenceFrag_ViewBinding(final IntelligenceFrag target, View source) {
    this.target = target;

    target.tabView = Utils.findRequiredViewAsType(source, R.id.tablayout_top_tab, "field 'tabView'", XTabLayout.class);
    target.tabViews = Utils.findRequiredViewAsType(source, R.id.tablayout_top_tabs, "field 'tabViews'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPager'", ViewPager.class);
    // Required lookup: a missing view fails here with a message naming both the field and the
    // click method.
    View view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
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
    IntelligenceFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind hit the check above.
    this.target = null;

    target.tabView = null;
    target.tabViews = null;
    target.viewPager = null;
    target.ivSearch = null;

    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
