/*
 * Looks up the tab header, pager and banner views of the match article screen and stores them in
 * the fragment's fields, clearing them again on unbind.
 */
package com.garvino.moudle.match.frag;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.main.Util.BannerUtilView;
import com.garvino.main.view.TabMatchDetailView;

public class MatchArticleFrag_ViewBinding implements Unbinder {
  private MatchArticleFrag target;

  /**
   * Each lookup fails fast with the field name when the layout lacks the id or the view is of
   * another class.
   */
  public MatchArticleFrag_ViewBinding(MatchArticleFrag target, View source) {
    this.target = target;

    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", TabMatchDetailView.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.bannerUtilView = Utils.findRequiredViewAsType(source, R.id.bv_banner, "field 'bannerUtilView'", BannerUtilView.class);
  }

  @Override
  public void unbind() {
    MatchArticleFrag target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target before the fields makes any later unbind call throw instead of repeating
    // the work.
    this.target = null;

    target.tabView = null;
    target.viewPage = null;
    target.bannerUtilView = null;
  }
}
