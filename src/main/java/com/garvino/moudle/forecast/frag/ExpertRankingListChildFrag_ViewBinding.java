/*
 * Connects the fragment's two @BindView fields to the views found by id in the given root view,
 * and clears them again on unbind.
 */
package com.garvino.moudle.forecast.frag;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class ExpertRankingListChildFrag_ViewBinding implements Unbinder {
  private ExpertRankingListChildFrag target;

  @UiThread
  public ExpertRankingListChildFrag_ViewBinding(ExpertRankingListChildFrag target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has a different
    // type, so the layout must contain both views.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ExpertRankingListChildFrag target = this.target;
    // A second unbind call fails, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
