/*
 * Connects ForecastGoalItemCompt to its inflated layout. The constructor looks up each @BindView
 * id under a root view and stores the result in the component's matching field, and unbind later
 * sets those fields back to null. A binding must be created after the layout has been inflated, or
 * the required lookups fail. unbind may be called only once, and afterwards the component's view
 * fields are null, so setData would then throw a NullPointerException.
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

public class ForecastGoalItemCompt_ViewBinding implements Unbinder {
  /**
   * target is set to null by unbind, which also serves as the marker that the bindings were
   * already released.
   */
  private ForecastGoalItemCompt target;

  public ForecastGoalItemCompt_ViewBinding(ForecastGoalItemCompt target) {
    // With only a target given, the target itself serves as the root searched for ids.
    this(target, target);
  }

  public ForecastGoalItemCompt_ViewBinding(ForecastGoalItemCompt target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws an IllegalStateException naming the quoted field when
    // the id is absent from the root or the view found has a different type.
    target.tvSchemeTypeName = Utils.findRequiredViewAsType(source, R.id.tv_scheme_type_name, "field 'tvSchemeTypeName'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // Plain View fields use findRequiredView, which checks only that the view is present and does
    // no type cast.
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
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", TextView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.viewUnreadNumTop = Utils.findRequiredViewAsType(source, R.id.view_unread_num_top, "field 'viewUnreadNumTop'", TextView.class);
    target.tvPlansTitle = Utils.findRequiredViewAsType(source, R.id.tv_plans_title, "field 'tvPlansTitle'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    target.tvLabelTwo = Utils.findRequiredViewAsType(source, R.id.tv_label_two, "field 'tvLabelTwo'", TextView.class);
    target.linearLayout7 = Utils.findRequiredViewAsType(source, R.id.linearLayout7, "field 'linearLayout7'", LinearLayout.class);
    target.tvBackNumber = Utils.findRequiredViewAsType(source, R.id.tv_back_number, "field 'tvBackNumber'", TextView.class);
    // tvRedNumber is read from the tv_win_bfh id and llWinRote from rl_win_rote, so field names
    // and ids differ here; when renaming, change the component, this line and the unbind line
    // together.
    target.tvRedNumber = Utils.findRequiredViewAsType(source, R.id.tv_win_bfh, "field 'tvRedNumber'", TextView.class);
    target.llWinRote = Utils.findRequiredViewAsType(source, R.id.rl_win_rote, "field 'llWinRote'", ConstraintLayout.class);
    target.tvBackName = Utils.findRequiredViewAsType(source, R.id.tv_back_name, "field 'tvBackName'", TextView.class);
    target.llRightNum = Utils.findRequiredViewAsType(source, R.id.ll_right_num, "field 'llRightNum'", LinearLayout.class);
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'vLine1'");
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
    target.ivBg1 = Utils.findRequiredViewAsType(source, R.id.iv_bg_1, "field 'ivBg1'", ImageView.class);
    target.ivBg2 = Utils.findRequiredViewAsType(source, R.id.iv_bg_2, "field 'ivBg2'", ImageView.class);
    target.ivBg3 = Utils.findRequiredViewAsType(source, R.id.iv_bg_3, "field 'ivBg3'", ImageView.class);
    target.tvMb1 = Utils.findRequiredViewAsType(source, R.id.tv_mb_1, "field 'tvMb1'", TextView.class);
    target.tvMb2 = Utils.findRequiredViewAsType(source, R.id.tv_mb_2, "field 'tvMb2'", TextView.class);
    target.tvMb3 = Utils.findRequiredViewAsType(source, R.id.tv_mb_3, "field 'tvMb3'", TextView.class);
    // Any new @BindView field in the component needs a matching lookup here and a matching null in
    // unbind; otherwise it stays null, or keeps its view after unbinding.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the lines below can still reach
    // the component.
    ForecastGoalItemCompt target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the component's references to its child views, leaving the
    // component unusable until a new binding is created.
    target.tvSchemeTypeName = null;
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
    target.clContent = null;
    target.tvPayMoney = null;
    target.tvReleaseTime = null;
    target.ivResult = null;
    target.ivHead = null;
    target.viewUnreadNumTop = null;
    target.tvPlansTitle = null;
    target.tvPeopleNum = null;
    target.tvLabelTwo = null;
    target.linearLayout7 = null;
    target.tvBackNumber = null;
    target.tvRedNumber = null;
    target.llWinRote = null;
    target.tvBackName = null;
    target.llRightNum = null;
    target.vLine1 = null;
    target.vLine2 = null;
    target.ivBg1 = null;
    target.ivBg2 = null;
    target.ivBg3 = null;
    target.tvMb1 = null;
    target.tvMb2 = null;
    target.tvMb3 = null;
    target.viewLine = null;
  }
}
