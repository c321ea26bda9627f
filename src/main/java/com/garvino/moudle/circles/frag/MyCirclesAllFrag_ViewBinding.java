/*
 * Attaches and detaches MyCirclesAllFrag's viewPage. The constructor requires view_page to be
 * present in source as a ViewPager and assigns it. unbind nulls the field and drops the target.
 */
package com.garvino.moudle.circles.frag;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class MyCirclesAllFrag_ViewBinding implements Unbinder {
  private MyCirclesAllFrag target;

  public MyCirclesAllFrag_ViewBinding(MyCirclesAllFrag target, View source) {
    this.target = target;

    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyCirclesAllFrag target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPage = null;
  }
}
