/*
 * Connects SpecialColumnHeadFrag to its layout. The constructor looks up each required view by id,
 * assigns it to the fragment's field, and sends clicks on ll_hot and ll_time to the fragment's
 * onClick through a DebouncingOnClickListener. unbind undoes all of this once, so the fragment's
 * fields are null again after its view is destroyed.
 */
package com.garvino.moudle.intelligence.frag;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.intelligence.view.HeadSpecialColumnView;
import com.dorberel.base.widget.PtrClassicRefreshLayout;

public class SpecialColumnHeadFrag_ViewBinding implements Unbinder {
  private SpecialColumnHeadFrag target;

  /**
   * The two clickable rows are kept only so that unbind can remove their listeners.
   */
  private View llHotView;

  private View llTimeView;

  public SpecialColumnHeadFrag_ViewBinding(final SpecialColumnHeadFrag target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has the
    // wrong type, so the layout and the fields must stay in step.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appbar'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadSpecialColumnView.class);
    target.ptrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'ptrLayout'", PtrClassicRefreshLayout.class);
    target.ivHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'ivHot'", ImageView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_hot, "method 'onClick'");
    llHotView = view;
    // Both rows share one handler, and the fragment tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SpecialColumnHeadFrag target = this.target;
    // A cleared target marks the binding as used, so a second unbind throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.viewPager = null;
    target.toolbar = null;
    target.headView = null;
    target.ptrLayout = null;
    target.ivHot = null;
    target.tvHot = null;
    target.ivTime = null;
    target.tvTime = null;

    // Removing the listeners stops the rows from holding the debouncing handlers, which refer to
    // the fragment.
    llHotView.setOnClickListener(null);
    llHotView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
  }
}
