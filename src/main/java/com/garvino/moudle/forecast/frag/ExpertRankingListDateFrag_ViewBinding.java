/*
 * Binds ExpertRankingListDateFrag's viewPager and tabView fields to views found by id in the
 * inflated layout. unbind sets them back to null.
 */
package com.garvino.moudle.forecast.frag;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.main.view.TabFillRedView;

public class ExpertRankingListDateFrag_ViewBinding implements Unbinder {
  private ExpertRankingListDateFrag target;

  public ExpertRankingListDateFrag_ViewBinding(ExpertRankingListDateFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout mismatch fails here instead of later.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", TabFillRedView.class);
  }

  @Override
  public void unbind() {
    ExpertRankingListDateFrag target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabView = null;
  }
}
