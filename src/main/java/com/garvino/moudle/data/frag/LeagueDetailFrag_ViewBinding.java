/*
 * Finds the header, tab strip and pager that LeagueDetailFrag uses in its inflated layout and
 * assigns them to its fields. Each lookup throws if its id is missing or the view has the wrong
 * type. unbind nulls the target reference before clearing the fields, so calling it twice throws
 * IllegalStateException.
 */
package com.garvino.moudle.data.frag;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.data.view.HeadLeagueDetailView;

public class LeagueDetailFrag_ViewBinding implements Unbinder {
  private LeagueDetailFrag target;

  public LeagueDetailFrag_ViewBinding(LeagueDetailFrag target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadLeagueDetailView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LeagueDetailFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
