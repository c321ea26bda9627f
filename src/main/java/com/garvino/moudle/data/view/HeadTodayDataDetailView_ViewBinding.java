/*
 * Binds HeadTodayDataDetailView's fields to views under a source view, and sends clicks on the
 * share and back views to the view's onClick; unbind reverses both. The one-argument constructor
 * searches the target itself. unbind may run only once, after which target is null and a further
 * call throws.
 */
package com.garvino.moudle.data.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorberel.base.widget.MarqueeTextView;
import com.garvino.R;

public class HeadTodayDataDetailView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; that null marks the binding as
   * released.
   */
  private HeadTodayDataDetailView target;

  /**
   * Each clickable view is kept apart from the target's fields so its listener can be removed
   * after those fields are cleared.
   */
  private View ivShareView;

  private View ivToolbarBackView;

  /**
   * The target is itself a View, so it serves as the search root for all ids.
   */
  public HeadTodayDataDetailView_ViewBinding(HeadTodayDataDetailView target) {
    this(target, target);
  }

  public HeadTodayDataDetailView_ViewBinding(final HeadTodayDataDetailView target, View source) {
    this.target = target;

    // ivToolbarTitle holds a TextView found under tv_toolbar_title, so its iv prefix does not
    // match its type.
    target.ivToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'ivToolbarTitle'", TextView.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    target.llHostName = Utils.findRequiredViewAsType(source, R.id.ll_host_name, "field 'llHostName'", LinearLayout.class);
    target.tvHostTeamName = Utils.findRequiredViewAsType(source, R.id.host_team_name, "field 'tvHostTeamName'", MarqueeTextView.class);
    target.tvVisitTeamName = Utils.findRequiredViewAsType(source, R.id.visit_team_name, "field 'tvVisitTeamName'", MarqueeTextView.class);
    target.ivHostTeamImg = Utils.findRequiredViewAsType(source, R.id.host_team_img, "field 'ivHostTeamImg'", ImageView.class);
    target.ivVisitTeamImg = Utils.findRequiredViewAsType(source, R.id.visit_team_img, "field 'ivVisitTeamImg'", ImageView.class);
    target.tvHostRank = Utils.findRequiredViewAsType(source, R.id.host_rank, "field 'tvHostRank'", TextView.class);
    target.tvVisitRank = Utils.findRequiredViewAsType(source, R.id.visit_rank, "field 'tvVisitRank'", TextView.class);
    // The two image backgrounds are stored as plain View, so no cast is applied.
    target.viewHostImgBg = Utils.findRequiredView(source, R.id.view_host_img_bg, "field 'viewHostImgBg'");
    target.viewVisitImgBg = Utils.findRequiredView(source, R.id.view_visit_img_bg, "field 'viewVisitImgBg'");
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.llHost = Utils.findRequiredViewAsType(source, R.id.ll_host, "field 'llHost'", FrameLayout.class);
    target.llVisit = Utils.findRequiredViewAsType(source, R.id.ll_visit, "field 'llVisit'", FrameLayout.class);
    View view;
    // Found untyped so one reference can be cast for the field and kept for listener removal; the
    // debouncing listener suppresses repeated taps that arrive together.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onClick'");
    target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    ivToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the field bindings and then the two listeners; it must be called at most once per
   * binding object.
   */
  @Override
  public void unbind() {
    HeadTodayDataDetailView target = this.target;
    // A repeated call reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToolbarTitle = null;
    target.rlAll = null;
    target.llHostName = null;
    target.tvHostTeamName = null;
    target.tvVisitTeamName = null;
    target.ivHostTeamImg = null;
    target.ivVisitTeamImg = null;
    target.tvHostRank = null;
    target.tvVisitRank = null;
    target.viewHostImgBg = null;
    target.viewVisitImgBg = null;
    target.tvScore = null;
    target.tvStatus = null;
    target.tvStartTime = null;
    target.llHost = null;
    target.llVisit = null;
    target.ivShare = null;
    target.rlHead = null;
    target.ivToolbarBack = null;

    // Removing the listeners stops the share and back views from holding the anonymous listeners
    // that reference the target view.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivToolbarBackView.setOnClickListener(null);
    ivToolbarBackView = null;
  }
}
