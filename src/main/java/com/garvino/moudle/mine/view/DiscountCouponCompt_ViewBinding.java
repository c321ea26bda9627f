/*
 * Connects DiscountCouponCompt's seven view fields to the views with matching ids in the source
 * view, and unbind sets them back to null. No listeners are attached, so this class only resolves
 * and releases references.
 */
package com.garvino.moudle.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class DiscountCouponCompt_ViewBinding implements Unbinder {
  private DiscountCouponCompt target;

  public DiscountCouponCompt_ViewBinding(DiscountCouponCompt target) {
    this(target, target);
  }

  public DiscountCouponCompt_ViewBinding(DiscountCouponCompt target, View source) {
    this.target = target;

    // Each lookup both finds and casts the view. A missing id or a wrong view type throws, with
    // the quoted field name in the message.
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvFuhao = Utils.findRequiredViewAsType(source, R.id.tv_fuhao, "field 'tvFuhao'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscountCouponCompt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.tvCouponNum = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.tvFuhao = null;
    target.ivSelect = null;
    target.tvContent = null;
  }
}
