/*
 * Assigns the six annotated view fields of a VipInfoCompt from a source view by id, and clears
 * them again in unbind. A binding holds its target until unbind, which can succeed only once.
 */
package com.garvino.moudle.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class VipInfoCompt_ViewBinding implements Unbinder {
  private VipInfoCompt target;

  @UiThread
  public VipInfoCompt_ViewBinding(VipInfoCompt target) {
    // The target also serves as the source of its own child views.
    this(target, target);
  }

  @UiThread
  public VipInfoCompt_ViewBinding(VipInfoCompt target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the inflated
    // layout; the typed lookups also cast the view.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOldMoney = Utils.findRequiredViewAsType(source, R.id.tv_old_money, "field 'tvOldMoney'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvMoneyFuhao = Utils.findRequiredViewAsType(source, R.id.tv_money_fuhao, "field 'tvMoneyFuhao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipInfoCompt target = this.target;
    // target is nulled before the fields, so a repeat call throws here rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBg = null;
    target.tvTime = null;
    target.tvOldMoney = null;
    target.tvMoney = null;
    target.tvLevel = null;
    target.tvMoneyFuhao = null;
  }
}
