/*
 * Builds a tabbed pager of forecast pages for one sport type. init reads the type and index flag
 * from the arguments, requestMenu fetches the menu list, and initView builds the adapter from the
 * reply, or from nothing if the request fails. Unless the fragment is an index channel, an
 * attention page goes first and the pager opens on the first menu page. onFlush forwards a refresh
 * to the child page that is currently showing.
 */
package com.garvino.moudle.forecast.frag;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.match.RankTopListEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

/**
 * 专家推荐主页：type 1 足球、2 篮球。"关注"页在前（首页频道进入时不显示），其后每个菜单一页。
 */
@LayoutRes(resId = R.layout.frag_forecast_main)
public class ForecastMainFrag extends BaseFragment {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentAdapter adapter;
    private int type;
    private boolean isIndex;

    /**
     * isIndex defaults to false, so the attention tab is included.
     */
    public static ForecastMainFrag newInstance(int type) {
        return newInstance(type, false);
    }

    /**
     * isIndex 为 true 表示作为首页频道显示
     */
    public static ForecastMainFrag newInstance(int type, boolean isIndex) {
        Bundle bundle = new Bundle();
        // These keys must match the ones init reads back: the type goes under "jump_url" and the
        // index flag under "extra_two".
        bundle.putInt("jump_url", type);
        bundle.putBoolean("extra_two", isIndex);
        ForecastMainFrag fragment = new ForecastMainFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // The type falls back to 1 when the argument is missing.
        type = getArguments().getInt("jump_url", 1);
        isIndex = getArguments().getBoolean("extra_two");
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        requestMenu();
    }

    private void requestMenu() {
        // If either audit flag is set, the request passes 1 as its second argument; otherwise it
        // passes 0.
        boolean isAudit = UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2();
        ZMRepo.getInstance().getForecastRepo().getNewTopList(type, isAudit ? 1 : 0)
                .subscribe(new RxSubscribe<ListEntity<RankTopListEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<RankTopListEntity> entity) {
                        initView(entity);
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        // The pager is still built on error, with no menu pages. A non-index page
                        // then shows only the attention tab, and an index page shows no tabs.
                        CmToast.show(getContext(), message);
                        initView(null);
                    }

                    @Override
                    protected void _onComplete() {
                    }
                });
    }

    private void initView(ListEntity<RankTopListEntity> entity) {
        adapter = new FragmentAdapter(getChildFragmentManager());
        if (!isIndex) {
            adapter.addFragment(ForecastAttentionFrag.newInstance(type), "关注");
        }
        if (entity != null && !ListUtils.isEmpty(entity.getData())) {
            for (RankTopListEntity menu : entity.getData()) {
                adapter.addFragment(ForecastArticleFrag.newInstance(menu.getKey(), menu.getValues(), type), menu.getName());
            }
        }
        viewPager.setAdapter(adapter);
        // Keeps every page except the current one alive, so switching tabs does not recreate
        // fragments. For example, attention plus 3 menus makes 4 pages and a limit of 3. The limit
        // stays at 1 when there are one or zero pages.
        viewPager.setOffscreenPageLimit(Math.max(1, adapter.getCount() - 1));
        tabLayout.setupWithViewPager(viewPager);
        // 有菜单时默认显示第一个菜单页而不是"关注"
        if (!isIndex && adapter.getCount() > 1) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onFlush() {
        // The guard covers a flush that arrives before the menu reply (the adapter is still null)
        // and an index pager left empty after an error. The cast assumes every page is a
        // BaseFragment.
        if (adapter != null && viewPager != null && adapter.getCount() > 0) {
            ((BaseFragment) adapter.getItem(viewPager.getCurrentItem())).onFlush();
        }
    }
}
