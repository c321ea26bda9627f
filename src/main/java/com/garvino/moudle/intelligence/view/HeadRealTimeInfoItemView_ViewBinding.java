/*
 * Fills the three TextView fields of a HeadRealTimeInfoItemView from its layout and clears them on
 * unbind. No click listeners are set, so unbind only nulls fields.
 */
package com.garvino.moudle.intelligence.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class HeadRealTimeInfoItemView_ViewBinding implements Unbinder {
  private HeadRealTimeInfoItemView target;

  public HeadRealTimeInfoItemView_ViewBinding(HeadRealTimeInfoItemView target) {
    this(target, target);
  }

  public HeadRealTimeInfoItemView_ViewBinding(HeadRealTimeInfoItemView target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field if an id is missing or is not a TextView.
    target.tvDayTotal = Utils.findRequiredViewAsType(source, R.id.tv_day_total, "field 'tvDayTotal'", TextView.class);
    target.tvWeekTotal = Utils.findRequiredViewAsType(source, R.id.tv_week_total, "field 'tvWeekTotal'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    HeadRealTimeInfoItemView target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDayTotal = null;
    target.tvWeekTotal = null;
    target.tvTotal = null;
  }
}
