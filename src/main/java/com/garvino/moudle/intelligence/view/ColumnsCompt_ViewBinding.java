/*
 * Assigns ColumnsCompt's view fields from its layout and routes clicks on the subscription view to
 * ColumnsCompt.onClick, undoing both in unbind.
 */
package com.garvino.moudle.intelligence.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class ColumnsCompt_ViewBinding implements Unbinder {
  private ColumnsCompt target;

  /**
   * Kept so unbind can remove the click listener after the target's fields are cleared.
   */
  private View viewTvSubscription;

  public ColumnsCompt_ViewBinding(ColumnsCompt target) {
    this(target, target);
  }

  public ColumnsCompt_ViewBinding(final ColumnsCompt target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    // The view is fetched once and then cast, because it is needed both as the typed field and as
    // the click source.
    View view = Utils.findRequiredView(source, R.id.tv_subscription, "field 'tvSubscription' and method 'onClick'");
    target.tvSubscription = Utils.castView(view, R.id.tv_subscription, "field 'tvSubscription'", ImageView.class);
    viewTvSubscription = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly on an earlier one, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    ColumnsCompt target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvSubscription = null;
    target.tvContent = null;
    target.ivRight = null;

    // Removing the listener drops its reference to the target view.
    viewTvSubscription.setOnClickListener(null);
    viewTvSubscription = null;
  }
}
