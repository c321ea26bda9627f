/*
 * Assigns FiveLeaguesFrag's header, pager and remaining-views text from its layout, and nulls them
 * on unbind.
 */
package com.garvino.moudle.topic.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.topic.view.HeadFiveLeaguesView;

public class FiveLeaguesFrag_ViewBinding implements Unbinder {
  private FiveLeaguesFrag target;

  @UiThread
  public FiveLeaguesFrag_ViewBinding(FiveLeaguesFrag target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if an id is missing or its view has
    // another type, so binding fails at once on a mismatched layout.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadFiveLeaguesView.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.tvLookNum = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvLookNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FiveLeaguesFrag target = this.target;
    // A cleared target marks the binding as already unbound; calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.viewPage = null;
    target.tvLookNum = null;
  }
}
