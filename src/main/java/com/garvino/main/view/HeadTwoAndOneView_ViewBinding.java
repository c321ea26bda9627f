/*
 * Binds the child views of a HeadTwoAndOneView to its fields. It also attaches click listeners to
 * four of them: the back image, the right-side text and the two tab containers. Each listener
 * forwards to the view's onClick. These four views are also kept in fields of this binder, so
 * unbind can detach their listeners after the target's fields are cleared. The listeners extend
 * ButterKnife's DebouncingOnClickListener, so clicks pass through its debounce before reaching
 * onClick. unbind works once; a second call throws.
 */
package com.garvino.main.view;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class HeadTwoAndOneView_ViewBinding implements Unbinder {
  private HeadTwoAndOneView target;

  /**
   * This and the next three fields hold the clickable views separately from the target, so their
   * listeners can still be removed after the target's fields are nulled.
   */
  private View viewImgBack;

  private View viewTvRightText;

  private View viewLlAll;

  private View viewLlAlreadyBuy;

  @UiThread
  public HeadTwoAndOneView_ViewBinding(HeadTwoAndOneView target) {
    // The target is its own source because its layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public HeadTwoAndOneView_ViewBinding(final HeadTwoAndOneView target, View source) {
    this.target = target;

    View view;
    // Views that also need a listener go through findRequiredView and then castView. The raw View
    // keeps the listener, and the cast result goes into the field.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The clicked view is passed on, so onClick can tell the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ids here mix camel case and snake case, and each one must match the inflated layout or
    // the required lookup fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRightText, "field 'tvRightText' and method 'onClick'");
    target.tvRightText = Utils.castView(view, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    viewTvRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvPlansTitle = Utils.findRequiredViewAsType(source, R.id.tv_plans_title, "field 'tvPlansTitle'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    target.tvPlansOne = Utils.findRequiredViewAsType(source, R.id.tv_plans_one, "field 'tvPlansOne'", TextView.class);
    target.tvPlansTwo = Utils.findRequiredViewAsType(source, R.id.tv_plans_two, "field 'tvPlansTwo'", TextView.class);
    target.tvPlansThree = Utils.findRequiredViewAsType(source, R.id.tv_plans_three, "field 'tvPlansThree'", TextView.class);
    target.tvPlansFour = Utils.findRequiredViewAsType(source, R.id.tv_plans_four, "field 'tvPlansFour'", TextView.class);
    target.tvBackNumber = Utils.findRequiredViewAsType(source, R.id.tv_back_number, "field 'tvBackNumber'", TextView.class);
    target.rlWinRote = Utils.findRequiredViewAsType(source, R.id.rl_win_rote, "field 'rlWinRote'", ConstraintLayout.class);
    target.llRightNum = Utils.findRequiredViewAsType(source, R.id.ll_right_num, "field 'llRightNum'", LinearLayout.class);
    target.tvEndTimeLab = Utils.findRequiredViewAsType(source, R.id.tv_end_time_lab, "field 'tvEndTimeLab'", TextView.class);
    target.clWinRote = Utils.findRequiredViewAsType(source, R.id.cl_win_rote, "field 'clWinRote'", ConstraintLayout.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.viewGoBuy = Utils.findRequiredViewAsType(source, R.id.view_go_buy, "field 'viewGoBuy'", ImageView.class);
    // The listener sits on the tab container rather than on its label, so a click anywhere in the
    // tab area switches tabs.
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onClick'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    viewLlAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The label and indicator of the second tab are bound without listeners. Only their container
    // below reacts to clicks.
    target.tvAlreadyBuy = Utils.findRequiredViewAsType(source, R.id.tv_already_buy, "field 'tvAlreadyBuy'", TextView.class);
    target.viewAlreadyBuy = Utils.findRequiredViewAsType(source, R.id.view_already_buy, "field 'viewAlreadyBuy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_already_buy, "field 'llAlreadyBuy' and method 'onClick'");
    target.llAlreadyBuy = Utils.castView(view, R.id.ll_already_buy, "field 'llAlreadyBuy'", LinearLayout.class);
    viewLlAlreadyBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBackName = Utils.findRequiredViewAsType(source, R.id.tv_back_name, "field 'tvBackName'", TextView.class);
    target.tvWinBfh = Utils.findRequiredViewAsType(source, R.id.tv_win_bfh, "field 'tvWinBfh'", TextView.class);
  }

  @Override
  public void unbind() {
    HeadTwoAndOneView target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.ivHead = null;
    target.tvPlansTitle = null;
    target.tvPeopleNum = null;
    target.tvPlansOne = null;
    target.tvPlansTwo = null;
    target.tvPlansThree = null;
    target.tvPlansFour = null;
    target.tvBackNumber = null;
    target.rlWinRote = null;
    target.llRightNum = null;
    target.tvEndTimeLab = null;
    target.clWinRote = null;
    target.tvIntroduce = null;
    target.tvHint = null;
    target.tvAll = null;
    target.viewGoBuy = null;
    target.llAll = null;
    target.tvAlreadyBuy = null;
    target.viewAlreadyBuy = null;
    target.llAlreadyBuy = null;
    target.tvBackName = null;
    target.tvWinBfh = null;

    // The target's fields are already null here, so the listeners are removed through the stored
    // views, and then those references are dropped as well.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvRightText.setOnClickListener(null);
    viewTvRightText = null;
    viewLlAll.setOnClickListener(null);
    viewLlAll = null;
    viewLlAlreadyBuy.setOnClickListener(null);
    viewLlAlreadyBuy = null;
  }
}
