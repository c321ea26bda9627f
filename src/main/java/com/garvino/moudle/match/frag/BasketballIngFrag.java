/*
 * Builds a tab screen of basketball item pages from a server title list. onLazyLoad resets a
 * stored preference, shows or hides the tab strip by the audit flags and requests the list, whose
 * response feeds initView. initView creates one item page of type "js" per entry that has a code,
 * then registers for EventBus. After that, filter events of type "js" jump to the first page and
 * hand the event to it. onDestroy unregisters, and onFlush refreshes the current page.
 */
package com.garvino.moudle.match.frag;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.main.view.TabFillRedView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.even.MatchBasketballFiltrateEvent;
import com.dorberel.base.entity.match.MatchTitleEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.frag.BaseTabFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@LayoutRes(resId = R.layout.frag_match_football_ing)
public class BasketballIngFrag extends BaseTabFragment {
    @BindView(R.id.view_tab)
    TabFillRedView viewTab;
    @BindView(R.id.vp_homepage_tab_content)
    ViewPager viewPager;
    Unbinder unbinder;

    private FragmentAdapter adapter;

    @Override
    protected void onLazyLoad() {
        // Clears the "js2" preference each time lazy loading runs.
        SharePreferenceUtil.savePreference(getContext(), "js2", "");
        // The tab strip is gone while either audit flag is set; the pager is still built.
        viewTab.setVisibility(UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2() ? View.GONE : View.VISIBLE);
        requestData();
    }

    @Override
    public void onFlush() {
        // Assumes the current page is a BaseRVFragment so it can call autoRefresh.
        if (viewPager != null && adapter != null) {
            ((BaseRVFragment) adapter.getItem(viewPager.getCurrentItem())).autoRefresh();
        }
    }

    @Override
    protected void init(View view) {

    }

    @Override
    protected String getTitle() {
        return null;
    }

    private void initView(List<MatchTitleEntity> titleList) {
        // A new adapter on each call; with an empty list it is never attached to the pager and no
        // EventBus registration happens.
        adapter = new FragmentAdapter(getChildFragmentManager());
        if (ListUtils.isEmpty(titleList)) {
            return;
        }

        List<String> titles = new ArrayList<>();
        int checked = 0;

        for (int i = 0, count = titleList.size(); i < count; i++) {
            // Entries without a code get no page. Each page is created with type "js", the entry's
            // code as the third argument, and the raw list index i.
            if (TextUtils.isEmpty(titleList.get(i).getCode())) {
                continue;
            }

            adapter.addFragment(BasketballItemFrag.newInstance("js", "", titleList.get(i).getCode(), titleList.get(i).getBanner_id(), i), titleList.get(i).getName());
            titles.add(titleList.get(i).getName());

            // checked counts only created pages: entries A (no code), B, C (checked) give titles
            // [B, C] and checked = 1.
            if (titleList.get(i).isChecked()) {
                checked = titles.size() - 1;
            }
        }
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        viewTab.setData(checked, viewPager, titles);
        viewPager.setCurrentItem(checked);

        // The listener is added after setCurrentItem(checked), so the initial selection sends no
        // analytics event.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // An event fires only when a page name equals one of these literals.
                switch ((String) adapter.getPageTitle(i)) {
                    case "全部":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_today_all));
                        break;
                    case "NBA":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_today_NBA));
                        break;
                    case "CBA":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_today_CBA));
                        break;
                    case "欧篮联":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_today_EL));
                        break;
                    case "竞篮":
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_basketball_today_jl));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Registration waits until pages exist, because the event handler reads adapter page 0.
        registerEventBus();
    }

    private void requestData() {
        ZMRepo.getInstance().getMatchRepo().getLTypeListLan().subscribe(new RxSubscribe<ListEntity<MatchTitleEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ListEntity<MatchTitleEntity> entity) {
                if (entity == null) {
                    return;
                }

                initView(entity.getData());
            }

            @Override
            protected void _onError(final String code, final String message) {
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    @Subscribe
    public void onSubscribe(MatchBasketballFiltrateEvent event) {
        if (event == null) {
            return;
        }

        if ("js".equals(event.getType()) && viewPager != null) {
            viewPager.setCurrentItem(0);
            ((BasketballItemFrag) adapter.getItem(0)).flush(event);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters only if initView registered; an empty or failed list never registers.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, viewTab and viewPager are null.
        unbinder.unbind();
    }
}
