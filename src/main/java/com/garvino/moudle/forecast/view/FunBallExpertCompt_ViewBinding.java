/*
 * Binds the five annotated fields of FunBallExpertCompt to views found by id under the component,
 * and clears them again in unbind. Unlike the topic card binding, it attaches no click listeners.
 */
package com.garvino.moudle.forecast.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class FunBallExpertCompt_ViewBinding implements Unbinder {
  private FunBallExpertCompt target;

  @UiThread
  public FunBallExpertCompt_ViewBinding(FunBallExpertCompt target) {
    this(target, target);
  }

  @UiThread
  public FunBallExpertCompt_ViewBinding(FunBallExpertCompt target, View source) {
    this.target = target;

    // A missing id or wrong view type fails here with an error naming the quoted field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.viewUnreadNumTop = Utils.findRequiredViewAsType(source, R.id.view_unread_num_top, "field 'viewUnreadNumTop'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunBallExpertCompt target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.viewUnreadNumTop = null;
    target.tvName = null;
    target.tvAttention = null;
    target.tvNumber = null;
  }
}
