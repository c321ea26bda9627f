/*
 * Links the fragment's view fields to views in its layout by id, and sends clicks on btn_submit to
 * target.onClick through a DebouncingOnClickListener. unbind undoes this: it nulls every bound
 * field, detaches the click listener and clears target, so a second call throws
 * IllegalStateException.
 */
package com.garvino.moudle.aidata.frag;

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

public class AIForecastBaskegballFrag_ViewBinding implements Unbinder {
  private AIForecastBaskegballFrag target;

  /**
   * Kept so that unbind can remove the click listener after target.btnSubmit has been nulled.
   */
  private View btnSubmitView;

  public AIForecastBaskegballFrag_ViewBinding(final AIForecastBaskegballFrag target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type, so the layout must
    // contain all seven views.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadForecastListAllView.class);
    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_top_tab, "field 'xTabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Looked up once as a plain View, so the same instance serves as both the button field and the
    // click source.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AIForecastBaskegballFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later call fails at the check above instead of
    // touching a released fragment.
    this.target = null;

    target.headView = null;
    target.xTabLayout = null;
    target.toolbar = null;
    target.appBar = null;
    target.viewPager = null;
    target.llBottom = null;
    target.btnSubmit = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
