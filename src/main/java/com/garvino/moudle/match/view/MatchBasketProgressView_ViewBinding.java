/*
 * Binds MatchBasketProgressView's three labels and its two bar children, and clears them in
 * unbind. The bar fields use typed lookups, so the layout must place a MatchProgressBasketLeftView
 * and a MatchProgressBasketRightView under those ids or construction throws.
 */
package com.garvino.moudle.match.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class MatchBasketProgressView_ViewBinding implements Unbinder {
  private MatchBasketProgressView target;

  public MatchBasketProgressView_ViewBinding(MatchBasketProgressView target) {
    this(target, target);
  }

  /**
   * source is the tree that is searched; target only receives the views found there.
   */
  public MatchBasketProgressView_ViewBinding(MatchBasketProgressView target, View source) {
    this.target = target;

    target.tvLeftName = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tvLeftName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightName = Utils.findRequiredViewAsType(source, R.id.tv_right_name, "field 'tvRightName'", TextView.class);
    // Class check against the custom bar type; a plain View under pg_left would fail here.
    target.pgLeft = Utils.findRequiredViewAsType(source, R.id.pg_left, "field 'pgLeft'", MatchProgressBasketLeftView.class);
    target.pgRight = Utils.findRequiredViewAsType(source, R.id.pg_right, "field 'pgRight'", MatchProgressBasketRightView.class);
  }

  @Override
  public void unbind() {
    MatchBasketProgressView target = this.target;
    // Guard limits unbind to one call per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftName = null;
    target.tvTitle = null;
    target.tvRightName = null;
    target.pgLeft = null;
    target.pgRight = null;
  }
}
