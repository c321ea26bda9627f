/*
 * Fills FunBallAttentionCompt's view fields with the children found by id in a source view, and
 * clears them again on unbind. The one-argument constructor uses the component itself as the
 * source, which matches the inflate-then-bind order of its constructor. No click listeners are
 * registered here, so unbind only has to null the fields.
 */
package com.garvino.moudle.funball.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class FunBallAttentionCompt_ViewBinding implements Unbinder {
  private FunBallAttentionCompt target;

  public FunBallAttentionCompt_ViewBinding(FunBallAttentionCompt target) {
    this(target, target);
  }

  public FunBallAttentionCompt_ViewBinding(FunBallAttentionCompt target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and the message names
    // the field. A layout that drops one of these views therefore fails here at construction.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.viewUnreadNumTop = Utils.findRequiredViewAsType(source, R.id.view_unread_num_top, "field 'viewUnreadNumTop'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLabelOne = Utils.findRequiredViewAsType(source, R.id.tv_label_one, "field 'tvLabelOne'", TextLabelView.class);
    target.tvLabelTwo = Utils.findRequiredViewAsType(source, R.id.tv_label_two, "field 'tvLabelTwo'", TextLabelView.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", ImageView.class);
  }

  @Override
  public void unbind() {
    FunBallAttentionCompt target = this.target;
    // target is cleared before the fields, so a second unbind call hits this check and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.viewUnreadNumTop = null;
    target.tvName = null;
    target.tvLabelOne = null;
    target.tvLabelTwo = null;
    target.llLabel = null;
    target.tvAttention = null;
  }
}
