/*
 * Connects a BannerUtilsView to its inflated layout. It fills the view's bannerView, clContent and
 * ivClose fields from the source by id and forwards close-button clicks to the view's onClick
 * through a debouncing listener. ButterKnife.bind in the view's constructor creates this binding.
 * unbind clears those fields and the listener, and it throws if it is called again.
 */
package com.garvino.main.Util;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.banner.AutoScrollCycleBannerView;

public class BannerUtilsView_ViewBinding implements Unbinder {
  private BannerUtilsView target;

  private View view2131231094;

  @UiThread
  public BannerUtilsView_ViewBinding(BannerUtilsView target) {
    this(target, target);
  }

  @UiThread
  public BannerUtilsView_ViewBinding(final BannerUtilsView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so the layout must contain all three ids.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", AutoScrollCycleBannerView.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131231094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BannerUtilsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the check above.
    this.target = null;

    target.bannerView = null;
    target.clContent = null;
    target.ivClose = null;

    // Detaching the listener stops clicks from reaching the released view.
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
  }
}
