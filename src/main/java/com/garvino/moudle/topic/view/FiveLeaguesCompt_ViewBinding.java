/*
 * Connects every annotated view field of FiveLeaguesCompt to its view in the inflated layout, and
 * disconnects them on request. ButterKnife.bind(View) locates this class by the target's class
 * name plus "_ViewBinding" and calls its two-argument constructor. That constructor resolves each
 * id inside the source view and stores the result in the target's fields. unbind reverses this
 * once by nulling the same fields, and a second call throws.
 */
package com.garvino.moudle.topic.view;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class FiveLeaguesCompt_ViewBinding implements Unbinder {
  /**
   * The bound component. It is nulled by unbind, which is how a repeated unbind is detected.
   */
  private FiveLeaguesCompt target;

  public FiveLeaguesCompt_ViewBinding(FiveLeaguesCompt target) {
    // Uses the component itself as the source, which suits a view that inflated its own layout.
    this(target, target);
  }

  /**
   * Each lookup searches source for the given id. The quoted field description appears in the
   * error raised when the id is absent or the view has the wrong type.
   */
  public FiveLeaguesCompt_ViewBinding(FiveLeaguesCompt target, View source) {
    this.target = target;

    // Plain View fields use findRequiredView with no cast; typed fields use
    // findRequiredViewAsType, which also checks the view against the given class.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBackNumber = Utils.findRequiredViewAsType(source, R.id.tv_back_number, "field 'tvBackNumber'", TextView.class);
    target.rlWinRote = Utils.findRequiredViewAsType(source, R.id.rl_win_rote, "field 'rlWinRote'", ConstraintLayout.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tv3006 = Utils.findRequiredViewAsType(source, R.id.tv_3006, "field 'tv3006'", TextView.class);
    target.tv3004 = Utils.findRequiredViewAsType(source, R.id.tv_3004, "field 'tv3004'", TextView.class);
    target.tv3010 = Utils.findRequiredViewAsType(source, R.id.tv_3010, "field 'tv3010'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.tvStartTime1 = Utils.findRequiredViewAsType(source, R.id.tv_start_time1, "field 'tvStartTime1'", TextView.class);
    target.tvStartTime2 = Utils.findRequiredViewAsType(source, R.id.tv_start_time2, "field 'tvStartTime2'", TextView.class);
    target.tvStartTime3 = Utils.findRequiredViewAsType(source, R.id.tv_start_time3, "field 'tvStartTime3'", TextView.class);
    target.tvVs1 = Utils.findRequiredViewAsType(source, R.id.tv_vs1, "field 'tvVs1'", TextView.class);
    target.tvVs2 = Utils.findRequiredViewAsType(source, R.id.tv_vs2, "field 'tvVs2'", TextView.class);
    target.tvVs3 = Utils.findRequiredViewAsType(source, R.id.tv_vs3, "field 'tvVs3'", TextView.class);
    // These name fields keep their underscore spelling because each binding must match the field
    // name declared in FiveLeaguesCompt exactly.
    target.tv_vs1_ln = Utils.findRequiredViewAsType(source, R.id.tv_vs1_ln, "field 'tv_vs1_ln'", TextView.class);
    target.tv_vs2_ln = Utils.findRequiredViewAsType(source, R.id.tv_vs2_ln, "field 'tv_vs2_ln'", TextView.class);
    target.tv_vs3_ln = Utils.findRequiredViewAsType(source, R.id.tv_vs3_ln, "field 'tv_vs3_ln'", TextView.class);
    target.tv_vs1_rn = Utils.findRequiredViewAsType(source, R.id.tv_vs1_rn, "field 'tv_vs1_rn'", TextView.class);
    target.tv_vs2_rn = Utils.findRequiredViewAsType(source, R.id.tv_vs2_rn, "field 'tv_vs2_rn'", TextView.class);
    target.tv_vs3_rn = Utils.findRequiredViewAsType(source, R.id.tv_vs3_rn, "field 'tv_vs3_rn'", TextView.class);
    target.ivContentBg = Utils.findRequiredViewAsType(source, R.id.iv_content_bg, "field 'ivContentBg'", ImageView.class);
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'tvReleaseTime'", TextView.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    target.llItem1 = Utils.findRequiredViewAsType(source, R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
    target.llItem2 = Utils.findRequiredViewAsType(source, R.id.ll_item2, "field 'llItem2'", LinearLayout.class);
    target.llItem3 = Utils.findRequiredViewAsType(source, R.id.ll_item3, "field 'llItem3'", LinearLayout.class);
    target.tvSchemeTypeName = Utils.findRequiredViewAsType(source, R.id.tv_scheme_type_name, "field 'tvSchemeTypeName'", TextView.class);
    target.tvVsTip = Utils.findRequiredViewAsType(source, R.id.tv_vs_tip, "field 'tvVsTip'", TextView.class);
    target.tvMb = Utils.findRequiredViewAsType(source, R.id.tv_mb, "field 'tvMb'", TextView.class);
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line_1, "field 'viewLine1'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvNoWin = Utils.findRequiredViewAsType(source, R.id.tv_no_win, "field 'tvNoWin'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
  }

  @Override
  public void unbind() {
    FiveLeaguesCompt target = this.target;
    // A second unbind finds target already null and throws IllegalStateException rather than
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference first marks this binding as used before the fields are reset.
    this.target = null;

    // Every field assigned in the constructor is set to null here, so the component no longer
    // references its child views after unbind.
    target.viewLine = null;
    target.tvTitle = null;
    target.tvBackNumber = null;
    target.rlWinRote = null;
    target.tvPayMoney = null;
    target.llContent = null;
    target.ivResult = null;
    target.tv3006 = null;
    target.tv3004 = null;
    target.tv3010 = null;
    target.tvName1 = null;
    target.tvName2 = null;
    target.tvName3 = null;
    target.tvStartTime1 = null;
    target.tvStartTime2 = null;
    target.tvStartTime3 = null;
    target.tvVs1 = null;
    target.tvVs2 = null;
    target.tvVs3 = null;
    target.tv_vs1_ln = null;
    target.tv_vs2_ln = null;
    target.tv_vs3_ln = null;
    target.tv_vs1_rn = null;
    target.tv_vs2_rn = null;
    target.tv_vs3_rn = null;
    target.ivContentBg = null;
    target.tvReleaseTime = null;
    target.clContent = null;
    target.llItem1 = null;
    target.llItem2 = null;
    target.llItem3 = null;
    target.tvSchemeTypeName = null;
    target.tvVsTip = null;
    target.tvMb = null;
    target.viewLine1 = null;
    target.viewLine2 = null;
    target.tvBuy = null;
    target.tvNoWin = null;
    target.tvResult = null;
  }
}
