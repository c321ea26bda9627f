/*
 * Binds DiamondDetailFrag to its layout. The constructor finds tabLayout and the ViewPager with id
 * vp_homepage_tab_content, and routes buy-button clicks to the fragment's onClick through a
 * debouncing listener. unbind clears those fields and the listener, and throws
 * IllegalStateException if it is called a second time.
 */
package com.garvino.moudle.mine.frag;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class DiamondDetailFrag_ViewBinding implements Unbinder {
  private DiamondDetailFrag target;

  private View view2131232160;

  public DiamondDetailFrag_ViewBinding(final DiamondDetailFrag target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
    view2131232160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiamondDetailFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // The button's listener is removed because it holds the fragment as its target.
    view2131232160.setOnClickListener(null);
    view2131232160 = null;
  }
}
