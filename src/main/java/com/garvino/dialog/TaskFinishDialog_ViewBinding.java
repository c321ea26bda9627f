/*
 * Binds TaskFinishDialog's text views and ll_all to its fields and routes taps on ll_all and
 * ll_toast to its onClick; unbind clears all of this once. A view missing from the layout, or of
 * the wrong type, fails when the constructor runs.
 */
package com.garvino.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class TaskFinishDialog_ViewBinding implements Unbinder {
  private TaskFinishDialog target;

  private View llAllClickView;
  private View llToastClickView;

  public TaskFinishDialog_ViewBinding(final TaskFinishDialog target, View source) {
    this.target = target;

    View view;
    target.tvOneTitle = Utils.findRequiredViewAsType(source, R.id.tv_one_title, "field 'tvOneTitle'", TextView.class);
    target.tvFunDou = Utils.findRequiredViewAsType(source, R.id.tv_fun_dou, "field 'tvFunDou'", TextView.class);
    target.tvFunValue = Utils.findRequiredViewAsType(source, R.id.tv_fun_value, "field 'tvFunValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onClick'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    llAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_toast has no field on the dialog, only the click method, so it is kept here just so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_toast, "method 'onClick'");
    llToastClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TaskFinishDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOneTitle = null;
    target.tvFunDou = null;
    target.tvFunValue = null;
    target.llAll = null;

    // Removing the listeners stops these views from reaching the dialog through the captured
    // target after unbind.
    llAllClickView.setOnClickListener(null);
    llAllClickView = null;
    llToastClickView.setOnClickListener(null);
    llToastClickView = null;
  }
}
