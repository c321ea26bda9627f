/*
 * Binds UpdateNiceFrag's views from an inflated layout. The constructor finds the edit box, the
 * confirm button and the current-nickname label by id and stores them in the fragment's fields. It
 * also routes confirm clicks through a debouncing listener to target.onClick. unbind undoes this
 * and may run only once.
 */
package com.garvino.moudle.mine.frag;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

/** @noinspection PointlessBooleanExpression, ConstantConditions*/
public class UpdateNiceFrag_ViewBinding implements Unbinder {
  private UpdateNiceFrag target;

  /**
   * Kept so unbind can remove the click listener from the confirm button after the fragment's own
   * field has been nulled.
   */
  private View btnSureView;

  public UpdateNiceFrag_ViewBinding(final UpdateNiceFrag target, View source) {
    this.target = target;

    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCurrNick = Utils.findRequiredViewAsType(source, R.id.tv_curr_nick, "field 'tvCurrNick'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateNiceFrag target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.btnSure = null;
    target.tvCurrNick = null;

    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
