/*
 * Connects HeadSpecialColumnView to its inflated layout: each required child is found by id and
 * stored in its field, and taps on the change row go through a debouncing listener to the view's
 * onClick. unbind clears those fields and the listener, and a second call throws
 * IllegalStateException.
 */
package com.garvino.moudle.intelligence.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class HeadSpecialColumnView_ViewBinding implements Unbinder {
  private HeadSpecialColumnView target;

  private View changeView;

  public HeadSpecialColumnView_ViewBinding(HeadSpecialColumnView target) {
    // Searches the target's own tree, since the view inflates its layout into itself.
    this(target, target);
  }

  public HeadSpecialColumnView_ViewBinding(final HeadSpecialColumnView target, View source) {
    this.target = target;

    View view;
    target.tvMyColumn = Utils.findRequiredViewAsType(source, R.id.tv_my_column, "field 'tvMyColumn'", TextView.class);
    target.rvMyColumn = Utils.findRequiredViewAsType(source, R.id.rv_my_column, "field 'rvMyColumn'", RecyclerView.class);
    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
    // ll_change is looked up as a plain View first so it can both fill llChange and serve as the
    // saved reference whose listener unbind removes.
    view = Utils.findRequiredView(source, R.id.ll_change, "field 'llChange' and method 'onClick'");
    target.llChange = Utils.castView(view, R.id.ll_change, "field 'llChange'", LinearLayout.class);
    changeView = view;
    // Rapid repeated taps on the change row are collapsed into one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvLook = Utils.findRequiredViewAsType(source, R.id.rv_look, "field 'rvLook'", RecyclerView.class);
    target.llLook = Utils.findRequiredViewAsType(source, R.id.ll_look, "field 'llLook'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HeadSpecialColumnView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyColumn = null;
    target.rvMyColumn = null;
    target.ivChange = null;
    target.llChange = null;
    target.rvLook = null;
    target.llLook = null;

    // The listener is removed through the saved view, because the llChange field was already
    // cleared above.
    changeView.setOnClickListener(null);
    changeView = null;
  }
}
