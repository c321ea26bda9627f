/*
 * Same binding pattern for BasketballIngFrag, except that the tab strip must be a TabFillRedView;
 * a view of another type under that id makes the constructor throw.
 */
package com.garvino.moudle.match.frag;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.main.view.TabFillRedView;

public class BasketballIngFrag_ViewBinding implements Unbinder {
  private BasketballIngFrag target;

  public BasketballIngFrag_ViewBinding(BasketballIngFrag target, View source) {
    this.target = target;

    target.viewTab = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'viewTab'", TabFillRedView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BasketballIngFrag target = this.target;
    // target is cleared before the fields, so any second unbind throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTab = null;
    target.viewPager = null;
  }
}
