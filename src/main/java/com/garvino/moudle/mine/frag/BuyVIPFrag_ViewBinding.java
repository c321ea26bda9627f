/*
 * Connects BuyVIPFrag to its inflated layout: the constructor looks up every annotated view by id,
 * assigns it to the fragment's field and routes six clickable views to the fragment's single
 * onClick handler. unbind reverses this by nulling those fields and detaching the listeners, and
 * may only be called once per binding.
 */
package com.garvino.moudle.mine.frag;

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
import com.dorberel.base.widget.RoundImageView;
import com.dorberel.base.widget.StatusBarHeight;
import com.dorberel.base.widget.banner.AutoScrollCycleBannerView;

public class BuyVIPFrag_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; nulled by unbind, which is how a second unbind is
   * detected.
   */
  private BuyVIPFrag target;

  /**
   * The six clickable views are held here so unbind can remove their listeners even where the
   * fragment has no field for them.
   */
  private View imgBackView;

  private View tvPayView;

  private View llBottomXyView;

  private View tvServiceAgreementView;

  private View tvPrivacyAgreementView;

  private View ivArticleView;

  @UiThread
  public BuyVIPFrag_ViewBinding(final BuyVIPFrag target, View source) {
    this.target = target;

    View view;
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeight.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Debounced listeners ignore taps that arrive too close together, which keeps a double tap on
    // pay from opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivVipLevel = Utils.findRequiredViewAsType(source, R.id.iv_vip_level, "field 'ivVipLevel'", ImageView.class);
    target.tvVipDate = Utils.findRequiredViewAsType(source, R.id.tv_vip_date, "field 'tvVipDate'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", AutoScrollCycleBannerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.viewCoupon = Utils.findRequiredView(source, R.id.view_coupon, "field 'viewCoupon'");
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tvCouponTitle'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.vpPower = Utils.findRequiredViewAsType(source, R.id.vp_power, "field 'vpPower'", ViewPager.class);
    target.viewBanner = Utils.findRequiredView(source, R.id.view_banner, "field 'viewBanner'");
    // The agreement row, the two agreement links and the article image have only a click handler
    // and no field, so the view is kept only in this binding.
    view = Utils.findRequiredView(source, R.id.ll_bottom_xy, "method 'onClick'");
    llBottomXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_agreement, "method 'onClick'");
    tvServiceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "method 'onClick'");
    tvPrivacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    BuyVIPFrag target = this.target;
    // Calling unbind a second time throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadBg = null;
    target.statusBar = null;
    target.imgBack = null;
    target.ivTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.ivVipLevel = null;
    target.tvVipDate = null;
    target.llCoupon = null;
    target.rvCoupon = null;
    target.llBanner = null;
    target.bannerView = null;
    target.scrollView = null;
    target.rvOrder = null;
    target.viewOne = null;
    target.viewTwo = null;
    target.viewCoupon = null;
    target.tvPay = null;
    target.ivSelect = null;
    target.tvCouponTitle = null;
    target.llMoney = null;
    target.vpPower = null;
    target.viewBanner = null;

    // Listeners are removed so the views no longer call into the fragment after its view has been
    // destroyed.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    llBottomXyView.setOnClickListener(null);
    llBottomXyView = null;
    tvServiceAgreementView.setOnClickListener(null);
    tvServiceAgreementView = null;
    tvPrivacyAgreementView.setOnClickListener(null);
    tvPrivacyAgreementView = null;
    ivArticleView.setOnClickListener(null);
    ivArticleView = null;
  }
}
