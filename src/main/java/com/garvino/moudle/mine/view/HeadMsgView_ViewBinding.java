/*
 * Routes clicks on the cl_all and iv_close views of a HeadMsgView to its onClick through
 * ButterKnife's debouncing listener. It keeps both views so that unbind can detach their listeners
 * and drop every reference.
 */
package com.garvino.moudle.mine.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class HeadMsgView_ViewBinding implements Unbinder {
  private HeadMsgView target;

  private View view2131230847;

  private View view2131231094;

  public HeadMsgView_ViewBinding(HeadMsgView target) {
    // The HeadMsgView itself is the root searched for both child ids.
    this(target, target);
  }

  public HeadMsgView_ViewBinding(final HeadMsgView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cl_all, "method 'onClick'");
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131231094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230847.setOnClickListener(null);
    view2131230847 = null;
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
  }
}
