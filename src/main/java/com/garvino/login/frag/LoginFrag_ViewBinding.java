/*
 * Connects a LoginFrag to the views of its layout. The constructor looks up each view by resource
 * id in source and casts it into the matching field of target. For thirteen of those views it also
 * installs a click listener that forwards to target.onClick. unbind reverses all of this a single
 * time: it nulls target's view fields and then removes the listeners from the stored views.
 */
package com.garvino.login.frag;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvino.R;
import com.dorberel.base.widget.ClearEditText;

/**
 * Implements Unbinder so that whoever holds LoginFrag can release the bindings. It keeps target
 * until unbind clears it, and that null is the marker that unbinding has already happened.
 */
public class LoginFrag_ViewBinding implements Unbinder
{
    /**
     * The fragment whose fields are filled in; set by the constructor and reset to null at the
     * start of unbind.
     */
    private LoginFrag target;
    /**
     * This field and the twelve below keep each clickable view. unbind can then detach the
     * listener from exactly the view it was set on, even after target's own field for that view
     * has been cleared.
     */
    private View view2131231033;
    private View view2131232781;
    private View view2131232084;
    private View view2131232305;
    private View view2131232283;
    private View view2131230802;
    private View view2131231227;
    private View view2131231110;
    private View view2131231316;
    private View view2131231219;
    private View view2131232896;
    private View view2131232805;
    private View view2131231392;

    /**
     * Every lookup uses the required variants. A layout that lacks any of these ids, or holds a
     * view of a different type, fails here with an exception whose message quotes the description
     * string, instead of leaving a field null.
     */
    public LoginFrag_ViewBinding(final LoginFrag target, View source)
    {
        this.target = target;

        View view;
        // Clickable views are found with findRequiredView and cast in a separate step, because the
        // raw View is also stored in a field and given a listener. Views without a handler use
        // findRequiredViewAsType in one step.
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        view2131231033 = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a quick
        // double tap reaches onClick once. All clickable views share the single onClick handler,
        // which must tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone_login, "field 'tvPhoneLogin' and method 'onClick'");
        target.tvPhoneLogin = Utils.castView(view, R.id.tv_phone_login, "field 'tvPhoneLogin'", TextView.class);
        view2131232781 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_account_login, "field 'tvAccountLogin' and method 'onClick'");
        target.tvAccountLogin = Utils.castView(view, R.id.tv_account_login, "field 'tvAccountLogin'", TextView.class);
        view2131232084 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        // The three input fields get no listener. editPwd and editCode must be ClearEditText
        // instances, while editPhone only needs to be an EditText, so a layout change to any of
        // these types must match.
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", ClearEditText.class);
        target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        view2131232305 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        // rlCode and rlPwd are bound as fields only, with no click handling.
        target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
        target.rlPwd = Utils.findRequiredViewAsType(source, R.id.rl_pwd, "field 'rlPwd'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_forecast, "field 'tvForecast' and method 'onClick'");
        target.tvForecast = Utils.castView(view, R.id.tv_forecast, "field 'tvForecast'", TextView.class);
        view2131232283 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        target.tvPwdName = Utils.findRequiredViewAsType(source, R.id.tv_pwd_name, "field 'tvPwdName'", TextView.class);
        target.tvPhoneName = Utils.findRequiredViewAsType(source, R.id.tv_phone_name, "field 'tvPhoneName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
        view2131230802 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onClick'");
        target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
        view2131231227 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_eyes, "field 'ivEyes' and method 'onClick'");
        target.ivEyes = Utils.castView(view, R.id.iv_eyes, "field 'ivEyes'", ImageView.class);
        view2131231110 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onClick'");
        target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
        view2131231316 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onClick'");
        target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        view2131231219 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service_agreement, "field 'tvServiceAgreement' and method 'onClick'");
        target.tvServiceAgreement = Utils.castView(view, R.id.tv_service_agreement, "field 'tvServiceAgreement'", TextView.class);
        view2131232896 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement' and method 'onClick'");
        target.tvPrivacyAgreement = Utils.castView(view, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement'", TextView.class);
        view2131232805 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        // llBottom is a container, yet it also gets a click listener that forwards to the same
        // onClick as the buttons and icons.
        view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onClick'");
        target.llBottom = Utils.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        view2131231392 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        // ivSelect is bound last and only as a field, with no listener and no stored view.
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    }

    /**
     * Detaches in two passes: first target's view fields, then the listeners on the stored views.
     * Calling it twice throws, because the first call nulls this.target.
     */
    @Override
    public void unbind()
    {
        LoginFrag target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this.target before the other resets means a second call fails at the check
        // above, even if a later step here throws.
        this.target = null;

        // All twenty-one fields set in the constructor are nulled, including the eight that never
        // got a listener, so the fragment no longer references any bound view.
        target.imgBack = null;
        target.tvPhoneLogin = null;
        target.tvAccountLogin = null;
        target.editPhone = null;
        target.editPwd = null;
        target.editCode = null;
        target.tvGetCode = null;
        target.rlCode = null;
        target.rlPwd = null;
        target.tvForecast = null;
        target.tvPwdName = null;
        target.tvPhoneName = null;
        target.btnLogin = null;
        target.ivQq = null;
        target.ivEyes = null;
        target.ivWechat = null;
        target.ivPhone = null;
        target.tvServiceAgreement = null;
        target.tvPrivacyAgreement = null;
        target.llBottom = null;
        target.ivSelect = null;

        // Removing each listener breaks the link from the view back to target through the
        // anonymous listener, which captured target in the constructor.
        view2131231033.setOnClickListener(null);
        view2131231033 = null;
        view2131232781.setOnClickListener(null);
        view2131232781 = null;
        view2131232084.setOnClickListener(null);
        view2131232084 = null;
        view2131232305.setOnClickListener(null);
        view2131232305 = null;
        view2131232283.setOnClickListener(null);
        view2131232283 = null;
        view2131230802.setOnClickListener(null);
        view2131230802 = null;
        view2131231227.setOnClickListener(null);
        view2131231227 = null;
        view2131231110.setOnClickListener(null);
        view2131231110 = null;
        view2131231316.setOnClickListener(null);
        view2131231316 = null;
        view2131231219.setOnClickListener(null);
        view2131231219 = null;
        view2131232896.setOnClickListener(null);
        view2131232896 = null;
        view2131232805.setOnClickListener(null);
        view2131232805 = null;
        view2131231392.setOnClickListener(null);
        view2131231392 = null;
    }
}
