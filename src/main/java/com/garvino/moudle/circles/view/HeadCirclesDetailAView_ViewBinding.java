/*
 * Connects HeadCirclesDetailAView's fields to the child views of its inflated layout and sends
 * taps on the follow, edit and background-setting views to its onClick. The constructor looks up
 * and type-checks fourteen views in source, and wires the three clickable ones. unbind nulls all
 * the fields, detaches those listeners and throws if called a second time.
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
import com.dorberel.base.widget.RoundImageView;

public class HeadCirclesDetailAView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind; null afterwards means the bindings were already cleared.
   */
  private HeadCirclesDetailAView target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * target's fields have been nulled.
   */
  private View tvAttentionView;

  private View tvEditView;

  private View llSettingBgView;

  public HeadCirclesDetailAView_ViewBinding(HeadCirclesDetailAView target) {
    // Uses the view itself as the lookup root, since HeadCirclesDetailAView inflates its layout
    // into itself.
    this(target, target);
  }

  public HeadCirclesDetailAView_ViewBinding(final HeadCirclesDetailAView target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    // A missing id throws, with a message naming both the field and onClick. The cast then
    // requires an ImageView, which is why tvAttention takes image resources rather than text.
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onClick'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", ImageView.class);
    tvAttentionView = view;
    // Taps are filtered for rapid repeats and then forwarded to target.onClick, which chooses the
    // action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvContent must be bound here for updateSign to show anything; before binding, its null check
    // simply skips the text.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvUpNum = Utils.findRequiredViewAsType(source, R.id.tv_up_num, "field 'tvUpNum'", TextView.class);
    target.tvPostNum = Utils.findRequiredViewAsType(source, R.id.tv_post_num, "field 'tvPostNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llLikeNum = Utils.findRequiredViewAsType(source, R.id.ll_like_num, "field 'llLikeNum'", LinearLayout.class);
    // Bound as a plain ImageView; setData later casts its background to an AnimationDrawable.
    target.ivBgAnim = Utils.findRequiredViewAsType(source, R.id.iv_bg_anim, "field 'ivBgAnim'", ImageView.class);
    target.ivSettingBg = Utils.findRequiredViewAsType(source, R.id.iv_setting_bg, "field 'ivSettingBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_setting_bg, "field 'llSettingBg' and method 'onClick'");
    target.llSettingBg = Utils.castView(view, R.id.ll_setting_bg, "field 'llSettingBg'", LinearLayout.class);
    llSettingBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivHeadFrame, llSettingBg and ivBgAnim are all used by setData, so it must not run before
    // this constructor finishes.
    target.ivHeadFrame = Utils.findRequiredViewAsType(source, R.id.iv_head_frame, "field 'ivHeadFrame'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    HeadCirclesDetailAView target = this.target;
    // Clearing target first means a second unbind call throws IllegalStateException instead of
    // repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvTitle = null;
    target.ivLevel = null;
    target.tvAttention = null;
    target.tvContent = null;
    target.tvUpNum = null;
    target.tvPostNum = null;
    target.tvFansNum = null;
    target.tvEdit = null;
    target.llLikeNum = null;
    target.ivBgAnim = null;
    target.ivSettingBg = null;
    target.llSettingBg = null;
    target.ivHeadFrame = null;

    // Each listener is removed so the views stop forwarding taps to a target that no longer holds
    // them.
    tvAttentionView.setOnClickListener(null);
    tvAttentionView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    llSettingBgView.setOnClickListener(null);
    llSettingBgView = null;
  }
}
