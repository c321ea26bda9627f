/*
 * Base fragment for a paged list with pull-to-refresh and load-more: onCreateView inflates the
 * layout once and caches it, initView wires the RecyclerView, adapter and refresh handlers, and
 * the first data load runs once, either at creation or on first visibility. Subclasses supply data
 * through initData, onPullToRefresh and onLoadMore, manage mPage themselves, and report results
 * through loadMoreSuccess or loadMoreFail, which pick replace or append by page and end paging
 * when a page is short. The fragment also owns an optional title bar, a disposable bag cleared
 * with the view, and listener registrations released in onDestroy.
 */
package com.dorberel.base.frag;

import android.os.Bundle;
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
import com.dorberel.base.R;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.login.biz.UserStateChange;
import com.dorberel.base.entity.login.biz.UserStateManage;
import com.dorberel.base.refresh.PtrClassicFrameLayout;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.view.CmTitleBar;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 下拉刷新（ultra-ptr）加上拉加载的列表页基类，分页从 1 开始
 */
public abstract class BaseRVFragment<T> extends SwipeBackFragment implements CmTitleBar.OnBackClickListener, CmTitleBar.OnRightTextClickListener, CmTitleBar.OnRightIconClickListener, CmTitleBar.OnCloseClickListener, UserStateChange {

