/*
 * Connects a BuyOrderFrag to the views in its inflated layout. The constructor looks up each
 * required view by id and assigns it to the fragment's fields. It also routes clicks on the
 * discount row and on the buy button to the fragment's onClick. unbind reverses this and may run
 * only once; a second call throws. The two clickable views are also kept here, so unbind can
 * detach their listeners after it clears the fragment's fields.
 */
package com.garvino.moudle.topic.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class BuyOrderFrag_ViewBinding implements Unbinder {
  private BuyOrderFrag target;

  /**
   * Held only so unbind can remove the click listeners; null after unbind.
   */
  private View llDiscountView;
  private View tvBuyView;

  @UiThread
  public BuyOrderFrag_ViewBinding(final BuyOrderFrag target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or the view has another type. A layout missing any of these ids therefore fails at
    // bind time rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvDiscountNumHint = Utils.findRequiredViewAsType(source, R.id.tv_discount_num_hint, "field 'tvDiscountNumHint'", TextView.class);
    target.tvDiscountNum = Utils.findRequiredViewAsType(source, R.id.tv_discount_num, "field 'tvDiscountNum'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_discount, "field 'llDiscount' and method 'onClick'");
    target.llDiscount = Utils.castView(view, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    llDiscountView = view;
    // This is a debounced listener. Both clickable views call the same target.onClick with the
    // clicked view, so that method must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvMyZs = Utils.findRequiredViewAsType(source, R.id.tv_my_zs, "field 'tvMyZs'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvOldMoney = Utils.findRequiredViewAsType(source, R.id.tv_old_money, "field 'tvOldMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyOrderFrag target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMoney = null;
    target.recyclerView = null;
    target.tvDiscountNumHint = null;
    target.tvDiscountNum = null;
    target.tvDiscount = null;
    target.llDiscount = null;
    target.tvMyZs = null;
    target.tvPayMoney = null;
    target.tvOldMoney = null;
    target.tvBuy = null;

    llDiscountView.setOnClickListener(null);
    llDiscountView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
