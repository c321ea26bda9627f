/*
 * Looks up HeadIndexView's banner carousel, match row, divider and match container by id in the
 * inflated layout, and fails if any one is absent. No click handlers are bound here. unbind nulls
 * the four fields and throws if called a second time.
 */
package com.garvino.moudle.intelligence.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.banner.AutoScrollCycleBannerView;

public class HeadIndexView_ViewBinding implements Unbinder {
  private HeadIndexView target;

  public HeadIndexView_ViewBinding(HeadIndexView target) {
    this(target, target);
  }

  public HeadIndexView_ViewBinding(HeadIndexView target, View source) {
    this.target = target;

    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", AutoScrollCycleBannerView.class);
    target.recyclerGame = Utils.findRequiredViewAsType(source, R.id.recycler_game, "field 'recyclerGame'", RecyclerView.class);
    // Found as a plain View because the header only changes its visibility.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rlGame = Utils.findRequiredViewAsType(source, R.id.rl_game, "field 'rlGame'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HeadIndexView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;
    target.recyclerGame = null;
    target.viewLine = null;
    target.rlGame = null;
  }
}
