/*
 * Connects HeadSpecialColumnCompt to its inflated layout: the constructor looks up each required
 * child by id, assigns it to the matching field and forwards subscribe-icon taps to the target's
 * onClick, and unbind reverses this. Lookups throw if an id is missing or has the wrong type,
 * naming the field in the message.
 */
package com.garvino.moudle.intelligence.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class HeadSpecialColumnCompt_ViewBinding implements Unbinder {
  private HeadSpecialColumnCompt target;

  private View subscriptionView;

  public HeadSpecialColumnCompt_ViewBinding(HeadSpecialColumnCompt target) {
    // Uses the target itself as the tree to search, which fits because the component inflates its
    // layout into itself.
    this(target, target);
  }

  public HeadSpecialColumnCompt_ViewBinding(final HeadSpecialColumnCompt target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    // The subscribe icon is also kept as a plain View so unbind can still detach its listener
    // after the field is cleared.
    view = Utils.findRequiredView(source, R.id.tv_subscription, "field 'tvSubscription' and method 'onClick'");
    target.tvSubscription = Utils.castView(view, R.id.tv_subscription, "field 'tvSubscription'", ImageView.class);
    subscriptionView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a burst triggers one
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HeadSpecialColumnCompt target = this.target;
    // A second unbind fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvSubscription = null;
    target.ivRight = null;
    target.rvContent = null;

    subscriptionView.setOnClickListener(null);
    subscriptionView = null;
  }
}
