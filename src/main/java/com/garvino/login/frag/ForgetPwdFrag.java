/*
 * Runs the screen for resetting or changing a password with an SMS code. The phone, code, new
 * password and confirmation fields re-run isEnableBtn on every edit, and clicks routed into
 * onClick either request a code or validate and submit the form. When a logged-in user has a phone
 * number longer than six characters, the phone field shows a masked copy and is disabled. From
 * then on sendCode and register read the real number from the user manager instead of the field. A
 * successful code request starts a Timer countdown that keeps the send label disabled and relabels
 * it each second until onFinish restores it, while submit serialises the form to JSON, encrypts it
 * with AESUtil, posts it and closes the activity on success.
 */
package com.garvino.login.frag;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garvino.R;
import com.garvino.app.LotteryApplition;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.login.UserPasswordEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.AESUtil;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.widget.ClearEditText;

import io.reactivex.disposables.Disposable;

/**
 * 修改密码(忘记密码)
 */
@LayoutRes(resId = R.layout.frag_forget_pwd)
public class ForgetPwdFrag extends BaseFragment {
    /**
     * Argument key read in init to choose the title; the fragment needs its arguments set, as
     * newInstance does, because init calls getArguments() without a null check.
     */
    public static final String UPDATE_PWD = "extra_update_pwd";
    private boolean isUpdatePwd;
    ImageView ivBack;
    TextView tvTitle;
    ClearEditText etAccounts;
    ClearEditText etCode;
    TextView tvSendSms;
    ClearEditText etPwd;
    TextView btnRegister;
    ClearEditText etPwdConfirm;
    TextView tvPhoneName;
    TextView tvCodeName;
    TextView tvPwdName;
    TextView tvRepwdName;

