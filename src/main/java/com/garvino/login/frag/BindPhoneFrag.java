/*
 * Binds a phone number to the account identified by the type and openid in its arguments. The user
 * enters a number and an SMS code, can request the code with a one-minute resend countdown, and
 * submits both through the repository's boundingUser call. On success the returned user is saved
 * and marked logged in, and the app returns to MainActivity. Views are bound in onCreateView and
 * released in onDestroyView, while the countdown timer is cancelled only in onDestroy. The submit
 * button is enabled only while both fields hold text, and labels and hints swap as focus and
 * content change.
 */
package com.garvino.login.frag;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.app.LotteryApplition;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.act.MainActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.login.biz.UserStateManage;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.ActivityManager;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.widget.ClearEditText;

import io.reactivex.disposables.Disposable;

@LayoutRes(resId = R.layout.frag_bind_phone)
public class BindPhoneFrag extends BaseFragment {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.tv_phone_name)
    TextView tvPhoneName;
    @BindView(R.id.et_accounts)
    ClearEditText etAccounts;
    @BindView(R.id.tv_send_sms)
    TextView tvSendSms;
    @BindView(R.id.tv_code_name)
    TextView tvCodeName;
    @BindView(R.id.et_code)
    ClearEditText etCode;
    /**
     * Set in onCreateView and used in onDestroyView, which nulls every bound view field and
     * removes the click listeners.
     */
    Unbinder unbinder;
    /**
     * Read from the arguments in init and sent unchanged with the bind request. getInt yields 0 if
     * the argument is missing.
     */
    private int type;
    /**
     * May be null when the launching intent carried no openid; it is passed on to the bind request
     * as is.
     */
    private String openid;

    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_OPENID = "extra_openid";
    private final long COUNT_DOWN_INTERVAL = 1000;
    /**
     * Length in milliseconds passed to startCountDown after a successful code request.
     */
    public static final long COUNT_DOWN_TOTAL = 60500;    //  以毫秒为单位
    /**
     * At most one timer exists: startCountDown cancels the previous one, and onDestroy cancels the
     * last.
     */
    private Timer mTimer;

    /**
     * Stores both values in the argument bundle, which the fragment keeps if it is recreated.
     */
    public static BindPhoneFrag newInstance(int type,String openid) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_TYPE,type);
        args.putString(EXTRA_OPENID,openid);
        BindPhoneFrag fragment = new BindPhoneFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Assumes the fragment was built through newInstance; otherwise getArguments would be null
        // and these reads would fail.
        type = getArguments().getInt(EXTRA_TYPE);
        openid = getArguments().getString(EXTRA_OPENID);
        // While the field has focus, its label shows and its hint is cleared. On losing focus, the
        // label stays only if text was entered; otherwise the hint "手机号" (phone number) returns.
        etAccounts.addClearOnFocusChangeListener(new ClearEditText.ClearOnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The listener can still fire after unbind has nulled these fields, so it returns
                // early.
                if (etAccounts == null || tvPhoneName == null) {
                    return;
                }
                if (hasFocus) {
                    tvPhoneName.setVisibility(View.VISIBLE);
                    etAccounts.setHint("");
                } else {
                    // INVISIBLE rather than GONE keeps the label's space in the layout when it
                    // hides.
                    tvPhoneName.setVisibility(TextUtils.isEmpty(etAccounts.getText().toString()) ? View.INVISIBLE : View.VISIBLE);
                    etAccounts.setHint(TextUtils.isEmpty(etAccounts.getText().toString()) ? "手机号" : "");
                }
            }
        });

        // Same focus rule for the code field, with the hint "验证码" (verification code).
        etCode.addClearOnFocusChangeListener(new ClearEditText.ClearOnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (etCode == null || tvCodeName == null) {
                    return;
                }
                if (hasFocus) {
                    tvCodeName.setVisibility(View.VISIBLE);
                    etCode.setHint("");
                } else {
                    tvCodeName.setVisibility(TextUtils.isEmpty(etCode.getText().toString()) ? View.INVISIBLE : View.VISIBLE);
                    etCode.setHint(TextUtils.isEmpty(etCode.getText().toString()) ? "验证码" : "");
                }
            }
        });

        // Each edit resizes the text and rechecks the submit button. Both watchers call
        // isEnableBtn, so either field can turn the button on or off.
        etAccounts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSize(s, etAccounts);
            }

            @Override
            public void afterTextChanged(Editable s) {
                btnRegister.setEnabled(isEnableBtn());
            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSize(s, etCode);
            }

            @Override
            public void afterTextChanged(Editable s) {
                btnRegister.setEnabled(isEnableBtn());
            }
        });
    }
    /**
     * True only when both fields are non-empty. Text is not trimmed, so spaces count as content.
     */
    private boolean isEnableBtn() {
        return !TextUtils.isEmpty(etAccounts.getText().toString()) && !TextUtils.isEmpty(etCode.getText().toString());
    }

    /**
     * An empty field uses 14sp, so the hint shows small, while any entered text is shown at 24sp.
     */
    private void updateSize(CharSequence s, EditText et) {
        if (s.length() == 0) {
            et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        }
    }

    /**
     * One handler for three views, dispatched by id; clicks arrive through the binding's
     * listeners.
     */
    @OnClick({R.id.iv_back, R.id.tv_send_sms,R.id.btn_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.btn_register:
                // isRegister repeats the emptiness checks with toasts, even though the button is
                // normally disabled until both fields are filled.
                if (isRegister()){
                    register();
                }
                break;
            case R.id.tv_send_sms:
                // Checks only that a number was entered, not its format, before requesting the
                // code.
                if (TextUtils.isEmpty(etAccounts.getText().toString())) {
                    CmToast.show(getContext(), "请输入手机号");
                    return;
                }
                sendCode(etAccounts.getText().toString());
                break;
        }
    }

    /**
     * Shows a toast for the first empty field, checking phone before code, and returns false. It
     * returns true only when both are filled.
     */
    private boolean isRegister() {
        if (TextUtils.isEmpty(etAccounts.getText().toString())) {
            CmToast.show(getContext(), "请输入手机号");
            return false;
        }

        if (TextUtils.isEmpty(etCode.getText().toString())) {
            CmToast.show(getContext(), "请输入验证码");
            return false;
        }
        return true;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * A non-positive length falls back to COUNT_DOWN_TOTAL. Any running timer is cancelled, and
     * the send view is greyed and disabled until onFinish restores it.
     */
    public void startCountDown(long millis_in_future, long countDownInterval) {
        if (millis_in_future <= 0 ){
            millis_in_future = COUNT_DOWN_TOTAL;
        }
        if (mTimer != null){
            mTimer.cancel();
            mTimer = null;
        }
        mTimer = new Timer(millis_in_future,countDownInterval);
        mTimer.start();
        tvSendSms.setTextColor(getResources().getColor(R.color.txt_959595));
        tvSendSms.setEnabled(false);
    }

    /**
     * Cancels the timer so no callback runs after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (mTimer != null){
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Declared as an inner class so its callbacks reach tvSendSms and getResources through the
     * fragment instance.
     */
    private class Timer extends CountDownTimer{

        Timer(long millis_in_future, long countDownInterval) {
            super(millis_in_future, countDownInterval);
        }

        @Override
        public void onTick(long millis) {
            // Integer division truncates, so a tick near 60500 ms shows 60s and one near 1999 ms
            // shows 1s.
            tvSendSms.setText(millis/1000 + "s");
        }

        @Override
        public void onFinish() {
            // Restores the view to its pre-countdown state: enabled, with the original label and
            // colour.
            tvSendSms.setEnabled(true);
            tvSendSms.setText("获取验证码");
            tvSendSms.setTextColor(getResources().getColor(R.color.sc_2a91fb));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs on the view returned by super.onCreateView, since lookups search that view.
        // The unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second call would throw, as the binding clears its target
        // on the first.
        unbinder.unbind();
    }

    /**
     * The view is disabled before the request. Success starts the countdown; an error shows the
     * server message and re-enables the view.
     */
    public void sendCode(String phone) {
        tvSendSms.setEnabled(false);
        ZMRepo.getInstance().getMineRepo().getSmsCode(phone, "10").subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            protected void _onNext(ResultEntity entity) {
                startCountDown(COUNT_DOWN_TOTAL, COUNT_DOWN_INTERVAL);
            }

            @Override
            protected void _onError(String code, String message) {
                CmToast.show(getContext(), message);
                tvSendSms.setEnabled(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    private void register() {
        // Sends the number, code, type, openid, an empty string and the application's channel
        // name.
        ZMRepo.getInstance().getMineRepo().boundingUser(etAccounts.getText().toString(),etCode.getText().toString(),
                type,openid,"",
                LotteryApplition.getInstance().getChannelName()).subscribe(new RxSubscribe<UserEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(UserEntity entity) {
                // A null user is ignored: no toast, no save and no login.
                if (entity == null){
                    return;
                }
                CmToast.show(getContext(),"绑定成功");
                // Saves the user, marks the session as logged in, then asks the activity manager
                // to go back to MainActivity.
                UserMgrImpl.getInstance().saveUser(entity);
                UserStateManage.getInstance().login(entity);
                ActivityManager.getInstance().backToActivity(MainActivity.class);
            }

            @Override
            protected void _onError(String code, String message) {
                // An error only shows the message; the inputs stay filled so the user can retry.
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }
}
