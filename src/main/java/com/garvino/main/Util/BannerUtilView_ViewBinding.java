/*
 * Wires a BannerUtilView to the views in its layout. The constructor looks up the banner, the
 * content container and the close button by id, stores them in the target's fields, and sends
 * close-button clicks to the target's onClick through a debouncing listener. unbind reverses all
 * of this and may run only once per binding.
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
import com.garvino.utils.BannerView;

public class BannerUtilView_ViewBinding implements Unbinder {
  private BannerUtilView target;

  private View view2131231094;

  @UiThread
  public BannerUtilView_ViewBinding(BannerUtilView target) {
    // Passing the target as its own source means the three views are searched for inside the
    // target view itself.
    this(target, target);
  }

  @UiThread
  public BannerUtilView_ViewBinding(final BannerUtilView target, View source) {
    this.target = target;

    View view;
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", BannerView.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // The close button is also kept here so that unbind can detach its click listener after the
    // target's fields are cleared.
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
    BannerUtilView target = this.target;
    // A second unbind finds the target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;
    target.clContent = null;
    target.ivClose = null;

    view2131231094.setOnClickListener(null);
    view2131231094 = null;
  }
}
