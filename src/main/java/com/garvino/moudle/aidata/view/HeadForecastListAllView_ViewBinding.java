/*
 * Binds HeadForecastListAllView's fields by id and wires clicks on the price view to the target's
 * onClick through ButterKnife's debouncing listener. unbind nulls the fields and removes that
 * listener.
 */
package com.garvino.moudle.aidata.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.main.view.HeadView;

public class HeadForecastListAllView_ViewBinding implements Unbinder {
  private HeadForecastListAllView target;

  /**
   * Held apart from the target's tvPrice so unbind can still detach the click listener after the
   * target reference and its fields are cleared.
   */
  private View viewPrice;

  public HeadForecastListAllView_ViewBinding(HeadForecastListAllView target) {
    this(target, target);
  }

  public HeadForecastListAllView_ViewBinding(final HeadForecastListAllView target, View source) {
    this.target = target;

    target.tvTopContent = Utils.findRequiredViewAsType(source, R.id.tv_top_content, "field 'tvTopContent'", TextView.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    target.viewHeadNew = Utils.findRequiredViewAsType(source, R.id.view_head_new, "field 'viewHeadNew'", HeadView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // Fetched without a type check first, so the same view serves both the click binding and the
    // typed field. castView throws if the view is not a TextView.
    View view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    viewPrice = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HeadForecastListAllView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopContent = null;
    target.tvBuyCount = null;
    target.viewHeadNew = null;
    target.tvTip = null;
    target.tvPrice = null;

    // Removing the listener drops the anonymous class's hold on the target, which would otherwise
    // stay reachable from the price view.
    viewPrice.setOnClickListener(null);
    viewPrice = null;
  }
}
