/*
 * Abstract base for fragments built on the swipe-back library: on first view creation it inflates
 * the subclass layout and wraps it in a vertical LinearLayout, optionally topped by a CmTitleBar
 * and divider and paired with a LoadingView, then caches that wrapper for later re-creations.
 * Subclasses supply getTitle and init, plus boolean hooks such as isShowLoadingView, isFirstData
 * and isNeedEventBus that steer the build. The init call runs at most once per instance, from
 * whichever comes first of onCreateView (when isFirstData), onSupportVisible or
 * onEnterAnimationEnd, all sharing the isFirst flag. Around that it holds RxJava disposables,
 * EventBus and user-state registration and EasyPermissions callbacks, torn down in onDestroyView
 * or onDestroy.
 */
package com.dorberel.base.frag;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorberel.base.R;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.login.biz.UserStateChange;
import com.dorberel.base.entity.login.biz.UserStateManage;
import com.dorberel.base.utils.AnnotateUtils;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.view.CmTitleBar;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.LoadingView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseFragment<T> extends SwipeBackFragment implements EasyPermissions.PermissionCallbacks, CmTitleBar.OnBackClickListener, CmTitleBar.OnRightTextClickListener, CmTitleBar.OnRightIconClickListener, CmTitleBar.OnCloseClickListener, UserStateChange {

    /**
     * Set to this on the first onCreateView and returned by getBaseFragment; it is null before the
     * view has first been created.
     */
    protected BaseFragment mFragment = null;
    protected Context mContext = null;
    /**
     * The hosting activity cast to T in onAttach; it is null until attach.
     */
    protected T mActivityCallBack = null;
    /**
     * After onCreateView this is the wrapper layout, not the inflated layout, and it is kept
     * across onDestroyView so the next onCreateView can reuse it.
     */
    protected View rootView = null;
    private Unbinder unbind;
    /**
     * True between onAttach and onDetach; read through isAttach.
     */
    boolean hasAttach = false;
    protected CmTitleBar titleBar;
    private View titleLine;
    /**
     * Layout resource to inflate; a value set through setLayoutResId wins, and getLayoutRes is
     * consulted only while this is still 0.
     */
    private int resId;
    private LoadingView loadingView;
    /**
     * The inflated subclass layout; it is assigned only when getTitle returns non-null, so it
     * stays null in the no-title branch.
     */
    protected View contentView = null;

    /**
     * Because T is erased, this cast performs no runtime check; a mismatched activity surfaces as
     * a ClassCastException only where mActivityCallBack is later used as its concrete type.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hasAttach = true;
        this.mContext = activity;
        try {
            mActivityCallBack = (T) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefers the library's _mActivity field and falls back to the framework context only when
     * that is null.
     */
    @Override
    public Context getContext() {
        if (_mActivity != null)
            return _mActivity;
        return super.getContext();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    protected boolean isAttach() {
        return hasAttach;
    }

    protected FragmentActivity getBaseActivity() {
        return _mActivity;
    }

    protected BaseFragment getBaseFragment() {
        return mFragment;
    }

    /**
     * Clears the context and the attach flag before the superclass detaches, so isAttach reports
     * false from here on.
     */
    @Override
    public void onDetach() {
        mContext = null;
        hasAttach = false;
        super.onDetach();
    }

    /**
     * Builds the fragment's whole view tree once and returns it through attachToSwipeBack; the
     * wrapper chosen depends on getTitle, isShowLine and isShowLoadingView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the already wrapped view: inflation, wrapping and state registration run only on
        // first creation. ButterKnife is bound again because onDestroyView unbinds it.
        if (this.rootView != null) {
            unbind = ButterKnife.bind(this, rootView);
            return attachToSwipeBack(this.rootView);
        }
        mFragment = this;
        AnnotateUtils.injectViews(this);
        // This registration runs only on first creation, so reuse does not add duplicates; it is
        // removed in onDestroy, not onDestroyView, so callbacks keep arriving while the view is
        // torn down.
        UserStateManage.getInstance().addUserStateChange(this);
        if (resId == 0)
            resId = getLayoutRes();
        if (resId != 0)
            rootView = inflater.inflate(resId, container, false);
        // The loading view is created before the branch so both layouts can use it; its background
        // is a colour resource id from getLoadingBackgroundColor.
        if (isShowLoadingView()) {
            loadingView = LoadingView.create(getContext());
            loadingView.setBackgroundColor(getResources().getColor(getLoadingBackgroundColor()));
        }

        // Any non-null title, including an empty one, selects the branch with a title bar; only
        // null gives the bare layout.
        String title = getTitle();
        // 将rootView放在layout中
        if (title != null) {
            // The fragment registers itself for all four title-bar clicks, which route to the
            // overridable onTitle* hooks below.
            titleBar = new CmTitleBar(_mActivity);
            titleBar.setTitle(title);
            titleBar.setOnBackClickListener(this);
            titleBar.setOnRightTextListener(this);
            titleBar.setOnRightIconListener(this);
            titleBar.setOnCloseClickListener(this);

            LinearLayout viewLl = new LinearLayout(_mActivity);
            viewLl.setOrientation(LinearLayout.VERTICAL);
            viewLl.setBackgroundColor(getResources().getColor(R.color.white));
            viewLl.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Adds a divider one dp high, converted with DimenTransitionUtil.dp2px, between the
            // title bar and the content.
            if (isShowLine()) {
                titleLine = new View(_mActivity);
                titleLine.setBackgroundColor(getResources().getColor(R.color.line_f7f7f7));
                viewLl.addView(titleLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenTransitionUtil.dp2px(getContext(), 1.0F)));
            }

            // The RelativeLayout stacks loadingView over the content; the content is made
            // INVISIBLE, which keeps its layout space, until setLoadingViewGone shows it.
            RelativeLayout relativeLayout = new RelativeLayout(_mActivity);
            contentView = rootView;
            relativeLayout.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (isShowLoadingView()) {
                contentView.setVisibility(View.INVISIBLE);
                relativeLayout.addView(loadingView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            viewLl.addView(relativeLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // From here rootView means the wrapper, so init and getRootView receive the wrapper
            // while contentView keeps the inflated layout.
            rootView = viewLl;
        } else {
            // Without a title the loading view is placed above the content in the vertical layout
            // instead of overlaid, and the content is not hidden.
            LinearLayout viewLl = new LinearLayout(_mActivity);
            viewLl.setOrientation(LinearLayout.VERTICAL);
            if (isShowLoadingView()) {
                viewLl.addView(loadingView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            viewLl.addView(rootView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rootView = viewLl;
        }

        // Binding against the wrapper lets ButterKnife find views anywhere inside it, including
        // the inflated layout.
        unbind = ButterKnife.bind(this, rootView);
        // With isFirstData true, init runs now with a null bundle; otherwise it waits for
        // onSupportVisible or onEnterAnimationEnd.
        if (isFirstData()) {
            onFirst();
        }
        // Swipe-back is turned off for every fragment built here; a subclass wanting it must
        // enable it after this call.
        setSwipeBackEnable(false);
        return attachToSwipeBack(this.rootView);
    }

    /**
     * Shared by onFirst and onEnterAnimationEnd and never reset, so init is not called again when
     * a cached view is reused.
     */
    private boolean isFirst = true;

    /**
     * Fires on every visibility change, but onFirst acts only the first time; init then gets a
     * null bundle.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        onFirst();
    }

    private void onFirst() {
        if (isFirst) {
            init(rootView, null);
            isFirst = false;
        }
    }

    /**
     * After a 500 ms delay it hides loadingView and shows contentView; both are null-checked
     * because each exists only for some hook combinations, so without a title only the loading
     * view is hidden.
     */
    protected void setLoadingViewGone() {
        TaskHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                if (contentView != null) {
                    contentView.setVisibility(View.VISIBLE);
                }
            }
        }, 500);
    }

    protected int getLoadingBackgroundColor() {
        return R.color.app_bg;
    }

    /**
     * Reverses setLoadingViewGone immediately, with no delay.
     */
    protected void showLoadView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (contentView != null) {
            contentView.setVisibility(View.INVISIBLE);
        }
    }

    public CmTitleBar getTitleBar() {
        return titleBar;
    }

    /**
     * Set only on the onEnterAnimationEnd path; onFirst leaves it false even after it has run
     * init.
     */
    protected boolean hasInit = false;

    /**
     * 进入动画结束时回调
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Sets ADJUST_RESIZE on the activity window, which every fragment in that activity shares;
        // onDestroyView switches it back to ADJUST_PAN.
        super.onEnterAnimationEnd(savedInstanceState);
        _mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Guarded by hasInit and isFirst, so init runs once across this path and onFirst.
        if (!hasInit && isFirst) {
            init(rootView, savedInstanceState);
            hasInit = true;
            isFirst = false;
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isNeedEventBus()) {
            registerEventBus();
        }
    }

    @Override
    public void onDestroyView() {
        if (mCompositeSubscription != null) {
            // The field is reset after disposal, because a disposed CompositeDisposable disposes
            // anything added to it later.
            mCompositeSubscription.dispose();
            mCompositeSubscription = null;
        }
        _mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        hideSoftInput();
        if (unbind != null)
            unbind.unbind();
        super.onDestroyView();
    }

    /**
     * Created lazily by both getCompositeSubscription and addSubscription, so after onDestroyView
     * nulls it, the next use gets a fresh composite.
     */
    private CompositeDisposable mCompositeSubscription;

    public CompositeDisposable getCompositeSubscription() {
        if (this.mCompositeSubscription == null) {
            this.mCompositeSubscription = new CompositeDisposable();
        }

        return this.mCompositeSubscription;
    }

    public void addSubscription(Disposable subscription) {
        if (this.mCompositeSubscription == null) {
            this.mCompositeSubscription = new CompositeDisposable();
        }

        this.mCompositeSubscription.add(subscription);
    }

    //*****************************************event bus start*****************************************

    protected void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //*****************************************event bus end*****************************************

    @Override
    public void onDestroy() {
        // Disposes anything added after onDestroyView, unregisters from EventBus whether or not
        // isNeedEventBus requested it, and drops the user-state listener added in onCreateView.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.dispose();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        UserStateManage.getInstance().removeUserStateChange(this);
        super.onDestroy();
    }

    @Override
    public void startActivity(Intent intent) {
        try {
            super.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //***************************************权限管理 start*****************************************

    /**
     * 检查是否有响应的权限
     *
     * @param context 上下文
     * @param strings 权限组
     * @return true 代表有， false 代表没有
     */
    protected boolean checkPermission(Context context, String... strings) {
        return EasyPermissions.hasPermissions(context, strings);
    }

    /**
     * The content text is the rationale EasyPermissions shows, and code comes back as requestCode
     * in the granted and denied callbacks.
     */
    protected void requestPermission(String content, int code, String... perms) {
        EasyPermissions.requestPermissions(this, content, code, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        CmToast.show(getContext(), "用户授权成功");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Always shows a failure toast; when any permission is permanently denied it also opens
        // the AppSettingsDialog that leads to the app settings screen.
        CmToast.show(getContext(), "用户授权失败");
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale("如果没有请求的权限，此应用程序可能无法正常工作。打开app设置界面修改app权限。")
                    .setTitle("请求授权")
                    .build()
                    .show();
        }
    }

    public T getActivityCallback() {
        return mActivityCallBack;
    }

    /**
     * Default 0 means no layout here; a subclass overrides this or calls setLayoutResId before its
     * view is first created.
     */
    protected int getLayoutRes() {
        return 0;
    }

    /**
     * 子类页面中tvTitle 的值
     *
     * @return string
     */
    protected abstract String getTitle();

    /**
     * 子类填充业务逻辑
     *
     * @param rootView View
     */
    protected abstract void init(View rootView, Bundle savedInstanceState);

    /**
     * Takes effect only before the first onCreateView, because later calls reuse the cached
     * rootView.
     */
    public void setLayoutResId(int resId) {
        this.resId = resId;
    }

    /**
     * This and the other title-bar setters throw IllegalArgumentException when titleBar is null,
     * that is, when getTitle returned null or the view is not yet created.
     */
    public void setCmTitle(int resId) {
        if (titleBar == null) throw new IllegalArgumentException("the fragment getTitle value must't null");
        titleBar.setTitle(resId);
    }

    public void needTitleBarBackIcon(boolean need) {
        if (titleBar == null) throw new IllegalArgumentException("the fragment getTitle value must't null");
        titleBar.needBackIcon(need);
    }

    public void setCmTitleColor(int color) {
        if (titleBar == null) throw new IllegalArgumentException("the fragment getTitle value must't null");
        titleBar.setTitleColor(color);
    }

    public void setTitleBarBackground(int resId) {
        if (titleBar == null) throw new IllegalArgumentException("the fragment getTitle value must't null");
        titleBar.setBackgroundResource(resId);
    }

    public void setTitleBarBackIcon(int resId) {
        if (titleBar == null) throw new IllegalArgumentException("the fragment getTitle value must't null");
        titleBar.setImgBackIcon(resId);
    }

    public void setTitle(String text) {

    }

    public void setLeftText(String text) {
        if (titleBar == null) throw new IllegalArgumentException("the fragment getTitle value must't null");
        titleBar.setLeftText(text);
    }


    public void setCmTitle(String text) {
        if (titleBar == null) throw new IllegalArgumentException("the fragment getTitle value must't null");
        titleBar.setTitle(text);
    }

    public void setCmTitleRightText(int resId) {
        if (titleBar == null) throw new IllegalArgumentException("the fragment getTitle value must't null");
        titleBar.setRightText(resId);
    }

    public void setCmTitleRightText(int resId, int color) {
        if (titleBar == null) throw new IllegalArgumentException("the fragment getTitle value must't null");
        titleBar.setRightText(resId, color);
    }

    public void setCmTitleRightText(String text) {
        if (titleBar == null) throw new IllegalArgumentException("the fragment getTitle value must't null");
        titleBar.setRightText(text);
    }

    public void setTitleLineVisible(boolean isVisible) {

    }

    public void setCmTitleRightTextAndColor(String text, int color) {
        if (titleBar == null) throw new IllegalArgumentException("the fragment getTitle value must't null");
        titleBar.setRightText(text, color);
    }

    public void setCmTitleRightIcon(int resId) {
        if (titleBar == null) throw new IllegalArgumentException("the fragment getTitle value must't null");
        titleBar.setRightIcon(resId);
    }

    public void setWhiteTheme() {
        if (titleBar == null) throw new IllegalArgumentException("the fragment getTitle value must't null");
        titleBar.setWhiteTheme();
    }

    /**
     * Forwards to onTitleCloseIconClick, a no-op unless a subclass overrides it.
     */
    @Override
    public void onCloseClick() {
        onTitleCloseIconClick();
    }

    public void onTitleCloseIconClick() {
    }

    /**
     * The right text and right icon callbacks follow the same pattern, a null check followed by an
     * overridable no-op hook.
     */
    @Override
    public void onRightTextClick() {
        if (titleBar == null)
            throw new IllegalArgumentException("the fragment getTitle value must't null");
        onTitleRightTextClick();
    }

    public void onTitleRightTextClick() {
    }

    @Override
    public void onRightIconClick() {
        if (titleBar == null)
            throw new IllegalArgumentException("the fragment getTitle value must't null");
        onTitleRightIconClick();
    }

    public void onTitleRightIconClick() {
    }

    /**
     * A subclass returns true from onBackClickHandled to consume the click; otherwise the whole
     * hosting activity is finished, not just this fragment.
     */
    @Override
    public void onBackClick() {
        if (onBackClickHandled()) {
            return;
        }
        getActivity().finish();
    }

    protected boolean onBackClickHandled() {
        return false;
    }

    /**
     * 设置statusBar文字颜色及icon为暗色或亮色
     *
     * @param isDark 是否把statusBar文字及icon颜色设置为暗色
     * @param activity
     */
    public static void setStatusTextColor(boolean isDark, Activity activity) {
        // Only on API 23 and above: isDark true ORs in SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, giving
        // dark status-bar text, and false clears just that bit; other flags are left unchanged.
        // Below API 23 nothing happens.
        View decorView = activity.getWindow().getDecorView();
        int vis = decorView.getSystemUiVisibility();
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isDark) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }
    }

    /**
     * Read in onCreateView; it matters only when getTitle returns non-null.
     */
    public boolean isShowLine() {
        return true;
    }

    protected void matchVibrator() {
        // The pattern {100, 400} waits 100 ms and then vibrates for 400 ms; repeat index -1 plays
        // it once.
        Vibrator vibrator = (Vibrator) _mActivity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(new long[]{100, 400}, -1);
    }

    /**
     * Read once in onCreate, so changing it later has no effect on registration.
     */
    protected boolean isNeedEventBus() {
        return false;
    }

    /**
     * Read in onCreateView both to create the LoadingView and to place it.
     */
    protected boolean isShowLoadingView() {
        return false;
    }

    /**
     * No-op defaults for the UserStateChange callbacks this fragment is registered for in
     * onCreateView.
     */
    @Override
    public void onLogin(UserEntity userEntity) {

    }

    @Override
    public void onUpdate(UserEntity userEntity) {

    }

    @Override
    public void onLogout() {

    }

    /**
     * 重新加载数据
     */
    public void onFlush() {

    }

    /**
     * 是否在创建视图时立即初始化
     */
    protected boolean isFirstData() {
        return false;
    }


    public boolean getCustomStatusBarUtil() {
        return false;
    }
}
