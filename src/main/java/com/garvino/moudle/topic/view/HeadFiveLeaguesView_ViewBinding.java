/*
 * Connects HeadFiveLeaguesView to its inflated layout through ButterKnife. The constructor finds
 * each required widget by id, stores it in the view's package-level fields, and attaches
 * debouncing click listeners to five of them, all of which call the view's single onClick. unbind
 * undoes this: it clears the fields and removes the listeners, and it may run only once per
 * binding. The listener-holding views are also kept here, because unbind needs them after the
 * view's own fields have been cleared.
 */
package com.garvino.moudle.topic.view;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.view.DINTextView;
import com.dorberel.base.widget.RoundImageView;

public class HeadFiveLeaguesView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so this field also records whether bindings were already cleared.
   */
  private HeadFiveLeaguesView target;

  /**
   * These copies of the clickable views let unbind remove their listeners after the target's
   * fields are already null.
   */
  private View llGoBuyClick;
  private View llEndClick;
  private View llAlreadyBuyClick;
  private View imgBackClick;
  private View tvRightTextClick;

  /**
   * Used when the view is its own layout root, as in HeadFiveLeaguesView, so the same object is
   * both the field owner and the place where ids are searched.
   */
  public HeadFiveLeaguesView_ViewBinding(HeadFiveLeaguesView target) {
    this(target, target);
  }

  /**
   * Each lookup throws if its id is missing from the inflated layout, and the quoted description
   * names the field (and method) in the error; so the layout must contain every id listed here.
   */
  public HeadFiveLeaguesView_ViewBinding(final HeadFiveLeaguesView target, View view) {
    this.target = target;

    View view1;
    target.tvPlansTitle = Utils.findRequiredViewAsType(view, R.id.tv_plans_title, "field 'tvPlansTitle'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(view, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    target.tvPlansOne = Utils.findRequiredViewAsType(view, R.id.tv_plans_one, "field 'tvPlansOne'", TextView.class);
    target.tvPlansThree = Utils.findRequiredViewAsType(view, R.id.tv_plans_three, "field 'tvPlansThree'", TextView.class);
    target.tvPlansFour = Utils.findRequiredViewAsType(view, R.id.tv_plans_four, "field 'tvPlansFour'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(view, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.viewAll = Utils.findRequiredView(view, R.id.view_all, "field 'viewAll'");
    target.llAll = Utils.findRequiredViewAsType(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.tvGoBuy = Utils.findRequiredViewAsType(view, R.id.tv_go_buy, "field 'tvGoBuy'", TextView.class);
    target.viewGoBuy = Utils.findRequiredViewAsType(view, R.id.view_go_buy, "field 'viewGoBuy'", ImageView.class);
    // Clickable views are found once as plain Views, kept for unbinding, then cast to the field's
    // type; a view of the wrong type fails here instead of at a later use.
    view1 = Utils.findRequiredView(view, R.id.ll_go_buy, "field 'llGoBuy' and method 'onClick'");
    target.llGoBuy = Utils.castView(view1, R.id.ll_go_buy, "field 'llGoBuy'", LinearLayout.class);
    llGoBuyClick = view1;
    // ButterKnife's debouncing listener drops quick repeated taps before they reach onClick, which
    // then picks the action from the tapped view's id.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEnd = Utils.findRequiredViewAsType(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.viewEnd = Utils.findRequiredViewAsType(view, R.id.view_end, "field 'viewEnd'", ImageView.class);
    view1 = Utils.findRequiredView(view, R.id.ll_end, "field 'llEnd' and method 'onClick'");
    target.llEnd = Utils.castView(view1, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
    llEndClick = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAlreadyBuy = Utils.findRequiredViewAsType(view, R.id.tv_already_buy, "field 'tvAlreadyBuy'", TextView.class);
    target.viewAlreadyBuy = Utils.findRequiredViewAsType(view, R.id.view_already_buy, "field 'viewAlreadyBuy'", ImageView.class);
    view1 = Utils.findRequiredView(view, R.id.ll_already_buy, "field 'llAlreadyBuy' and method 'onClick'");
    target.llAlreadyBuy = Utils.castView(view1, R.id.ll_already_buy, "field 'llAlreadyBuy'", LinearLayout.class);
    llAlreadyBuyClick = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // The back button and the right text use the same path as the tabs, which is why onClick
    // switches on the view id.
    view1 = Utils.findRequiredView(view, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view1, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackClick = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view1 = Utils.findRequiredView(view, R.id.tvRightText, "field 'tvRightText' and method 'onClick'");
    target.tvRightText = Utils.castView(view1, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    tvRightTextClick = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBackNumber = Utils.findRequiredViewAsType(view, R.id.tv_back_number, "field 'tvBackNumber'", DINTextView.class);
    target.clWinRote = Utils.findRequiredViewAsType(view, R.id.cl_win_rote, "field 'clWinRote'", ConstraintLayout.class);
    // ivHead is looked up even though the layout shows it only for some topics; it must still
    // exist as a view.
    target.ivHead = Utils.findRequiredViewAsType(view, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
  }

  /**
   * A second call throws IllegalStateException because target was nulled on the first call.
   */
  @Override
  public void unbind() {
    HeadFiveLeaguesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlansTitle = null;
    target.tvPeopleNum = null;
    target.tvPlansOne = null;
    target.tvPlansThree = null;
    target.tvPlansFour = null;
    target.tvIntroduce = null;
    target.tvAll = null;
    target.viewAll = null;
    target.llAll = null;
    target.tvGoBuy = null;
    target.viewGoBuy = null;
    target.llGoBuy = null;
    target.tvEnd = null;
    target.viewEnd = null;
    target.llEnd = null;
    target.tvAlreadyBuy = null;
    target.viewAlreadyBuy = null;
    target.llAlreadyBuy = null;
    target.ivLogo = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.tvBackNumber = null;
    target.clWinRote = null;
    target.ivHead = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the view is no
    // longer referenced from its widgets.
    llGoBuyClick.setOnClickListener(null);
    llGoBuyClick = null;
    llEndClick.setOnClickListener(null);
    llEndClick = null;
    llAlreadyBuyClick.setOnClickListener(null);
    llAlreadyBuyClick = null;
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    tvRightTextClick.setOnClickListener(null);
    tvRightTextClick = null;
  }
}
