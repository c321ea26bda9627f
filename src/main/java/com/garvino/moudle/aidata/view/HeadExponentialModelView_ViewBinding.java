/*
 * Binds HeadExponentialModelView's five view fields by id, including a HeadView for the avatar,
 * and nulls them on unbind. Every lookup is type-checked and throws during binding if an id is
 * missing or holds another class.
 */
package com.garvino.moudle.aidata.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.main.view.HeadView;

public class HeadExponentialModelView_ViewBinding implements Unbinder {
  private HeadExponentialModelView target;

  /**
   * The view is its own source because its layout is inflated directly into it.
   */
  public HeadExponentialModelView_ViewBinding(HeadExponentialModelView target) {
    this(target, target);
  }

  public HeadExponentialModelView_ViewBinding(HeadExponentialModelView target, View source) {
    this.target = target;

    target.tvTopContent = Utils.findRequiredViewAsType(source, R.id.tv_top_content, "field 'tvTopContent'", TextView.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    target.tvBannerContent = Utils.findRequiredViewAsType(source, R.id.tv_banner_content, "field 'tvBannerContent'", TextView.class);
    target.viewHeadNew = Utils.findRequiredViewAsType(source, R.id.view_head_new, "field 'viewHeadNew'", HeadView.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HeadExponentialModelView target = this.target;
    // A repeated unbind throws because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopContent = null;
    target.tvBuyCount = null;
    target.tvBannerContent = null;
    target.viewHeadNew = null;
    target.llMsg = null;
  }
}
