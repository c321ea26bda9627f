/*
 * Connects YouthModelFrag to its layout. It finds btn_next, stores it in the fragment's btnNext
 * field, and sends clicks to the fragment's onClick through a debouncing listener. unbind reverses
 * both steps and may run only once; a second call throws IllegalStateException.
 */
package com.garvino.moudle.mine.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class YouthModelFrag_ViewBinding implements Unbinder {
  private YouthModelFrag target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View view7f080054;

  public YouthModelFrag_ViewBinding(final YouthModelFrag target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    view7f080054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YouthModelFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;

    view7f080054.setOnClickListener(null);
    view7f080054 = null;
  }
}
