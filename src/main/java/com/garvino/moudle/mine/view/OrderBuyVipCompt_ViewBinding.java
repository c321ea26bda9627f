/*
 * Binds OrderBuyVipCompt's eight @BindView fields. The constructor finds each id in the source
 * view and assigns it to its field, checking the type for the TextViews. unbind clears the stored
 * target and then each field, and a second call throws.
 */
package com.garvino.moudle.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class OrderBuyVipCompt_ViewBinding implements Unbinder {
  private OrderBuyVipCompt target;

  @UiThread
  public OrderBuyVipCompt_ViewBinding(OrderBuyVipCompt target) {
    // The order row is used as its own source, because its layout was inflated into it.
    this(target, target);
  }

  @UiThread
  public OrderBuyVipCompt_ViewBinding(OrderBuyVipCompt target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id throws during binding. viewLine is looked up as a
    // plain View with no type check.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvOldMoney = Utils.findRequiredViewAsType(source, R.id.tv_old_money, "field 'tvOldMoney'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderPriceName = Utils.findRequiredViewAsType(source, R.id.tv_order_price_name, "field 'tvOrderPriceName'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBuyVipCompt target = this.target;
    // target is nulled before the fields, so a repeated unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Same field order as the constructor, so every reference set there is released here.
    target.tvName = null;
    target.tvStatus = null;
    target.tvOldMoney = null;
    target.viewLine = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvOrderPriceName = null;
    target.tvOrderPrice = null;
  }
}
