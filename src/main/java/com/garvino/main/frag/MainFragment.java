/*
 * Hosts the app's main screen: five child fragments sit in one container, and bottom-bar clicks
 * switch between them with show/hide, with prePosition tracking the visible one and updateBottomUI
 * redrawing the bar to match. A OneClickLoginEvent starts a permission check and then a SecVerify
 * one-click login; a successful result is exchanged with the server for a UserEntity, and other
 * outcomes open LoginActivity. Login and logout callbacks keep the unread dot, the un-login
 * overlay and the push alias in step with the user. First-run flags in shared preferences gate a
 * one-time device activation report and a one-time settings dialog. A MainToIndexEvent switches
 * tabs after a delay on a Timer that is cancelled with the view.
 */
package com.garvino.main.frag;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.ContentFrameLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;
import com.umeng.message.UTrack;
import com.garvino.R;
import com.garvino.app.LotteryApplition;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.login.act.LoginActivity;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.main.act.MainActivity;
import com.garvino.moudle.data.frag.DataFrag;
import com.garvino.moudle.data.frag.RecommendMainFrag;
import com.garvino.moudle.mine.act.SettingActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.OtherUtils;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.even.UpdateExpertAttentionEvent;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.login.biz.UserStateManage;
import com.dorberel.base.event.MainToIndexEvent;
import com.dorberel.base.event.OneClickLoginEvent;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.ActivityManager;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ClickUtils;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.util.Timer;
import java.util.TimerTask;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The tab index constants below are both slots in mFragments and values of prePosition, so any
 * index used here must stay within 0..4.
 */
@LayoutRes(resId = R.layout.frag_main)
public class MainFragment extends BaseFragment implements View.OnClickListener {
    private TranslateAnimation mHiddenAction;
    private Animation rotateAnimation;
    /**
     * One slot per tab, filled in init. The slot-to-class mapping set there is what the casts in
     * onClick rely on: INDEX_INDEX holds IntelligenceFrag and INDEX_INTELLIGENCE holds
     * ScoreMatchFrag.
     */
    private SupportFragment[] mFragments = new SupportFragment[5];
    public static final int INDEX_INDEX = 0;
    public static final int INDEX_MATCH = 1;
    /**
     * 数据
     */
    public static final int INDEX_DATA = 2;
    /**
     * 我的
     */
    public static final int INDEX_MINE = 3;
    public static final int INDEX_INTELLIGENCE = 4;
    /**
     * Time of the last back press that showed the exit hint. Starting at 0 means the first press
     * always exceeds the 2000 ms gap and shows the hint.
     */
    private long exitTime = 0;
    @BindView(R.id.iv_tab_index_img)
    ImageView ivTabIndexImg;
    @BindView(R.id.tv_index)
    AppCompatCheckedTextView tvIndex;
    @BindView(R.id.ll_index)
    LinearLayout llIndex;
    @BindView(R.id.iv_tab_match_img)
    ImageView ivTabMatchImg;
    @BindView(R.id.tv_match)
    AppCompatCheckedTextView tvMatch;
    @BindView(R.id.ll_match)
    LinearLayout llMatch;
    @BindView(R.id.iv_tab_forecast_img)
    ImageView ivTabForecastImg;
    @BindView(R.id.tv_forecast)
    AppCompatCheckedTextView tvForecast;
    @BindView(R.id.ll_forecast)
    LinearLayout llForecast;
    @BindView(R.id.tv_mine)
    AppCompatCheckedTextView tvMine;
    @BindView(R.id.iv_tab_mine_img)
    ImageView ivTabMineImg;
    @BindView(R.id.tv_intelligence)
    AppCompatCheckedTextView tvIntelligence;
    @BindView(R.id.iv_tab_intelligence_img)
    ImageView ivTabIntelligenceImg;
    @BindView(R.id.content_layout)
    ContentFrameLayout contentLayout;
    @BindView(R.id.iv_un_login)
    ImageView ivUnLogin;
    @BindView(R.id.view_mine_unread)
    View viewMineUnread;
    Unbinder unbinder;

