/*
 * Connects HeadCirclesDetailBView's annotated fields to the views in its inflated layout, attaches
 * the follow-button click listener, and undoes both in unbind. The constructor looks up each id
 * under source and casts it to the field's type, so a missing id or a wrong view type throws while
 * the view is being built. The tv_attention view is also kept in tvAttentionClickView, so unbind
 * can still detach its listener after the target's fields are nulled.
 */
package com.garvino.moudle.circles.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.main.view.HeadView;

public class HeadCirclesDetailBView_ViewBinding implements Unbinder {
  private HeadCirclesDetailBView target;

  private View tvAttentionClickView;

  /**
   * The view acts as its own source, so ids are searched within the view's own subtree.
   */
  public HeadCirclesDetailBView_ViewBinding(HeadCirclesDetailBView target) {
    this(target, target);
  }

  /**
   * The description strings name the field, and the method where there is one, so a failed lookup
   * reports which binding broke.
   */
  public HeadCirclesDetailBView_ViewBinding(final HeadCirclesDetailBView target, View source) {
    this.target = target;

    View view;
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPostNum = Utils.findRequiredViewAsType(source, R.id.tv_post_num, "field 'tvPostNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.viewWhite = Utils.findRequiredView(source, R.id.view_white, "field 'viewWhite'");
    // Lookup and cast are split because the same view is stored both as the ImageView field and as
    // the click target.
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onClick'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", ImageView.class);
    tvAttentionClickView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before calling doClick,
    // which hands the clicked view to target.onClick to dispatch by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewHead = Utils.findRequiredViewAsType(source, R.id.view_head, "field 'viewHead'", HeadView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.llHeads = Utils.findRequiredViewAsType(source, R.id.ll_heads, "field 'llHeads'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    HeadCirclesDetailBView target = this.target;
    // target is cleared before the fields, so a second unbind hits this check and throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadBg = null;
    target.tvTitle = null;
    target.tvPostNum = null;
    target.tvFansNum = null;
    target.viewWhite = null;
    target.tvAttention = null;
    target.viewHead = null;
    target.tvNumber = null;
    target.llHeads = null;
    target.tvContent = null;
    target.ivHead = null;

    // Removing the listener drops the anonymous listener's reference to target, so later taps no
    // longer reach onClick.
    tvAttentionClickView.setOnClickListener(null);
    tvAttentionClickView = null;
  }
}
