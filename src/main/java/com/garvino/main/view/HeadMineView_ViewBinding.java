/*
 * Connects every view field of HeadMineView to its child in the inflated head_mine_view layout and
 * attaches click listeners that forward taps to HeadMineView.onClick. The constructor runs once
 * during ButterKnife.bind in HeadMineView's constructor, before that constructor reads any field.
 * A separate reference to each clickable view is kept so unbind can remove its listener. unbind
 * nulls the target's fields, detaches all fifteen listeners and can run only once.
 */
package com.garvino.main.view;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.RoundImageView;

public class HeadMineView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, which is how a repeated unbind is
   * detected.
   */
  private HeadMineView target;

  /**
   * Each of these holds a view that has a click listener; the same objects are also stored in
   * target fields, but unbind nulls those before the listeners are removed, so these copies are
   * needed to reach them.
   */
  private View bgClick;
  private View settingClick;
  private View headClick;
  private View signClick;
  private View diamondClick;
  private View douClick;
  private View attentionClick;
  private View fansClick;
  private View vipClick;
  private View rlDiamondClick;
  private View rlShopClick;
  private View rlCouponClick;
  private View rlTaskClick;
  private View rlMessageClick;
  private View taskExpClick;

  public HeadMineView_ViewBinding(HeadMineView target) {
    // Passing the view as both target and source makes lookups search the view's own inflated
    // hierarchy.
    this(target, target);
  }

  /**
   * Utils.findRequiredView and castView throw IllegalStateException when an id is missing from the
   * layout or has a different view type, so the layout and this constructor must change together.
   */
  public HeadMineView_ViewBinding(final HeadMineView target, View source) {
    this.target = target;

    View view;
    // The status bar spacer is bound only as a field and has no click listener.
    target.statusBar2 = Utils.findRequiredViewAsType(source, R.id.status_bar2, "field 'statusBar2'", com.dorberel.base.widget.StatusBarHeight.class);
    // iv_bg gets a listener, but HeadMineView.onClick has no case for its id, so taps on the
    // background reach no callback.
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onClick'");
    target.ivBg = Utils.castView(view, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    bgClick = view;
    // DebouncingOnClickListener ignores further clicks from any such listener until the current
    // one has been posted back to the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Settings taps call IMineCallback.onSetting through onClick with no audit check.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClick'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    settingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // The avatar leads to onPersonalInfo; rlHead, bound just above, has no listener.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    headClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.tvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tvAttentionNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    // The sign row leads to onSign; HeadMineView makes it INVISIBLE under audit, and onClick
    // itself does not check the flags.
    view = Utils.findRequiredView(source, R.id.ll_sign, "field 'llSign' and method 'onClick'");
    target.llSign = Utils.castView(view, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    signClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDiamondNum = Utils.findRequiredViewAsType(source, R.id.tv_diamond_num, "field 'tvDiamondNum'", TextView.class);
    // The ll_diamond row leads to onDiamond, and only when both audit flags are false at click
    // time.
    view = Utils.findRequiredView(source, R.id.ll_diamond, "field 'llDiamond' and method 'onClick'");
    target.llDiamond = Utils.castView(view, R.id.ll_diamond, "field 'llDiamond'", LinearLayout.class);
    diamondClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ll_dou row leads to onDou under the same audit check as ll_diamond.
    view = Utils.findRequiredView(source, R.id.ll_dou, "field 'llDou' and method 'onClick'");
    target.llDou = Utils.castView(view, R.id.ll_dou, "field 'llDou'", LinearLayout.class);
    douClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The attention row calls onFans with "2".
    view = Utils.findRequiredView(source, R.id.ll_attention, "field 'llAttention' and method 'onClick'");
    target.llAttention = Utils.castView(view, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
    attentionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fans row calls onFans with "1".
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onClick'");
    target.llFans = Utils.castView(view, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    fansClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVipOpen = Utils.findRequiredViewAsType(source, R.id.tv_vip_open, "field 'tvVipOpen'", TextView.class);
    // The VIP card leads to onVip without an audit check in onClick, but the whole card is GONE
    // under audit.
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'llVip' and method 'onClick'");
    target.llVip = Utils.castView(view, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    vipClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivVipLevel = Utils.findRequiredViewAsType(source, R.id.iv_vip_level, "field 'ivVipLevel'", ImageView.class);
    target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
    target.tvVipSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_sub_title, "field 'tvVipSubTitle'", TextView.class);
    target.ivDiamond = Utils.findRequiredViewAsType(source, R.id.iv_diamond, "field 'ivDiamond'", ImageView.class);
    // rl_diamond is a different view from ll_diamond and leads to onDiamondToUp with no audit
    // check.
    view = Utils.findRequiredView(source, R.id.rl_diamond, "field 'rlDiamond' and method 'onClick'");
    target.rlDiamond = Utils.castView(view, R.id.rl_diamond, "field 'rlDiamond'", ConstraintLayout.class);
    rlDiamondClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    // The shop entry leads to onShop.
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'rlShop' and method 'onClick'");
    target.rlShop = Utils.castView(view, R.id.rl_shop, "field 'rlShop'", ConstraintLayout.class);
    rlShopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCoupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'ivCoupon'", ImageView.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    // The coupon entry leads to onCoupon and is the view HeadMineView.getCouponView returns.
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onClick'");
    target.rlCoupon = Utils.castView(view, R.id.rl_coupon, "field 'rlCoupon'", ConstraintLayout.class);
    rlCouponClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTask = Utils.findRequiredViewAsType(source, R.id.iv_task, "field 'ivTask'", ImageView.class);
    // The task entry leads to onTask only when both audit flags are false.
    view = Utils.findRequiredView(source, R.id.rl_task, "field 'rlTask' and method 'onClick'");
    target.rlTask = Utils.castView(view, R.id.rl_task, "field 'rlTask'", ConstraintLayout.class);
    rlTaskClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.viewUnreadNum = Utils.findRequiredViewAsType(source, R.id.view_unread_num, "field 'viewUnreadNum'", TextView.class);
    target.ivLevelName = Utils.findRequiredViewAsType(source, R.id.iv_level_name, "field 'ivLevelName'", ImageView.class);
    target.ivHeadFrame = Utils.findRequiredViewAsType(source, R.id.iv_head_frame, "field 'ivHeadFrame'", ImageView.class);
    // The message entry leads to onMessage; under audit HeadMineView hides it with GONE.
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onClick'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    rlMessageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llBtn is only bound as a field; HeadMineView uses it for audit-based hiding.
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    // ll_task_exp has no field in HeadMineView, only a listener, and its taps reach onGrowthCenter
    // when neither audit flag is set.
    view = Utils.findRequiredView(source, R.id.ll_task_exp, "method 'onClick'");
    taskExpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field cleared before any other work, so a second call
    // hits the null check and throws.
    HeadMineView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets HeadMineView drop its view references; any HeadMineView method
    // called after this that touches them would throw NullPointerException.
    target.statusBar2 = null;
    target.ivBg = null;
    target.ivSetting = null;
    target.rlHead = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSubTitle = null;
    target.llInfo = null;
    target.llType = null;
    target.tvLikeNum = null;
    target.tvAttentionNum = null;
    target.tvFansNum = null;
    target.ivLevel = null;
    target.pbProgress = null;
    target.llSign = null;
    target.tvDiamondNum = null;
    target.llDiamond = null;
    target.llDou = null;
    target.llAttention = null;
    target.llFans = null;
    target.tvVipOpen = null;
    target.llVip = null;
    target.ivVipLevel = null;
    target.tvVipTitle = null;
    target.tvVipSubTitle = null;
    target.ivDiamond = null;
    target.rlDiamond = null;
    target.ivShop = null;
    target.rlShop = null;
    target.ivCoupon = null;
    target.tvCouponMoney = null;
    target.rlCoupon = null;
    target.ivTask = null;
    target.rlTask = null;
    target.ivMessage = null;
    target.viewUnreadNum = null;
    target.ivLevelName = null;
    target.ivHeadFrame = null;
    target.rlMessage = null;
    target.llBtn = null;

    // Listeners are removed through the kept click references because the matching target fields
    // were already nulled above; ll_task_exp's listener has no field at all and can only be
    // reached this way.
    bgClick.setOnClickListener(null);
    bgClick = null;
    settingClick.setOnClickListener(null);
    settingClick = null;
    headClick.setOnClickListener(null);
    headClick = null;
    signClick.setOnClickListener(null);
    signClick = null;
    diamondClick.setOnClickListener(null);
    diamondClick = null;
    douClick.setOnClickListener(null);
    douClick = null;
    attentionClick.setOnClickListener(null);
    attentionClick = null;
    fansClick.setOnClickListener(null);
    fansClick = null;
    vipClick.setOnClickListener(null);
    vipClick = null;
    rlDiamondClick.setOnClickListener(null);
    rlDiamondClick = null;
    rlShopClick.setOnClickListener(null);
    rlShopClick = null;
    rlCouponClick.setOnClickListener(null);
    rlCouponClick = null;
    rlTaskClick.setOnClickListener(null);
    rlTaskClick = null;
    rlMessageClick.setOnClickListener(null);
    rlMessageClick = null;
    taskExpClick.setOnClickListener(null);
    taskExpClick = null;
  }
}
