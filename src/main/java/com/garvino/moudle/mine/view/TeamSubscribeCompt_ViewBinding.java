/*
 * Connects a TeamSubscribeCompt's annotated fields to the views inside a given source view, and
 * later disconnects them. The constructor writes each field by resource id. unbind clears the
 * stored target and then nulls the same fields, so a binding can be undone only once.
 */
package com.garvino.moudle.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class TeamSubscribeCompt_ViewBinding implements Unbinder {
  private TeamSubscribeCompt target;

  @UiThread
  public TeamSubscribeCompt_ViewBinding(TeamSubscribeCompt target) {
    // Uses the view itself as the source, which fits a view that inflated its own layout into
    // itself.
    this(target, target);
  }

  @UiThread
  public TeamSubscribeCompt_ViewBinding(TeamSubscribeCompt target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source, and the quoted field name goes into
    // that error message; the AsType variants also cast the view to the given class.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscountMoney'", TextView.class);
    target.linearLayout13 = Utils.findRequiredViewAsType(source, R.id.linearLayout13, "field 'linearLayout13'", LinearLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamSubscribeCompt target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call fails this
    // check and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the target's references to its child views.
    target.viewLine = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvDiscountMoney = null;
    target.linearLayout13 = null;
    target.tvNumber = null;
    target.ivSelect = null;
    target.clAll = null;
  }
}
