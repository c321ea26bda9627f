/*
 * Loads the list of hot match categories once, when the tab is first lazily shown, and builds one
 * child list page per category with a matching custom tab. The server response drives everything:
 * each category's code becomes the page argument that setPosition later matches, and its checked
 * flag chooses the start page. Views come from ButterKnife in onCreateView, so the request
 * callback and setPosition rely on those views still being bound. onFlush hands a refresh to
 * whichever child page is visible.
 */
package com.garvino.moudle.match.frag;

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
import com.garvino.main.Util.UmUtils;
import com.garvino.main.adapter.TabLayoutPagerFiveAdapter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.match.MatchTitleEntity;
import com.dorberel.base.frag.BaseRVSmartFragment;
import com.dorberel.base.frag.BaseTabFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@LayoutRes(resId = R.layout.frag_match_football_hot)
public class HotMatchFrag extends BaseTabFragment {
    TabLayout tabLayout;
    ViewPager viewPager;
    private TabLayoutPagerFiveAdapter adapter;
    Unbinder unbinder;
    /**
     * Categories from the last non-empty response, kept so setPosition can map a code to its page
     * index.
     */
    private List<MatchTitleEntity> mDataList;
    /**
     * Index of the category flagged checked; if several are flagged the last one wins, and it
     * stays 0 when none are.
     */
    private int defaultPosition = 0;
    private List<String> nameList;

    @Override
    protected void onLazyLoad() {
        requestDataList();
    }

    private void initView(List<MatchTitleEntity> data) {
        // The adapter is created before the empty check, so after an empty response it is non-null
        // but never attached to the pager.
        adapter = new TabLayoutPagerFiveAdapter(getChildFragmentManager());
        if (ListUtils.isEmpty(data)) return;
        mDataList = data;
        nameList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            nameList.add(data.get(i).getName());
            // Each page gets the category code, banner id and its own index, so a page knows which
            // category it lists.
            adapter.addFragment(FootballItemHotFrag.newInstance("qb", data.get(i).getCode(), data.get(i).getBanner_id(), i), data.get(i).getName());
            if (data.get(i).getChecked() == 1) {
                defaultPosition = i;
            }
        }
        viewPager.setAdapter(adapter);
        // Keeps every page alive; with one category the limit is 0, which ViewPager raises to its
        // minimum of 1.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        tabLayout.setupWithViewPager(viewPager);
        // Custom tab views must be set after setupWithViewPager, because that call rebuilds the
        // tabs from the adapter's titles.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i, mContext));
            }
        }
        // Highlights the default tab's title explicitly, since selecting the current item on a
        // fresh pager may not fire onPageSelected.
        adapter.checkTabTitle(defaultPosition, true);
        viewPager.setCurrentItem(defaultPosition);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                adapter.checkTabTitle(position, true);
                // Only the first six pages report an analytics event; selecting any later page
                // only updates the title highlight.
                switch (position) {
                    case 0:
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_hot_one));
                        break;
                    case 1:
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_hot_two));
                        break;
                    case 2:
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_hot_three));
                        break;
                    case 3:
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_hot_four));
                        break;
                    case 4:
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_hot_five));
                        break;
                    case 5:
                        UmUtils.onEvent(getContext(), getString(R.string.um_Match_hot_six));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onFlush() {
        // Does nothing until the categories have loaded; the visible child must be a
        // BaseRVSmartFragment or the cast fails.
        if (adapter != null && viewPager != null) {
            BaseRVSmartFragment frag = (BaseRVSmartFragment) adapter.getItem(viewPager.getCurrentItem());
            frag.onFlush();
        }
    }

    /**
     * A code that matches no category, for example one the server no longer returns, falls back to
     * page 0 instead of being ignored.
     */
    public void setPosition(String type) {
        if (ListUtils.isEmpty(mDataList) || viewPager == null || TextUtils.isEmpty(type)) {
            return;
        }
        int position = 0;
        for (int i = 0; i < mDataList.size(); i++) {
            if (type.equals(mDataList.get(i).getCode())) {
                position = i;
                break;
            }
        }

        viewPager.setCurrentItem(position);
    }

    @Override
    protected void init(View view) {

    }

    private void requestDataList() {
        //热门赛事列表
        ZMRepo.getInstance().getMatchRepo()
                .getHotFromtypeList()
                .subscribe(new RxSubscribe<ListEntity<MatchTitleEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets the base fragment dispose the request
                        // along with the fragment.
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<MatchTitleEntity> data) {
                        if (data == null) return;
                        // A null or empty list inside the response still reaches initView, which
                        // then stops before touching the pager.
                        initView(data.getData());
                    }

                    @Override
                    protected void _onError(String errorCode, String errorMsg) {
                        CmToast.show(getContext(),errorMsg);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected String getTitle() {
        return null;
    }


}
