/*
 * Resolves DiscountCouponMineCompt's seven view fields, tvUnit included, from ids under the source
 * view, and releases them in unbind. Only references are managed; no listeners are attached.
 */
package com.garvino.moudle.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class DiscountCouponMineCompt_ViewBinding implements Unbinder {
  private DiscountCouponMineCompt target;

  /**
   * The single-argument form uses the view as both the target and the search root.
   */
  public DiscountCouponMineCompt_ViewBinding(DiscountCouponMineCompt target) {
    this(target, target);
  }

  public DiscountCouponMineCompt_ViewBinding(DiscountCouponMineCompt target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Any missing id among these throws during construction, before the view can be used.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiscountCouponMineCompt target = this.target;
    // A second unbind throws IllegalStateException, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvCouponNum = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.tvUnit = null;
    target.ivSelect = null;
  }
}
