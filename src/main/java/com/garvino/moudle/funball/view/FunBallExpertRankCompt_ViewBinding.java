/*
 * Looks up each FunBallExpertRankCompt child by id, checks its class, and stores it in the
 * matching field of the component; unbind sets those fields back to null. The one-argument form
 * searches inside the component itself, matching the inflate-then-bind order of its constructor.
 * Only field bindings are made here, so there are no listeners to detach.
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

public class FunBallExpertRankCompt_ViewBinding implements Unbinder {
  private FunBallExpertRankCompt target;

  public FunBallExpertRankCompt_ViewBinding(FunBallExpertRankCompt target) {
    this(target, target);
  }

  public FunBallExpertRankCompt_ViewBinding(FunBallExpertRankCompt target, View source) {
    this.target = target;

    // Every lookup here is required. A missing id or a view of another class throws with the
    // quoted field name and stops construction partway.
    target.ivNumber = Utils.findRequiredViewAsType(source, R.id.iv_number, "field 'ivNumber'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLabelOne = Utils.findRequiredViewAsType(source, R.id.tv_label_one, "field 'tvLabelOne'", TextLabelView.class);
    target.tvLabelTwo = Utils.findRequiredViewAsType(source, R.id.tv_label_two, "field 'tvLabelTwo'", TextLabelView.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", ImageView.class);
    target.viewUnreadNumTop = Utils.findRequiredViewAsType(source, R.id.view_unread_num_top, "field 'viewUnreadNumTop'", TextView.class);
  }

  @Override
  public void unbind() {
    FunBallExpertRankCompt target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNumber = null;
    target.tvNumber = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvLabelOne = null;
    target.tvLabelTwo = null;
    target.llLabel = null;
    target.tvStatus = null;
    target.tvAttention = null;
    target.viewUnreadNumTop = null;
  }
}
