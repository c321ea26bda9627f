/*
 * Connects HeadCommunityMatchDetailView's annotated fields to the views in its inflated layout and
 * undoes this in unbind. Each required id is found under source and cast to the field's type, so a
 * missing id or a wrong class throws while the view is being constructed. Four views, the back
 * button, share button, time-sort container and hot-sort text, also get a click listener that
 * forwards to the target's single onClick. Each of those views is kept in its own field, so unbind
 * can detach every listener after the target's fields are nulled.
 */
package com.garvino.moudle.circles.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.main.view.StatusBarHeight;
import com.dorberel.base.widget.MarqueeTextView;

public class HeadCommunityMatchDetailView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and serves as the record that bindings are live.
   */
  private HeadCommunityMatchDetailView target;

  /**
   * These click-view fields keep each view that received a listener, independent of the target's
   * fields, so unbind can still reach them.
   */
  private View ivToolbarBackClickView;

  private View ivShareClickView;

  private View llTimeClickView;

  private View tvHotSortClickView;

  /**
   * The view is its own source, so ids are looked up within its own subtree.
   */
  public HeadCommunityMatchDetailView_ViewBinding(HeadCommunityMatchDetailView target) {
    this(target, target);
  }

  public HeadCommunityMatchDetailView_ViewBinding(final HeadCommunityMatchDetailView target,
      View source) {
    this.target = target;

    // Reused as a scratch holder for each clickable view between its lookup, its cast and its
    // listener setup.
    View view;
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeight.class);
    // The description names both the field and onClick, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onClick'");
    target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    ivToolbarBackClickView = view;
    // Every listener here calls the same target.onClick, which tells the four views apart by id;
    // the debouncing base filters rapid repeat taps first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivToolbarTitle = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_title, "field 'ivToolbarTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    // findRequiredView without a type leaves the result as a plain View, so no cast is needed for
    // these background fields.
    target.viewHostImgBg = Utils.findRequiredView(source, R.id.view_host_img_bg, "field 'viewHostImgBg'");
    target.ivHostTeamImg = Utils.findRequiredViewAsType(source, R.id.iv_host_team_img, "field 'ivHostTeamImg'", ImageView.class);
    target.llHost = Utils.findRequiredViewAsType(source, R.id.ll_host, "field 'llHost'", FrameLayout.class);
    target.tvHostTeamName = Utils.findRequiredViewAsType(source, R.id.tv_host_team_name, "field 'tvHostTeamName'", MarqueeTextView.class);
    target.llHostName = Utils.findRequiredViewAsType(source, R.id.ll_host_name, "field 'llHostName'", LinearLayout.class);
    target.viewVisitImgBg = Utils.findRequiredView(source, R.id.view_visit_img_bg, "field 'viewVisitImgBg'");
    target.ivVisitTeamImg = Utils.findRequiredViewAsType(source, R.id.iv_visit_team_img, "field 'ivVisitTeamImg'", ImageView.class);
    target.llVisit = Utils.findRequiredViewAsType(source, R.id.ll_visit, "field 'llVisit'", FrameLayout.class);
    target.tvVisitTeamName = Utils.findRequiredViewAsType(source, R.id.tv_visit_team_name, "field 'tvVisitTeamName'", MarqueeTextView.class);
    target.tvHostRank = Utils.findRequiredViewAsType(source, R.id.tv_host_rank, "field 'tvHostRank'", TextView.class);
    target.tvVisitRank = Utils.findRequiredViewAsType(source, R.id.tv_visit_rank, "field 'tvVisitRank'", TextView.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    target.tvAllComment = Utils.findRequiredViewAsType(source, R.id.tv_all_comment, "field 'tvAllComment'", TextView.class);
    target.tvTimeSort = Utils.findRequiredViewAsType(source, R.id.tv_time_sort, "field 'tvTimeSort'", TextView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    // The time-sort tap is taken on the ll_time container; tv_time_sort and iv_time are bound only
    // as fields and have no listeners of their own.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_sort, "field 'tvHotSort' and method 'onClick'");
    target.tvHotSort = Utils.castView(view, R.id.tv_hot_sort, "field 'tvHotSort'", TextView.class);
    tvHotSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMatch = Utils.findRequiredViewAsType(source, R.id.ll_match, "field 'llMatch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HeadCommunityMatchDetailView target = this.target;
    // Clearing target first makes a second unbind throw here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any target method that reads these fields, such as setData or
    // updateSortUI, would throw NullPointerException, so unbind has to follow their last use.
    target.statusBar = null;
    target.ivToolbarBack = null;
    target.ivToolbarTitle = null;
    target.tvSubTitle = null;
    target.ivShare = null;
    target.rlHead = null;
    target.tvScore = null;
    target.viewHostImgBg = null;
    target.ivHostTeamImg = null;
    target.llHost = null;
    target.tvHostTeamName = null;
    target.llHostName = null;
    target.viewVisitImgBg = null;
    target.ivVisitTeamImg = null;
    target.llVisit = null;
    target.tvVisitTeamName = null;
    target.tvHostRank = null;
    target.tvVisitRank = null;
    target.rlAll = null;
    target.tvAllComment = null;
    target.tvTimeSort = null;
    target.ivTime = null;
    target.llTime = null;
    target.tvHotSort = null;
    target.llMatch = null;

    // Detaching each listener removes its anonymous class's reference to target, so taps after
    // unbind no longer reach onClick.
    ivToolbarBackClickView.setOnClickListener(null);
    ivToolbarBackClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
    llTimeClickView.setOnClickListener(null);
    llTimeClickView = null;
    tvHotSortClickView.setOnClickListener(null);
    tvHotSortClickView = null;
  }
}
