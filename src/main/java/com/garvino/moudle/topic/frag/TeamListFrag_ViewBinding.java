/*
 * Connects TeamListFrag's view fields to views in its inflated layout, and clears them again. The
 * constructor looks up each id in the source view and assigns it to the matching field as that
 * field's type. findRequiredViewAsType throws when a view is missing or of the wrong type, so the
 * layout must contain all fourteen ids. unbind may run only once per binding.
 */
package com.garvino.moudle.topic.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.main.view.HeadView;
import com.dorberel.base.view.DINTextView;
import com.dorberel.base.widget.PtrClassicRefreshLayout;

public class TeamListFrag_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled; it is null after unbind, which is how a second unbind is
   * detected.
   */
  private TeamListFrag target;

  public TeamListFrag_ViewBinding(TeamListFrag target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mPtrLayout = Utils.findRequiredViewAsType(source, R.id.ptr_layout, "field 'mPtrLayout'", PtrClassicRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    target.viewHeadNew = Utils.findRequiredViewAsType(source, R.id.view_head_new, "field 'viewHeadNew'", HeadView.class);
    target.tvMz = Utils.findRequiredViewAsType(source, R.id.tv_mz, "field 'tvMz'", DINTextView.class);
    target.tvLh = Utils.findRequiredViewAsType(source, R.id.tv_lh, "field 'tvLh'", DINTextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvLhType = Utils.findRequiredViewAsType(source, R.id.tv_lh_type, "field 'tvLhType'", TextView.class);
    target.tvLhTip = Utils.findRequiredViewAsType(source, R.id.tv_lh_tip, "field 'tvLhTip'", TextView.class);
    // tvMzType takes its view from the tv_mz_c id.
    target.tvMzType = Utils.findRequiredViewAsType(source, R.id.tv_mz_c, "field 'tvMzType'", TextView.class);
    target.tvMzTip = Utils.findRequiredViewAsType(source, R.id.tv_mz_tip, "field 'tvMzTip'", TextView.class);
    target.tvPmd = Utils.findRequiredViewAsType(source, R.id.tv_pmd, "field 'tvPmd'", TextView.class);
  }

  @Override
  public void unbind() {
    // The stored target is cleared before the fields are nulled, so a second call throws instead
    // of running twice; after this the fragment's view fields are all null and must not be
    // touched.
    TeamListFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPtrLayout = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvBuyCount = null;
    target.viewHeadNew = null;
    target.tvMz = null;
    target.tvLh = null;
    target.ivBg = null;
    target.tvLhType = null;
    target.tvLhTip = null;
    target.tvMzType = null;
    target.tvMzTip = null;
    target.tvPmd = null;
  }
}
