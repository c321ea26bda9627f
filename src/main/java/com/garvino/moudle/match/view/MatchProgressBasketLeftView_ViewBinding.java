/*
 * Binds viewLeft, viewLine1 and viewRight of MatchProgressBasketLeftView as plain Views and nulls
 * them in unbind. A layout without any of the three ids makes construction throw.
 */
package com.garvino.moudle.match.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class MatchProgressBasketLeftView_ViewBinding implements Unbinder {
  private MatchProgressBasketLeftView target;

  public MatchProgressBasketLeftView_ViewBinding(MatchProgressBasketLeftView target) {
    this(target, target);
  }

  /**
   * Untyped lookups, so any view class works under these ids; only MatchProgressBasketLeftView's
   * cast of viewLeft's params constrains the layout.
   */
  public MatchProgressBasketLeftView_ViewBinding(MatchProgressBasketLeftView target, View source) {
    this.target = target;

    target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.viewRight = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight'");
  }

  @Override
  public void unbind() {
    MatchProgressBasketLeftView target = this.target;
    // unbind works once; later calls throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLeft = null;
    target.viewLine1 = null;
    target.viewRight = null;
  }
}