    protected LinearLayout llTop;
    protected LinearLayout llTopRl;
    protected LinearLayout llBottomRl;
    protected LinearLayout llBottom;
    protected RelativeLayout llRvParent;
    private CmTitleBar titleBar;
    protected PtrClassicFrameLayout mPtrLayout;
    /**
     * Current page number starting at 1; subclasses advance or reset it, and isFirstPage and
     * loadMoreFail read it.
     */
    protected int mPage = 1;
    protected RecyclerView mRecyclerView;
    /**
     * Null when getAdapter returns null; loadMoreSuccess and loadMoreFail then skip the adapter
     * work.
     */
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter = null;
    protected LinearLayoutManager mLayoutManager;
    private CompositeDisposable mCompositeSubscription;
    /**
     * Kept across view recreation so layout and loaded data survive; replaced by the wrapper
     * layout when a title bar is shown.
     */
    private View mRootView = null;//缓存Fragment
    /**
     * Cleared by onFirst so initData runs at most once per fragment instance.
     */
    private boolean isFirst = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the view only the first time; later calls reuse the cached root, so initView and
        // the first load are not repeated when the view is recreated.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.base_frag_rv, container, false);
            initView(mRootView);
            // Subclasses that opt in load at once; otherwise onSupportVisible triggers the first
            // load.
            if (isFirstData()) {
                onFirst();
            }
        }
        // A cached view can still be attached to its old container; it must be detached first, or
        // adding it again throws IllegalStateException.
        if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        // Wraps the root for the swipe-back library even though initView turns swiping off.
        return attachToSwipeBack(mRootView);
    }

    private void initView(View view) {
        // Swipe-back is off for every list page by default.
        setSwipeBackEnable(false);
        String title = getTitle();
        // A null title means no title bar, and the inflated layout stays the root without
        // wrapping.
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
            View titleLine = new View(_mActivity);
            titleLine.setBackgroundColor(getResources().getColor(R.color.line_edeeee));
            ll.addView(titleLine, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    DimenTransitionUtil.dp2px(_mActivity, 1)));
            ll.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            // The wrapper holding title bar, 1dp divider and list becomes the root, while the
            // findViewById lookups below still search the inflated layout passed in.
            mRootView = ll;
        }

        llRvParent = (RelativeLayout) view.findViewById(R.id.ll_rv_parent);
        llTop = (LinearLayout) view.findViewById(R.id.ll_top);
        llTopRl = (LinearLayout) view.findViewById(R.id.ll_top_rl);
        llBottomRl = (LinearLayout) view.findViewById(R.id.ll_bottom_rl);
        llBottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
        mPtrLayout = (PtrClassicFrameLayout) view.findViewById(R.id.ptr_layout);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_base);
        llRvParent.setBackgroundColor(getResources().getColor(getUpdateBackground()));
        // Vertical linear layout; the manager is kept in mLayoutManager for subclasses.
        mRecyclerView.setLayoutManager(mLayoutManager = new LinearLayoutManager(_mActivity));
        // getAdapter is called once here; the same adapter serves the whole life of the cached
        // view.
        mAdapter = getAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Pulling down calls onPullToRefresh; the subclass ends the animation through
        // refreshComplete, loadMoreSuccess or loadMoreFail.
        mPtrLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onPullToRefresh();
            }
        });
        if (mAdapter != null) {
            // Load-more is bound to mRecyclerView and forwarded to onLoadMore.
            mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    onLoadMore();
                }
            }, mRecyclerView);
        }
        // Registered once per instance since initView runs once; removed in onDestroy.
        UserStateManage.getInstance().addUserStateChange(this);
    }

    /**
     * 返回 true 时在创建视图时加载数据，否则在首次可见时加载
     */
    protected boolean isFirstData() {
        return false;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Called on every visibility change to visible; onFirst lets only the first call load.
        onFirst();
    }

    private void onFirst() {
        // Shared by onCreateView and onSupportVisible, and whichever runs first loads: with
        // isFirstData true, loading happens during view creation and the later visible callback
        // finds isFirst already false.
        if (isFirst) {
            isFirst = false;
            initData();
        }
    }

    /**
     * 列表区域背景色
     */
    protected int getUpdateBackground() {
        // Initial color only; updateBackground changes it later.
        return R.color.app_bg;
    }

    /**
     * Runs once for the first load, from onFirst.
     */
    protected abstract void initData();

    /**
     * Called by the pull gesture or autoRefresh; loadMoreSuccess replaces the list only when mPage
     * is 1, so a refresh must load page 1.
     */
    protected abstract void onPullToRefresh();

    /**
     * 上拉加载更多数据
     */
    protected abstract void onLoadMore();

    /**
     * Raw adapter type, called once in initView; a null return skips load-more wiring.
     */
    protected abstract BaseQuickAdapter getAdapter();

    /**
     * 标题，返回 null 时不显示标题栏
     */
    protected abstract String getTitle();

    public void autoRefresh() {
        // Shows the refresh header and triggers onPullToRefresh through the handler; needs the
        // view to exist, since mPtrLayout is set in initView.
        mPtrLayout.autoRefresh();
    }

    public void refreshComplete() {
        // Ends the pull-to-refresh animation; loadMoreSuccess and loadMoreFail both call it.
        mPtrLayout.refreshComplete();
    }

    protected boolean isFirstPage() {
        // Page 1 is treated as a fresh load.
        return mPage == 1;
    }

    /**
     * Merges one page into the adapter: page 1 replaces the data, later pages append.
     */
    protected void loadMoreSuccess(List dataList) {
        if (mAdapter == null) {
            return;
        }
        // Null counts as an empty page, which clears the list on page 1 and ends paging.
        if (dataList == null) {
            dataList = new ArrayList();
        }
        if (isFirstPage()) {
            mAdapter.setNewData(dataList);
        } else {
            mAdapter.addData(dataList);
        }
        // Fewer than five items is taken as the last page: with 3 items loadMoreEnd shows the end
        // footer and stops further requests, while 5 or more re-enable load-more and reset the
        // footer for the next page.
        if (dataList.size() < 5) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.setEnableLoadMore(true);
            mAdapter.loadMoreComplete();
        }
        // Stops the refresh animation on both the refresh and the load-more paths.
        refreshComplete();
    }

    /**
     * Ends any refresh, shows the adapter's retry footer, and rolls mPage back.
     */
    protected void loadMoreFail() {
        refreshComplete();
        if (mAdapter != null) {
            mAdapter.loadMoreFail();
        }
        // 失败时退回上一页，重试时请求同一页
        if (mPage > 1) {
            // For example, mPage 3 becomes 2, while at 1 it stays 1 so a failed first load retries
            // page 1.
            mPage = mPage - 1;
        }
    }

    protected void updateBackground(int colorResId) {
        // Needs the view, since llRvParent is set in initView.
        llRvParent.setBackgroundColor(getResources().getColor(colorResId));
    }

    /**
     * Skipped when _mActivity is null; needs a non-null adapter.
     */
    protected void setEmptyView(int emptyIconId, String emptyContent, int height) {
        if (_mActivity != null) {
            mAdapter.setEmptyView(EmptyViewCompt.create(_mActivity)
                    .setEmptyIcon(emptyIconId)
                    .setEmptyContent(emptyContent)
                    .showHeightWarp());
        }
    }

    public void setCanPullToRefresh(boolean canPullToRefresh) {
        // Enables or disables the pull gesture; needs the view to exist.
        mPtrLayout.setEnabled(canPullToRefresh);
    }

    /**
     * Headers stack: each call appends to llTop and makes it visible.
     */
    protected void addHeaderView(View view) {
        llTop.setVisibility(View.VISIBLE);
        llTop.addView(view);
    }

    /**
     * Unlike addHeaderView, replaces whatever llTopRl held, so it shows at most one view.
     */
    protected void addHeaderViewRl(View view) {
        llTopRl.setVisibility(View.VISIBLE);
        llTopRl.removeAllViews();
        llTopRl.addView(view);
    }

    /**
     * Footers accumulate in llBottom, one per call.
     */
    protected void addFooterView(View view) {
        llBottom.setVisibility(View.VISIBLE);
        llBottom.addView(view);
    }

    /**
     * Guards the title setters: a fragment whose getTitle returned null has no title bar, and any
     * setter then throws IllegalArgumentException.
     */
    private CmTitleBar requireTitleBar() {
        if (titleBar == null) {
            throw new IllegalArgumentException("the fragment getTitle value must't null");
        }
        return titleBar;
    }

    public void setCmTitle(String title) {
        requireTitleBar().setTitle(title);
    }

    public void setCmTitleRightText(String rightText) {
        requireTitleBar().setRightText(rightText);
    }

    public void setCmTitleRightText(@StringRes int rightTextId, int rightTextColorRes) {
        requireTitleBar().setRightText(rightTextId, rightTextColorRes);
    }

    @Override
    public void onBackClick() {
        // Back finishes the whole host activity, not just this fragment.
        _mActivity.finish();
    }

    @Override
    public void onCloseClick() {
        // Close pops only this fragment from the stack.
        pop();
    }

    @Override
    public void onRightTextClick() {
    }

    @Override
    public void onRightIconClick() {
    }

    /**
     * Creates the bag on first add; every added disposable is cleared in onDestroyView.
     */
    public void addSubscription(Disposable s) {
        if (this.mCompositeSubscription == null) {
            this.mCompositeSubscription = new CompositeDisposable();
        }
        this.mCompositeSubscription.add(s);
    }

    protected void registerEventBus() {
        // The isRegistered check lets subclasses call this repeatedly without EventBus throwing
        // for a double registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void unRegisterEventBus() {
        // The check skips subscribers that never registered, since onDestroy calls this for every
        // subclass.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Horizontal enter and exit animations for fragment transitions.
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onDestroyView() {
        // clear disposes pending work but keeps the bag usable, which matters because the cached
        // view can be shown again and add new subscriptions.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.clear();
        }
        // Resets the window's soft input mode to adjust-pan and hides the keyboard as the view
        // goes away.
        _mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        hideSoftInput();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // EventBus and login listeners are released here, tied to the instance rather than the
        // view, matching initView's single registration.
        super.onDestroy();
        unRegisterEventBus();
        UserStateManage.getInstance().removeUserStateChange(this);
    }

    /**
     * The login callbacks do nothing by default; subclasses override the ones they need.
     */
    @Override
    public void onLogin(UserEntity entity) {
    }

    @Override
    public void onLogout() {
    }

    @Override
    public void onUpdate(UserEntity entity) {
    }
}
