/*
 * Shows a forecast list screen for one numeric type. It fetches purchase info for that type, fills
 * the header, builds the ViewPager tabs from the response, and decides whether the bottom purchase
 * bar is visible. The type comes from the arguments under the "jump_url" key. It picks both the
 * tab set and the tab titles; TYPE_19 also changes the button text and the screen the button
 * opens. The request runs from init and again on every BuyDiamondEvent, so initView can run
 * several times and rebuilds the adapter each time.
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
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.main.adapter.TabLayoutPagerAdapter;
import com.garvino.moudle.aidata.act.BuyDataModelActivity;
import com.garvino.moudle.aidata.act.ShowIntroductionActivity;
import com.garvino.moudle.aidata.view.HeadForecastListAllView;
import com.garvino.moudle.mine.act.BuyVIPActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.even.BuyDiamondEvent;
import com.dorberel.base.entity.forecast.PurchaseInfoEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.ClickUtils;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@LayoutRes(resId = R.layout.frag_ai_forecast_list_all)
public class AIForecastListAllFrag extends BaseFragment {

    /**
     * Values the type argument can take. TYPE_1 and TYPE_2 are also passed to
     * AIForecastListFrag.newInstance as its first argument, next to this screen's own type.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_5 = 5;
    public static final int TYPE_19 = 19;
    public static final int TYPE_7 = 7;
    public static final int TYPE_6 = 6;
    public static final int TYPE_10 = 10;
    /**
     * View fields are set by the view binding in onCreateView and set back to null in
     * onDestroyView, so they are only usable between those two calls.
     */
    HeadForecastListAllView headView;
    TabLayout xTabLayout;
    Toolbar toolbar;
    AppBarLayout appBar;
    ViewPager viewPager;
    LinearLayout llBottom;
    Button btnSubmit;
    Unbinder unbinder;
    private TabLayoutPagerAdapter adapter;
    /**
     * Screen type read from the arguments in init; it is 1 (TYPE_1) when the key is absent.
     */
    private int type;
    /**
     * Kept in a field so that a rebuild in initView can remove the previous listener before adding
     * a new one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public static AIForecastListAllFrag newInstance(int type) {
        Bundle bundle = new Bundle();
        // Stored under "jump_url", the same key init reads and the purchase screens receive as an
        // Intent extra.
        bundle.putInt("jump_url", type);
        AIForecastListAllFrag fragment = new AIForecastListAllFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // The right-hand title text opens the introduction through onRightTextClick.
        setCmTitleRightTextAndColor("示例", R.color.txt_aaaaaa);
        // Expects arguments set by newInstance; a fragment created without them has null from
        // getArguments() here.
        type = getArguments().getInt("jump_url", 1);
        // Asynchronous: the tabs and the bottom bar are only built later, in _onNext.
        getPurchaseInfo();
        headView.setOnCallbackAll(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Logged-out users get no navigation from the header.
                if (UserMgrImpl.getInstance().isLogin()) {
                    startActivity(new Intent(getContext(), BuyDataModelActivity.class).putExtra("jump_url", type));
                }
            }
        });
        // Needed for onSubscribe(BuyDiamondEvent) to be called; it is paired with the unregister
        // in onDestroy.
        registerEventBus();
    }

    /**
     * 权益说明
     */
    @Override
    public void onRightTextClick() {
        ShowIntroductionActivity.launch(getContext(), type);
    }

    private void initView(List<String> titles, PurchaseInfoEntity entity) {
        // A null entity leaves the pager without an adapter.
        if (entity == null) {
            return;
        }
        // A fresh adapter is created on every call, because every purchase-info fetch calls this
        // method again.
        adapter = new TabLayoutPagerAdapter(getChildFragmentManager());
        setCmTitle(entity.getTitle());
        switch (type) {
            // TYPE_1 and TYPE_19 get four tabs with fixed labels and ignore titles. The second tab
            // differs from the first only by the extra "1" argument.
            case TYPE_1:
            case TYPE_19:
                adapter.addFragment(AIForecastListFrag.newInstance(TYPE_1, AIForecastListAllFrag.this.type)
                        .setPurchaseInfoEntity(entity), "今日推荐");
                adapter.addFragment(AIForecastListFrag.newInstance(TYPE_1, AIForecastListAllFrag.this.type, "1")
                        .setPurchaseInfoEntity(entity), "五大联赛");
                adapter.addFragment(ForecastBoughtListFrag.newInstance(AIForecastListAllFrag.this.type), "已购推荐");
                adapter.addFragment(AIForecastListFrag.newInstance(TYPE_2, AIForecastListAllFrag.this.type)
                        .setPurchaseInfoEntity(entity), "昨日推荐");
                break;
            // TYPE_6 shows a single tab using the first title and hides the toolbar.
            case TYPE_6:
                adapter.addFragment(AIForecastListFrag.newInstance(TYPE_1, type)
                        .setPurchaseInfoEntity(entity), titles.get(0));
                toolbar.setVisibility(View.GONE);
                break;
            // Two tabs. Titles always has at least two entries, because getTitleList fills in
            // default labels.
            default:
                adapter.addFragment(AIForecastListFrag.newInstance(TYPE_1, type)
                        .setPurchaseInfoEntity(entity), titles.get(0));
                adapter.addFragment(AIForecastListFrag.newInstance(TYPE_2, AIForecastListAllFrag.this.type)
                        .setPurchaseInfoEntity(entity), titles.get(1));
                break;
        }
        viewPager.setAdapter(adapter);
        // Keeps every page alive: four tabs give a limit of 3 and two tabs give 1. A single tab
        // gives 0, which ViewPager raises to its minimum of 1.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        xTabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager has just created one tab per page; each one then gets the adapter's
        // custom view.
        for (int i = 0; i < xTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = xTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i, mContext));
            }
        }
        // Marks the first tab as checked at the start; onPageSelected does not fire for the page
        // shown first.
        adapter.checkTab(0, true);
        /** 界面切换时 */
        if (pageChangeListener != null) {
            // Without this removal, each rebuild would stack another listener on the same
            // ViewPager.
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                adapter.checkTab(position, true);
                // Analytics events are sent only for TYPE_19, and only for positions 0 and 1.
                if (TYPE_19 == type) {
                    switch (position) {
                        case 0://按热度
                            UmUtils.onEvent(getContext(), getString(R.string.um_Data_opinion_hot));
                            break;
                        case 1://按时间
                            UmUtils.onEvent(getContext(), getString(R.string.um_Data_opinion_time));
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);

        /** 滑动返回顶部时 */
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (adapter == null) return;
                for (int i = 0; i < adapter.getCount(); i++) {
                    BaseRVFragment fragment = (BaseRVFragment) adapter.getItem(i);
                    // Pull-to-refresh is allowed only while the app bar is fully expanded (offset
                    // 0). Each page is cast to BaseRVFragment.
                    fragment.setCanPullToRefresh(verticalOffset == 0);
                }
            }
        });
    }

    /**
     * 查看推荐页-权益说明
     */
    private void getPurchaseInfo() {
        // Loads purchase info for the current type; its result drives the header, the tabs, the
        // button text and the bottom bar.
        ZMRepo.getInstance().getForecastRepo()
                .getPurchaseInfo(type).subscribe(new RxSubscribe<PurchaseInfoEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Hands the subscription to the base fragment, which tracks it.
                addSubscription(d);
            }

            @Override
            protected void _onNext(PurchaseInfoEntity obj) {
                if (obj == null) {
                    return;
                }
                headView.setData(obj);
                // The tab titles get the counts from obj.getTotal().
                initView(getTitleList(obj.getTotal()), obj);
                if (TYPE_19 == type) {
                    btnSubmit.setText("开通会员免费查看");
                }
                // VIP users never see the bottom bar. For other users it shows only when
                // pay_status is "1" or "2"; any other value, including null, hides it.
                if (UserMgrImpl.getInstance().getUser() != null && UserMgrImpl.getInstance().getUser().isVip()) {
                    llBottom.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility("1".equals(obj.getPay_status()) || "2".equals(obj.getPay_status()) ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            protected void _onError(String code, String msg) {
                // Errors only show a toast. _onComplete hides the loading view that
                // isShowLoadingView turns on.
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete() {
                setLoadingViewGone();
            }
        });
    }

    /**
     * TYPE_19 uses three titles; every other type uses two.
     */
    private List<String> getTitleList(List<String> total) {
        if (type != TYPE_19) {
            return getTitleList1(total);
        } else {
            return getTitleList19(total);
        }
    }

    private List<String> getTitleList1(List<String> total) {
        List<String> result = new ArrayList<>();
        // With fewer than two counts, plain labels are used. Otherwise a count is appended in
        // brackets only when it parses above zero, e.g. ["3","0"] gives the first label with "[3]"
        // and the second label bare.
        if (ListUtils.isEmpty(total) || total.size() < 2) {
            result.add("今日推荐");
            result.add("历史复盘");
        } else {
            result.add("今日推荐" + (MathUtils.getStringToInt(total.get(0)) > 0 ? String.format("[%s]", total.get(0)) : ""));
            result.add("历史复盘" + (MathUtils.getStringToInt(total.get(1)) > 0 ? String.format("[%s]", total.get(1)) : ""));
        }
        return result;
    }

    private List<String> getTitleList19(List<String> total) {
        List<String> result = new ArrayList<>();
        // Same rule as getTitleList1, but it needs three counts; with fewer, all three labels stay
        // plain.
        if (ListUtils.isEmpty(total) || total.size() < 3) {
            result.add("按热度");
            result.add("按时间");
            result.add("历史复盘");
        } else {
            result.add("按热度" + (MathUtils.getStringToInt(total.get(0)) > 0 ? String.format("[%s]", total.get(0)) : ""));
            result.add("按时间" + (MathUtils.getStringToInt(total.get(1)) > 0 ? String.format("[%s]", total.get(1)) : ""));
            result.add("历史复盘" + (MathUtils.getStringToInt(total.get(2)) > 0 ? String.format("[%s]", total.get(2)) : ""));
        }
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the view fields and wires btnSubmit to onClick; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call every bound view field is null again.
        unbinder.unbind();
    }

    @Override
    protected boolean isShowLoadingView() {
        // The loading view stays up until the purchase-info request completes.
        return true;
    }

    /**
     * Opens the purchase flow for logged-in users: the VIP screen for TYPE_19, otherwise the
     * data-model screen with type as the "jump_url" extra.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.btn_submit) {
            if (ClickUtils.isFastDoubleClick()) {
                if (UserMgrImpl.getInstance().isLogin()) {
                    if (TYPE_19 == type) {
                        startActivity(new Intent(getContext(), BuyVIPActivity.class));
                    } else {
                        startActivity(new Intent(getContext(), BuyDataModelActivity.class).putExtra("jump_url", type));
                    }
                }
            }
        }
    }

    /**
     * 购买成功后刷新
     */
    @Subscribe
    public void onSubscribe(BuyDiamondEvent event) {
        // After a purchase, fetches purchase info again, which rebuilds the tabs and updates the
        // bottom bar.
        getPurchaseInfo();
    }

    @Override
    public void onDestroy() {
        // The check avoids unregistering when registerEventBus was never reached, for example when
        // init did not run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
