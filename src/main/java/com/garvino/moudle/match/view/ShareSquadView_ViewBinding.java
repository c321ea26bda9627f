/*
 * Connects ShareSquadView's view fields to the children of its inflated layout, and releases them
 * again. The constructor looks up each field by resource id under a root view and stores the
 * result on the target. unbind clears every field and can run only once. ButterKnife.bind(this) in
 * ShareSquadView finds this class by its name, so the field names here and there must match.
 */
package com.garvino.moudle.match.view;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class ShareSquadView_ViewBinding implements Unbinder {
  private ShareSquadView target;

  /**
   * Uses the target itself as the root, which fits ShareSquadView inflating its layout into
   * itself.
   */
  public ShareSquadView_ViewBinding(ShareSquadView target) {
    this(target, target);
  }

  public ShareSquadView_ViewBinding(ShareSquadView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.svShare = Utils.findRequiredViewAsType(source, R.id.sv_share, "field 'svShare'", ScrollView.class);
    target.rvSquad = Utils.findRequiredViewAsType(source, R.id.rv_squad, "field 'rvSquad'", RecyclerView.class);
    target.tvLeague = Utils.findRequiredViewAsType(source, R.id.tv_league, "field 'tvLeague'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // This field is a plain View, so the lookup makes no type check.
    target.tvScoreBg = Utils.findRequiredView(source, R.id.tv_score_bg, "field 'tvScoreBg'");
    target.tvHomeScore = Utils.findRequiredViewAsType(source, R.id.tv_home_score, "field 'tvHomeScore'", TextView.class);
    target.tvVisitScore = Utils.findRequiredViewAsType(source, R.id.tv_visit_score, "field 'tvVisitScore'", TextView.class);
    target.tvMatchTime = Utils.findRequiredViewAsType(source, R.id.tv_match_time, "field 'tvMatchTime'", TextView.class);
    target.ivHostTeamImg = Utils.findRequiredViewAsType(source, R.id.iv_host_team_img, "field 'ivHostTeamImg'", ImageView.class);
    // The two team-name fields map to ids ending in 1, so renaming either the field or the id
    // means keeping the other in step.
    target.tvHostTeamName = Utils.findRequiredViewAsType(source, R.id.tv_host_team_name1, "field 'tvHostTeamName'", TextView.class);
    target.tvHostRank = Utils.findRequiredViewAsType(source, R.id.tv_host_rank, "field 'tvHostRank'", TextView.class);
    target.ivVisitTeamImg = Utils.findRequiredViewAsType(source, R.id.iv_visit_team_img, "field 'ivVisitTeamImg'", ImageView.class);
    target.tvVisitTeamName = Utils.findRequiredViewAsType(source, R.id.tv_visit_team_name1, "field 'tvVisitTeamName'", TextView.class);
    target.tvVisitRank = Utils.findRequiredViewAsType(source, R.id.tv_visit_rank, "field 'tvVisitRank'", TextView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", ConstraintLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'ivFirst'", ImageView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShareSquadView target = this.target;
    // Clearing target first makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the host view's references to its children, so any use of them
    // after this fails.
    target.svShare = null;
    target.rvSquad = null;
    target.tvLeague = null;
    target.tvStartTime = null;
    target.tvScoreBg = null;
    target.tvHomeScore = null;
    target.tvVisitScore = null;
    target.tvMatchTime = null;
    target.ivHostTeamImg = null;
    target.tvHostTeamName = null;
    target.tvHostRank = null;
    target.ivVisitTeamImg = null;
    target.tvVisitTeamName = null;
    target.tvVisitRank = null;
    target.clTop = null;
    target.rlTop = null;
    target.ivFirst = null;
    target.llShare = null;
  }
}
