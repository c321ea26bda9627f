/*
 * Finds the TextView tv_number and the HeadView head_view1 in a HeadRealTimeInfoView's layout and
 * clears both on unbind.
 */
package com.garvino.moudle.intelligence.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.main.view.HeadView;

public class HeadRealTimeInfoView_ViewBinding implements Unbinder {
  private HeadRealTimeInfoView target;

  public HeadRealTimeInfoView_ViewBinding(HeadRealTimeInfoView target) {
    this(target, target);
  }

  public HeadRealTimeInfoView_ViewBinding(HeadRealTimeInfoView target, View source) {
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // The field headView is read from the id head_view1, and the view there must be a HeadView or
    // the cast throws.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view1, "field 'headView'", HeadView.class);
  }

  @Override
  public void unbind() {
    HeadRealTimeInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw.
    this.target = null;

    target.tvNumber = null;
    target.headView = null;
  }
}
