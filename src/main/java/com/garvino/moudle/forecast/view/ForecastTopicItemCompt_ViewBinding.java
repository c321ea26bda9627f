/*
 * ButterKnife binding for ForecastTopicItemCompt. The constructor looks up each annotated view by
 * id under a source view and assigns it to the target's package-private field of the same role.
 * unbind clears those same fields and drops the target. A second unbind throws, so it must be
 * called at most once. Ids and fields are paired line by line here, so renaming a field or a
 * layout id needs the matching line changed in both the constructor and unbind.
 */
package com.garvino.moudle.forecast.view;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

/**
 * Implements Unbinder so a caller holding this object can release the card's view references.
 */
public class ForecastTopicItemCompt_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; nulling it is how unbind detects a repeat call.
   */
  private ForecastTopicItemCompt target;

  /**
   * Uses the target itself as the search root, since the card inflates its layout into itself.
   */
  public ForecastTopicItemCompt_ViewBinding(ForecastTopicItemCompt target) {
    this(target, target);
  }

  /**
   * source is the root searched for every id and may differ from target.
   */
  public ForecastTopicItemCompt_ViewBinding(ForecastTopicItemCompt target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing and casts the result to the given class.
    // The quoted field name only labels that error message.
    target.tvSchemeTypeName = Utils.findRequiredViewAsType(source, R.id.tv_scheme_type_name, "field 'tvSchemeTypeName'", TextView.class);
    target.tvVsTip = Utils.findRequiredViewAsType(source, R.id.tv_vs_tip, "field 'tvVsTip'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // Fields typed as plain View use findRequiredView, which needs no cast.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvStartTime1 = Utils.findRequiredViewAsType(source, R.id.tv_start_time1, "field 'tvStartTime1'", TextView.class);
    target.tvVs1Ln = Utils.findRequiredViewAsType(source, R.id.tv_vs1_ln, "field 'tvVs1Ln'", TextView.class);
    target.tvVs1 = Utils.findRequiredViewAsType(source, R.id.tv_vs1, "field 'tvVs1'", TextView.class);
    target.tvVs1Rn = Utils.findRequiredViewAsType(source, R.id.tv_vs1_rn, "field 'tvVs1Rn'", TextView.class);
    target.llItem1 = Utils.findRequiredViewAsType(source, R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvStartTime2 = Utils.findRequiredViewAsType(source, R.id.tv_start_time2, "field 'tvStartTime2'", TextView.class);
    target.tvVs2Ln = Utils.findRequiredViewAsType(source, R.id.tv_vs2_ln, "field 'tvVs2Ln'", TextView.class);
    target.tvVs2 = Utils.findRequiredViewAsType(source, R.id.tv_vs2, "field 'tvVs2'", TextView.class);
    target.tvVs2Rn = Utils.findRequiredViewAsType(source, R.id.tv_vs2_rn, "field 'tvVs2Rn'", TextView.class);
    target.llItem2 = Utils.findRequiredViewAsType(source, R.id.ll_item2, "field 'llItem2'", LinearLayout.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.tvStartTime3 = Utils.findRequiredViewAsType(source, R.id.tv_start_time3, "field 'tvStartTime3'", TextView.class);
    target.tvVs3Ln = Utils.findRequiredViewAsType(source, R.id.tv_vs3_ln, "field 'tvVs3Ln'", TextView.class);
    target.tvVs3 = Utils.findRequiredViewAsType(source, R.id.tv_vs3, "field 'tvVs3'", TextView.class);
    target.tvVs3Rn = Utils.findRequiredViewAsType(source, R.id.tv_vs3_rn, "field 'tvVs3Rn'", TextView.class);
    target.llItem3 = Utils.findRequiredViewAsType(source, R.id.ll_item3, "field 'llItem3'", LinearLayout.class);
    target.ivContentBg = Utils.findRequiredViewAsType(source, R.id.iv_content_bg, "field 'ivContentBg'", ImageView.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.viewUnreadNumTop = Utils.findRequiredViewAsType(source, R.id.view_unread_num_top, "field 'viewUnreadNumTop'", TextView.class);
    target.tvPlansTitle = Utils.findRequiredViewAsType(source, R.id.tv_plans_title, "field 'tvPlansTitle'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    target.tvLabelTwo = Utils.findRequiredViewAsType(source, R.id.tv_label_two, "field 'tvLabelTwo'", TextView.class);
    target.tvLabelThree = Utils.findRequiredViewAsType(source, R.id.tv_label_three, "field 'tvLabelThree'", TextView.class);
    target.linearLayout7 = Utils.findRequiredViewAsType(source, R.id.linearLayout7, "field 'linearLayout7'", LinearLayout.class);
    target.tvBackNumber = Utils.findRequiredViewAsType(source, R.id.tv_back_number, "field 'tvBackNumber'", TextView.class);
    // The id tv_win_bfh feeds tvRedNumber; the names differ, so search by id when tracing this
    // view.
    target.tvRedNumber = Utils.findRequiredViewAsType(source, R.id.tv_win_bfh, "field 'tvRedNumber'", TextView.class);
    // rl_win_rote is cast to ConstraintLayout, so the layout must declare it with that type or the
    // cast fails.
    target.llWinRote = Utils.findRequiredViewAsType(source, R.id.rl_win_rote, "field 'llWinRote'", ConstraintLayout.class);
    target.tvBackName = Utils.findRequiredViewAsType(source, R.id.tv_back_name, "field 'tvBackName'", TextView.class);
    target.llRightNum = Utils.findRequiredViewAsType(source, R.id.ll_right_num, "field 'llRightNum'", LinearLayout.class);
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'vLine1'");
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
    target.tvMb = Utils.findRequiredViewAsType(source, R.id.tv_mb, "field 'tvMb'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    // Copies the target into a local so the field can be cleared before the views are released.
    ForecastTopicItemCompt target = this.target;
    // A second call throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as spent, even if a later step fails.
    this.target = null;

    // Drops every bound view reference, so the target no longer holds the inflated hierarchy
    // through these fields.
    target.tvSchemeTypeName = null;
    target.tvVsTip = null;
    target.llTitle = null;
    target.vLine = null;
    target.tvName1 = null;
    target.tvStartTime1 = null;
    target.tvVs1Ln = null;
    target.tvVs1 = null;
    target.tvVs1Rn = null;
    target.llItem1 = null;
    target.tvName2 = null;
    target.tvStartTime2 = null;
    target.tvVs2Ln = null;
    target.tvVs2 = null;
    target.tvVs2Rn = null;
    target.llItem2 = null;
    target.tvName3 = null;
    target.tvStartTime3 = null;
    target.tvVs3Ln = null;
    target.tvVs3 = null;
    target.tvVs3Rn = null;
    target.llItem3 = null;
    target.ivContentBg = null;
    target.clContent = null;
    target.tvPayMoney = null;
    target.tvReleaseTime = null;
    target.tvResult = null;
    target.ivHead = null;
    target.viewUnreadNumTop = null;
    target.tvPlansTitle = null;
    target.tvPeopleNum = null;
    target.tvLabelTwo = null;
    target.tvLabelThree = null;
    target.linearLayout7 = null;
    target.tvBackNumber = null;
    target.tvRedNumber = null;
    target.llWinRote = null;
    target.tvBackName = null;
    target.llRightNum = null;
    target.vLine1 = null;
    target.vLine2 = null;
    target.tvMb = null;
    target.viewLine = null;
  }
}
