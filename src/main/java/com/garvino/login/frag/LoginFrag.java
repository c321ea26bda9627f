/*
 * Runs a login screen with four ways to sign in: phone plus SMS code, phone plus password, WeChat
 * or QQ authorization through the application's share API, and one-tap operator verification
 * through SecVerify. The loginType field (0 for code, anything else for password) is set by update
 * and read by isEnableBtn, isLogin and login, so all three follow whichever input block update
 * last made visible. isShowYs holds the bottom agreement checkbox and gates the code, password and
 * third-party paths, but not the one-tap path. Each successful path runs the same steps: save the
 * user, mark the state as logged in, go back to MainActivity and post an
 * UpdateExpertAttentionEvent.
 */
package com.garvino.login.frag;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.garvino.R;
import com.garvino.app.LotteryApplition;
import com.garvino.login.act.BindPhoneActivity;
import com.garvino.login.act.ForgetPwdActivity;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.main.act.H5Activity;
import com.garvino.main.act.MainActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.UrlConstant;
import com.dorberel.base.entity.even.UpdateExpertAttentionEvent;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.login.UserPasswordEntity;
import com.dorberel.base.entity.login.biz.UserStateManage;
import com.dorberel.base.utils.AESUtil;
import com.dorberel.base.utils.ActivityManager;
import com.dorberel.base.utils.ClickUtils;
import com.dorberel.base.utils.EditTextUtil;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.widget.ClearEditText;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment fields are bound by ButterKnife in onCreateView and released in onDestroyView, which is
 * why the focus listeners below check the views for null before touching them.
 */
@LayoutRes(resId = R.layout.frag_login)
public class LoginFrag extends BaseSMSFragment implements TextWatcher {

