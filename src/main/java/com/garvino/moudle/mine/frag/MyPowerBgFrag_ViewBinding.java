/*
 * Assigns MyPowerBgFrag's recyclerView from the given layout and clears it on unbind. The lookup
 * throws if recycler_view is missing or is not a RecyclerView.
 */
package com.garvino.moudle.mine.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class MyPowerBgFrag_ViewBinding implements Unbinder {
  private MyPowerBgFrag target;

  public MyPowerBgFrag_ViewBinding(MyPowerBgFrag target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyPowerBgFrag target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
