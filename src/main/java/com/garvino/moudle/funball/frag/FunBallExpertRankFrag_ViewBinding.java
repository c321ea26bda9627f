/*
 * Binds the ranking fragment's back button, three tab labels and pager by id. Each of the four
 * clickable views gets a debouncing listener that forwards to the fragment's onClick, where the
 * view id chooses the action. The clicked views are also kept in their own fields so unbind can
 * detach the listeners. unbind nulls the fragment's fields and these references, and throws
 * IllegalStateException if called twice.
 */
package com.garvino.moudle.funball.frag;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class FunBallExpertRankFrag_ViewBinding implements Unbinder {
  private FunBallExpertRankFrag target;

  private View imgBackClick;

  private View tvAttentionClick;

  private View tvFootballClick;

  private View tvBasketballClick;

  /**
   * target is final because the anonymous listeners below call its onClick.
   */
  public FunBallExpertRankFrag_ViewBinding(final FunBallExpertRankFrag target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackClick = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onClick'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    tvAttentionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_football, "field 'tvFootball' and method 'onClick'");
    target.tvFootball = Utils.castView(view, R.id.tv_football, "field 'tvFootball'", TextView.class);
    tvFootballClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_basketball, "field 'tvBasketball' and method 'onClick'");
    target.tvBasketball = Utils.castView(view, R.id.tv_basketball, "field 'tvBasketball'", TextView.class);
    tvBasketballClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager has no click handler, so it is only looked up and cast.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FunBallExpertRankFrag target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvAttention = null;
    target.tvFootball = null;
    target.tvBasketball = null;
    target.viewPager = null;

    // Detaching the listeners drops the views' references to the listeners that point at the
    // fragment.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    tvAttentionClick.setOnClickListener(null);
    tvAttentionClick = null;
    tvFootballClick.setOnClickListener(null);
    tvFootballClick = null;
    tvBasketballClick.setOnClickListener(null);
    tvBasketballClick = null;
  }
}
