/*
 * Binds TopicRankHeadFrag's view fields to views found by id in the given layout and routes
 * back-button taps to its onClick. The constructor looks up each required view and casts it to its
 * field's type. unbind nulls every field and removes the listener. A second unbind throws
 * IllegalStateException because the target has already been cleared.
 */
package com.garvino.moudle.circles.frag;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class TopicRankHeadFrag_ViewBinding implements Unbinder {
  private TopicRankHeadFrag target;

  /**
   * Kept so unbind can remove the click listener set in the constructor.
   */
  private View ivToolbarBackView;

  public TopicRankHeadFrag_ViewBinding(final TopicRankHeadFrag target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup fails with a message built from this
    // description.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onClick'");
    target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    ivToolbarBackView = view;
    // DebouncingOnClickListener drops repeated taps that arrive before the previous tap has been
    // reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", ImageView.class);
    target.ivShareTop = Utils.findRequiredViewAsType(source, R.id.iv_share_top, "field 'ivShareTop'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.llTitleName = Utils.findRequiredViewAsType(source, R.id.ll_title_name, "field 'llTitleName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TopicRankHeadFrag target = this.target;
    // target is nulled before the fields are cleared, so any later unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToolbarBack = null;
    target.tvToolbarTitle = null;
    target.ivShareTop = null;
    target.viewLine = null;
    target.llTitle = null;
    target.appBar = null;
    target.viewpager = null;
    target.llTitleName = null;

    ivToolbarBackView.setOnClickListener(null);
    ivToolbarBackView = null;
  }
}
