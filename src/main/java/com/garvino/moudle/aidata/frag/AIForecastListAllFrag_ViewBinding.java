/*
 * Connects AIForecastListAllFrag's view fields to the views of its layout and routes submit-button
 * clicks to the fragment's onClick. The constructor runs from ButterKnife.bind in the fragment's
 * onCreateView, looks up each view by id and assigns it to the target's field. unbind, called from
 * onDestroyView, sets those fields back to null and detaches the click listener. unbind may be
 * called only once.
 */
package com.garvino.moudle.aidata.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.aidata.view.HeadForecastListAllView;

public class AIForecastListAllFrag_ViewBinding implements Unbinder {
  private AIForecastListAllFrag target;

  /**
   * Holds the submit button so unbind can remove its click listener after the target's fields are
   * cleared.
   */
  private View view7f090057;

  @UiThread
  public AIForecastListAllFrag_ViewBinding(final AIForecastListAllFrag target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing from the layout or the view has a
    // different type.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadForecastListAllView.class);
    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_top_tab, "field 'xTabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f090057 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession before passing one on
    // to target.onClick.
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
    AIForecastListAllFrag target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.xTabLayout = null;
    target.toolbar = null;
    target.appBar = null;
    target.viewPager = null;
    target.llBottom = null;
    target.btnSubmit = null;

    view7f090057.setOnClickListener(null);
    view7f090057 = null;
  }
}
