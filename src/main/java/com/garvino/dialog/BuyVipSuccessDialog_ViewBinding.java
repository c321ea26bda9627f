/*
 * Binds a BuyVipSuccessDialog to its layout by assigning its tvContent field. It also attaches
 * debouncing listeners that forward taps on iv_close and iv_content to target.onClick. unbind
 * clears the field and the listeners, and may be called only once.
 */
package com.garvino.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class BuyVipSuccessDialog_ViewBinding implements Unbinder {
  private BuyVipSuccessDialog target;

  private View viewIvClose;

  private View viewIvContent;

  public BuyVipSuccessDialog_ViewBinding(final BuyVipSuccessDialog target, View source) {
    this.target = target;

    View view;
    // tv_content is only assigned to a field and receives no listener.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both clickable views share the same handler, so onClick must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_content, "method 'onClick'");
    viewIvContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BuyVipSuccessDialog target = this.target;
    // Calling this again after the bindings are cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    // The view fields exist only to detach these listeners here.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvContent.setOnClickListener(null);
    viewIvContent = null;
  }
}
