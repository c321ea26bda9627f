/*
 * Binds BuyDataModelCompt's six view fields to views found by id under a source view, and clears
 * them on unbind. ButterKnife.bind(this) in the view reaches this class with the view as both
 * target and source.
 */
package com.garvino.moudle.aidata.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class BuyDataModelCompt_ViewBinding implements Unbinder {
  private BuyDataModelCompt target;

  public BuyDataModelCompt_ViewBinding(BuyDataModelCompt target) {
    this(target, target);
  }

  public BuyDataModelCompt_ViewBinding(BuyDataModelCompt target, View source) {
    this.target = target;

    // viewFirst is fetched without a type check. The others are checked against their class, and
    // any missing id throws during binding.
    target.viewFirst = Utils.findRequiredView(source, R.id.view_first, "field 'viewFirst'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvOldMoney = Utils.findRequiredViewAsType(source, R.id.tv_old_money, "field 'tvOldMoney'", TextView.class);
    target.tvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscountMoney'", TextView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BuyDataModelCompt target = this.target;
    // Calling unbind twice throws, since the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops holding the view; the fields are then nulled through the
    // local copy.
    this.target = null;

    target.viewFirst = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.tvOldMoney = null;
    target.tvDiscountMoney = null;
    target.llAll = null;
  }
}
