/*
 * Binds the single country list view of CountryFrag on construction and clears it on unbind. A
 * second unbind throws.
 */
package com.garvino.moudle.data.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class CountryFrag_ViewBinding implements Unbinder {
  private CountryFrag target;

  @UiThread
  public CountryFrag_ViewBinding(CountryFrag target, View source) {
    this.target = target;

    target.rvCountry = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rvCountry'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryFrag target = this.target;
    // A null target means unbind already ran, so calling it again is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCountry = null;
  }
}
