/*
 * Connects the clicks of a NotYetOpenDialog to its onClick method. The constructor finds the close
 * text view and the ll_all container in the inflated view and gives each a debouncing listener
 * that forwards to onClick. It keeps both views so that unbind can detach the listeners later.
 * unbind works once per instance, and a second call throws.
 */
package com.garvino.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class NotYetOpenDialog_ViewBinding implements Unbinder {
  private NotYetOpenDialog target;

  private View viewTvClose;

  private View viewLlAll;

  public NotYetOpenDialog_ViewBinding(final NotYetOpenDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
    viewTvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onClick'");
    viewLlAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target serves as the "still bound" flag, so it is cleared before anything else and any
    // repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
    viewLlAll.setOnClickListener(null);
    viewLlAll = null;
  }
}
