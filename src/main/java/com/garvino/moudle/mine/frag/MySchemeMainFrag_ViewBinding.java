/*
 * Connects the tab strip and the pager in the scheme screen's layout to the fragment's fields, and
 * clears them in unbind. A missing view makes the constructor throw, naming the field. unbind
 * throws if called twice.
 */
package com.garvino.moudle.mine.frag;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class MySchemeMainFrag_ViewBinding implements Unbinder {
  private MySchemeMainFrag target;

  public MySchemeMainFrag_ViewBinding(MySchemeMainFrag target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MySchemeMainFrag target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
