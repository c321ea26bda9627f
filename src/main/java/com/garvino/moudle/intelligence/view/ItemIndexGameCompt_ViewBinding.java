/*
 * Binds the nine views of an ItemIndexGameCompt match card and attaches a click listener to its
 * ll_all container that forwards to the target's onClick. unbind nulls those fields, removes the
 * listener, and can run only once.
 */
package com.garvino.moudle.intelligence.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class ItemIndexGameCompt_ViewBinding implements Unbinder {
  private ItemIndexGameCompt target;

  private View view2131231372;

  public ItemIndexGameCompt_ViewBinding(ItemIndexGameCompt target) {
    this(target, target);
  }

  /**
   * target is final so the anonymous click listener below can capture it.
   */
  public ItemIndexGameCompt_ViewBinding(final ItemIndexGameCompt target, View source) {
    this.target = target;

    View view;
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.ivHostImg = Utils.findRequiredViewAsType(source, R.id.iv_host_img, "field 'ivHostImg'", ImageView.class);
    target.tvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tvHostName'", TextView.class);
    target.tvHostScore = Utils.findRequiredViewAsType(source, R.id.tv_host_score, "field 'tvHostScore'", TextView.class);
    target.ivVisitImg = Utils.findRequiredViewAsType(source, R.id.iv_visit_img, "field 'ivVisitImg'", ImageView.class);
    target.tvVisitName = Utils.findRequiredViewAsType(source, R.id.tv_visit_name, "field 'tvVisitName'", TextView.class);
    target.tvVisitScore = Utils.findRequiredViewAsType(source, R.id.tv_visit_score, "field 'tvVisitScore'", TextView.class);
    // The field is named channel while the id is tv_channel; the error message uses the field
    // name.
    target.channel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'channel'", TextView.class);
    // ll_all is looked up as a plain View because only its click is needed. If it is missing, the
    // error names the onClick method instead of a field.
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onClick'");
    view2131231372 = view;
    // The debounced listener drops repeat clicks until it re-enables on the main thread, so a
    // quick double tap opens only one detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ItemIndexGameCompt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.ivStatus = null;
    target.ivHostImg = null;
    target.tvHostName = null;
    target.tvHostScore = null;
    target.ivVisitImg = null;
    target.tvVisitName = null;
    target.tvVisitScore = null;
    target.channel = null;

    // The stored view is the only reference to ll_all, since the target has no field for it.
    view2131231372.setOnClickListener(null);
    view2131231372 = null;
  }
}
