/*
 * Fills DiamondCompt's view fields by looking up each id under the source view, and clears them on
 * unbind. No click listeners are attached. Every lookup is required, so a layout missing any of
 * these ids throws while binding.
 */
package com.garvino.moudle.mine.view;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class DiamondCompt_ViewBinding implements Unbinder {
  private DiamondCompt target;

  public DiamondCompt_ViewBinding(DiamondCompt target) {
    this(target, target);
  }

  public DiamondCompt_ViewBinding(DiamondCompt target, View source) {
    this.target = target;

    target.tvSendMoney = Utils.findRequiredViewAsType(source, R.id.tv_send_money, "field 'tvSendMoney'", TextView.class);
    target.tvDiamondNum = Utils.findRequiredViewAsType(source, R.id.tv_diamond_num, "field 'tvDiamondNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
    // viewStork is kept as a plain View, so no type cast is checked for it.
    target.viewStork = Utils.findRequiredView(source, R.id.view_stork, "field 'viewStork'");
  }

  @Override
  public void unbind() {
    DiamondCompt target = this.target;
    // Unbinding twice throws IllegalStateException, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSendMoney = null;
    target.tvDiamondNum = null;
    target.tvMoney = null;
    target.clAll = null;
    target.viewStork = null;
  }
}
