/*
 * Binds the three views that PopulaFootballItemFrag reads (the list, its pull-to-refresh layout
 * and the empty view) into the fragment's fields from the inflated root, and clears them again in
 * unbind.
 */
package com.garvino.moudle.data.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.view.EmptyViewCompt;
import com.dorberel.base.widget.PtrClassicRefreshLayout;

public class PopulaFootballItemFrag_ViewBinding implements Unbinder {
  private PopulaFootballItemFrag target;

  public PopulaFootballItemFrag_ViewBinding(PopulaFootballItemFrag target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so the
    // layout must hold all three.
    target.rvIntegral = Utils.findRequiredViewAsType(source, R.id.rv_integral, "field 'rvIntegral'", RecyclerView.class);
    target.plIntegral = Utils.findRequiredViewAsType(source, R.id.pl_integral, "field 'plIntegral'", PtrClassicRefreshLayout.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", EmptyViewCompt.class);
  }

  @Override
  public void unbind() {
    PopulaFootballItemFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIntegral = null;
    target.plIntegral = null;
    target.viewEmpty = null;
  }
}
