/*
 * Binds the pager, the two tab texts, a container and a banner from a MatchDetailIndexAllFrag
 * layout onto that fragment, and sends clicks on both tabs to its onClick(View). The constructor
 * throws if any of these IDs is missing or has the wrong type. unbind() reverses the bindings and
 * may run only once.
 */
package com.garvino.moudle.match.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.main.Util.BannerUtilView;

public class MatchDetailIndexAllFrag_ViewBinding implements Unbinder {
  private MatchDetailIndexAllFrag target;

  /**
   * Kept only so unbind() can detach the tab listeners.
   */
  private View tvOneView;

  private View tvTwoView;

  @UiThread
  public MatchDetailIndexAllFrag_ViewBinding(final MatchDetailIndexAllFrag target, View source) {
    this.target = target;

    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onClick'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    tvOneView = view;
    // Debounced, so a quick double tap switches the page once; onClick picks the page from the
    // view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onClick'");
    target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.bannerUtilView = Utils.findRequiredViewAsType(source, R.id.bv_banner, "field 'bannerUtilView'", BannerUtilView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchDetailIndexAllFrag target = this.target;
    // Clearing target first makes a repeated unbind() fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPage = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.llAll = null;
    target.bannerUtilView = null;

    // The anonymous listeners capture the fragment, so they are removed to let it be collected.
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
  }
}
