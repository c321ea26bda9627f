/*
 * Connects ForecastArticleFrag's view fields to the inflated layout. The constructor looks up each
 * required view by id, casts it to the field's type, and assigns it straight into the fragment. It
 * also routes clicks on tv_select to the fragment's onClick. unbind reverses all of this, and may
 * be called only once per binding.
 */
package com.garvino.moudle.forecast.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.main.view.TabThirdView;
import com.garvino.moudle.forecast.view.ForecastArticleScreenView;
import com.garvino.moudle.forecast.view.HeadForecastView;
import com.dorberel.base.widget.PtrClassicRefreshLayout;

public class ForecastArticleFrag_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null value is how a second unbind call is detected.
   */
  private ForecastArticleFrag target;

  /**
   * Kept so unbind can remove the click listener after the fragment's field is cleared.
   */
  private View tvSelectView;

  @UiThread
  public ForecastArticleFrag_ViewBinding(final ForecastArticleFrag target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error message.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appbar'", AppBarLayout.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", TabThirdView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadForecastView.class);
    target.ptrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'ptrLayout'", PtrClassicRefreshLayout.class);
    // tv_select is looked up once, then used both for the field and for click handling.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onClick'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not toggle the
    // filter panel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewScreen = Utils.findRequiredViewAsType(source, R.id.view_screen, "field 'viewScreen'", ForecastArticleScreenView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForecastArticleFrag target = this.target;
    // A second unbind call fails fast here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.tabView = null;
    target.viewPager = null;
    target.toolbar = null;
    target.headView = null;
    target.ptrLayout = null;
    target.tvSelect = null;
    target.viewScreen = null;

    // Removing the listener stops the detached view from keeping the fragment reachable through
    // the click callback.
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
  }
}