    private boolean isShow;
    private Timer mTimer;
    /**
     * Countdown length in milliseconds; CountDownTimer delivers a tick at start, so 60,500 first
     * shows 60500 / 1000 = "60s", then about 59,500 shows "59s".
     */
    public static final long COUNT_DOWN_TOTAL = 60_500;
    private final long COUNT_DOWN_INTERVAL = 1000;
    /**
     * Countdown tied to the send-code label; its callbacks write to tvSendSms, so it has to be
     * cancelled before the fragment goes away, as onDestroy does.
     */
    private class Timer extends CountDownTimer {
        Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, e.g. 45,800 ms remaining shows "45s".
            tvSendSms.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            // Only the end of the countdown re-enables sending, undoing the disabled state and
            // grey colour set in startCountDown.
            tvSendSms.setEnabled(true);
            tvSendSms.setText("获取验证码");
            tvSendSms.setTextColor(getResources().getColor(R.color.sc_2a91fb));
        }
    }

    public static ForgetPwdFrag newInstance(boolean isUpdatePwd) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(UPDATE_PWD, isUpdatePwd);
        ForgetPwdFrag forgetPwdFrag = new ForgetPwdFrag();
        forgetPwdFrag.setArguments(bundle);
        return forgetPwdFrag;
    }


    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void init(View rootView, Bundle savedInstanceState) {
        setStatusTextColor(true, getActivity());
        isUpdatePwd = getArguments().getBoolean(UPDATE_PWD);
        tvTitle.setText(isUpdatePwd ? "修改新密码" : "忘记密码");

        onListener();

        // Guests and users without a usable number get an editable field; only a stored number
        // longer than six characters is masked and locked.
        if (!UserMgrImpl.getInstance().isGuest()) {
            String tel = UserMgrImpl.getInstance().getUser().getUser_tel();
            if (!TextUtils.isEmpty(tel) && tel.length() > 6) {
                // Mask the middle digits of the bound phone number
                StringBuilder builder = new StringBuilder();
                // Characters at index 3 to 6 become asterisks, so "13812345678" shows as
                // "138****5678"; the masked text is for display only, which is why the real number
                // is fetched again when sending.
                for (int i = 0; i < tel.length(); i++) {
                    char c = tel.charAt(i);
                    if (i >= 3 && i <= 6) {
                        builder.append('*');
                    } else {
                        builder.append(c);
                    }
                }
                etAccounts.setText(builder.toString());
                // The disabled state is the flag that sendCode and register check to choose
                // between the field text and the stored number.
                etAccounts.setEnabled(false);
            } else {
                etAccounts.setEnabled(true);
            }
        } else {
            etAccounts.setEnabled(true);
        }
        // Floating-label behaviour: gaining focus shows the label and clears the hint; losing
        // focus with empty text hides the label (INVISIBLE keeps its space) and restores the hint,
        // while non-empty text keeps the label with no hint.
        etAccounts.addClearOnFocusChangeListener(new ClearEditText.ClearOnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean flag) {
                // Guards against focus callbacks arriving after the binding has set these fields
                // to null.
                if (etAccounts == null || tvPhoneName == null) return;
                if (flag) {
                    tvPhoneName.setVisibility(View.VISIBLE);
                    etAccounts.setHint("");
                } else {
                    tvPhoneName.setVisibility(TextUtils.isEmpty(etAccounts.getText().toString()) ? View.INVISIBLE : View.VISIBLE);
                    etAccounts.setHint(TextUtils.isEmpty(etAccounts.getText().toString()) ? "手机号" : "");
                }
            }
        });

        // Same label-and-hint pattern as the phone field; the same holds for the two password
        // fields below.
        etCode.addClearOnFocusChangeListener(new ClearEditText.ClearOnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean flag) {
                if (etCode == null || tvCodeName == null) return;
                if (flag) {
                    tvCodeName.setVisibility(View.VISIBLE);
                    etCode.setHint("");
                } else {
                    tvCodeName.setVisibility(TextUtils.isEmpty(etCode.getText().toString()) ? View.INVISIBLE : View.VISIBLE);
                    etCode.setHint(TextUtils.isEmpty(etCode.getText().toString()) ? "验证码" : "");
                }
            }
        });

        etPwd.addClearOnFocusChangeListener(new ClearEditText.ClearOnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean flag) {
                if (etPwd == null || tvPwdName == null) return;
                if (flag) {
                    tvPwdName.setVisibility(View.VISIBLE);
                    etPwd.setHint("");
                } else {
                    tvPwdName.setVisibility(TextUtils.isEmpty(etPwd.getText().toString()) ? View.INVISIBLE : View.VISIBLE);
                    etPwd.setHint(TextUtils.isEmpty(etPwd.getText().toString()) ? "新密码" : "");
                }
            }
        });

        etPwdConfirm.addClearOnFocusChangeListener(new ClearEditText.ClearOnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean flag) {
                if (etPwdConfirm == null || tvRepwdName == null) return;
                if (flag) {
                    tvRepwdName.setVisibility(View.VISIBLE);
                    etPwdConfirm.setHint("");
                } else {
                    tvRepwdName.setVisibility(TextUtils.isEmpty(etPwdConfirm.getText().toString()) ? View.INVISIBLE : View.VISIBLE);
                    etPwdConfirm.setHint(TextUtils.isEmpty(etPwdConfirm.getText().toString()) ? "再输一次" : "");
                }
            }
        });
    }

    /**
     * Each of the four fields re-evaluates isEnableBtn after every edit, so the submit button
     * stays disabled until all four are non-empty; matching and length are only checked on click
     * in isRegister.
     */
    private void onListener() {
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                btnRegister.setEnabled(isEnableBtn());
            }
        });

        etAccounts.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                btnRegister.setEnabled(isEnableBtn());
            }
        });

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                btnRegister.setEnabled(isEnableBtn());
            }
        });

        etPwdConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                btnRegister.setEnabled(isEnableBtn());
            }
        });
    }

    /**
     * Tests non-emptiness only; a masked, disabled phone field counts as filled.
     */
    private boolean isEnableBtn() {
        return !TextUtils.isEmpty(etAccounts.getText().toString()) && !TextUtils.isEmpty(etCode.getText().toString())
                && !TextUtils.isEmpty(etPwd.getText().toString()) && !TextUtils.isEmpty(etPwdConfirm.getText().toString());
    }


    /**
     * Receives the clicks from the back, send-code and submit views wired by the view binding,
     * switching on the view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.btn_register:
                if (isRegister()) register();
                break;
            case R.id.tv_send_sms:
                if (TextUtils.isEmpty(etAccounts.getText().toString())) {
                    CmToast.show(getContext(), "请输入手机号");
                    return;
                }

                // A disabled field holds the masked number, so the stored telephone is sent
                // instead.
                sendCode(etAccounts.isEnabled() ? etAccounts.getText().toString() : UserMgrImpl.getInstance().getUser().getUser_tel());
                break;
        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast: empty
     * phone, empty code, empty password, empty confirmation, mismatch, then length. For example,
     * "abc12345" against "abc1234" reports a mismatch before any length check, and "abc1234" typed
     * twice fails the 8 to 16 character rule, whose bounds are both inclusive.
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
        String pwd = etPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            CmToast.show(getContext(), "请输入密码");
            return false;
        }
        String pwdConfirm = etPwdConfirm.getText().toString();
        if (TextUtils.isEmpty(pwdConfirm)) {
            CmToast.show(getContext(), "请输入确认密码");
            return false;
        }
        if (!pwd.equals(pwdConfirm)) {
            CmToast.show(getContext(), "两次密码不一致，请重新输入");
            return false;
        }
        if (pwd.length() < 8 || pwd.length() > 16) {
            CmToast.show(getContext(), "请输入8-16位的密码");
            return false;
        }
        return true;
    }

    /**
     * Non-positive durations fall back to COUNT_DOWN_TOTAL; any running timer is cancelled first
     * so two countdowns never write to the label at once.
     */
    public void startCountDown(long milliseconds, long interval) {
        if (milliseconds <= 0) {
            milliseconds = COUNT_DOWN_TOTAL;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mTimer = new Timer(milliseconds, interval);
        mTimer.start();
        // The grey colour and disabled state last until Timer.onFinish.
        tvSendSms.setTextColor(getResources().getColor(R.color.txt_959595));
        tvSendSms.setEnabled(false);
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops pending ticks from writing to tvSendSms after the fragment is
        // destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    public void sendCode(String tel) {
        // Disabled before the request so repeated taps cannot send several codes; only the error
        // path re-enables it, while success hands control to the countdown.
        tvSendSms.setEnabled(false);
        ZMRepo.getInstance().getMineRepo().getSmsCode(tel, "4")
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity resultEntity) {
                        startCountDown(COUNT_DOWN_TOTAL, COUNT_DOWN_INTERVAL);
                    }

                    @Override
                    protected void _onError(String e, String message) {
                        CmToast.show(getContext(), message);
                        tvSendSms.setEnabled(true);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    private void register() {
        Gson gson = new Gson();
        // The phone follows the same enabled-state rule as sendCode; the fourth argument is an
        // empty string and the last is the application's channel name.
        UserPasswordEntity loginUserEntity = new UserPasswordEntity(
                etAccounts.isEnabled() ? etAccounts.getText().toString() : UserMgrImpl.getInstance().getUser().getUser_tel(), etPwd.getText().toString(), etCode.getText().toString(),
                "",
                LotteryApplition.getInstance().getChannelName());

        // The entity is serialised with Gson and the JSON is encrypted with AESUtil using a fixed
        // key and IV; the code is also passed separately next to the encrypted body.
        String json = AESUtil.encrypt(gson.toJson(loginUserEntity), "AES_KEY_PLACEHLD", "1234567812345678");
        ZMRepo.getInstance().getMineRepo().updatePwd(json,etCode.getText().toString())
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity resultEntity) {
                        CmToast.show(getContext(), "修改密码成功");
                        // Success closes the hosting activity, not only this fragment.
                        getActivity().finish();
                    }

                    @Override
                    protected void _onError(String e, String message) {
                        // On failure the entered form is left as it is, so the user can retry.
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

}
