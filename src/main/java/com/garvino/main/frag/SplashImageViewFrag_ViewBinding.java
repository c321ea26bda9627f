/*
 * Assigns SplashImageViewFrag's image view to its field and sends clicks on it to the fragment's
 * onClick through a debouncing listener. unbind clears the field and the listener, and may run
 * only once.
 */
package com.garvino.main.frag;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class SplashImageViewFrag_ViewBinding implements Unbinder {
  private SplashImageViewFrag target;

  /**
   * Keeps the image view so unbind can remove its listener.
   */
  private View view2131231159;

  public SplashImageViewFrag_ViewBinding(final SplashImageViewFrag target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onClick'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    view2131231159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SplashImageViewFrag target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;

    view2131231159.setOnClickListener(null);
    view2131231159 = null;
  }
}
