/*
 * Connects SignFinishDialog's layout views to its fields and routes taps on tv_go_shop and
 * tv_cancel to its onClick; unbind reverses this once. Views are looked up by id in the source
 * view, and a missing or wrongly typed view fails at construction.
 */
package com.garvino.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class SignFinishDialog_ViewBinding implements Unbinder {
  private SignFinishDialog target;

  private View tvGoShopClickView;
  private View tvCancelClickView;

  public SignFinishDialog_ViewBinding(final SignFinishDialog target, View source) {
    this.target = target;

    View view;
    // tvContent through ivTomorrowHint get only fields; they take no clicks.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivTomorrow = Utils.findRequiredViewAsType(source, R.id.iv_tomorrow, "field 'ivTomorrow'", ImageView.class);
    target.tvTomorrowAward = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_award, "field 'tvTomorrowAward'", TextView.class);
    target.tvTomorrowFunValue = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_fun_value, "field 'tvTomorrowFunValue'", TextView.class);
    target.ivTomorrowHint = Utils.findRequiredViewAsType(source, R.id.iv_tomorrow_hint, "field 'ivTomorrowHint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_shop, "field 'tvGoShop' and method 'onClick'");
    // castView checks against ImageView, so the view with id tv_go_shop must be an ImageView in
    // the layout.
    target.tvGoShop = Utils.castView(view, R.id.tv_go_shop, "field 'tvGoShop'", ImageView.class);
    tvGoShopClickView = view;
    // Both listeners call the same target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SignFinishDialog target = this.target;
    // Repeating unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivTomorrow = null;
    target.tvTomorrowAward = null;
    target.tvTomorrowFunValue = null;
    target.ivTomorrowHint = null;
    target.tvGoShop = null;
    target.tvCancel = null;
    target.rlAll = null;

    // Each listener is removed before its view reference is nulled, so the views no longer reach
    // the dialog through the listener.
    tvGoShopClickView.setOnClickListener(null);
    tvGoShopClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
  }
}
