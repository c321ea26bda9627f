/*
 * Binds BasketballLiveFrag's annotated view fields to views found by id under the given root view,
 * and clears them again on unbind.
 */
package com.garvino.moudle.match.frag;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.main.view.TabFillRedView;
import com.garvino.moudle.match.view.HeadBasketballDetailLiveChildView;

/**
 * The constructor fills the fields of its target, and unbind nulls them so released views are not
 * kept by the fragment.
 */
public class BasketballLiveFrag_ViewBinding implements Unbinder {
  private BasketballLiveFrag target;

  @UiThread
  public BasketballLiveFrag_ViewBinding(BasketballLiveFrag target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing view or one of the wrong class fails at bind
    // time instead of later as a null.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appbar'", AppBarLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'rlTitle'", LinearLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadBasketballDetailLiveChildView.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", TabFillRedView.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BasketballLiveFrag target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.rlTitle = null;
    target.headView = null;
    target.tabView = null;
    target.viewPage = null;
  }
}
