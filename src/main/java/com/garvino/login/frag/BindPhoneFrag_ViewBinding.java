/*
 * Connects BindPhoneFrag's view fields to its layout and routes clicks on the back, send-code and
 * submit views to the fragment's onClick. The constructor looks up each view by id and casts it to
 * the field's type. unbind reverses this by nulling the fragment's fields and removing the three
 * click listeners. References to the clickable views are kept so those listeners can be cleared
 * later.
 */
package com.garvino.login.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.ClearEditText;

public class BindPhoneFrag_ViewBinding implements Unbinder {
  private BindPhoneFrag target;

  private View ivBackClickView;

  private View tvSendSmsClickView;

  private View btnRegisterClickView;

  /**
   * Must run after the layout exists, since every lookup searches source.
   */
  public BindPhoneFrag_ViewBinding(final BindPhoneFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, so a missing view
    // breaks at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener ignores a click arriving right after another, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhoneName = Utils.findRequiredViewAsType(source, R.id.tv_phone_name, "field 'tvPhoneName'", TextView.class);
    target.etAccounts = Utils.findRequiredViewAsType(source, R.id.et_accounts, "field 'etAccounts'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'tvSendSms' and method 'onClick'");
    target.tvSendSms = Utils.castView(view, R.id.tv_send_sms, "field 'tvSendSms'", TextView.class);
    tvSendSmsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
    btnRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneFrag target = this.target;
    // The target is cleared on the first call, so a second call throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvPhoneName = null;
    target.etAccounts = null;
    target.tvSendSms = null;
    target.tvCodeName = null;
    target.etCode = null;
    target.btnRegister = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSendSmsClickView.setOnClickListener(null);
    tvSendSmsClickView = null;
    btnRegisterClickView.setOnClickListener(null);
    btnRegisterClickView = null;
  }
}
