/*
 * Binds the single TextView of a TextLabelView by id and releases it on unbind, which throws if
 * called after the target is already cleared.
 */
package com.garvino.moudle.funball.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class TextLabelView_ViewBinding implements Unbinder {
  private TextLabelView target;

  public TextLabelView_ViewBinding(TextLabelView target) {
    this(target, target);
  }

  public TextLabelView_ViewBinding(TextLabelView target, View source) {
    this.target = target;

    // The lookup throws if tv_one is missing from the inflated layout or is not a TextView.
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
  }

  @Override
  public void unbind() {
    TextLabelView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
  }
}
