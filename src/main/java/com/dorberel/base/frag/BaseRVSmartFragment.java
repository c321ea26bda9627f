/*
 * A base fragment that shows a paged list in a RecyclerView inside a pull-to-refresh layout, with
 * an optional title bar and slots for header and footer views. onCreateView inflates the layout
 * once and caches it, and initView wires the adapter from getAdapter to the refresh and load-more
 * callbacks that subclasses implement. Subclasses fetch data in initData and the pull or load-more
 * hooks, then report back through loadMoreSuccess or loadMoreFail, which choose between replacing,
 * appending or prepending items based on mPage. The fragment also holds Rx disposables until the
 * view is destroyed, and receives user-state and permission callbacks.
 */
package com.dorberel.base.frag;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dorberel.base.R;
import com.dorberel.base.alibaba.VideoThumbLoader;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.login.biz.UserStateChange;
import com.dorberel.base.entity.login.biz.UserStateManage;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.view.CmTitleBar;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseRVSmartFragment<T> extends SwipeBackFragment implements CmTitleBar.OnBackClickListener, CmTitleBar.OnRightTextClickListener, CmTitleBar.OnRightIconClickListener, CmTitleBar.OnCloseClickListener, EasyPermissions.PermissionCallbacks, UserStateChange {

    /**
     * Page number that isFirstPage treats as the first page; mPage starts here and loadMoreFail
     * never lowers it below 1.
     */
    public static final int DEFAULT_PAGE_START = 1;
    public static final int DEFAULT_PAGE_SIZE = 20;
    protected LinearLayout llTop;
    protected LinearLayout llTopRl;
    protected LinearLayout llBottomRl;
    protected LinearLayout llBottom;
    protected RelativeLayout llRvParent;
    private CmTitleBar titleBar;
    private View titleLine;
    protected SmartRefreshLayout mSmartRefreshLayout;
    /**
     * This class never increments mPage; subclasses advance it before loading further pages, and
     * loadMoreFail steps it back by one.
     */
    protected int mPage = DEFAULT_PAGE_START;
    protected RecyclerView mRecyclerView;
    /**
     * Filled from getAdapter() in initView; load-more wiring is skipped when it is null, but the
     * empty-view and load-result helpers except loadMoreSuccess call it without a check.
     */
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter = null;
    protected LinearLayoutManager mLayoutManager;
    private CompositeDisposable mCompositeSubscription;
    /**
     * Cached view tree, so reopening the fragment reuses the inflated layout instead of rebuilding
     * it; after initView it may be the wrapper that holds the title bar.
     */
    private View mRootView = null;//缓存Fragment

    @Override
    public Context getContext() {
        // Returns the host activity that the fragmentation base keeps, not the framework's
        // context, so every view and toast here is built on that activity.
        return _mActivity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, initView and the optional early initData happen only on the first call; later
        // calls reuse the same tree.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.frag_base_rv_swipe, container, false);
            initView(mRootView);
            if (isFirstData()) {
                onFirst();
            }
        } else if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        // Wraps the root (including the title bar wrapper, if any) in the swipe-back container.
        return attachToSwipeBack(mRootView);
    }

    public void autoRefresh(){
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * Returning true makes initData run during view creation instead of waiting for the first
     * onSupportVisible.
     */
    protected boolean isFirstData(){
        return false;
    }

    /**
     * 设置震动提示
     *
     * @param context
     */
    private void matchVibrator(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Waits 100 ms, then vibrates for 400 ms; the repeat index -1 plays the pattern once.
        long[] pattern = {100, 400};   // 停止 开启
        // -1表示不重复
        vibrator.vibrate(pattern, -1);
    }

    /**
     * Gate shared by onCreateView and onSupportVisible so that initData runs at most once per
     * fragment instance.
     */
    private boolean isFirst = true;

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        onFirst();
    }

    /**
     * Both entry paths come here; whichever runs first triggers initData, and the other then finds
     * the flag cleared.
     */
    private void onFirst() {
        if (isFirst) {
            initData();
            isFirst = false;
        }
    }

    protected abstract void initData();

    public boolean getCustomStatusBarUtil() {
        return false;
    }

    private void initView(View view) {
        // Swipe-back is switched off for every list fragment; attachToSwipeBack still wraps the
        // view.
        setSwipeBackEnable(false);
        //添加TitleBar
        String title = getTitle();
        // A null title means no title bar: titleBar stays null, and every title-bar setter and the
        // back, right-text and right-icon handlers then throw IllegalArgumentException.
        if (title != null) {
            titleBar = new CmTitleBar(_mActivity);
            titleBar.setTitle(title);
            titleBar.setOnBackClickListener(this);
            titleBar.setOnRightTextListener(this);
            titleBar.setOnRightIconListener(this);
            titleBar.setOnCloseClickListener(this);
            LinearLayout ll = new LinearLayout(_mActivity);
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.setBackgroundColor(getResources().getColor(R.color.white));
            ll.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            titleLine = new View(_mActivity);
            titleLine.setBackgroundColor(getResources().getColor(R.color.line_edeeee));
            ll.addView(titleLine, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    DimenTransitionUtil.dp2px(getContext(), 1)));
            ll.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            // The wrapper replaces the cached root, so onCreateView returns and later reuses the
            // title bar together with the list.
            mRootView = ll;
        }

        // Child views are looked up in the inflated layout, not the wrapper, because the wrapper
        // only holds the title bar, the line and this layout.
        llRvParent = (RelativeLayout) view.findViewById(R.id.ll_rv_parent);
        llTop = (LinearLayout) view.findViewById(R.id.ll_top);
        llTopRl = (LinearLayout) view.findViewById(R.id.ll_top_rl);
        llBottomRl = (LinearLayout) view.findViewById(R.id.ll_bottom_rl);
        llBottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
        mSmartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.ptr_layout);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_base);
        mRecyclerView.setLayoutManager(mLayoutManager = new LinearLayoutManager(getContext()));
        mAdapter = getAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // 初始化刷新控件
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A single pull gesture serves two modes: with isPullToAddOld true it loads older
                // items, which loadMoreSuccess then prepends.
                if (isPullToAddOld()) {
                    onPullToAddOld();
                } else {
                    onPullToRefresh();
                }
            }
        });

        if (mAdapter != null) {
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    onLoadMore();
                }
            }, mRecyclerView);
        }

        // Registered once because initView runs only with the first inflation; onDestroy removes
        // it.
        UserStateManage.getInstance().addUserStateChange(this);
    }

    /**
     * 是否下拉加载旧数据
     * @return
     */
    protected boolean isPullToAddOld(){
        return false;
    }
    public void onFlush(){

    }
    protected abstract void onPullToAddOld();

    protected abstract void onPullToRefresh();

    /**
     * 上啦加载更多数据
     */
    protected abstract void onLoadMore();

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onDestroyView() {
        // The composite is disposed and the field cleared. Under RxJava rules, anything added to
        // a disposed CompositeDisposable is disposed immediately, so a new one is created lazily.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.dispose();
            mCompositeSubscription = null;
        }
        // Resets the activity's keyboard mode to adjust-pan and hides the keyboard before the view
        // goes away.
        _mActivity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        hideSoftInput();
        // Stops pending video thumbnail work that would otherwise target views being torn down.
        VideoThumbLoader.getInstance().cancelAllTasks();
        super.onDestroyView();
    }

    /**
     * 加载更多的时候要回调Adapter返回的BaseAdapter
     *
     * @return
     */
    protected abstract BaseQuickAdapter getAdapter();

    protected void registerEventBus() {
        // The check makes repeated calls harmless; EventBus rejects registering the same
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 获取标题
     *
     * @return
     */
    protected abstract String getTitle();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only when registered avoids an EventBus error for fragments that never
        // called registerEventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        UserStateManage.getInstance().removeUserStateChange(this);
    }

    /**
     * 获取RecyclerView的滚动Y坐标
     *
     * @return
     */
    public int getScrollYDistance() {
        // Estimates scroll offset by treating every item above the first visible one as having its
        // height. Example: first visible position 3, height 100 px, top -40 gives 3*100 - (-40) =
        // 340.
        int position = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        View firstVisiableChildView = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    /**
     * 更新背景颜色
     *
     * @param colorResId
     */
    protected void updateBackground(int colorResId) {
        llRvParent.setBackgroundColor(getResources().getColor(colorResId));
    }

    /**
     * 更新背景资源
     *
     * @param colorResId
     */
    protected void updateBackgroundResource(int colorResId) {
        llRvParent.setBackgroundResource(colorResId);
    }

    /**
     * 设置空布局的图标和内容
     *
     * @param emptyIconId
     * @param emptyContent
     */
    protected void setEmptyView(int emptyIconId, String emptyContent) {
        if (getContext() != null) {
            // Skipped when getContext() is null; otherwise installs an empty view whose icon and
            // text are centred.
            mAdapter.setEmptyView(EmptyViewCompt.create(getContext())
                    .setEmptyIcon(emptyIconId)
                    .setEmptyContent(emptyContent)
                    .center());
        }
    }

    /**
     * 设置空布局的图标和内容
     *
     * @param emptyIconId
     * @param emptyContent
     */
    protected void setEmptyView(int emptyIconId, String emptyContent,int mHeight) {
        if (getContext() != null) {
            // Same as the two-argument form but uses showHeightWarp instead of center for the
            // empty view's layout.
            mAdapter.setEmptyView(EmptyViewCompt.create(getContext())
                    .setEmptyIcon(emptyIconId)
                    .setEmptyContent(emptyContent)
                    .showHeightWarp());
        }
    }


    /**
     * 设置空布局
     *
     * @param emptyIconId
     * @param emptyContent
     * @param canScroll
     */
    protected void setEmptyView(int emptyIconId, String emptyContent, boolean canScroll) {
        // Must be set before the empty view is installed; the flag is passed to the adapter so
        // header and empty view are laid out together.
        mAdapter.setHeaderAndEmpty(canScroll);
        setEmptyView(emptyIconId, emptyContent);
    }

    /**
     * 设置是否可以进行下拉刷新操作
     *
     * @param canPullToRefresh
     */
    protected void setCanPullToRefresh(boolean canPullToRefresh) {
        // Disabling the refresh layout blocks the pull gesture; autoRefresh and finishRefresh
        // calls still go to the same layout.
        mSmartRefreshLayout.setEnabled(canPullToRefresh);
    }

    public void setCmTitle(@StringRes int title) {
        if (this.titleBar == null){
            throw new IllegalArgumentException("the fragment getTitle value must't null");
        }
        this.titleBar.setTitle(title);
    }
    public void needTitleBarBackIcon(boolean show) {
        if (this.titleBar == null){
            throw new IllegalArgumentException("the fragment getTitle value must't null");
        }
        this.titleBar.needBackIcon(show);
    }

    public void setCmTitleColor(int resId) {
        if (this.titleBar == null){
            throw new IllegalArgumentException("the fragment getTitle value must't null");
        }
        this.titleBar.setTitleColor(resId);
    }
    public void setTitleBarBackground(int resId) {
        if (this.titleBar == null){
            throw new IllegalArgumentException("the fragment getTitle value must't null");
        }
        this.titleBar.setBackgroundResource(resId);
    }

    public void setTitleBarBackIcon(int resId) {
        if (this.titleBar == null){
            throw new IllegalArgumentException("the fragment getTitle value must't null");
        }
        this.titleBar.setImgBackIcon(resId);
    }

    public void setCmTitle(String title) {
        if (this.titleBar == null){
            throw new IllegalArgumentException("the fragment getTitle value must't null");
        }
        this.titleBar.setTitle(title);
    }

    public CmTitleBar getTitleBar() {
        return this.titleBar;
    }

    public void setCmTitleRightText(@StringRes int rightTextId) {
        if (this.titleBar == null){
            throw new IllegalArgumentException("the fragment getTitle value must't null");
        }
        this.titleBar.setRightText(rightTextId);
    }

    public void setCmTitleRightText(@StringRes int rightTextId, @ColorRes int rightTextColorRes) {
        if (this.titleBar == null){
            throw new IllegalArgumentException("the fragment getTitle value must't null");
        }
        this.titleBar.setRightText(rightTextId,rightTextColorRes);
    }

    public void setCmTitleRightText(String rightText) {
        if (this.titleBar == null){
            throw new IllegalArgumentException("the fragment getTitle value must't null");
        }
        this.titleBar.setRightText(rightText);
    }

    public void setCmTitleRightIcon(int rightIconId) {
        if (this.titleBar == null){
            throw new IllegalArgumentException("the fragment getTitle value must't null");
        }
        this.titleBar.setRightIcon(rightIconId);
    }

    public void onTitleRightTextClick() {

    }

    public void onTitleRightIconClick() {

    }

    /**
     * The close icon pops only this fragment, unlike onBackClick, which can finish the whole
     * activity.
     */
    public void onTitleCloseIconClick() {
        pop();
    }

    public void setWhiteTheme() {
        if (this.titleBar == null){
            throw new IllegalArgumentException("the fragment getTitle value must't null");
        }
        this.titleBar.setWhiteTheme();
    }

    public void refreshComplete() {
        mSmartRefreshLayout.finishRefresh();
    }

    protected boolean isFirstPage() {
        // Compares against DEFAULT_PAGE_START, so whether a result replaces or extends the list
        // depends entirely on how the subclass has set mPage.
        return mPage == DEFAULT_PAGE_START;
    }

    protected void loadMoreSuccess(List dataList) {
        if (mAdapter == null) {
            return;
        }
        // A null result is treated as an empty page, so the first page then clears the list and
        // load-more ends.
        if (dataList == null) {
            dataList = new ArrayList();
        }
        // First page replaces all items; later pages are prepended at index 0 in pull-to-add-old
        // mode, and otherwise appended.
        if (isFirstPage()) {
            mAdapter.setNewData(dataList);
            refreshComplete();
        } else {
            if(isPullToAddOld()){
                mAdapter.addData(0,dataList);
                refreshComplete();
            }else{
                mAdapter.addData(dataList);
            }
        }
        // Fewer than 5 items on any page marks the end of loading, whatever page size the request
        // used; e.g. a page of 4 stops load-more, a page of 20 re-enables it.
        if (dataList.size() < 5) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.setEnableLoadMore(true);
            mAdapter.loadMoreComplete();
        }
        // Ends the refresh animation on every path, including plain appends.
        refreshComplete();
    }

    protected void loadMoreFail() {
        refreshComplete();
        mAdapter.loadMoreFail();
        // Rolls back a page the subclass advanced before the failed request, so retrying asks for
        // the same page; page 1 is left alone.
        if (mPage > 1) {
            mPage = mPage - 1;
        }
    }

    protected void loadMoreFinish() {
        // Only stops the load-more spinner, without touching data or page state.
        mAdapter.loadMoreComplete();
    }

    protected void addHeaderView(View view) {
        llTop.setVisibility(View.VISIBLE);
        // Header views accumulate; each call adds another view to the top container.
        llTop.addView(view);
    }

    protected void addHeaderViewRl(View view) {
        llTopRl.setVisibility(View.VISIBLE);
        // Unlike addHeaderView, this slot holds only one view: earlier ones are removed first.
        llTopRl.removeAllViews();
        llTopRl.addView(view);
    }

    protected void addFooterViewRl(View view) {
        llBottomRl.setVisibility(View.VISIBLE);
        // Footer slots both accumulate views; neither clears the previous ones.
        llBottomRl.addView(view);
    }

    protected void addFooterView(View view) {
        llBottom.setVisibility(View.VISIBLE);
        llBottom.addView(view);
    }

    /**
     * 当需要自己处理back键时，请使用此方法
     * 如果返回是true，则不关闭Activity，交给此fragment自己处理，否者返回false
     *
     * @return
     */
    protected boolean onBackClickHandled() {
        return false;
    }

    @Override
    public void onCloseClick() {
        onTitleCloseIconClick();
    }

    @Override
    public void onRightTextClick() {
        if (this.titleBar == null){
            throw new IllegalArgumentException("the fragment getTitle value must't null");
        }
        onTitleRightTextClick();
    }

    @Override
    public void onRightIconClick() {
        if (this.titleBar == null){
            throw new IllegalArgumentException("the fragment getTitle value must't null");
        }
        onTitleRightIconClick();
    }

    @Override
    public void onBackClick() {
        if (this.titleBar == null){
            throw new IllegalArgumentException("the fragment getTitle value must't null");
        }
        if (!onBackClickHandled()) {
            // Without an override the back arrow finishes the hosting activity, not just this
            // fragment.
            getActivity().finish();
        }
    }

    public void addSubscription(Disposable s) {
        // Created lazily because onDestroyView disposes and clears the composite; a fresh one is
        // needed for subscriptions made after the view is rebuilt.
        if (this.mCompositeSubscription == null) {
            this.mCompositeSubscription = new CompositeDisposable();
        }

        this.mCompositeSubscription.add(s);
    }

    public CompositeDisposable getCompositeSubscription() {
        if (this.mCompositeSubscription == null) {
            this.mCompositeSubscription = new CompositeDisposable();
        }
        return this.mCompositeSubscription;
    }

    public void setTitleLineVisible(boolean visible){

    }


    /**
     * 设置状态栏文字颜色（android M以上生效）
     *
     * @param darkTheme 是否是深色
     * @param activity  Activity
     */
    public static void setStatusTextColor(boolean darkTheme, Activity activity) {
        // The light-status-bar flag means dark status-bar icons, so darkTheme true sets it and
        // false clears it; before API 23 the flags are left unchanged.
        View decorView = activity.getWindow().getDecorView();
        int ui = decorView.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkTheme) {
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(ui);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLogin(UserEntity entity) {

    }

    @Override
    public void onLogout() {

    }

    @Override
    public void onUpdate(UserEntity entity) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        CmToast.show(getContext(), "用户授权成功");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        CmToast.show(getContext(), "用户授权失败");
        // When the user has ticked "don't ask again", only the system app-settings screen can
        // grant the permission, so a dialog leading there is shown.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale("如果没有请求的权限，此应用程序可能无法正常工作。打开app设置界面修改app权限。")
                    .setTitle("请求授权")
                    .build()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into calls to onPermissionsGranted and
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
