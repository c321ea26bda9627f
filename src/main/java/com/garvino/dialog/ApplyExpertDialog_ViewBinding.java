/*
 * Connects an ApplyExpertDialog to its inflated layout. The constructor assigns the dialog's
 * tvName and ivQr fields and attaches debouncing click listeners to three views, each forwarding
 * to target.onClick. unbind undoes all of this and may run only once.
 */
package com.garvino.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class ApplyExpertDialog_ViewBinding implements Unbinder {
  private ApplyExpertDialog target;

  /**
   * The view references are kept only so that unbind can detach their listeners.
   */
  private View viewTvName;

  private View viewLlAll;

  private View viewBtnSubmit;

  public ApplyExpertDialog_ViewBinding(final ApplyExpertDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description string names the
    // field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_qr is only assigned to a field and gets no click listener.
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onClick'");
    viewLlAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyExpertDialog target = this.target;
    // A second call throws. Clearing target first marks the binding as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivQr = null;

    // Removing the listeners stops taps from reaching a dialog that is no longer bound.
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewLlAll.setOnClickListener(null);
    viewLlAll = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
