/*
 * Wires `BuyDiamondFrag` to its inflated layout: the constructor looks up each view by id, stores
 * it in the fragment's fields, and points nine click listeners at the fragment's `onClick`. The
 * fragment creates it through `ButterKnife.bind` in `onCreateView` and calls `unbind` in
 * `onDestroyView`. `unbind` nulls the fragment's fields and detaches each listener, and it may run
 * only once.
 */
package com.garvino.moudle.mine.frag;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.banner.AutoScrollCycleBannerView;

public class BuyDiamondFrag_ViewBinding implements Unbinder {
  /**
   * This is cleared by `unbind` and doubles as the marker that bindings are already released.
   */
  private BuyDiamondFrag target;

  /**
   * Each of these fields keeps one clickable view so `unbind` can remove its listener later.
   */
  private View view2131231616;

  private View view2131231621;

  private View view2131231444;

  private View view2131232896;

  private View view2131232805;

  private View view2131231392;

  private View view2131230807;

  private View view2131233151;

  private View view2131232198;

  /**
   * Each `findRequired` lookup fails with an exception if the id is absent from `source` or the
   * view has a different type, so the layout must contain every view used here.
   */
  public BuyDiamondFrag_ViewBinding(final BuyDiamondFrag target, View source) {
    this.target = target;

    View view;
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.rvMoney = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rvMoney'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", AutoScrollCycleBannerView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    // The view is fetched once, cast for the field, and then used to attach the listener.
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onClick'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    view2131231616 = view;
    // `DebouncingOnClickListener` filters rapid repeat taps, so a double tap on submit reaches
    // `onClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivZfb = Utils.findRequiredViewAsType(source, R.id.iv_zfb, "field 'ivZfb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'onClick'");
    target.llZfb = Utils.castView(view, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    view2131231621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHb = Utils.findRequiredViewAsType(source, R.id.iv_hb, "field 'ivHb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_hb, "field 'llHb' and method 'onClick'");
    target.llHb = Utils.castView(view, R.id.ll_hb, "field 'llHb'", LinearLayout.class);
    view2131231444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_service_agreement, "field 'tvServiceAgreement' and method 'onClick'");
    target.tvServiceAgreement = Utils.castView(view, R.id.tv_service_agreement, "field 'tvServiceAgreement'", TextView.class);
    view2131232896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement' and method 'onClick'");
    target.tvPrivacyAgreement = Utils.castView(view, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement'", TextView.class);
    view2131232805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onClick'");
    target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view2131231392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131230807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // `tv_wx` and `tv_contact` only get listeners; the fragment has no fields for them.
    view = Utils.findRequiredView(source, R.id.tv_wx, "method 'onClick'");
    view2131233151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact, "method 'onClick'");
    view2131232198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyDiamondFrag target = this.target;
    // A repeated `unbind` is rejected here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment's null checks, such as the one in `initBanner`,
    // detect that its views are gone.
    target.tvSubTitle = null;
    target.rvMoney = null;
    target.bannerView = null;
    target.ivWx = null;
    target.llWx = null;
    target.ivZfb = null;
    target.llZfb = null;
    target.ivHb = null;
    target.llHb = null;
    target.ivSelect = null;
    target.tvServiceAgreement = null;
    target.tvPrivacyAgreement = null;
    target.llBottom = null;
    target.scrollView = null;
    target.btnSubmit = null;

    // The anonymous listeners hold `target`, so they are removed to stop the views from keeping
    // the fragment reachable.
    view2131231616.setOnClickListener(null);
    view2131231616 = null;
    view2131231621.setOnClickListener(null);
    view2131231621 = null;
    view2131231444.setOnClickListener(null);
    view2131231444 = null;
    view2131232896.setOnClickListener(null);
    view2131232896 = null;
    view2131232805.setOnClickListener(null);
    view2131232805 = null;
    view2131231392.setOnClickListener(null);
    view2131231392 = null;
    view2131230807.setOnClickListener(null);
    view2131230807 = null;
    view2131233151.setOnClickListener(null);
    view2131233151 = null;
    view2131232198.setOnClickListener(null);
    view2131232198 = null;
  }
}
