/*
 * Connects HeadIndexItemView's view fields to children of its inflated layout by id, and sends
 * clicks on the single banner image to the view's onClick. The constructor looks up each view and
 * fails if one is absent. unbind clears every field and the listener, and a second unbind throws.
 */
package com.garvino.moudle.intelligence.view;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class HeadIndexItemView_ViewBinding implements Unbinder {
  private HeadIndexItemView target;

  private View ivBannerView;

  public HeadIndexItemView_ViewBinding(HeadIndexItemView target) {
    // Uses the view itself as the root to search, since the layout is inflated into it.
    this(target, target);
  }

  public HeadIndexItemView_ViewBinding(final HeadIndexItemView target, View source) {
    this.target = target;

    View view;
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", BannerView.class);
    target.recyclerGame = Utils.findRequiredViewAsType(source, R.id.recycler_game, "field 'recyclerGame'", RecyclerView.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_banner, "field 'ivBanner' and method 'onClick'");
    target.ivBanner = Utils.castView(view, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    // Stored so unbind can remove the click listener later.
    ivBannerView = view;
    // ButterKnife's debouncing listener drops a click that follows too soon after the previous
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvIndicator = Utils.findRequiredViewAsType(source, R.id.rv_indicator, "field 'rvIndicator'", RecyclerView.class);
    target.rlGame = Utils.findRequiredViewAsType(source, R.id.rl_game, "field 'rlGame'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HeadIndexItemView target = this.target;
    // A null target marks that unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;
    target.recyclerGame = null;
    target.rlBanner = null;
    target.ivBanner = null;
    target.rvIndicator = null;
    target.rlGame = null;

    ivBannerView.setOnClickListener(null);
    ivBannerView = null;
  }
}
