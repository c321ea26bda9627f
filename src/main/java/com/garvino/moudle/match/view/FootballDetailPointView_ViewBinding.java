/*
 * Connects FootballDetailPointView's annotated fields to the views in its layout and forwards taps
 * on the upgrade button to the view's onClick through a debouncing listener. unbind clears the
 * fields, detaches that listener and may be called only once.
 */
package com.garvino.moudle.match.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class FootballDetailPointView_ViewBinding implements Unbinder {
  private FootballDetailPointView target;

  /**
   * Holds the only clickable button so unbind can remove its listener.
   */
  private View view2131232753;

  public FootballDetailPointView_ViewBinding(FootballDetailPointView target) {
    // The view itself is the root of its inflated layout, so it acts as both target and source.
    this(target, target);
  }

  public FootballDetailPointView_ViewBinding(final FootballDetailPointView target, View source) {
    this.target = target;

    View view;
    target.llTitleName = Utils.findRequiredViewAsType(source, R.id.ll_title_name, "field 'llTitleName'", TextView.class);
    // Looked up as a plain View so the same reference can be cast into the field and given the
    // listener; a missing id or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.tv_open_vip_basket, "field 'tvOpenVipBasket' and method 'onClick'");
    target.tvOpenVipBasket = Utils.castView(view, R.id.tv_open_vip_basket, "field 'tvOpenVipBasket'", TextView.class);
    view2131232753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOpenVipHint = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_hint, "field 'tvOpenVipHint'", TextView.class);
    target.llOpenVip = Utils.findRequiredViewAsType(source, R.id.ll_open_vip, "field 'llOpenVip'", LinearLayout.class);
    // These panels must be MatchExpertPointView instances in the layout, or the typed lookup
    // throws.
    target.viewRq = Utils.findRequiredViewAsType(source, R.id.view_rq, "field 'viewRq'", MatchExpertPointView.class);
    target.viewRqExpert = Utils.findRequiredViewAsType(source, R.id.view_rq_expert, "field 'viewRqExpert'", MatchExpertPointView.class);
    target.viewDx = Utils.findRequiredViewAsType(source, R.id.view_dx, "field 'viewDx'", MatchExpertPointView.class);
    target.viewDxExpert = Utils.findRequiredViewAsType(source, R.id.view_dx_expert, "field 'viewDxExpert'", MatchExpertPointView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FootballDetailPointView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the fields, so a second unbind throws.
    this.target = null;

    target.llTitleName = null;
    target.tvOpenVipBasket = null;
    target.tvOpenVipHint = null;
    target.llOpenVip = null;
    target.viewRq = null;
    target.viewRqExpert = null;
    target.viewDx = null;
    target.viewDxExpert = null;
    target.llContent = null;

    view2131232753.setOnClickListener(null);
    view2131232753 = null;
  }
}