    /**
     * Index of the tab currently shown. Every switch hides the fragment at this index, so it must
     * always match the visible fragment.
     */
    private int prePosition = 0;

    /**
     * Created lazily by the MainToIndexEvent handler and shared by all queued switches. It is
     * cancelled and cleared in onDestroyView.
     */
    private Timer mTimer;

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Needs llForecast to be bound already, because it may change that view's visibility.
        setForecastVisibile();
        // A surviving IntelligenceFrag means the fragment manager restored the children, so they
        // are looked up here instead of being added again, which would stack duplicates in
        // content_layout.
        SupportFragment firstFragment = findChildFragment(IntelligenceFrag.class);
        if (firstFragment == null) {
            mFragments[INDEX_INDEX] = new IntelligenceFrag();
            mFragments[INDEX_MATCH] = new DataFrag();
            mFragments[INDEX_DATA] = new RecommendMainFrag();
            mFragments[INDEX_MINE] = new MineFrag();
            mFragments[INDEX_INTELLIGENCE] = new ScoreMatchFrag();
            // Adds all five fragments to content_layout and shows only the one at
            // INDEX_INTELLIGENCE (ScoreMatchFrag). The others stay hidden until showHideFragment
            // reveals them.
            loadMultipleRootFragment(R.id.content_layout, INDEX_INTELLIGENCE,
                    mFragments[INDEX_INDEX],
                    mFragments[INDEX_MATCH],
                    mFragments[INDEX_DATA],
                    mFragments[INDEX_MINE],
                    mFragments[INDEX_INTELLIGENCE]);
        } else {
            mFragments[INDEX_INDEX] = findChildFragment(IntelligenceFrag.class);
            mFragments[INDEX_MATCH] = findChildFragment(DataFrag.class);
            mFragments[INDEX_DATA] = findChildFragment(RecommendMainFrag.class);
            mFragments[INDEX_MINE] = findChildFragment(MineFrag.class);
            mFragments[INDEX_INTELLIGENCE] = findChildFragment(ScoreMatchFrag.class);
        }
        // Both branches start the bar checked on the INDEX_INTELLIGENCE tab.
        prePosition = INDEX_INTELLIGENCE;
        updateBottomUI(prePosition);
        // Must run before OneClickLoginEvent and MainToIndexEvent can reach the @Subscribe
        // methods; it is undone in onDestroy.
        registerEventBus();
        setStatusTextColor(true, _mActivity);
        // A signed-in user gets the push alias bound and the unread dot refreshed at once. Guests
        // get these later through onLogin.
        if (!UserMgrImpl.getInstance().isGuest()) {
            LotteryApplition.getInstance().getPushAgent().setAlias(UserMgrImpl.getInstance().getUser().getUmeng_alias(), UserMgrImpl.getInstance().getUser().getAlias_type(), new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                    Log.e("aaaa", b + "-----====------" + s);
                }
            });
            unreadReadNum();
        }
        setLoadingViewGone();
        // is_first_push is empty only until it is written here, so androidActive runs once for as
        // long as the preference stays stored.
        String pushInfo = (String) SharePreferenceUtil.getPreference(getContext(), "is_first_push", "");
        if (TextUtils.isEmpty(pushInfo)) {
            SharePreferenceUtil.savePreference(getContext(), "is_first_push", "is_first");
            androidActive();
        }
    }

    @Subscribe
    public void onSubscribe(OneClickLoginEvent obj) {
        if (obj == null)
            return;
        // Login starts only through this check, which either shows the system permission request
        // or goes straight to OneClickLogin.
        checkLoginPermission();

    }

    private static final int LOGIN_PERMISSION_CODE = 0x01;
    private static final String LOGIN_PERMISSION_TIP = "为了正常使用，请允许使用权限!";
    /**
     * checkPermission passes only when both of these permissions are granted.
     */
    private static final String[] LOGIN_PERMISSION_PARAMS = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CHANGE_NETWORK_STATE};

    private void checkLoginPermission() {
        if (!checkPermission(getContext(), LOGIN_PERMISSION_PARAMS)) {
            requestPermission(LOGIN_PERMISSION_TIP, LOGIN_PERMISSION_CODE, LOGIN_PERMISSION_PARAMS);
        } else {
            OneClickLogin();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        OneClickLogin();
    }

    private void OneClickLogin() {
        // The settings must be set before verify is called, so that the authorization page uses
        // them. The checkbox starts unchecked, and the button uses the green shape with text size
        // 18 and height 45.
        UiSettings.Builder builder = new UiSettings.Builder();
        builder.setCheckboxDefaultState(false);
        builder.setLoginBtnImgId(R.drawable.shape_2f9926_c4);
        builder.setCheckboxImgId(R.drawable.login_selector);
        builder.setCheckboxOffsetY(1);
        builder.setAgreementColorId(R.color.sc_2F9926);
        builder.setLoginBtnTextSize(18);
        builder.setLoginBtnHeight(45);
        SecVerify.setUiSettings(builder.build());
        // Choosing another login, cancelling and failure all open LoginActivity.
        // FLAG_ACTIVITY_NEW_TASK lets the start work even when mContext is not an Activity.
        SecVerify.verify(new VerifyCallback() {
            @Override
            public void onOtherLogin() {
                //用户选择了其他登录方式回调
                mContext.startActivity(new Intent(mContext, LoginActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }

            @Override
            public void onUserCanceled() {
                //用户点击了关闭按钮关闭授权页回调
                mContext.startActivity(new Intent(mContext, LoginActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }

            @Override
            public void onComplete(VerifyResult verifyResult) {
                //取号/授权成功回调
                if (verifyResult == null) {
                    // A null result ends the flow silently: there is neither a server exchange nor
                    // a LoginActivity fallback.
                    return;
                }
                miaoyanLogin(verifyResult);
            }

            @Override
            public void onFailure(VerifyException e) {
                //取号/授权失败回调
                mContext.startActivity(new Intent(mContext, LoginActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

    }

    /**
     * Sends the SecVerify token, op token and operator, plus a fixed 2 and the channel name, and
     * receives a UserEntity. The disposable is tracked through addSubscription.
     */
    private void miaoyanLogin(VerifyResult verifyResult) {
        UmUtils.onEvent(getContext(), getString(R.string.um_Login_oneclick));
        ZMRepo.getInstance().getMineRepo().miaoyanLogin(verifyResult.getToken(), verifyResult.getOpToken(), verifyResult.getOperator(), 2, LotteryApplition.getInstance().getChannelName()).subscribe(new RxSubscribe<UserEntity>() {
            @Override
            protected void _onNext(UserEntity entity) {
                UmUtils.onEvent(getContext(), getString(R.string.um_Login_success));
                // Refreshes mContext from the live context when the fragment is attached; if it is
                // detached, the older mContext is used for the toast.
                if (getContext() != null)
                    mContext = getContext();
                CmToast.show(mContext, "登录成功");
                // Saves the user before announcing the login state, then returns to MainActivity
                // and posts an UpdateExpertAttentionEvent with empty strings.
                UserMgrImpl.getInstance().saveUser(entity);
                UserStateManage.getInstance().login(entity);
                ActivityManager.getInstance().backToActivity(MainActivity.class);
                EventBus.getDefault().post(new UpdateExpertAttentionEvent("", ""));
            }

            @Override
            protected void _onError(String code, String message) {
                // Logs the failure event and shows the server's message; no fallback screen is
                // opened on this path.
                UmUtils.onEvent(getContext(), getString(R.string.um_Login_fail));
                CmToast.show(mContext, message);
            }

            @Override
            protected void _onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * Sends the invite pair to the forecast repo. Results and errors are ignored; only the
     * subscription is tracked.
     */
    private void bindInvite(String inviteFrom, String inviteCode) {
        ZMRepo.getInstance().getForecastRepo().bindInvite(inviteFrom, inviteCode).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            protected void _onNext(ResultEntity entity) {
            }

            @Override
            protected void _onError(String code, String message) {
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


    @Override
    public boolean onBackPressedSupport() {
        // Two presses within 2000 ms exit. For example, a press at t=10000 stores exitTime and
        // shows the hint; a press at t=11500 gives 1500, which is not over 2000, so AppExit runs.
        // A press at t=12500 would instead show the hint again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            exitTime = System.currentTimeMillis();
            CmToast.show(_mActivity, R.string.reclick_back_key_exit);
        } else {
            ActivityManager.getInstance().AppExit(_mActivity);
        }

        // Always true, so the back press never falls through to the default handling.
        return true;
    }

    /**
     * 更新底部UI
     *
     * @param position
     */
    private void updateBottomUI(int position) {
        // For a valid position exactly one tab label is checked; a position outside 0..4 unchecks
        // all five.
        tvIndex.setChecked(INDEX_INDEX == position);
        tvMatch.setChecked(INDEX_MATCH == position);
        tvForecast.setChecked(INDEX_DATA == position);
        tvMine.setChecked(INDEX_MINE == position);
        tvIntelligence.setChecked(INDEX_INTELLIGENCE == position);
        // The selected tab plays its icon as a one-shot gif, and every other tab gets its static
        // normal image. The images pair by view, so ivTabMatchImg (INDEX_MATCH) gets the forecast
        // icons and ivTabForecastImg (INDEX_DATA) gets the data icons.
        if (position == INDEX_INDEX) {
            BitmapHelper.loadOneTimeGif(getContext(), R.mipmap.ic_tab_index_selected, ivTabIndexImg, null);
        } else {
            ivTabIndexImg.setImageResource(R.mipmap.ic_tab_index_normal);
        }
        if (position == INDEX_INTELLIGENCE) {
            BitmapHelper.loadOneTimeGif(getContext(), R.mipmap.ic_tab_match_selected, ivTabIntelligenceImg, null);
        } else {
            ivTabIntelligenceImg.setImageResource(R.mipmap.ic_tab_match_normal);
        }
        if (position == INDEX_MATCH) {
            BitmapHelper.loadOneTimeGif(getContext(), R.mipmap.ic_tab_forecast_selected, ivTabMatchImg, null);
        } else {
            ivTabMatchImg.setImageResource(R.mipmap.ic_tab_forecast_normal);
        }
        if (position == INDEX_DATA) {
            BitmapHelper.loadOneTimeGif(getContext(), R.mipmap.ic_tab_data_selected, ivTabForecastImg, null);
        } else {
            ivTabForecastImg.setImageResource(R.mipmap.ic_tab_data_normal);
        }

        if (position == INDEX_MINE) {
            BitmapHelper.loadOneTimeGif(getContext(), R.mipmap.ic_tab_mine_selected, ivTabMineImg, null);
        } else {
            ivTabMineImg.setImageResource(R.mipmap.ic_tab_mine_normal);
        }
    }

    @Override
    public void onClick(View v) {
        // A tab switches only when it differs from prePosition. Tapping the current tab refreshes
        // its fragment instead, through a cast that must match the class stored in that slot.
        switch (v.getId()) {
            case R.id.iv_un_login: {
                // The return value is discarded here.
                UserMgrImpl.getInstance().isLogin();
                break;
            }
            case R.id.ll_index:
                // The un-login overlay shows only on this tab and only for guests; the other tab
                // cases hide it.
                ivUnLogin.setVisibility(UserMgrImpl.getInstance().isGuest() ? View.VISIBLE : View.GONE);
                if (prePosition != INDEX_INDEX) {
                    UmUtils.onEvent(getContext(), getString(R.string.um_Home));
                    // Shows the target and hides the current fragment before prePosition is
                    // updated, because the hide target is read from prePosition.
                    showHideFragment(mFragments[INDEX_INDEX], mFragments[prePosition]);
                    prePosition = INDEX_INDEX;
                    updateBottomUI(prePosition);
                } else {
                    // A single tap on the selected tab does nothing; only a fast double tap
                    // triggers the refresh.
                    if (ClickUtils.isFastDoubleClick()) {
                        ((IntelligenceFrag) mFragments[prePosition]).flush();
                    }
                }
                break;
            case R.id.ll_intelligence:
                ivUnLogin.setVisibility(View.GONE);
                if (prePosition != INDEX_INTELLIGENCE) {
                    UmUtils.onEvent(getContext(), getString(R.string.um_Match_page));
                    showHideFragment(mFragments[INDEX_INTELLIGENCE], mFragments[prePosition]);
                    prePosition = INDEX_INTELLIGENCE;
                    updateBottomUI(prePosition);
                } else {
                    if (ClickUtils.isFastDoubleClick()) {
                        ((ScoreMatchFrag) mFragments[prePosition]).onFlush();
                    }
                }
                break;
            case R.id.ll_match:
                ivUnLogin.setVisibility(View.GONE);
                if (prePosition != INDEX_MATCH) {
                    UmUtils.onEvent(getContext(), getString(R.string.um_Community_page));
                    showHideFragment(mFragments[INDEX_MATCH], mFragments[prePosition]);
                    prePosition = INDEX_MATCH;
                    updateBottomUI(prePosition);
                } else {
                    if (ClickUtils.isFastDoubleClick()) {
                        ((DataFrag) mFragments[prePosition]).onFlush();
                    }
                }
                break;
            case R.id.ll_forecast:
                ivUnLogin.setVisibility(View.GONE);
                if (prePosition != INDEX_DATA) {
                    UmUtils.onEvent(getContext(), getString(R.string.um_Data_page));
                    showHideFragment(mFragments[INDEX_DATA], mFragments[prePosition]);
                    prePosition = INDEX_DATA;
                    updateBottomUI(prePosition);
                } else {
                    if (ClickUtils.isFastDoubleClick()) {
                        ((RecommendMainFrag) mFragments[prePosition]).onFlush();
                    }
                }
                break;
            case R.id.ll_mine:
                // The mine tab opens only for a logged-in user, and opening it clears the unread
                // dot. Otherwise the click returns without switching.
                if (UserMgrImpl.getInstance().isLogin()) {
                    if (viewMineUnread != null) {
                        viewMineUnread.setVisibility(View.INVISIBLE);
                    }
                } else {
                    return;
                }
                // Unlike the other tabs, reselecting mine refreshes it on any tap, with no
                // double-click check.
                if (prePosition != INDEX_MINE) {
                    UmUtils.onEvent(getContext(), getString(R.string.um_Personal_page));
                    showHideFragment(mFragments[INDEX_MINE], mFragments[prePosition]);
                    prePosition = INDEX_MINE;
                    updateBottomUI(prePosition);
                } else {
                    ((MineFrag) mFragments[prePosition]).onFlush();
                }
                break;
        }

    }

    /**
     * Fetches the unread count and shows the mine-tab dot unless the count is empty or "0". For
     * example, "3" shows the dot and "0" hides it. The null check covers a response that arrives
     * after the views were unbound.
     */
    private void unreadReadNum() {
        ZMRepo.getInstance().getMineRepo().unreadReadNum().subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity entity) {
                if (entity != null) {
                    if (viewMineUnread != null) {
                        viewMineUnread.setVisibility(TextUtils.isEmpty(entity.getUnread_num()) || "0".equals(entity.getUnread_num()) ? View.INVISIBLE : View.VISIBLE);
                    }

                }
            }

            @Override
            protected void _onError(String code, String message) {

            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    @Override
    public void onLogin(UserEntity entity) {
        super.onLogin(entity);
        if (ivUnLogin != null) {
            ivUnLogin.setVisibility(View.GONE);
        }
        if (viewMineUnread != null) {
            unreadReadNum();
        }
        if ("huawei".equals(LotteryApplition.getInstance().getChannelName()))
            setSetting();
        if (entity == null)
            return;
        // Clears the register flag on this entity before sending the activation report.
        if (entity.isRegister()) {
            entity.setIs_register("0");
            androidActive();
        }
        // With no push agent the alias step is skipped; the steps above have already run.
        if (LotteryApplition.getInstance().getPushAgent() == null)
            return;
        LotteryApplition.getInstance().getPushAgent().setAlias(entity.getUmeng_alias(), entity.getAlias_type(), new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
            }
        });
    }

    private void setSetting() {
        // The dialog is offered at most once while is_first_message2 stays set. The flag is saved
        // inside the delayed task, just before the dialog is built.
        String pushInfo = (String) SharePreferenceUtil.getPreference(getContext(), "is_first_message2", "");
        if (TextUtils.isEmpty(pushInfo)) {
            // Runs after 500 ms. Any exception from saving the flag or from building and showing
            // the dialog is swallowed, leaving no dialog.
            TaskHelper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        SharePreferenceUtil.savePreference(getContext(), "is_first_message2", "is_first");
                        CmDialogFragment instance = CmDialogFragment.getInstance("", "个性化推送功能是否关闭", "取消", "前往关闭");
                        instance.setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                            @Override
                            public void onPrimaryClick() {
                                // Only the primary button ("前往关闭") gets a listener; it opens
                                // SettingActivity.
                                startActivity(new Intent(getContext(), SettingActivity.class));
                            }
                        }).show(getFragmentManager(), "");
                    } catch (Exception e) {

                    }
                }
            }, 500);

        }


    }

    private void androidActive() {
        // Reports the Android ID, OAID and IMEI from OtherUtils with an empty last argument. Only
        // an error is surfaced, as a toast. It is called from init on first run and from onLogin
        // for a registered user.
        ZMRepo.getInstance().getIndexRepo().androidActive(OtherUtils.getInstance().getAndroidId(mContext.getContentResolver()), OtherUtils.getInstance().getOAID(mContext), OtherUtils.getInstance().getIMEI(mContext), "").subscribe(new RxSubscribe<ResultObjectEntity<Boolean>>() {
            @Override
            protected void _onNext(ResultObjectEntity<Boolean> entity) {
            }

            @Override
            protected void _onError(String code, String message) {
                CmToast.show(mContext, message);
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

    @Override
    public void onLogout() {
        super.onLogout();
        UserMgrImpl.getInstance().savePWSLogin(false);
        if (viewMineUnread != null) {
            viewMineUnread.setVisibility(View.INVISIBLE);
        }
        // prePosition is read when the task runs, so a tab switch within the 600 ms decides the
        // result.
        TaskHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ivUnLogin != null) {
                    ivUnLogin.setVisibility(prePosition == INDEX_INDEX ? View.VISIBLE : View.GONE);
                }
            }
        }, 600);
    }

    @Subscribe
    public void onSubscribe(MainToIndexEvent entity) {
        if (ivUnLogin != null) {
            ivUnLogin.setVisibility(prePosition == INDEX_INDEX && UserMgrImpl.getInstance().isGuest() ? View.VISIBLE : View.GONE);
        }
        if (entity == null)
            return;
        // The switch runs 500 ms later on a Timer thread, so the fragment and view work is posted
        // back to the UI thread. Events share one Timer, which is cancelled with the view.
        TimerTask task = new TimerTask() {
            public void run() {
                _mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // getIndex() must be 0..4 to index mFragments. prePosition is read when
                        // the task runs, so several queued events each hide whatever the previous
                        // one showed.
                        showHideFragment(mFragments[entity.getIndex()], mFragments[prePosition]);
                        prePosition = entity.getIndex();
                        updateBottomUI(prePosition);
                    }
                });
            }
        };
        if (mTimer == null) {
            mTimer = new Timer();
        }
        mTimer.schedule(task, 500);
    }

    /**
     * One channel name returns early and leaves llForecast as the layout set it. For other
     * channels, either audit flag hides the tab; otherwise it is shown.
     */
    public void setForecastVisibile() {
        if ("xiaomi".equals(LotteryApplition.getInstance().getChannelName())) {
            return;
        }
        if (UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2()) {
            llForecast.setVisibility(View.GONE);
        } else {
            llForecast.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown, so events stop reaching this fragment.
        unRegisterEventBus();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the inflated view and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The Timer is cancelled before unbinding, so a pending tab switch cannot run against
        // unbound views. Nulling it lets a new Timer be created if the view is made again.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        unbinder.unbind();
    }
}
