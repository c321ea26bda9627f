/*
 * Connects HeadExpertDetailTitleView to its inflated layout. The constructor looks up each id
 * under source and casts it into the target's field. For the back, attention and share views it
 * also installs a debouncing listener that forwards to target.onClick. Those three views are kept
 * in fields of their own so that unbind can detach their listeners after clearing the target's
 * fields.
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

/**
 * @des 头布局
 */
public class HeadExpertDetailTitleView_ViewBinding implements Unbinder {
  private HeadExpertDetailTitleView target;

  private View viewToolbarBack;
  private View viewAttentionTitle;
  private View viewShareTop;

  public HeadExpertDetailTitleView_ViewBinding(HeadExpertDetailTitleView target) {
    this(target, target);
  }

  public HeadExpertDetailTitleView_ViewBinding(final HeadExpertDetailTitleView target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the exception that findRequiredView raises when the id is
    // absent, naming both the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onClick'");
    // castView checks that the found view is an ImageView, so changing the widget type in the
    // layout fails here rather than at first use.
    target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    viewToolbarBack = view;
    // The anonymous listener captures target, which is why the constructor parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in a single step.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_attention_title, "field 'tvAttentionTitle' and method 'onClick'");
    target.tvAttentionTitle = Utils.castView(view, R.id.tv_attention_title, "field 'tvAttentionTitle'", ImageView.class);
    viewAttentionTitle = view;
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
    viewShareTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is kept so the target's fields can still be cleared after this.target is set to
    // null.
    HeadExpertDetailTitleView target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToolbarBack = null;
    target.ivHead = null;
    target.tvToolbarTitle = null;
    target.tvAttentionTitle = null;
    target.llTitleName = null;
    target.tvTitle = null;
    target.ivShareTop = null;

    // Listeners are removed last, after the target's fields no longer hold the views.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewAttentionTitle.setOnClickListener(null);
    viewAttentionTitle = null;
    viewShareTop.setOnClickListener(null);
    viewShareTop = null;
  }
}
