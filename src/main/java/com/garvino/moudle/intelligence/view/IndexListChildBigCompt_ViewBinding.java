/*
 * Binds the views of an IndexListChildBigCompt by looking up each required id in a source view and
 * storing the result in the target's fields. unbind later sets those same fields back to null. The
 * binding holds the target between the two calls, so unbind can run only once.
 */
package com.garvino.moudle.intelligence.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class IndexListChildBigCompt_ViewBinding implements Unbinder {
  private IndexListChildBigCompt target;

  public IndexListChildBigCompt_ViewBinding(IndexListChildBigCompt target) {
    // Passing the target as its own source means every id is searched for among the target's own
    // child views.
    this(target, target);
  }

  public IndexListChildBigCompt_ViewBinding(IndexListChildBigCompt target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source, and the message names the field.
    // The typed lookups also fail when the view found has a different class.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    IndexListChildBigCompt target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divider = null;
    target.tvName = null;
    target.tvTop = null;
    target.tvTypeName = null;
    target.tvTime = null;
    target.tvComment = null;
    target.ivImg = null;
    target.llBg = null;
    target.ivSelect = null;
  }
}
