/*
 * Looks up the five bar and divider views of SlipVsView by id in the given root and stores them in
 * its fields, failing through Utils.findRequiredView when an id is missing. unbind nulls the
 * fields again.
 */
package com.garvino.moudle.match.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class SlipVsView_ViewBinding implements Unbinder {
  private SlipVsView target;

  public SlipVsView_ViewBinding(SlipVsView target) {
    // The view itself is the root searched for its children.
    this(target, target);
  }

  public SlipVsView_ViewBinding(SlipVsView target, View source) {
    this.target = target;

    target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.viewCenter = Utils.findRequiredView(source, R.id.view_center, "field 'viewCenter'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.viewRight = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight'");
  }

  @Override
  public void unbind() {
    SlipVsView target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLeft = null;
    target.viewLine1 = null;
    target.viewCenter = null;
    target.viewLine2 = null;
    target.viewRight = null;
  }
}
