/*
 * Connects a TeamListCompt's view fields to the child views of its layout through Butter Knife,
 * and detaches them later. The constructor finds each view by resource id in a source view and
 * stores it in the matching field of the target. unbind forgets the target and nulls every one of
 * those fields, so each binding object can be unbound only once.
 */
package com.garvino.moudle.topic.view;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class TeamListCompt_ViewBinding implements Unbinder {
  /**
   * Holds the bound object until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private TeamListCompt target;

  /**
   * Uses the target as its own source, so the layout must already be inflated into it when this
   * runs.
   */
  public TeamListCompt_ViewBinding(TeamListCompt target) {
    this(target, target);
  }

  public TeamListCompt_ViewBinding(TeamListCompt target, View source) {
    this.target = target;

    // Butter Knife's required lookups throw IllegalStateException naming the quoted field when the
    // id is absent from source. The AsType forms also fail when the view is not of the given
    // class, so a layout change that drops or retypes any of these ids breaks construction.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line_1, "field 'viewLine1'");
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvPlansTitle = Utils.findRequiredViewAsType(source, R.id.tv_plans_title, "field 'tvPlansTitle'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    target.tvLabelTwo = Utils.findRequiredViewAsType(source, R.id.tv_label_two, "field 'tvLabelTwo'", TextView.class);
    target.tvLabelOne = Utils.findRequiredViewAsType(source, R.id.tv_label_one, "field 'tvLabelOne'", TextView.class);
    target.tvRedNumber = Utils.findRequiredViewAsType(source, R.id.tv_red_number, "field 'tvRedNumber'", TextView.class);
    target.tvWinBfh = Utils.findRequiredViewAsType(source, R.id.tv_win_bfh, "field 'tvWinBfh'", TextView.class);
    target.rlWinRote = Utils.findRequiredViewAsType(source, R.id.rl_win_rote, "field 'rlWinRote'", ConstraintLayout.class);
    target.tvBackName = Utils.findRequiredViewAsType(source, R.id.tv_back_name, "field 'tvBackName'", TextView.class);
    target.llRightNum = Utils.findRequiredViewAsType(source, R.id.ll_right_num, "field 'llRightNum'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNumTip = Utils.findRequiredViewAsType(source, R.id.tv_num_tip, "field 'tvNumTip'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamListCompt target = this.target;
    // A second call finds the field already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the target's references to the layout's views, and any later
    // use of them through the target meets null.
    target.viewLine = null;
    target.viewLine1 = null;
    target.ivHead = null;
    target.tvPlansTitle = null;
    target.tvPeopleNum = null;
    target.tvLabelTwo = null;
    target.tvLabelOne = null;
    target.tvRedNumber = null;
    target.tvWinBfh = null;
    target.rlWinRote = null;
    target.tvBackName = null;
    target.llRightNum = null;
    target.rvContent = null;
    target.tvNum = null;
    target.tvNumTip = null;
    target.tvTime = null;
  }
}
