/*
 * Binds the thirteen views of an IndexListChildCompt row from a source view into the target's
 * package-visible fields, and nulls each of them again in unbind. Every field the target's setData
 * touches stays null until its lookup here has run.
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

public class IndexListChildCompt_ViewBinding implements Unbinder {
  private IndexListChildCompt target;

  public IndexListChildCompt_ViewBinding(IndexListChildCompt target) {
    // The target serves as the source, so lookups search the target's own inflated children.
    this(target, target);
  }

  public IndexListChildCompt_ViewBinding(IndexListChildCompt target, View source) {
    this.target = target;

    // A missing id throws at bind time with the field name in the message. If the layout drops a
    // view, binding fails immediately rather than leaving a null field for setData to hit later.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    // These four lookups are absent from the big-row binding and cover the extra views that
    // setData toggles in this row type.
    target.ivShieldingView = Utils.findRequiredViewAsType(source, R.id.iv_shieldingView, "field 'ivShieldingView'", ImageView.class);
    target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
    target.tvTimeName = Utils.findRequiredViewAsType(source, R.id.tv_time_name, "field 'tvTimeName'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
  }

  @Override
  public void unbind() {
    IndexListChildCompt target = this.target;
    // Guards against a second unbind. The target reference is dropped before the fields are
    // cleared.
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
    target.ivShieldingView = null;
    target.tvCommentName = null;
    target.tvTimeName = null;
    target.ivType = null;
  }
}
