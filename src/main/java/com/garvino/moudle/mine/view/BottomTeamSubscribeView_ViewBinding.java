/*
 * Looks up each child view of a BottomTeamSubscribeView by id and stores it in the view's
 * package-private fields. It attaches debounced click listeners to the coupon and pay views that
 * call the view's onClick. unbind reverses this by clearing the fields and the listeners, and it
 * may run only once per binding.
 */
package com.garvino.moudle.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class BottomTeamSubscribeView_ViewBinding implements Unbinder {
  private BottomTeamSubscribeView target;

  /**
   * Kept here so unbind can detach the listener after the target's fields have been nulled.
   */
  private View tvXzyhqView;
  private View tvPayVipView;

  public BottomTeamSubscribeView_ViewBinding(BottomTeamSubscribeView target) {
    // The view itself is the root in which the child ids are searched.
    this(target, target);
  }

  public BottomTeamSubscribeView_ViewBinding(final BottomTeamSubscribeView target, View source) {
    this.target = target;

    View view;
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    // findRequiredView throws if the id is absent, and the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_xzyhq, "field 'tvXzyhq' and method 'onClick'");
    target.tvXzyhq = Utils.castView(view, R.id.tv_xzyhq, "field 'tvXzyhq'", TextView.class);
    tvXzyhqView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a rapid double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivXzyhq = Utils.findRequiredViewAsType(source, R.id.iv_xzyhq, "field 'ivXzyhq'", ImageView.class);
    target.tvVipHintBottom = Utils.findRequiredViewAsType(source, R.id.tv_vip_hint_bottom, "field 'tvVipHintBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_vip, "field 'tvPayVip' and method 'onClick'");
    target.tvPayVip = Utils.castView(view, R.id.tv_pay_vip, "field 'tvPayVip'", TextView.class);
    tvPayVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BottomTeamSubscribeView target = this.target;
    // A second unbind call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPay = null;
    target.tvXzyhq = null;
    target.ivXzyhq = null;
    target.tvVipHintBottom = null;
    target.tvPayVip = null;
    target.llPay = null;

    // Removing the listener drops the anonymous class's reference to the target view.
    tvXzyhqView.setOnClickListener(null);
    tvXzyhqView = null;
    tvPayVipView.setOnClickListener(null);
    tvPayVipView = null;
  }
}
