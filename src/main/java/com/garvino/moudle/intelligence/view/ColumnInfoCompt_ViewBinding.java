/*
 * Connects ColumnInfoCompt's view fields to the children of its inflated layout and releases them
 * in unbind.
 */
package com.garvino.moudle.intelligence.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class ColumnInfoCompt_ViewBinding implements Unbinder {
  private ColumnInfoCompt target;

  public ColumnInfoCompt_ViewBinding(ColumnInfoCompt target) {
    // The component is its own root view, so it serves as both target and source.
    this(target, target);
  }

  public ColumnInfoCompt_ViewBinding(ColumnInfoCompt target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent, and the typed lookups also check the view's class,
    // so a layout mismatch shows up at bind time.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    ColumnInfoCompt target = this.target;
    // unbind works once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divider = null;
    target.tvName = null;
    target.tvTypeName = null;
    target.tvTime = null;
    target.tvComment = null;
    target.ivImg = null;
  }
}
