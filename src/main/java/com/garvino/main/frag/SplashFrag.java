/*
 * Runs the launch screen and decides where the app goes next. On a first install it shows a
 * consent dialog, and only after the user accepts does it record consent, enable the analytics,
 * share, push and QQ SDKs, and request version data; on later launches it requests version data
 * directly. The version response stores a server-time offset and several display flags in
 * UserMgrImpl, and the two audit flags depend on the build channel and the server's version. When
 * that request completes, first installs that are not in audit mode see a three-page guide pager.
 * Every other case fetches the banner list and either opens MainActivity at once or shows a
 * five-second countdown, which the skip or image views can cut short.
 */
package com.garvino.main.frag;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mob.MobSDK;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.garvino.R;
import com.garvino.app.LotteryApplition;
import com.garvino.dialog.IndexHintDialog;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.act.MainActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.PushHelper;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.VersionEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.dorberel.base.utils.StatusBarUtil;
import com.dorberel.base.utils.update.UpdateManager;

import io.reactivex.disposables.Disposable;

@LayoutRes(resId = R.layout.frag_splash)
public class SplashFrag extends BaseFragment {

    /**
     * Assigned by SplashFrag_ViewBinding when onCreateView binds the layout and cleared again in
     * onDestroyView.
     */
    ImageView ivImg;
    TextView tvSkip;
    ViewPager viewPage;
    // 是否是后台 true:后台
    private boolean isHoutai=false;
    private boolean isFirst;//是不第一次安装的app
    private FragmentAdapter adapter;
    Unbinder unbinder;

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setStatusTextColor(true, _mActivity);
        // The preference read returns the empty default until onSure stores a value under this
        // key, so every launch counts as a first install until the dialog is accepted.
        isFirst = TextUtils.isEmpty((String) SharePreferenceUtil.getPreference(getContext(), "is_first12", ""));
        if (isFirst) {
            // If the dialog throws while being shown, the exception is swallowed and neither
            // getVersionData nor any navigation runs.
            try {
                IndexHintDialog.getInstance().setOnCallback(new IndexHintDialog.OnCallback() {
                    @Override
                    public void onSure() {
                        SharePreferenceUtil.savePreference(getContext(), "is_first12", "is_first");
                        SharePreferenceUtil.savePreference(getContext(), "umeng", "1");
                        UMConfigure.submitPolicyGrantResult(getContext(), true);//友盟
                        MobSDK.submitPolicyGrantResult(true, null);//shareSDK
                        //初始化推送
                        PushHelper.init(getContext());
                        Tencent.setIsPermissionGranted(true);//qq
                        PushAgent.getInstance(getActivity()).onAppStart();
                        // Version data is only requested after consent has been recorded, so on a
                        // first install no server call happens before the user accepts.
                        getVersionData();
                    }
                }).show(getFragmentManager(), "");
            } catch (Exception e) {

            }
        } else {
            getVersionData();
        }
    }

    /**
     * Builds the guide pager for first installs that are not in audit mode; the last page's image
     * leads on to MainActivity.
     */
    private void initFragment() {
        adapter = new FragmentAdapter(getChildFragmentManager());
        adapter.addFragment(SplashImageViewFrag.newInstance(0), "");
        adapter.addFragment(SplashImageViewFrag.newInstance(1), "");
        adapter.addFragment(SplashImageViewFrag.newInstance(2), "");
        viewPage.setAdapter(adapter);
        // The limit is the page count minus one (3 - 1 = 2), so all three pages stay alive while
        // swiping.
        viewPage.setOffscreenPageLimit((adapter.getCount() - 1));
        viewPage.setVisibility(View.VISIBLE);
    }

    private void getVersionData() {
        ZMRepo.getInstance().getMineRepo()
                .init(1, (LotteryApplition.getInstance().getChannelName()))
                .subscribe(new RxSubscribe<ResultObjectEntity<VersionEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultObjectEntity<VersionEntity> t) {
                        if (t != null && t.getData() != null) {
                            boolean version;
                            VersionEntity.VersionBean version_data = t.getData().getVersion();//app信息

                            // `version` is true when the server sent no version object; this
                            // forces the audit flag in the channel branches and, through
                            // short-circuiting `||`, stops getVer_code from being read on a null
                            // version.
                            version = version_data == null;
                            // Stores server time minus local time in seconds; for example, a
                            // server time of 1000 and a local time of 990 gives 10.
                            UserMgrImpl.getInstance().saveSysTimeDiff(t.getData().getSys_time() - System.currentTimeMillis() / 1000);
                            UserMgrImpl.getInstance().saveOZB("1".equals(t.getData().getEurope_show()));
                            UserMgrImpl.getInstance().saveAuditStatuesOppo(t.getData().getIs_oppo_hide()==1);
                            UserMgrImpl.getInstance().saveAuditStatuesOdds(t.getData().getIs_odds_hide()==1);
                            UserMgrImpl.getInstance().saveAuditStatuesAI(t.getData().getIs_ai_hide()==1);
                            UserMgrImpl.getInstance().saveFunBall(t.getData().getIs_qqh()==1);
                            //管理后台写死到app里的；
                            if((isHoutai)){
                                UserMgrImpl.getInstance().saveAuditStatuesOppo(false);//是否隐藏数据
                                UserMgrImpl.getInstance().saveAuditStatuesOdds(false);//是否隐藏数据
                                UserMgrImpl.getInstance().saveAuditStatuesAI(false);//是否隐藏数据
                                UserMgrImpl.getInstance().saveAuditStatues2(false);//是否隐藏数据
                                UserMgrImpl.getInstance().saveAuditStatues(false);//是否隐藏数据
                                UserMgrImpl.getInstance().saveFunBall(true);

                            }else if ("juhe".equals(LotteryApplition.getInstance().getChannelName())
                                    || "sohu".equals(LotteryApplition.getInstance().getChannelName())
                                    || "tuia".equals(LotteryApplition.getInstance().getChannelName())
                                    || "baiduzss".equals(LotteryApplition.getInstance().getChannelName())) {
                                //渠道1
                                UserMgrImpl.getInstance().saveAuditStatues2(false);//是否隐藏数据
                                UserMgrImpl.getInstance().saveAuditStatues(false);//是否隐藏数据
                                UserMgrImpl.getInstance().saveFunBall(true);
                            } else if (!TextUtils.isEmpty(LotteryApplition.getInstance().getChannelName())) {
                                //渠道2
                                switch (LotteryApplition.getInstance().getChannelName()) {
                                    // For these three channels only the second audit flag can be
                                    // true. It is set when the server sent no version or the
                                    // installed version is newer than the server's.
                                    case "ali":
                                    case "meizu":
                                    case "yingyonghui":
                                        UserMgrImpl.getInstance().saveAuditStatues(false);//是否隐藏数据
                                        // Versions are compared segment by segment as integers.
                                        // For example, a local "2.1.0" against a server "2.0.9"
                                        // gives true.
                                        UserMgrImpl.getInstance().saveAuditStatues2(
                                                (version || (
                                                        UpdateManager.compareVersions(getVersionName(), t.getData().getVersion().getVer_code()) > 0))
                                        );
                                        break;
                                    // Every other named channel reverses the pair: the first audit
                                    // flag takes the version result and the second is cleared.
                                    default:
                                        UserMgrImpl.getInstance().saveAuditStatues(
                                                (version || (
                                                        UpdateManager.compareVersions(getVersionName(), t.getData().getVersion().getVer_code()) > 0))
                                        );
                                        UserMgrImpl.getInstance().saveAuditStatues2(false);//是否隐藏数据
                                }
                            }
                            // The picture and jump URLs are read from the top-level response
                            // object, not from its data.
                            UserMgrImpl.getInstance().savePWSPic(t.getAct_pic_url());
                            UserMgrImpl.getInstance().savePWSPicJumpUrl(t.getJump_url());

                        }
                    }

                    @Override
                    protected void _onError(String msg, String code) {

                    }

                    @Override
                    protected void _onComplete() {
                        // The banner path is taken on every later launch and on any launch in
                        // audit mode; only a first install outside audit mode gets the guide
                        // pager.
                        if (!isFirst || UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2()) {
                            requestBanner();
                        } else {
                            initFragment();
                        }

                    }
                });
    }

    /**
     * First banner from the list, kept so onClick can read its jump type and URL; it stays null in
     * audit mode or when no banner has loaded.
     */
    private BannerEntity bannerEntity;

    private void requestBanner() {
        ZMRepo.getInstance().getMineRepo()
                .getBannerList(46, (UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2()) ? 1 : 0)
                .subscribe(new RxSubscribe<ListEntity<BannerEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(final ListEntity<BannerEntity> t) {
                        // A null response returns without navigating, so the splash stays on
                        // screen.
                        if (t == null) {
                            return;
                        }
                        // An empty banner list skips the countdown and opens MainActivity at once.
                        if (ListUtils.isEmpty(t.getData())) {
                            initData();
                        } else {
                            // In audit mode the banner image is not shown, but the countdown below
                            // still runs before MainActivity opens.
                            if ((UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2())) {

                            } else {
                                bannerEntity = t.getData().get(0);
                                BitmapHelper.bind(ivImg, t.getData().get(0).getPic_url());
                                ivImg.setVisibility(View.VISIBLE);
                                StatusBarUtil.setStatusTextColor(false, getActivity());
                            }
                            //倒计时
                            timer = new CountDownTimer(5000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    tvSkip.setVisibility(View.VISIBLE);
                                    // Adding 1 rounds the seconds up; with 4998 ms left it shows 5
                                    // s, and with 1500 ms left it shows 2 s.
                                    tvSkip.setText("跳过 " + (millisUntilFinished / 1000 + 1) + " s");
                                }

                                @Override
                                public void onFinish() {
                                    // The activity can be gone by the time the timer finishes, so
                                    // navigation is skipped in that case.
                                    if (_mActivity == null) {
                                        return;
                                    }
                                    startActivity(new Intent(_mActivity, MainActivity.class));
                                    _mActivity.finish();
                                }
                            };
                            timer.start();
                        }
                    }

                    @Override
                    protected void _onError(String msg, String code) {
                        initData();
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * Shared by the banner callback, onClick and onDestroy so that any of them can cancel the
     * pending navigation.
     */
    private CountDownTimer timer;

    /**
     * Fallback navigation used when the banner list is empty or the request fails.
     */
    private void initData() {
        if (_mActivity == null) {
            return;
        }
        startActivity(new Intent(_mActivity, MainActivity.class));
        _mActivity.finish();
    }

    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * Called from the click listeners that SplashFrag_ViewBinding attaches to the image and skip
     * views.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_img:
                // A tap before a banner has been stored, or when the activity is gone, is ignored.
                if (_mActivity == null || bannerEntity == null) {
                    return;
                }
                // In audit mode a tap on the image does nothing and the countdown keeps running.
                if ( (UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2())) {

                } else {
                    // The timer is cancelled first so its onFinish does not start a second
                    // MainActivity.
                    if (timer != null) {
                        timer.cancel();
                    }
                    // The banner's jump type goes in the "jump_url" extra and its jump URL in
                    // "extra_two".
                    startActivity(new Intent(_mActivity, MainActivity.class).putExtra("jump_url", bannerEntity.getJump_type()).putExtra("extra_two", bannerEntity.getJump_url()));
                    _mActivity.finish();
                }
                break;
            case R.id.tv_skip:
                if (_mActivity == null) {
                    return;
                }
                if (timer != null) {
                    timer.cancel();
                }
                startActivity(new Intent(_mActivity, MainActivity.class));
                _mActivity.finish();
                break;
        }
    }

    /**
     * Returns the installed versionName, which getVersionData compares with the server's ver_code.
     */
    private String getVersionName() {
        PackageManager packageManager = _mActivity.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(_mActivity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionName;
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops onFinish from starting MainActivity after the fragment is
        // destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound to the layout that the base class inflates from the @LayoutRes
        // annotation; the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners; a second call would throw from the binding's
        // unbind.
        unbinder.unbind();
    }
}
