/*
 * Looks up SplashFrag's image, skip and pager views and assigns them to its fields, and sends
 * clicks on the image and skip views to SplashFrag.onClick through debouncing listeners. unbind
 * reverses this and may be called only once.
 */
package com.garvino.main.frag;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class SplashFrag_ViewBinding implements Unbinder {
  private SplashFrag target;

  /**
   * Keeps the image view so unbind can detach its listener after the target's fields are cleared.
   */
  private View view2131231159;

  private View view2131232916;

  public SplashFrag_ViewBinding(final SplashFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks this id, so the layout must contain iv_img,
    // tv_skip and view_page.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onClick'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    view2131231159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onClick'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    view2131232916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager is only assigned to its field; it gets no click listener.
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SplashFrag target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvSkip = null;
    target.viewPage = null;

    view2131231159.setOnClickListener(null);
    view2131231159 = null;
    view2131232916.setOnClickListener(null);
    view2131232916 = null;
  }
}
