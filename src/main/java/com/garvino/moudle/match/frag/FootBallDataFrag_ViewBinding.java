/*
 * Assigns FootBallDataFrag's pager and tab view from a root view and clears them again on unbind.
 * Each lookup throws if the id is missing or the view has a different type.
 */
package com.garvino.moudle.match.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.main.view.TabMatchDetailView;

public class FootBallDataFrag_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, so a second unbind call throws IllegalStateException.
   */
  private FootBallDataFrag target;

  @UiThread
  public FootBallDataFrag_ViewBinding(FootBallDataFrag target, View source) {
    this.target = target;

    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", TabMatchDetailView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootBallDataFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPage = null;
    target.tabView = null;
  }
}
