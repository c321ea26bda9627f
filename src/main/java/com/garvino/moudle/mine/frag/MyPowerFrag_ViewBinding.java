/*
 * Connects MyPowerFrag's view fields and click handler to the inflated layout, and undoes that on
 * unbind. The constructor looks up each view by id and assigns the fields. It also attaches
 * debounced listeners to iv_close and tv_submit that forward to target.onClick. unbind nulls every
 * field, detaches those listeners and may run only once.
 */
package com.garvino.moudle.mine.frag;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class MyPowerFrag_ViewBinding implements Unbinder {
  private MyPowerFrag target;

  /**
   * The views that hold listeners are kept here, so unbind can remove the listeners after the
   * target's fields are cleared.
   */
  private View ivCloseView;

  private View tvSubmitView;

  public MyPowerFrag_ViewBinding(final MyPowerFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBgMb = Utils.findRequiredViewAsType(source, R.id.iv_bg_mb, "field 'ivBgMb'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyPowerFrag target = this.target;
    // A null target means unbind has already run, so a second call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.ivBg = null;
    target.ivClose = null;
    target.ivImage = null;
    target.scrollView = null;
    target.tvName = null;
    target.tvSubmit = null;
    target.ivBgMb = null;

    // Removing the listeners stops the views from holding the fragment through these anonymous
    // classes.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
