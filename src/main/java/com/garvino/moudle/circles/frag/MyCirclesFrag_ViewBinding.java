/*
 * Connects MyCirclesFrag's eight view fields to views in the layout and sends back icon clicks to
 * its onClick. Each lookup requires its id to be present in source, and typed lookups also check
 * the view's class. The back icon view is kept in its own field so unbind can remove its listener
 * after the target's fields are cleared. unbind nulls every field and drops the target, so a
 * second call throws IllegalStateException.
 */
package com.garvino.moudle.circles.frag;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.circles.view.HeadMyCirclesView;

public class MyCirclesFrag_ViewBinding implements Unbinder {
  private MyCirclesFrag target;

  /**
   * Holds the back icon separately because target.ivToolbarBack is nulled before the listener is
   * removed.
   */
  private View ivToolbarBackView;

  public MyCirclesFrag_ViewBinding(final MyCirclesFrag target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadMyCirclesView.class);
    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onClick'");
    target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    ivToolbarBackView = view;
    // DebouncingOnClickListener ignores further clicks until it has re-enabled itself on the main
    // thread after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appbar'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // An untyped lookup is enough because viewLine is declared as a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    MyCirclesFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.ivToolbarBack = null;
    target.tvToolbarTitle = null;
    target.appbar = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.llTitle = null;
    target.viewLine = null;

    // Uses the saved reference, since the target's field for this view has already been set to
    // null.
    ivToolbarBackView.setOnClickListener(null);
    ivToolbarBackView = null;
  }
}
