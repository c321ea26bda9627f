/*
 * Builds a four-page tabbed screen after purchase info for the fixed type arrives, and keeps the
 * header, the bottom purchase bar and each page's pull-to-refresh in step with it. init starts the
 * purchase-info request. On success the request fills the header, calls initView to build the
 * pager and its listeners, sets the button text and shows or hides the bottom bar. A
 * BuyDiamondEvent with pay type 10 repeats the request, so initView can run more than once. The
 * header and the submit button both open BuyDataModelActivity with type in the jump_url extra, and
 * only for a logged-in user.
 */
package com.garvino.moudle.aidata.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.base.BasePayFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.adapter.TabLayoutPagerAdapter;
import com.garvino.moudle.aidata.act.BuyDataModelActivity;
import com.garvino.moudle.aidata.view.HeadForecastListAllView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.even.BuyDiamondEvent;
import com.dorberel.base.entity.forecast.PurchaseInfoEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.ClickUtils;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@LayoutRes(resId = R.layout.frag_ai_forecast_list_all)
public class AIForecastBaskegballFrag extends BaseFragment {

    /**
     * ButterKnife.bind in onCreateView fills this, and onDestroyView calls unbind on it, which
     * nulls the view fields below.
     */
    Unbinder unbinder;
    HeadForecastListAllView headView;
    TabLayout xTabLayout;
    Toolbar toolbar;
    AppBarLayout appBar;
    ViewPager viewPager;
    LinearLayout llBottom;
    Button btnSubmit;
    /**
     * Passed to the purchase-info request, the list fragments and the purchase screen; the event
     * handler compares the stored pay type with the same value, 10.
     */
    private int type = 10;
    private TabLayoutPagerAdapter adapter;
    /**
     * Both listeners are kept so that a repeated initView can remove the old one before adding a
     * new one; otherwise stale listeners holding an earlier entity would keep firing.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void init(View layoutView, Bundle savedInstanceState) {

        // The request is asynchronous, so the pager stays empty until _onNext calls initView.
        getPurchaseInfo();

        headView.setOnCallbackAll(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (UserMgrImpl.getInstance().isLogin()) {
                    startActivity(new Intent(getContext(), BuyDataModelActivity.class).putExtra("jump_url", type));
                }
            }
        });
        // Paired with the guarded unregister in onDestroy.
        registerEventBus();
    }

    @Override
    public void onFlush() {
        // adapter stays null until the first purchase info arrives, so a flush before then does
        // nothing.
        if (adapter != null && viewPager != null) {
            appBar.setExpanded(true, true);
            // The cast needs the current page fragment to be a BaseRVFragment. Expanding the app
            // bar first brings verticalOffset back to 0, which lets the offset listener re-enable
            // pull-to-refresh.
            BaseRVFragment fragment = (BaseRVFragment) adapter.getItem(viewPager.getCurrentItem());
            fragment.autoRefresh();
        }
    }

    private void initView(final PurchaseInfoEntity entity) {
        if (entity == null) {
            return;
        }
        // A new adapter is built on each call, so a reload replaces all the pages.
        adapter = new TabLayoutPagerAdapter(getChildFragmentManager());
        adapter.addFragment(AIForecastListFrag.newInstance(1, type).setPurchaseInfoEntity(entity), "今日推荐");
        adapter.addFragment(AIForecastListFrag.newInstance(1, type, "1").setPurchaseInfoEntity(entity), "NBA");
        adapter.addFragment(ForecastBoughtListFrag.newInstance(type), "已购推荐");
        adapter.addFragment(AIForecastListFrag.newInstance(2, type).setPurchaseInfoEntity(entity), "昨日推荐");
        viewPager.setAdapter(adapter);
        // With four pages the limit is 3, which keeps every page alive beside the current one.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        xTabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < xTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = xTabLayout.getTabAt(i);
            if (null != tab) {
                // Must run after setupWithViewPager, which creates the tabs whose views are
                // replaced here.
                tab.setCustomView(adapter.getTabView(i, mContext));
            }
        }
        // onPageSelected does not fire for the page shown at start, so the first tab is marked
        // selected here.
        adapter.checkTab(0, true);
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The bar is hidden on pages 2 and 3 or when the entity is monthly. For example,
                // page 1 with isMonth false shows it. entity is the one captured by this initView
                // call.
                llBottom.setVisibility((position == 2 || position == 3 || entity.isMonth()) ? View.GONE : View.VISIBLE);
                adapter.checkTab(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);

        if (offsetChangedListener != null) {
            appBar.removeOnOffsetChangedListener(offsetChangedListener);
        }
        offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (adapter == null)
                    return;

                // verticalOffset is 0 only when the app bar is fully expanded, so every page
                // allows pull-to-refresh only in that state.
                for (int i = 0; i < adapter.getCount(); i++) {
                    ((BaseRVFragment) adapter.getItem(i)).setCanPullToRefresh(verticalOffset == 0);
                }
            }
        };
        appBar.addOnOffsetChangedListener(offsetChangedListener);
    }

    private void getPurchaseInfo() {
        ZMRepo.getInstance()
                .getForecastRepo()
                .getPurchaseInfo(type)
                .subscribe(new RxSubscribe<PurchaseInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(PurchaseInfoEntity entity) {
                        // A null entity leaves the header, the pager and the bottom bar unchanged.
                        if (entity == null) {
                            return;
                        }
                        headView.setData(entity);
                        initView(entity);
                        // The price is placed before the fixed suffix text.
                        btnSubmit.setText(entity.getPrice() + "开通包月更优惠");
                        llBottom.setVisibility(entity.isMonth() ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                        // Removes the loading view that appears because isShowLoadingView returns
                        // true.
                        setLoadingViewGone();
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layoutView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding the layout returned by super fills headView, viewPager and the other view
        // fields.
        unbinder = ButterKnife.bind(this, layoutView);
        return layoutView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calling unbind a second time would throw IllegalStateException from the binding class.
        unbinder.unbind();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                if (ClickUtils.isFastDoubleClick() && UserMgrImpl.getInstance().isLogin()) {
                    startActivity(new Intent(getContext(), BuyDataModelActivity.class).putExtra("jump_url", type));
                }
                break;
        }
    }

    @Subscribe
    public void onSubscribe(BuyDiamondEvent event) {
        // Reloads only when the stored pay type is 10, the same value as type; the reload rebuilds
        // the pager through initView.
        if (10 == BasePayFragment.getPayType(getContext())) {
            getPurchaseInfo();
        }
    }

    @Override
    public void onDestroy() {
        // Registration happens in init, so the check skips the unregister when the fragment never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
