/*
 * Wires the child purchase fragment's views to its fields and clicks. The constructor looks up
 * each required view in the inflated layout by id, casts it to the field's type and stores it on
 * the target. Seven views also get a debounced listener that forwards to the target's single
 * onClick. unbind must follow binding exactly once: it nulls the target's fields and detaches
 * every listener, and a second call throws because the target reference is cleared first.
 */
package com.garvino.moudle.aidata.frag;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;

public class BuyDataModelChildFrag_ViewBinding implements Unbinder {
  private BuyDataModelChildFrag target;

  /**
   * The *View fields keep the clickable views themselves, apart from the target's fields, so
   * unbind can clear their listeners; tvServiceAgreement, tvPrivacyAgreement and llBottom have no
   * field on the target at all.
   */
  private View llWxView;

  private View llZfbView;

  private View llHbView;

  private View btnSubmitView;

  private View tvServiceAgreementView;

  private View tvPrivacyAgreementView;

  private View llBottomView;

  public BuyDataModelChildFrag_ViewBinding(final BuyDataModelChildFrag target, View source) {
    this.target = target;

    // view is reused for each clickable id: found once, then cast into the target field (if there
    // is one) and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onClick'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    llWxView = view;
    // All seven listeners call the same target.onClick, so that method must tell the sources apart
    // by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivZfb = Utils.findRequiredViewAsType(source, R.id.iv_zfb, "field 'ivZfb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'onClick'");
    target.llZfb = Utils.castView(view, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    llZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHb = Utils.findRequiredViewAsType(source, R.id.iv_hb, "field 'ivHb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_hb, "field 'llHb' and method 'onClick'");
    target.llHb = Utils.castView(view, R.id.ll_hb, "field 'llHb'", LinearLayout.class);
    llHbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvBannerContent = Utils.findRequiredViewAsType(source, R.id.tv_banner_content, "field 'tvBannerContent'", TextView.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No cast here: these three views are bound only for their click, so their concrete type does
    // not matter.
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
    view = Utils.findRequiredView(source, R.id.ll_bottom, "method 'onClick'");
    llBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyDataModelChildFrag target = this.target;
    // Clearing target before anything else makes a repeated unbind fail with this message instead
    // of half-running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWx = null;
    target.llWx = null;
    target.ivZfb = null;
    target.llZfb = null;
    target.ivHb = null;
    target.llHb = null;
    target.ivSelect = null;
    target.tvBannerContent = null;
    target.llMsg = null;
    target.rvContent = null;
    target.btnSubmit = null;

    // Listeners are cleared on the retained views, because the target's fields were already nulled
    // above and three of these views were never stored on it.
    llWxView.setOnClickListener(null);
    llWxView = null;
    llZfbView.setOnClickListener(null);
    llZfbView = null;
    llHbView.setOnClickListener(null);
    llHbView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvServiceAgreementView.setOnClickListener(null);
    tvServiceAgreementView = null;
    tvPrivacyAgreementView.setOnClickListener(null);
    tvPrivacyAgreementView = null;
    llBottomView.setOnClickListener(null);
    llBottomView = null;
  }
}
