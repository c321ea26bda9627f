/*
 * Wires the two click targets of HeadAttentionExpertNullView. The constructor looks up each id
 * under source and gives it a debouncing listener that forwards to target.onClick. It keeps each
 * view so that unbind can detach the listener later. The one-argument constructor uses the target
 * itself as the root for the lookups.
 */
package com.garvino.moudle.forecast.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

/**
 * @des 头布局关注专家空
 */
public class HeadAttentionExpertNullView_ViewBinding implements Unbinder {
  private HeadAttentionExpertNullView target;

  private View viewTvAllAttention;
  private View viewLlMoreExpert;

  public HeadAttentionExpertNullView_ViewBinding(HeadAttentionExpertNullView target) {
    this(target, target);
  }

  public HeadAttentionExpertNullView_ViewBinding(final HeadAttentionExpertNullView target,
      View source) {
    this.target = target;

    // findRequiredView throws an exception naming the onClick method if the layout lacks this id.
    viewTvAllAttention = Utils.findRequiredView(source, R.id.tv_all_attention, "method 'onClick'");
    viewTvAllAttention.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewLlMoreExpert = Utils.findRequiredView(source, R.id.ll_more_expert, "method 'onClick'");
    viewLlMoreExpert.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes' captured reference to the target view.
    viewTvAllAttention.setOnClickListener(null);
    viewTvAllAttention = null;
    viewLlMoreExpert.setOnClickListener(null);
    viewLlMoreExpert = null;
  }
}
