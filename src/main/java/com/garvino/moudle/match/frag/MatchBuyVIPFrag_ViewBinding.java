/*
 * Wires the views of a MatchBuyVIPFrag layout into that fragment's fields and routes clicks on
 * five of them to the fragment's single onClick(View) method. The constructor looks up every view
 * by ID in the given root and assigns it to a field on the target. For each clickable view it also
 * keeps its own reference so that unbind() can later detach the listener. unbind() must be called
 * at most once: it clears the target first, so a second call fails, and then nulls every field and
 * listener it set.
 */
package com.garvino.moudle.match.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.garvino.moudle.match.view.BasketballDetailAIView;
import com.garvino.moudle.match.view.FootballDetailPointView;
import com.dorberel.base.widget.RoundImageView;
import com.dorberel.base.widget.banner.AutoScrollCycleBannerView;

public class MatchBuyVIPFrag_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses this to detect a repeated call.
   */
  private MatchBuyVIPFrag target;

  /**
   * These five references exist only so unbind() can remove the listeners it installed; the
   * fragment keeps its own typed fields separately, except for the article image, which has no
   * field on the target.
   */
  private View tvPayView;

  private View tvServiceAgreementView;

  private View tvPrivacyAgreementView;

  private View llBottomXyView;

  private View ivArticleView;

  @UiThread
  public MatchBuyVIPFrag_ViewBinding(final MatchBuyVIPFrag target, View source) {
    this.target = target;

    View view;
    target.viewFootballPoint = Utils.findRequiredViewAsType(source, R.id.view_football_point, "field 'viewFootballPoint'", FootballDetailPointView.class);
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivVipLevel = Utils.findRequiredViewAsType(source, R.id.iv_vip_level, "field 'ivVipLevel'", ImageView.class);
    target.tvVipDate = Utils.findRequiredViewAsType(source, R.id.tv_vip_date, "field 'tvVipDate'", TextView.class);
    target.ivBuyVip = Utils.findRequiredViewAsType(source, R.id.iv_buy_vip, "field 'ivBuyVip'", ImageView.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.viewCoupon = Utils.findRequiredView(source, R.id.view_coupon, "field 'viewCoupon'");
    target.tvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tvCouponTitle'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", AutoScrollCycleBannerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // Clickable views take two steps. The untyped view is found once and reused for both the typed
    // field and the listener, so the field and the listener always refer to the same instance.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a rapid
    // double tap on the pay button reaches onClick only once. The fragment tells the sources apart
    // by the view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_service_agreement, "field 'tvServiceAgreement' and method 'onClick'");
    target.tvServiceAgreement = Utils.castView(view, R.id.tv_service_agreement, "field 'tvServiceAgreement'", TextView.class);
    tvServiceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement' and method 'onClick'");
    target.tvPrivacyAgreement = Utils.castView(view, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement'", TextView.class);
    tvPrivacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The whole bottom row is clickable as well as the two agreement texts inside it, so onClick
    // may receive this row's ID as well as theirs.
    view = Utils.findRequiredView(source, R.id.ll_bottom_xy, "field 'llBottomXy' and method 'onClick'");
    target.llBottomXy = Utils.castView(view, R.id.ll_bottom_xy, "field 'llBottomXy'", LinearLayout.class);
    llBottomXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.viewBasketAi = Utils.findRequiredViewAsType(source, R.id.view_basket_ai, "field 'viewBasketAi'", BasketballDetailAIView.class);
    target.vpPower = Utils.findRequiredViewAsType(source, R.id.vp_power, "field 'vpPower'", ViewPager.class);
    target.viewBanner = Utils.findRequiredView(source, R.id.view_banner, "field 'viewBanner'");
    // The article image has a click handler but no field on the target, so ivArticleView is the
    // only reference this class holds to it.
    view = Utils.findRequiredView(source, R.id.iv_article, "method 'onClick'");
    ivArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchBuyVIPFrag target = this.target;
    // Nulling this.target before clearing anything else means a second unbind() throws
    // IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view hierarchy be collected once it is torn down,
    // even while the fragment object itself lives on.
    target.viewFootballPoint = null;
    target.ivHeadBg = null;
    target.ivTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.ivVipLevel = null;
    target.tvVipDate = null;
    target.ivBuyVip = null;
    target.rvOrder = null;
    target.viewOne = null;
    target.viewTwo = null;
    target.viewCoupon = null;
    target.tvCouponTitle = null;
    target.llCoupon = null;
    target.rvCoupon = null;
    target.llBanner = null;
    target.bannerView = null;
    target.scrollView = null;
    target.tvPay = null;
    target.ivSelect = null;
    target.tvServiceAgreement = null;
    target.tvPrivacyAgreement = null;
    target.llBottomXy = null;
    target.llMoney = null;
    target.viewBasketAi = null;
    target.vpPower = null;
    target.viewBanner = null;

    // The listeners are anonymous classes that capture target; detaching them stops the views from
    // keeping the fragment reachable.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvServiceAgreementView.setOnClickListener(null);
    tvServiceAgreementView = null;
    tvPrivacyAgreementView.setOnClickListener(null);
    tvPrivacyAgreementView = null;
    llBottomXyView.setOnClickListener(null);
    llBottomXyView = null;
    ivArticleView.setOnClickListener(null);
    ivArticleView = null;
  }
}
