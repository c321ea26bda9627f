/*
 * Binds ForecastBannerMatchCompt to its layout. Each child is found by id under source and stored
 * in the target's fields. The ll_all root gets a debounced click listener that calls
 * target.onClick. unbind clears those fields and removes the listener, and a second unbind throws.
 */
package com.garvino.moudle.intelligence.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class ForecastBannerMatchCompt_ViewBinding implements Unbinder {
  private ForecastBannerMatchCompt target;

  private View llAllView;

  public ForecastBannerMatchCompt_ViewBinding(ForecastBannerMatchCompt target) {
    // The target view itself is the lookup root, so the ids must exist in
    // item_forecast_banner_view as inflated by the target.
    this(target, target);
  }

  public ForecastBannerMatchCompt_ViewBinding(final ForecastBannerMatchCompt target, View source) {
    this.target = target;

    View view;
    target.ivHostImg = Utils.findRequiredViewAsType(source, R.id.iv_host_team_img, "field 'ivHostImg'", ImageView.class);
    target.tvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_team_name, "field 'tvHostName'", TextView.class);
    target.ivVisitImg = Utils.findRequiredViewAsType(source, R.id.iv_visit_team_img, "field 'ivVisitImg'", ImageView.class);
    target.tvVisitName = Utils.findRequiredViewAsType(source, R.id.tv_visit_team_name, "field 'tvVisitName'", TextView.class);
    target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivVs = Utils.findRequiredViewAsType(source, R.id.iv_vs, "field 'ivVs'", ImageView.class);
    // ll_all is both a field and the click source. Its listener is the only path to
    // target.onClick, which opens the detail screen.
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onClick'");
    // castView throws if the ll_all view is not a RelativeLayout.
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", RelativeLayout.class);
    // The view is kept separately so unbind can remove the listener after target.llAll has been
    // cleared.
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This view is bound even though setData hides it each time.
    target.tvArticleNum = Utils.findRequiredViewAsType(source, R.id.tv_article_num, "field 'tvArticleNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ForecastBannerMatchCompt target = this.target;
    // target also acts as the bound flag; a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHostImg = null;
    target.tvHostName = null;
    target.ivVisitImg = null;
    target.tvVisitName = null;
    target.tvLeagueName = null;
    target.tvScore = null;
    target.tvTime = null;
    target.ivVs = null;
    target.llAll = null;
    target.tvArticleNum = null;

    // Removing the listener stops later taps from reaching a target whose fields are now null.
    llAllView.setOnClickListener(null);
    llAllView = null;
  }
}
