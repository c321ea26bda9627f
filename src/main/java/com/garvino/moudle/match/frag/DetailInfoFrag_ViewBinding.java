/*
 * Connects DetailInfoFrag's annotated fields and click handler to views found under a given root
 * view, and later disconnects them. The constructor looks up each required view by id, casts it to
 * the field's type and assigns it straight to the target's field. It also sends clicks on both tab
 * labels to onViewClicked through a debouncing listener. unbind clears the fields and the
 * listeners, and it may run only once.
 */
package com.garvino.moudle.match.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class DetailInfoFrag_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  private DetailInfoFrag target;

  /**
   * The two label views are kept here so unbind can remove their click listeners after the
   * target's fields have been cleared.
   */
  private View tvOuPeiView;
  private View tvYaPanView;

  @UiThread
  public DetailInfoFrag_ViewBinding(DetailInfoFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the text names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_ou_pei, "field 'tvOuPei' and method 'onViewClicked'");
    target.tvOuPei = Utils.castView(view, R.id.tv_ou_pei, "field 'tvOuPei'", TextView.class);
    tvOuPeiView = view;
    // A debouncing listener ignores a click that follows too soon after the previous one, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ya_pan, "field 'tvYaPan' and method 'onViewClicked'");
    target.tvYaPan = Utils.castView(view, R.id.tv_ya_pan, "field 'tvYaPan'", TextView.class);
    tvYaPanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only get fields, with no click handling, so unbind needs no stored view for
    // them.
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailInfoFrag target = this.target;
    // A second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOuPei = null;
    target.tvYaPan = null;
    target.llTab = null;
    target.viewPage = null;

    // Removing the listeners stops the label views from holding a reference back to the fragment.
    tvOuPeiView.setOnClickListener(null);
    tvOuPeiView = null;
    tvYaPanView.setOnClickListener(null);
    tvYaPanView = null;
  }
}
