/*
 * Binds UserSignSettingFrag's edit box and confirm button from the inflated layout by id, and
 * forwards confirm clicks, debounced, to target.onClick. unbind nulls the fragment's fields,
 * removes the listener through the stored btnSureView, and throws if called again.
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
public class UserSignSettingFrag_ViewBinding implements Unbinder {
  private UserSignSettingFrag target;

  private View btnSureView;

  public UserSignSettingFrag_ViewBinding(final UserSignSettingFrag target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws at construction with a message naming the field.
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
  }

  @Override
  public void unbind() {
    UserSignSettingFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.btnSure = null;

    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