    @BindView(R.id.tv_forecast)
    TextView tvForecast;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.rl_pwd)
    RelativeLayout rlPwd;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_code)
    ClearEditText editCode;
    @BindView(R.id.edit_pwd)
    ClearEditText editPwd;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.iv_eyes)
    ImageView ivEyes;
    /**
     * tvPwdName is the floating label for both editPwd and editCode; update rewrites its text when
     * the mode switches, and only one of the two inputs is shown at a time.
     */
    @BindView(R.id.tv_phone_name)
    TextView tvPhoneName;
    @BindView(R.id.tv_pwd_name)
    TextView tvPwdName;
    @BindView(R.id.tv_account_login)
    TextView tvAccountLogin;
    @BindView(R.id.tv_phone_login)
    TextView tvPhoneLogin;
    @BindView(R.id.tv_service_agreement)
    TextView tvServiceAgreement;
    @BindView(R.id.tv_privacy_agreement)
    TextView tvPrivacyAgreement;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    /**
     * When true, the password is shown as plain text; the eye icon flips it and updateEyes applies
     * it.
     */
    private boolean isShow;
    /**
     * Agreement checkbox state, false until the bottom row is tapped; the code, password, WeChat
     * and QQ logins refuse to run while it is false.
     */
    private boolean isShowYs;
    /**
     * Login mode: 0 means SMS code and any other value means password; the field default of 0
     * selects the code-mode checks until update changes it.
     */
    private int loginType;
    /**
     * Kept from onCreateView so onDestroyView can release the bindings.
     */
    Unbinder unbinder;

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected TextView getTimeView() {
        // Gives the base class the get-code view.
        return tvGetCode;
    }

    /**
     * Registers this fragment as TextWatcher on all three inputs, so afterTextChanged re-evaluates
     * the login button on every edit, then installs focus listeners that swap each hint for the
     * label above the field.
     */
    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setStatusTextColor(true, _mActivity);
        editPhone.addTextChangedListener(this);
        editPwd.addTextChangedListener(this);
        editCode.addTextChangedListener(this);
        editPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus can change after onDestroyView has unbound the views, so a null view ends
                // the callback early.
                if (editPhone == null || tvPhoneName == null) return;
                if (hasFocus) {
                    tvPhoneName.setVisibility(View.VISIBLE);
                    editPhone.setHint("");
                } else {
                    // On losing focus the label stays only if text was typed; for example, leaving
                    // the phone field empty hides the label and restores the hint "手机号".
                    tvPhoneName.setVisibility(TextUtils.isEmpty(editPhone.getText().toString()) ? View.INVISIBLE : View.VISIBLE);
                    editPhone.setHint(TextUtils.isEmpty(editPhone.getText().toString()) ? "手机号" : "");
                }
            }
        });
        //给密码设置焦点变化监听器
        editPwd.addClearOnFocusChangeListener(new ClearEditText.ClearOnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (editPwd == null || tvPwdName == null) return;
                if (b) {
                    tvPwdName.setVisibility(View.VISIBLE);
                    editPwd.setHint("");
                } else {
                    tvPwdName.setVisibility(TextUtils.isEmpty(editPwd.getText().toString()) ? View.INVISIBLE : View.VISIBLE);
                    editPwd.setHint(TextUtils.isEmpty(editPwd.getText().toString()) ? "密码" : "");
                }
            }
        });
        // editCode reuses tvPwdName because update shows either rlCode or rlPwd, never both, so
        // the shared label always belongs to the visible field.
        editCode.addClearOnFocusChangeListener(new ClearEditText.ClearOnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (editCode == null || tvPwdName == null) return;
                if (b) {
                    tvPwdName.setVisibility(View.VISIBLE);
                    editCode.setHint("");
                } else {
                    tvPwdName.setVisibility(TextUtils.isEmpty(editCode.getText().toString()) ? View.INVISIBLE : View.VISIBLE);
                    editCode.setHint(TextUtils.isEmpty(editCode.getText().toString()) ? "验证码" : "");
                }
            }
        });

    }

    @Override
    public boolean onBackPressedSupport() {
        // Writes false through savePWSLogin before finishing the host activity, the same steps the
        // imgBack button takes; returning true stops any further back handling.
        UserMgrImpl.getInstance().savePWSLogin(false);
        getActivity().finish();
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super.onCreateView so the view tree exists; the returned Unbinder is
        // stored for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound fields are null, which the focus listeners in init guard
        // against.
        unbinder.unbind();
    }

    /**
     * One handler for every clickable view, dispatched on the view id.
     */
    @OnClick({R.id.iv_wechat, R.id.iv_qq, R.id.iv_phone, R.id.ll_bottom, R.id.iv_select, R.id.tv_phone_login, R.id.tv_account_login, R.id.tv_forecast, R.id.tv_get_code, R.id.btn_login, R.id.iv_eyes, R.id.tv_service_agreement, R.id.tv_privacy_agreement,R.id.imgBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_wechat:
                // WeChat login runs only when the agreement is ticked; otherwise an analytics
                // event is logged and a toast asks the user to tick the agreement.
                if (isShowYs) {
                    UmUtils.onEvent(getContext(),getString(R.string.um_Login_wechat));
                    //微信登录
                    thirdPartyLogin(SHARE_MEDIA.WEIXIN);
                } else {
                    UmUtils.onEvent(getContext(),getString(R.string.um_Login_tips));
                    CmToast.show(getContext(), "请勾选底部隐私协议");
                }
                break;
            case R.id.iv_qq:
                if (isShowYs) {
                    UmUtils.onEvent(getContext(),getString(R.string.um_Login_qq));
                    //QQ登录
                    thirdPartyLogin(SHARE_MEDIA.QQ);
                } else {
                    UmUtils.onEvent(getContext(),getString(R.string.um_Login_tips));
                    CmToast.show(getContext(), "请勾选底部隐私协议");
                }
                break;
            case R.id.iv_phone:
                // The one-tap path is not gated by isShowYs; it goes through the permission check,
                // which leads to oauth.
                checkLoginPermission();
                break;
            case R.id.ll_bottom:
                // Tapping the bottom row flips the agreement state and swaps the checkbox icon to
                // match; iv_select has no action of its own.
                isShowYs = !isShowYs;
                ivSelect.setImageResource(isShowYs ? R.mipmap.ic_login_select : R.mipmap.ic_login_unselect);
                break;
            case R.id.iv_select:
                break;
            case R.id.tv_account_login:
                update(1);
                break;
            case R.id.tv_phone_login:
                update(0);
                break;

            case R.id.tv_forecast:
                // The forgot-password screen opens only when ClickUtils.isFastDoubleClick returns
                // true.
                if (ClickUtils.isFastDoubleClick()) {
                    //忘记密码
                    startActivity(new Intent(getContext(), ForgetPwdActivity.class));
                }
                break;
            case R.id.tv_get_code:
                // Only emptiness is checked here, not the number's format; the phone and type "2"
                // go to the base class's sendCode.
                if (TextUtils.isEmpty(editPhone.getText().toString())) {
                    CmToast.show(getContext(), "请输入手机号");
                    return;
                }
                editCode.requestFocus();
                sendCode(editPhone.getText().toString(), "2");
                break;
            case R.id.btn_login:
                // The keyboard is hidden first, then isLogin shows a toast for the first empty
                // field, and the agreement is checked only after the fields pass.
                EditTextUtil.hideSoftInput(editCode.getContext(), editCode);
                if (isLogin()) {
                    if (isShowYs) {
                        login();
                    } else {
                        UmUtils.onEvent(getContext(),getString(R.string.um_Login_tips));
                        CmToast.show(getContext(), "请勾选底部隐私协议");
                    }

                }
                break;
            case R.id.iv_eyes:
                // Each tap flips isShow, and updateEyes applies the matching icon and text
                // masking.
                isShow = !isShow;
                updateEyes();
                break;
            case R.id.imgBack:
                //返回
                UserMgrImpl.getInstance().savePWSLogin(false);
                getActivity().finish();
                break;
            case R.id.tv_service_agreement:
                // Both agreement links open H5Activity with the page URL passed in the "jump_url"
                // extra.
                startActivity(new Intent(getContext(), H5Activity.class).putExtra("jump_url", UrlConstant.XY));
                break;
            case R.id.tv_privacy_agreement:
                startActivity(new Intent(getContext(), H5Activity.class).putExtra("jump_url", UrlConstant.YS));
                break;
        }
    }

    /**
     * 第三方登录
     */
    private void thirdPartyLogin(SHARE_MEDIA loginType) {
        // Stops with a toast when the chosen platform's app is not installed, so the share API is
        // never asked to authorize without it.
        if (!LotteryApplition.getInstance().getShareAPI().isInstall(_mActivity, loginType)) {
            CmToast.show(getContext(), "请先安装APP");
            return;
        }
        // Authorization is asynchronous; only onComplete continues the login, while onError and
        // onCancel just show a toast.
        LotteryApplition.getInstance().getShareAPI().getPlatformInfo(_mActivity, loginType,
                new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        Set<String> keys = map.keySet();
                        StringBuilder sb = new StringBuilder();
                        for (String key : keys) {
                            sb.append(key + " : " + map.get(key)).append("\n");
                        }
                        // The backend type is 2 for QQ and 1 otherwise, so WEIXIN maps to 1;
                        // gender "男" becomes "1" and anything else, including a missing key,
                        // becomes "2". Example: QQ with gender "女" sends type 2 and gender "2".
                        userThirdLogin(SHARE_MEDIA.QQ.equals(loginType) ? 2 : 1, map.get("unionid"), map.get("openid")
                                , map.get("iconurl"), map.get("screen_name"), "男".equals(map.get("gender")) ? "1" : "2");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                        CmToast.show(getContext(), "出错了");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                        CmToast.show(getContext(), "用户已取消");
                    }
                });
    }

    /**
     * type，连接类型 1：微信，2：qq
     */
    private void userThirdLogin(int type, String unionid, String openid, String headpic, String accountName, String gender) {
        // Sends the platform identity to the backend; on success it follows the shared post-login
        // steps, and on failure it either routes to phone binding or reports the error.
        ZMRepo.getInstance().getMineRepo().userThirdLogin(type, unionid, openid, headpic, accountName, gender).subscribe(new RxSubscribe<UserEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registers the subscription with the base fragment through addSubscription.
                addSubscription(d);
            }

            @Override
            protected void _onNext(UserEntity userEntity) {
                //登录成功
                CmToast.show(_mActivity, "登录成功");
                // The user is saved and the login state set before navigating back to
                // MainActivity, so that screen and the event's subscribers see the logged-in user.
                UserMgrImpl.getInstance().saveUser(userEntity);
                UserStateManage.getInstance().login(userEntity);
                ActivityManager.getInstance().backToActivity(MainActivity.class);
                EventBus.getDefault().post(new UpdateExpertAttentionEvent("", ""));
                UmUtils.onEvent(getContext(), getString(R.string.um_Login_success));
            }

            @Override
            protected void _onError(String code, String message) {
                // Error code "118" opens BindPhoneActivity with only the platform type and openid,
                // and shows no failure toast or analytics event; any other code shows the server
                // message and logs a failure event.
                if ("118".equals(code)) {
                    Intent intent = new Intent(getContext(), BindPhoneActivity.class);
                    intent.putExtra("extra_type", type);
                    intent.putExtra("extra_openid", openid);
                    startActivity(intent);
                } else {
                    CmToast.show(getContext(), message);
                    UmUtils.onEvent(getContext(),getString(R.string.um_Login_fail));
                }
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    /**
     * When isShow is true, the text is shown plainly and the icon becomes ic_pwd_n; when false, it
     * is masked with ic_pwd_y.
     */
    private void updateEyes() {
        ivEyes.setImageResource(isShow ? R.mipmap.ic_pwd_n : R.mipmap.ic_pwd_y);
        editPwd.setTransformationMethod(isShow ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // After the transformation is swapped, the cursor is moved to the end of the text; this is
        // skipped when the field is empty.
        if (!TextUtils.isEmpty(editPwd.getText().toString()))
            editPwd.setSelection(editPwd.getText().toString().length());
    }

    /**
     * Stops at the first missing field so only one toast appears: the phone first, then the code
     * or the password depending on loginType. Example: password mode with the phone filled and the
     * password empty shows "请输入密码" and returns false.
     */
    private boolean isLogin() {
        if (TextUtils.isEmpty(editPhone.getText().toString())) {
            CmToast.show(getContext(), "请输入手机号码");
            return false;
        }
        if (loginType == 0) {
            if (TextUtils.isEmpty(editCode.getText().toString())) {
                CmToast.show(getContext(), "请输入邀请码");
                return false;
            }
        } else {
            if (TextUtils.isEmpty(editPwd.getText().toString())) {
                CmToast.show(getContext(), "请输入密码");
                return false;
            }
        }
        return true;
    }

    /**
     * Both branches serialize a UserPasswordEntity with Gson and encrypt the JSON with AESUtil
     * before sending it; both use the shared rxSubscribe for the result.
     */
    private void login() {
        if (loginType == 0) {
            //验证码登录
            UmUtils.onEvent(getContext(),getString(R.string.um_Login_cellphone));
            // Code mode puts the code text in both the second and third constructor arguments,
            // plus "+86" and the application's channel name, and sends the result to loginByCode.
            String dld = AESUtil.encrypt(new Gson().toJson(new UserPasswordEntity(editPhone.getText().toString(), editCode.getText().toString(), editCode.getText().toString(), "+86", LotteryApplition.getInstance().getChannelName())), "AES_KEY_16_BYTES", "1234567812345678");
            ZMRepo.getInstance().getMineRepo().loginByCode(dld).subscribe(rxSubscribe);
        } else {
            //密码登录
            UmUtils.onEvent(getContext(),getString(R.string.um_Login_password));
            // Password mode sends the phone, the password and "+86" through the three-argument
            // constructor to login.
            String dld = AESUtil.encrypt(new Gson().toJson(new UserPasswordEntity(editPhone.getText().toString(), editPwd.getText().toString(), "+86")), "AES_KEY_16_BYTES", "1234567812345678");
            ZMRepo.getInstance().getMineRepo().login(dld).subscribe(rxSubscribe);
        }
    }

    /**
     * One observer shared by the code and password logins; each new subscription registers its
     * Disposable through onSubscribe.
     */
    private RxSubscribe rxSubscribe = new RxSubscribe<UserEntity>() {
        @Override
        public void onSubscribe(Disposable d) {
            addSubscription(d);
        }

        @Override
        protected void _onNext(UserEntity userEntity) {
            //登录成功
            CmToast.show(_mActivity, "登录成功");
            UmUtils.onEvent(getContext(),getString(R.string.um_Login_success));
            UserMgrImpl.getInstance().saveUser(userEntity);
            UserStateManage.getInstance().login(userEntity);
            ActivityManager.getInstance().backToActivity(MainActivity.class);
            EventBus.getDefault().post(new UpdateExpertAttentionEvent("", ""));
        }

        @Override
        protected void _onError(String code, String message) {
            //登录失败
            CmToast.show(getContext(), message);
            UmUtils.onEvent(getContext(),getString(R.string.um_Login_fail));
        }

        @Override
        protected void _onComplete() {

        }
    };


    /**
     * Switches the visible inputs, tab colours, button text and label for the given mode. Example:
     * update(1) sets the button to "登录", darkens the account tab, shows rlPwd and the
     * forgot-password link, hides the get-code view, and shows the "密码" label only if the password
     * field has text. The button's enabled state is not recomputed here; isEnableBtn runs again on
     * the next text change.
     */
    private void update(int index) {
        loginType = index;
        if (loginType == 0) {
            //验证码登录
            btnLogin.setText("登录 / 注册");
            tvPhoneLogin.setTextColor(getResources().getColor(R.color.txt_333333));
            tvAccountLogin.setTextColor(getResources().getColor(R.color.txt_999999));
            rlCode.setVisibility(View.VISIBLE);
            rlPwd.setVisibility(View.GONE);
            tvForecast.setVisibility(View.INVISIBLE);

            tvPwdName.setText("验证码");
            tvGetCode.setVisibility(View.VISIBLE);
            tvPwdName.setVisibility(TextUtils.isEmpty(editCode.getText().toString()) ? View.INVISIBLE : View.VISIBLE);
        } else {
            //密码登录
            btnLogin.setText("登录");
            tvPhoneLogin.setTextColor(getResources().getColor(R.color.txt_999999));
            tvAccountLogin.setTextColor(getResources().getColor(R.color.txt_333333));
            rlCode.setVisibility(View.GONE);
            rlPwd.setVisibility(View.VISIBLE);
            tvForecast.setVisibility(View.VISIBLE);

            tvPwdName.setText("密码");
            tvGetCode.setVisibility(View.GONE);
            tvPwdName.setVisibility(TextUtils.isEmpty(editPwd.getText().toString()) ? View.INVISIBLE : View.VISIBLE);
        }
    }


    /**
     * 秒验登录
     */
    private void oauth() {
        // Builds SecVerify's page settings; checkbox state, images, colour and button size are
        // applied before verify so the authorization page uses them.
        UiSettings.Builder builder = new UiSettings.Builder();
        builder.setCheckboxDefaultState(false);//checkbox状态
        builder.setLoginBtnImgId(R.drawable.shape_2f9926_c4);// 登录按钮样式
        builder.setCheckboxImgId(R.drawable.login_selector);//checkbox样式
        builder.setCheckboxOffsetY(1);//checkbox纵向偏移
        builder.setAgreementColorId(R.color.sc_2F9926);//协议文字颜色
        builder.setLoginBtnTextSize(18);//登录按钮文字大小
        builder.setLoginBtnHeight(45);
        SecVerify.setUiSettings(builder.build());
        SecVerify.verify(new VerifyCallback() {
            @Override
            public void onOtherLogin() {
            }

            @Override
            public void onUserCanceled() {
            }

            @Override
            public void onComplete(VerifyResult data) {
                // A null result is ignored; a non-null one carries the tokens that miaoyanLogin
                // sends to the backend. Choosing another login or cancelling does nothing here.
                if (data == null) return;
                miaoyanLogin(data);
            }

            @Override
            public void onFailure(VerifyException e) {
                // Verification failures show the exception message in a toast.
                CmToast.show(getContext(), e.getMessage());
            }
        });
    }

    /**
     * 秒验登录
     */
    private void miaoyanLogin(VerifyResult data) {
        // Sends the SecVerify token, operator token and operator, a fixed 2 and the channel name;
        // success follows the same steps as the other login paths.
        UmUtils.onEvent(getContext(),getString(R.string.um_Login_oneclick));
        ZMRepo.getInstance()
                .getMineRepo()
                .miaoyanLogin(
                        data.getToken(),
                        data.getOpToken(),
                        data.getOperator(),
                        2,
                        LotteryApplition.getInstance().getChannelName())
                .subscribe(new RxSubscribe<UserEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(UserEntity userEntity) {
                        //登录成功
                        UmUtils.onEvent(getContext(),getString(R.string.um_Login_success));
                        CmToast.show(_mActivity, "登录成功");
                        UserMgrImpl.getInstance().saveUser(userEntity);
                        UserStateManage.getInstance().login(userEntity);
                        ActivityManager.getInstance().backToActivity(MainActivity.class);
                        EventBus.getDefault().post(new UpdateExpertAttentionEvent("", ""));
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        //登录失败
                        UmUtils.onEvent(getContext(),getString(R.string.um_Login_fail));
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }


    /**********************
     * 申请权限
     ***********************/
    private static final int LOGIN_PERMISSION_CODE = 1;
    /**
     * Request code 1 ties requestPermission to the check in onRequestPermissionsResult; the two
     * permissions below are checked and requested together.
     */
    private static final String LOGIN_PERMISSION_TIP = "为了正常使用，请允许使用权限!";
    private static final String[] LOGIN_PERMISSION_PARAMS = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CHANGE_NETWORK_STATE
    };

    /**
     * With any permission missing, the request is made and oauth waits for
     * onRequestPermissionsResult; otherwise one-tap verification starts at once.
     */
    private void checkLoginPermission() {
        if (!checkPermission(getContext(), LOGIN_PERMISSION_PARAMS)) {
            requestPermission(LOGIN_PERMISSION_TIP, LOGIN_PERMISSION_CODE, LOGIN_PERMISSION_PARAMS);
        } else {
            oauth();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-checks the real permission state instead of reading grantResults; if anything is
        // still denied, nothing happens and no message is shown.
        if (requestCode == LOGIN_PERMISSION_CODE && checkPermission(getContext(), LOGIN_PERMISSION_PARAMS)) {
            oauth();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires for any of the three watched fields and enables the login button from the current
        // mode's required fields.
        btnLogin.setEnabled(isEnableBtn());
    }

    /**
     * Only the phone and the current mode's field count. Example: in code mode, a filled phone
     * with an empty code gives false even if the hidden password field has text.
     */
    private boolean isEnableBtn() {
        if (loginType == 0) {
            return !TextUtils.isEmpty(editPhone.getText().toString()) && !TextUtils.isEmpty(editCode.getText().toString());
        } else {
            return !TextUtils.isEmpty(editPhone.getText().toString()) && !TextUtils.isEmpty(editPwd.getText().toString());
        }
    }

    /**
     * Required by TextWatcher; only afterTextChanged acts on edits.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Required by TextWatcher; intentionally empty.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


}
