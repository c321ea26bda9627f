/*
 * Binds BasketballDetailAIView's fields to views in its layout and sends clicks on the
 * tv_open_vip_basket button to its onClick. The view's constructor calls ButterKnife.bind after
 * inflating, which runs the two-argument constructor with the view itself as source. Only that
 * button gets a listener, so it is the only view unbind has to detach.
 */
package com.garvino.moudle.match.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class BasketballDetailAIView_ViewBinding implements Unbinder {
  private BasketballDetailAIView target;

  private View viewTvOpenVipBasket;

  /**
   * Searches the target's own hierarchy, which already holds the inflated layout.
   */
  public BasketballDetailAIView_ViewBinding(BasketballDetailAIView target) {
    this(target, target);
  }

  public BasketballDetailAIView_ViewBinding(final BasketballDetailAIView target, View source) {
    this.target = target;

    View view;
    target.llTitleName = Utils.findRequiredViewAsType(source, R.id.ll_title_name, "field 'llTitleName'", TextView.class);
    // The untyped view is kept in viewTvOpenVipBasket so unbind can still reach it after the typed
    // field is cleared.
    view = Utils.findRequiredView(source, R.id.tv_open_vip_basket, "field 'tvOpenVipBasket' and method 'onClick'");
    target.tvOpenVipBasket = Utils.castView(view, R.id.tv_open_vip_basket, "field 'tvOpenVipBasket'", TextView.class);
    viewTvOpenVipBasket = view;
    // Debouncing drops repeat taps until the current one is handled, so a quick double tap starts
    // the purchase screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvOpenVipHint = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_hint, "field 'tvOpenVipHint'", TextView.class);
    target.llOpenVip = Utils.findRequiredViewAsType(source, R.id.ll_open_vip, "field 'llOpenVip'", LinearLayout.class);
    target.viewSf = Utils.findRequiredViewAsType(source, R.id.view_sf, "field 'viewSf'", MatchExpertPointView.class);
    target.viewRf = Utils.findRequiredViewAsType(source, R.id.view_rf, "field 'viewRf'", MatchExpertPointView.class);
    target.viewDx = Utils.findRequiredViewAsType(source, R.id.view_dx, "field 'viewDx'", MatchExpertPointView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BasketballDetailAIView target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleName = null;
    target.tvOpenVipBasket = null;
    target.tvOpenVipHint = null;
    target.llOpenVip = null;
    target.viewSf = null;
    target.viewRf = null;
    target.viewDx = null;
    target.llContent = null;

    // Removing the listener drops the reference to the target that it captures.
    viewTvOpenVipBasket.setOnClickListener(null);
    viewTvOpenVipBasket = null;
  }
}
