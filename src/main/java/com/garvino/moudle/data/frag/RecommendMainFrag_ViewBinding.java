/*
 * Fills RecommendMainFrag's tab strip, pager and search icon fields and routes clicks on the icon
 * to its onClick; unbind nulls the fields and removes that listener.
 */
package com.garvino.moudle.data.frag;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.garvino.R;

public class RecommendMainFrag_ViewBinding implements Unbinder {
  private RecommendMainFrag target;

  private View viewIvSearch;

  public RecommendMainFrag_ViewBinding(final RecommendMainFrag target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_top_tab, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
    View view;
    // The icon is looked up once as a plain View, so the same object can be cast for the field and
    // kept in viewIvSearch for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    // Clicks pass through ButterKnife's debouncing listener, which filters repeat clicks arriving
    // in quick succession, before reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendMainFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivSearch = null;

    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
