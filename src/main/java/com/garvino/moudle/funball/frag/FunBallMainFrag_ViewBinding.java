/*
 * Binds FunBallMainFrag's view fields to views found by id in the inflated layout. It routes
 * clicks on tv_one, tv_two and iv_update_type to target.onClick through DebouncingOnClickListener.
 * unbind reverses this: it nulls the target's fields and detaches the click listeners, and it can
 * run only once per binding.
 */
package com.garvino.moudle.funball.frag;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.funball.view.HeadFunBallMainView;
import com.dorberel.base.widget.PtrClassicRefreshLayout;

public class FunBallMainFrag_ViewBinding implements Unbinder {
  private FunBallMainFrag target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View tvOneClickView;
  private View tvTwoClickView;
  private View ivUpdateTypeClickView;

  public FunBallMainFrag_ViewBinding(final FunBallMainFrag target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is missing or of the wrong type; the quoted text names the
    // field in that error.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadFunBallMainView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_top_tab, "field 'tabLayout'", TabLayout.class);
    // For clickable views, the view is found once, cast into the field, and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onClick'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    tvOneClickView = view;
    // The debouncing listener drops a rapid second click before passing the view to onClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onClick'");
    target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
    tvTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
    target.ptrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'ptrLayout'", PtrClassicRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_update_type, "field 'ivUpdateType' and method 'onClick'");
    target.ivUpdateType = Utils.castView(view, R.id.iv_update_type, "field 'ivUpdateType'", ImageView.class);
    ivUpdateTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llFunBallType = Utils.findRequiredViewAsType(source, R.id.ll_fun_ball_type, "field 'llFunBallType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FunBallMainFrag target = this.target;
    // A second unbind throws because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.tabLayout = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.toolbar = null;
    target.appBar = null;
    target.viewPager = null;
    target.ptrLayout = null;
    target.ivUpdateType = null;
    target.llFunBallType = null;

    // Detaching the listeners stops the released views from calling back into the fragment.
    tvOneClickView.setOnClickListener(null);
    tvOneClickView = null;
    tvTwoClickView.setOnClickListener(null);
    tvTwoClickView = null;
    ivUpdateTypeClickView.setOnClickListener(null);
    ivUpdateTypeClickView = null;
  }
}
