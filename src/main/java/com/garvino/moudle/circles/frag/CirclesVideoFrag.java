/*
 * Lazily fetches the list of video categories and builds one CirclesVideoChildFrag tab page for
 * each, then selects the page whose title equals the "jump_url" argument. onLazyLoad stores that
 * argument and calls requestDataList, and a successful response reaches initView. initView fills
 * the adapter, connects the ViewPager and TabLayout, replaces every tab with a custom view, and
 * keeps the highlighted title in step with the selected page. tabLayout and viewPager are bound in
 * onCreateView and cleared in onDestroyView, so initView needs them to be bound when the response
 * arrives.
 */
package com.garvino.moudle.circles.frag;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.main.adapter.TabLayoutPagerSecondAdapter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.match.MatchTitleEntity;
import com.dorberel.base.frag.BaseTabFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The binding class finds tab_layout and vp_homepage_tab_content inside this layout.
 */
@LayoutRes(resId = R.layout.frag_match_football_hot)
public class CirclesVideoFrag extends BaseTabFragment {
    /**
     * The binding class assigns these two fields, and unbind sets them back to null.
     */
    TabLayout tabLayout;
    ViewPager viewPager;
    Unbinder unbinder;

    private List<String> nameList;
    private TabLayoutPagerSecondAdapter adapter;
    /**
     * The argument is compared with category titles, not ids, to choose the first page.
     */
    private String league;

    public static CirclesVideoFrag newInstance(String id) {
        Bundle bundle = new Bundle();
        CirclesVideoFrag frag = new CirclesVideoFrag();
        bundle.putString("jump_url", id);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected void onLazyLoad() {
        league = getArguments().getString("jump_url");
        requestDataList();
    }

    private void initView(List<MatchTitleEntity> data) {
        // The adapter is created even for an empty list, but in that case it is never attached to
        // the ViewPager.
        adapter = new TabLayoutPagerSecondAdapter(getChildFragmentManager());
        if (ListUtils.isEmpty(data)) {
            return;
        }
        nameList = new ArrayList<>();
        // When no title matches, page stays 0. When several match, the last one wins: titles [A,
        // B, A] with league A give page 2.
        int page = 0;
        for (int i = 0; i < data.size(); i++) {
            nameList.add(data.get(i).getName());
            // Each page receives the category id, and its tab label is the category title.
            adapter.addFragment(CirclesVideoChildFrag.newInstance(data.get(i).getId()), data.get(i).getTitle());
            if (!TextUtils.isEmpty(league) && league.equals(data.get(i).getTitle())) {
                page = i;
            }
        }
        viewPager.setAdapter(adapter);
        // A limit of count - 1 keeps every page alive, so 5 categories give a limit of 4. With one
        // category the limit is 0, which ViewPager raises to 1.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        // setupWithViewPager rebuilds the tabs from the adapter titles, so the custom views must
        // be set after this call.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i, mContext));
            }
        }
        // The listener is added after setCurrentItem, so it misses the first page change and the
        // first tab is highlighted directly here.
        adapter.checkTabTitle(page, true);
        viewPager.setCurrentItem(page);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every later page change, by swipe or by tab tap, highlights the title at the new
                // position.
                adapter.checkTabTitle(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void requestDataList() {
        ZMRepo.getInstance().getCirclesRepo().getVideoLeagueList().subscribe(new RxSubscribe<ListEntity<MatchTitleEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ListEntity<MatchTitleEntity> entityEntity) {
                // A null response builds no tabs.
                if (entityEntity == null) {
                    return;
                }
                initView(entityEntity.getData());
            }

            @Override
            protected void _onError(String code, String message) {
                // On failure the only action is a toast, so no tabs appear and no retry happens
                // here.
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent class inflates the layout, and binding it fills tabLayout and viewPager
        // before any response can reach initView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void init(View rootView) {
    }

    @Override
    protected String getTitle() {
        return "视频";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the bound views, and calling it a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
