/*
 * ButterKnife binding that assigns MySubscriptionFrag's tab layout and pager from the inflated
 * layout and nulls them on unbind. Each lookup throws if the id is missing or the view has a
 * different type. unbind throws if it is called a second time.
 */
package com.garvino.moudle.funball.frag;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class MySubscriptionFrag_ViewBinding implements Unbinder {
  private MySubscriptionFrag target;

  public MySubscriptionFrag_ViewBinding(MySubscriptionFrag target, View source) {
    this.target = target;

    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_top_tab, "field 'xTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MySubscriptionFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTabLayout = null;
    target.viewPager = null;
  }
}
