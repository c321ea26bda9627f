/*
 * Finds the tab strip, pager and divider views that DataInfoFrag uses in its inflated layout and
 * stores them in its fields, then clears them on unbind. Each lookup throws if its id is missing
 * or the view has the wrong type. unbind drops its own target reference first, so a second call
 * throws instead of clearing twice.
 */
package com.garvino.moudle.data.frag;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class DataInfoFrag_ViewBinding implements Unbinder {
  private DataInfoFrag target;

  public DataInfoFrag_ViewBinding(DataInfoFrag target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_top_tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    DataInfoFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.viewLine = null;
  }
}
