/*
 * Connects ForgetPwdFrag to its inflated layout. The constructor looks up each required view by
 * id, casts it and writes it into the fragment's fields, and gives the back, send-code and submit
 * views a debouncing click listener that calls onClick. unbind reverses this by nulling every
 * field and detaching the three listeners, and it can run only once.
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

public class ForgetPwdFrag_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ForgetPwdFrag target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View ivBackView;

  private View tvSendSmsView;

  private View btnRegisterView;

  public ForgetPwdFrag_ViewBinding(final ForgetPwdFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, and castView checks
    // that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etAccounts = Utils.findRequiredViewAsType(source, R.id.et_accounts, "field 'etAccounts'", ClearEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_sms, "field 'tvSendSms' and method 'onClick'");
    target.tvSendSms = Utils.castView(view, R.id.tv_send_sms, "field 'tvSendSms'", TextView.class);
    tvSendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'etPwdConfirm'", ClearEditText.class);
    target.tvPhoneName = Utils.findRequiredViewAsType(source, R.id.tv_phone_name, "field 'tvPhoneName'", TextView.class);
    target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
    target.tvPwdName = Utils.findRequiredViewAsType(source, R.id.tv_pwd_name, "field 'tvPwdName'", TextView.class);
    target.tvRepwdName = Utils.findRequiredViewAsType(source, R.id.tv_re_pwd_name, "field 'tvRepwdName'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgetPwdFrag target = this.target;
    // A second call stops here instead of reaching the already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etAccounts = null;
    target.etCode = null;
    target.tvSendSms = null;
    target.etPwd = null;
    target.btnRegister = null;
    target.etPwdConfirm = null;
    target.tvPhoneName = null;
    target.tvCodeName = null;
    target.tvPwdName = null;
    target.tvRepwdName = null;

    // Detaching the listeners stops late clicks from calling onClick on a fragment whose view
    // fields are now null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSendSmsView.setOnClickListener(null);
    tvSendSmsView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
