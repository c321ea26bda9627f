/*
 * Builds the lottery sub-screen: requestData loads a category list, and initView turns each entry
 * that has a code into a FootballItemFrag page under a tab bar. Once the pages exist the fragment
 * joins the EventBus, and a "js" filter event then moves the pager to the first page and passes
 * the event to that page. onDestroy leaves the EventBus again.
 */
package com.garvino.moudle.match.frag;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.dorberel.base.entity.even.MatchFiltrateEvent;
import com.dorberel.base.entity.match.MatchTitleEntity;
import com.dorberel.base.frag.BaseRVSmartFragment;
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

/**
 * 即时一支竞彩
 */
@LayoutRes(resId = R.layout.frag_match_football_ing)
public class FootballIngFrag extends BaseTabFragment {

    @BindView(R.id.view_tab)
    TabFillRedView viewTab;
    @BindView(R.id.vp_homepage_tab_content)
    ViewPager viewPager;

    Unbinder unbinder;

    private FragmentAdapter adapter;

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void init(View view) {
    }

    @Override
    protected void onLazyLoad() {
        // Resets the stored "js" preference to empty each time the tab loads.
        SharePreferenceUtil.savePreference(getContext(), "js", "");
        // The tab bar is shown only when both audit flags are false; the pages are still built
        // when it is hidden.
        viewTab.setVisibility(!UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2() ? View.VISIBLE : View.GONE);
        requestData();
    }

    /**
     * Builds one page per entry with a non-empty code and selects the checked entry's page, or the
     * first page if none is checked.
     */
    private void initView(List<MatchTitleEntity> list) {
        adapter = new FragmentAdapter(getChildFragmentManager());
        if (ListUtils.isEmpty(list))
            return;
        int position = 0;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i).getCode())) {
                // The last argument is the index in the full list, not the page index. Example:
                // codes [x, "", y] give two pages that receive 0 and 2.
                adapter.addFragment(FootballItemFrag.newInstance("js", list.get(i).getCode(), "", list.get(i).getBanner_id(),i), list.get(i).getName());
                titles.add(list.get(i).getName());
                if (list.get(i).isChecked())
                    position = titles.size() - 1;
            }
        }
        viewPager.setAdapter(adapter);
        // Keeps all pages alive so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        viewTab.setData(position, viewPager, titles);
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Logs the event for the second page, whatever its title.
                if (position == 1) {
                    UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_today_fiveEL));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Registration happens only after the pages exist, so the event handler can take page 0
        // from the adapter.
        registerEventBus();
    }

    @Override
    public void onFlush() {
        // Casts the visible page and asks it to auto-refresh its list.
        if (viewPager != null && adapter != null) {
            ((BaseRVSmartFragment) adapter.getItem(viewPager.getCurrentItem())).autoRefresh();
        }
    }

    private void requestData() {
        ZMRepo.getInstance().getMatchRepo()
                .getLTypeList()
                .subscribe(new RxSubscribe<ListEntity<MatchTitleEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<MatchTitleEntity> matchTitleEntityListEntity) {
                        if (matchTitleEntityListEntity == null) return;
                        initView(matchTitleEntityListEntity.getData());
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Subscribe
    public void onSubscribe(MatchFiltrateEvent event) {
        // Only events of type "js" are handled; the pager moves to the first page and that page
        // applies the event.
        if (event != null && "js".equals(event.getType()) && viewPager != null) {
            viewPager.setCurrentItem(0);
            FootballItemFrag frag = (FootballItemFrag) adapter.getItem(0);
            frag.flush(event);
        }
    }

    @Override
    public void onDestroy() {
        // Checked first, because registration happens only after a successful load.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
