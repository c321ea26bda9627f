/*
 * Lazily fetches the video categories and fills a plain TabLayout and ViewPager with one
 * CirclesVideoChildFrag per category, using FragmentAdapter. It then opens the page whose title
 * matches the "jump_url" argument. The flow from onLazyLoad through requestDataList to initView
 * matches CirclesVideoFrag, but here there are no custom tab views and no page-change listener.
 * The bound views are valid only between onCreateView and onDestroyView.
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
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.adapter.FragmentAdapter;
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
 * 视频
 */
@LayoutRes(resId = R.layout.frag_match_football_hot)
public class CirclesVideoMainFrag extends BaseTabFragment {
    TabLayout tabLayout;
    ViewPager viewPager;
    Unbinder unbinder;

    private List<String> nameList;
    /**
     * FragmentAdapter supplies both the pages and the tab titles that setupWithViewPager reads.
     */
    private FragmentAdapter adapter;
    /**
     * Compared with category titles to pick the first page to show.
     */
    private String league;

    public static CirclesVideoMainFrag newInstance(String id) {
        Bundle bundle = new Bundle();
        CirclesVideoMainFrag frag = new CirclesVideoMainFrag();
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
        // The adapter is created before the empty check, but it is only attached when data has
        // entries.
        adapter = new FragmentAdapter(getChildFragmentManager());
        if (ListUtils.isEmpty(data)) {
            return;
        }
        nameList = new ArrayList<>();
        // Without a matching title the first page opens. With duplicate matches the last one wins,
        // so titles [A, B, A] with league A give page 2.
        int page = 0;
        for (int i = 0; i < data.size(); i++) {
            nameList.add(data.get(i).getName());
            // Each child page gets the category id, and the tab shows the category title.
            adapter.addFragment(CirclesVideoChildFrag.newInstance(data.get(i).getId()), data.get(i).getTitle());
            if (!TextUtils.isEmpty(league) && league.equals(data.get(i).getTitle())) {
                page = i;
            }
        }
        viewPager.setAdapter(adapter);
        // Keeps all pages in memory, so 3 categories give a limit of 2. A single category gives 0,
        // which ViewPager raises to 1.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        // Tabs are created from the adapter's titles, so this must run after the adapter is set.
        tabLayout.setupWithViewPager(viewPager);
        // Because no listener is registered, selecting a page only moves the ViewPager and its
        // tabs.
        viewPager.setCurrentItem(page);
    }

    private void requestDataList() {
        ZMRepo.getInstance().getCirclesRepo().getVideoLeagueList().subscribe(new RxSubscribe<ListEntity<MatchTitleEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ListEntity<MatchTitleEntity> entityEntity) {
                // A null response leaves the pager without an adapter.
                if (entityEntity == null) {
                    return;
                }
                initView(entityEntity.getData());
            }

            @Override
            protected void _onError(String code, String message) {
                // A failed request shows the message and builds nothing.
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills tabLayout and viewPager, which initView needs later.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void init(View rootView) {

    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears tabLayout and viewPager, and a second unbind would throw
        // IllegalStateException.
        unbinder.unbind();
    }
}
