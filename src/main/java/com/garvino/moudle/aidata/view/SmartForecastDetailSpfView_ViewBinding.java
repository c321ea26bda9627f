/*
 * Binds child views of a SmartForecastDetailSpfView layout into the target's fields, and clears
 * them again. The two-argument constructor looks up each id under the given root and casts it to
 * the field's type, so all nineteen ids must exist in that layout. unbind() nulls the same
 * nineteen fields and drops the target. A second unbind() throws, so each binding instance can be
 * cleared once.
 */
package com.garvino.moudle.aidata.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

public class SmartForecastDetailSpfView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view while bindings are live; unbind() sets it to null, and that null is what
   * makes a repeated unbind() fail.
   */
  private SmartForecastDetailSpfView target;

  public SmartForecastDetailSpfView_ViewBinding(SmartForecastDetailSpfView target) {
    // Uses the target as its own search root, for when the target view itself contains every id
    // looked up below.
    this(target, target);
  }

  public SmartForecastDetailSpfView_ViewBinding(SmartForecastDetailSpfView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has the wrong
    // type; the quoted field name goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOddsLeft = Utils.findRequiredViewAsType(source, R.id.tv_odds_left, "field 'tvOddsLeft'", TextView.class);
    target.tvOddsMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_odds_middle_title, "field 'tvOddsMiddleTitle'", TextView.class);
    target.tvOddsMiddle = Utils.findRequiredViewAsType(source, R.id.tv_odds_middle, "field 'tvOddsMiddle'", TextView.class);
    target.tvOddsRight = Utils.findRequiredViewAsType(source, R.id.tv_odds_right, "field 'tvOddsRight'", TextView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    // tvFirst and tvSecond are looked up as ImageView, so the target's fields must be declared
    // with a type that accepts an ImageView.
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", ImageView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", ImageView.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvLeftName = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tvLeftName'", TextView.class);
    target.tvLeftRote = Utils.findRequiredViewAsType(source, R.id.tv_left_rote, "field 'tvLeftRote'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvMiddleName = Utils.findRequiredViewAsType(source, R.id.tv_middle_name, "field 'tvMiddleName'", TextView.class);
    target.tvMiddleRote = Utils.findRequiredViewAsType(source, R.id.tv_middle_rote, "field 'tvMiddleRote'", TextView.class);
    target.llMiddle = Utils.findRequiredViewAsType(source, R.id.ll_middle, "field 'llMiddle'", LinearLayout.class);
    target.tvRightName = Utils.findRequiredViewAsType(source, R.id.tv_right_name, "field 'tvRightName'", TextView.class);
    target.tvRightRote = Utils.findRequiredViewAsType(source, R.id.tv_right_rote, "field 'tvRightRote'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are nulled, so any
    // later unbind() reaches the exception on the next line.
    SmartForecastDetailSpfView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the target's references to its child views once the
    // binding is cleared.
    target.tvTitle = null;
    target.tvOddsLeft = null;
    target.tvOddsMiddleTitle = null;
    target.tvOddsMiddle = null;
    target.tvOddsRight = null;
    target.ivResult = null;
    target.tvFirst = null;
    target.tvSecond = null;
    target.rlSelect = null;
    target.progressBar = null;
    target.tvLeftName = null;
    target.tvLeftRote = null;
    target.llLeft = null;
    target.tvMiddleName = null;
    target.tvMiddleRote = null;
    target.llMiddle = null;
    target.tvRightName = null;
    target.tvRightRote = null;
    target.llRight = null;
  }
}
