/*
 * Binds HeadExpertTitleView's children by id into its fields and sends taps on the back, follow
 * and share icons to its onClick. It is built with the view as both target and source, so lookups
 * run in the view's inflated header layout. The three View fields exist only so unbind can detach
 * the listeners.
 */
package com.garvino.moudle.forecast.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class HeadExpertTitleView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as released.
   */
  private HeadExpertTitleView target;

  private View view2131231287;

  private View view2131232111;

  private View view2131231257;

  public HeadExpertTitleView_ViewBinding(HeadExpertTitleView target) {
    this(target, target);
  }

  public HeadExpertTitleView_ViewBinding(final HeadExpertTitleView target, View source) {
    this.target = target;

    View view;
    // Each clickable icon is found once as a plain View, cast to ImageView for its field, stored
    // for unbind and given a debouncing listener that forwards to onClick. A missing id or wrong
    // type throws IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onClick'");
    target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    view2131231287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_attention_title, "field 'tvAttentionTitle' and method 'onClick'");
    target.tvAttentionTitle = Utils.castView(view, R.id.tv_attention_title, "field 'tvAttentionTitle'", ImageView.class);
    view2131232111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTitleName = Utils.findRequiredViewAsType(source, R.id.ll_title_name, "field 'llTitleName'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share_top, "field 'ivShareTop' and method 'onClick'");
    target.ivShareTop = Utils.castView(view, R.id.iv_share_top, "field 'ivShareTop'", ImageView.class);
    view2131231257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HeadExpertTitleView target = this.target;
    // unbind works only once: a second call throws instead of touching the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToolbarBack = null;
    target.ivHead = null;
    target.tvToolbarTitle = null;
    target.tvAttentionTitle = null;
    target.llTitleName = null;
    target.tvTitle = null;
    target.ivShareTop = null;

    // Listeners are removed before the stored references are dropped, so the icons stop forwarding
    // taps to the released view.
    view2131231287.setOnClickListener(null);
    view2131231287 = null;
    view2131232111.setOnClickListener(null);
    view2131232111 = null;
    view2131231257.setOnClickListener(null);
    view2131231257 = null;
  }
}
