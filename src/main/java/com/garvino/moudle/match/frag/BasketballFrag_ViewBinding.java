/*
 * Sets the two required views of a BasketballFrag from its root view and clears them on unbind;
 * ButterKnife.bind in the fragment creates it, and the fragment's onDestroyView calls unbind.
 */
package com.garvino.moudle.match.frag;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.main.view.TabLittleView;

public class BasketballFrag_ViewBinding implements Unbinder {
  private BasketballFrag target;

  public BasketballFrag_ViewBinding(BasketballFrag target, View source) {
    this.target = target;

    // Throws with the field name in the message if the id is missing or the view has another type.
    target.viewTab = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'viewTab'", TabLittleView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BasketballFrag target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTab = null;
    target.viewPager = null;
  }
}
