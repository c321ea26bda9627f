/*
 * Looks up each view the index fragment uses by its id in the inflated layout and assigns it to
 * the matching field of that fragment. Creating the binder fills every field. unbind sets every
 * field back to null and keeps no reference to the fragment. The fragment holds this object as its
 * Unbinder and calls unbind from onDestroyView.
 */
package com.garvino.moudle.match.frag;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.main.view.TabMatchDetailView;

public class MatchDetailIndexFrag_ViewBinding implements Unbinder {
  private MatchDetailIndexFrag target;

  public MatchDetailIndexFrag_ViewBinding(MatchDetailIndexFrag target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted field name is used in that error message.
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", TabMatchDetailView.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.tvWin = Utils.findRequiredViewAsType(source, R.id.tv_win, "field 'tvWin'", TextView.class);
    target.tvPing = Utils.findRequiredViewAsType(source, R.id.tv_ping, "field 'tvPing'", TextView.class);
    target.tvPing3010 = Utils.findRequiredViewAsType(source, R.id.tv_ping_3010, "field 'tvPing3010'", TextView.class);
    target.tvWin3010 = Utils.findRequiredViewAsType(source, R.id.tv_win_3010, "field 'tvWin3010'", TextView.class);
    target.tvFu3010 = Utils.findRequiredViewAsType(source, R.id.tv_fu_3010, "field 'tvFu3010'", TextView.class);
    target.tvJiTitle = Utils.findRequiredViewAsType(source, R.id.tv_ji_title, "field 'tvJiTitle'", TextView.class);
    target.tvFu = Utils.findRequiredViewAsType(source, R.id.tv_fu, "field 'tvFu'", TextView.class);
    target.llTitleOne = Utils.findRequiredViewAsType(source, R.id.ll_title_one, "field 'llTitleOne'", LinearLayout.class);
    target.llCompany3010 = Utils.findRequiredViewAsType(source, R.id.ll_company_3010, "field 'llCompany3010'", LinearLayout.class);
    target.llCompanyCr = Utils.findRequiredViewAsType(source, R.id.ll_company_cr, "field 'llCompanyCr'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MatchDetailIndexFrag target = this.target;
    // A binder can only be unbound once, because target is already null on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeated unbind is detected and
    // the binder no longer holds the fragment.
    this.target = null;

    target.tabView = null;
    target.viewPage = null;
    target.tvWin = null;
    target.tvPing = null;
    target.tvPing3010 = null;
    target.tvWin3010 = null;
    target.tvFu3010 = null;
    target.tvJiTitle = null;
    target.tvFu = null;
    target.llTitleOne = null;
    target.llCompany3010 = null;
    target.llCompanyCr = null;
  }
}
