/*
 * Connects MatchIndexCompanyChildFrag's package-access view fields to the views in its layout and
 * later disconnects them. The constructor looks up each view by id and type and assigns it to the
 * fragment. unbind drops its own reference to the fragment first, then sets every one of those
 * fields to null.
 */
package com.garvino.moudle.match.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.refresh.PtrClassicFrameLayout;

public class MatchIndexCompanyChildFrag_ViewBinding implements Unbinder {
  private MatchIndexCompanyChildFrag target;

  @UiThread
  public MatchIndexCompanyChildFrag_ViewBinding(MatchIndexCompanyChildFrag target, View source) {
    this.target = target;

    // Each lookup is required: Utils.findRequiredViewAsType throws if the id is absent from source
    // or the view is not of the given class, naming the field in its message.
    target.rvCompany = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rvCompany'", RecyclerView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvHomeTitle'", TextView.class);
    target.tvVisitTitle = Utils.findRequiredViewAsType(source, R.id.tv_visit_title, "field 'tvVisitTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvPing = Utils.findRequiredViewAsType(source, R.id.tv_ping, "field 'tvPing'", TextView.class);
    target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'mPtrLayout'", PtrClassicFrameLayout.class);
    target.tvScoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_score_title, "field 'tvScoreTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchIndexCompanyChildFrag target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These assignments mirror the constructor; a field bound there must also be nulled here.
    target.rvCompany = null;
    target.rvContent = null;
    target.tvHomeTitle = null;
    target.tvVisitTitle = null;
    target.llTitle = null;
    target.tvPing = null;
    target.mPtrLayout = null;
    target.tvScoreTitle = null;
  }
}
