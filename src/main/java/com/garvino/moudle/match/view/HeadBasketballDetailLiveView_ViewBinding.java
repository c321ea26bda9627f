/*
 * Connects each bound field of HeadBasketballDetailLiveView to the child view with the matching
 * resource id, and releases those fields through unbind. The two-argument constructor performs
 * every lookup at once, so the target's fields are filled only after it returns. unbind must come
 * after construction and may run only once. Typed lookups check both that the view exists and that
 * it has the declared class.
 */
package com.garvino.moudle.match.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvino.R;

/**
 * Implements ButterKnife's Unbinder, so callers can clear the target's view references once the
 * view is no longer in use.
 */
public class HeadBasketballDetailLiveView_ViewBinding implements Unbinder {
  /**
   * The view whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private HeadBasketballDetailLiveView target;

  public HeadBasketballDetailLiveView_ViewBinding(HeadBasketballDetailLiveView target) {
    // Uses the target itself as the source, which fits a custom view whose children were inflated
    // into it.
    this(target, target);
  }

  public HeadBasketballDetailLiveView_ViewBinding(HeadBasketballDetailLiveView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from source or the view has the wrong class; the quoted string is used only in that message.
    target.ivMiddleBg = Utils.findRequiredViewAsType(source, R.id.iv_middle_bg, "field 'ivMiddleBg'", ImageView.class);
    // viewLineMiddle is declared as a plain View, so findRequiredView only checks that it exists
    // and does no type check.
    target.viewLineMiddle = Utils.findRequiredView(source, R.id.view_line_middle, "field 'viewLineMiddle'");
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvHomeRank = Utils.findRequiredViewAsType(source, R.id.tv_home_rank, "field 'tvHomeRank'", TextView.class);
    target.linearLayout5 = Utils.findRequiredViewAsType(source, R.id.linearLayout5, "field 'linearLayout5'", LinearLayout.class);
    target.tvVisitRank = Utils.findRequiredViewAsType(source, R.id.tv_visit_rank, "field 'tvVisitRank'", TextView.class);
    target.tvVisitName = Utils.findRequiredViewAsType(source, R.id.tv_visit_name, "field 'tvVisitName'", TextView.class);
    target.tvHomeOdds = Utils.findRequiredViewAsType(source, R.id.tv_home_odds, "field 'tvHomeOdds'", TextView.class);
    target.linearLayout6 = Utils.findRequiredViewAsType(source, R.id.linearLayout6, "field 'linearLayout6'", LinearLayout.class);
    target.tvVisitOdds = Utils.findRequiredViewAsType(source, R.id.tv_visit_odds, "field 'tvVisitOdds'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvHalf = Utils.findRequiredViewAsType(source, R.id.tv_half, "field 'tvHalf'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvTO = Utils.findRequiredViewAsType(source, R.id.tv_TO, "field 'tvTO'", TextView.class);
    // The four statistic bars must be HeadMatchDetailProgressView instances in the layout, or the
    // type check here fails.
    target.viewWxjg = Utils.findRequiredViewAsType(source, R.id.view_wxjg, "field 'viewWxjg'", HeadMatchDetailProgressView.class);
    target.viewSzqm = Utils.findRequiredViewAsType(source, R.id.view_szqm, "field 'viewSzqm'", HeadMatchDetailProgressView.class);
    target.viewJg = Utils.findRequiredViewAsType(source, R.id.view_jg, "field 'viewJg'", HeadMatchDetailProgressView.class);
    target.viewSpqm = Utils.findRequiredViewAsType(source, R.id.view_spqm, "field 'viewSpqm'", HeadMatchDetailProgressView.class);
    target.tvHostFgs = Utils.findRequiredViewAsType(source, R.id.tv_host_fgs, "field 'tvHostFgs'", TextView.class);
    target.tvHostSyzt = Utils.findRequiredViewAsType(source, R.id.tv_host_syzt, "field 'tvHostSyzt'", TextView.class);
    target.tvAwaySyzt = Utils.findRequiredViewAsType(source, R.id.tv_away_syzt, "field 'tvAwaySyzt'", TextView.class);
    target.tvAwayFgs = Utils.findRequiredViewAsType(source, R.id.tv_away_fgs, "field 'tvAwayFgs'", TextView.class);
    target.llNowNum = Utils.findRequiredViewAsType(source, R.id.ll_now_num, "field 'llNowNum'", LinearLayout.class);
    target.llNow = Utils.findRequiredViewAsType(source, R.id.ll_now, "field 'llNow'", LinearLayout.class);
    target.tvDownTime = Utils.findRequiredViewAsType(source, R.id.tv_down_time, "field 'tvDownTime'", TextView.class);
    target.llWill = Utils.findRequiredViewAsType(source, R.id.ll_will, "field 'llWill'", LinearLayout.class);
    target.llTo = Utils.findRequiredViewAsType(source, R.id.ll_to, "field 'llTo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HeadBasketballDetailLiveView target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference means this binder no longer keeps the view reachable.
    this.target = null;

    // After these assignments, code that uses the fields, such as setData, would hit a
    // NullPointerException, so unbind must come after the view's last update.
    target.ivMiddleBg = null;
    target.viewLineMiddle = null;
    target.tvScore = null;
    target.tvTime = null;
    target.tvHomeName = null;
    target.tvHomeRank = null;
    target.linearLayout5 = null;
    target.tvVisitRank = null;
    target.tvVisitName = null;
    target.tvHomeOdds = null;
    target.linearLayout6 = null;
    target.tvVisitOdds = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvHalf = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvTO = null;
    target.viewWxjg = null;
    target.viewSzqm = null;
    target.viewJg = null;
    target.viewSpqm = null;
    target.tvHostFgs = null;
    target.tvHostSyzt = null;
    target.tvAwaySyzt = null;
    target.tvAwayFgs = null;
    target.llNowNum = null;
    target.llNow = null;
    target.tvDownTime = null;
    target.llWill = null;
    target.llTo = null;
  }
}
