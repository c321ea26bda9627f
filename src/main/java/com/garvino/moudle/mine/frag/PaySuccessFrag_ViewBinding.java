/*
 * Connects the finish text view to the payment-result fragment: it fills the tvFinish field and
 * sends taps to the fragment's onClick through a debouncing listener. unbind clears the field and
 * the listener, and throws if it has already run.
 */
package com.garvino.moudle.mine.frag;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class PaySuccessFrag_ViewBinding implements Unbinder {
  private PaySuccessFrag target;

  /**
   * Kept apart from target.tvFinish so the listener can still be removed after that field is set
   * to null.
   */
  private View tvFinishView;

  public PaySuccessFrag_ViewBinding(final PaySuccessFrag target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    // Rapid repeat taps are filtered before onClick, so finish is not requested several times from
    // one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccessFrag target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFinish = null;

    // Removing the listener releases the fragment from the view's click handler.
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
