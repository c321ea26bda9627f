/*
 * Connects BuyOrderCompt's six annotated fields to views looked up by id, then clears them again.
 * The constructor fills every field, and unbind nulls them and drops the target. Unbind may run
 * only once.
 */
package com.garvino.moudle.topic.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class BuyOrderCompt_ViewBinding implements Unbinder {
  private BuyOrderCompt target;

  /**
   * The view acts as its own lookup root.
   */
  public BuyOrderCompt_ViewBinding(BuyOrderCompt target) {
    this(target, target);
  }

  public BuyOrderCompt_ViewBinding(BuyOrderCompt target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is missing or the view has the wrong
    // type, naming the field in its message.
    target.tvQiNum = Utils.findRequiredViewAsType(source, R.id.tv_qi_num, "field 'tvQiNum'", TextView.class);
    target.tvRightTwo = Utils.findRequiredViewAsType(source, R.id.tv_right_two, "field 'tvRightTwo'", TextView.class);
    target.tvRightOne = Utils.findRequiredViewAsType(source, R.id.tv_right_one, "field 'tvRightOne'", TextView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BuyOrderCompt target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQiNum = null;
    target.tvRightTwo = null;
    target.tvRightOne = null;
    target.llAll = null;
    target.ivSelect = null;
    target.llDiscount = null;
  }
}
