/*
 * Finds the league grid and the pager that PopulaFootballFrag uses in its inflated layout and
 * stores them in its fields. Each lookup throws if its id is missing or the view has the wrong
 * type. unbind clears both fields and its own target, and a repeated call throws.
 */
package com.garvino.moudle.data.frag;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class PopulaFootballFrag_ViewBinding implements Unbinder {
  private PopulaFootballFrag target;

  public PopulaFootballFrag_ViewBinding(PopulaFootballFrag target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'recyclerView'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PopulaFootballFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.viewPager = null;
  }
}
