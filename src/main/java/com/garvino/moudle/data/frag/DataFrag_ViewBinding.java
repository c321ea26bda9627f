/*
 * Binds DataFrag's tab layout, pager and search icon from its inflated view. It routes search-icon
 * taps through a debounced listener to DataFrag.onClick. unbind clears the three fields and
 * detaches the listener, and a second call throws because the target is already null.
 */
package com.garvino.moudle.data.frag;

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

public class DataFrag_ViewBinding implements Unbinder {
  private DataFrag target;

  private View ivSearchClickView;

  @UiThread
  public DataFrag_ViewBinding(final DataFrag target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_top_tab, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
    // The search icon is both a field and a click source, so it is fetched as a raw View, cast to
    // ImageView for the field, and kept separately for detaching.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchClickView = view;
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
    DataFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivSearch = null;

    // Removing the listener drops its captured reference to the fragment from the icon view.
    ivSearchClickView.setOnClickListener(null);
    ivSearchClickView = null;
  }
}
