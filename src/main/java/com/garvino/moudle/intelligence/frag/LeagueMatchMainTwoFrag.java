/*
 * Fetches the league menu for one sport type and builds a tab for each league, and each tab holds
 * a LeagueMatchMainThreeFrag. The work starts in onLazyLoad rather than init: the arguments are
 * read there and requestDataList runs. On success initView fills the adapter, attaches the tabs,
 * gives each tab its custom view and preselects the tab whose name matches the passed league. Each
 * subscription is handed to addSubscription.
 */
package com.garvino.moudle.intelligence.frag;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garvino.R;
import com.garvino.main.adapter.TabLayoutPagerFiveAdapter;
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

@LayoutRes(resId = R.layout.frag_match_football_hot)
public class LeagueMatchMainTwoFrag extends BaseTabFragment {
    Unbinder unbinder;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_homepage_tab_content)
    ViewPager viewPager;
    private TabLayoutPagerFiveAdapter adapter;
    private List<String> nameList;

    private String league;
    private String type;
    private boolean isRank;

    /**
     * Here "extra_three" carries the rank flag, while in LeagueMatchMainThreeFrag the same key
     * carries the league id.
     */
    public static LeagueMatchMainTwoFrag newInstance(String league, String type, boolean isRank) {
        Bundle args = new Bundle();
        LeagueMatchMainTwoFrag fragment = new LeagueMatchMainTwoFrag();
        args.putString("jump_url", league);
        args.putString("extra_two", type);
        args.putBoolean("extra_three", isRank);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void init(View view) {
    }

    @Override
    protected void onLazyLoad() {
        league = getArguments().getString("jump_url");
        type = getArguments().getString("extra_two");
        // If the flag is missing it defaults to false, which is passed on so each league tab opens
        // on its schedule page.
        isRank = getArguments().getBoolean("extra_three", false);
        requestDataList();
    }

    private void initView(List<MatchTitleEntity> list) {

        adapter = new TabLayoutPagerFiveAdapter(getChildFragmentManager());
        // When the menu is null or empty the method returns before touching the pager, so no tabs
        // appear.
        if (ListUtils.isEmpty(list)) return;
        // checkPos stays 0 when league is empty or matches no name. When names repeat, the last
        // match wins: with names [A, B, A] and league A, checkPos is 2.
        int checkPos = 0;
        nameList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            nameList.add(list.get(i).getName());
            // The league name is used both as the child's argument and as the tab title that
            // setupWithViewPager reads.
            adapter.addFragment(LeagueMatchMainThreeFrag.newInstance(list.get(i).getName(), type, list.get(i).getL_id(), isRank), list.get(i).getName());
            if (!TextUtils.isEmpty(league) && league.equals(list.get(i).getName())) {
                checkPos = i;
            }
        }

        viewPager.setAdapter(adapter);
        // All N league tabs stay alive, with N-1 of them offscreen.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);

        // The tabs are created from the adapter's page titles, so this must come after setAdapter.
        // The loop below then replaces each tab's view with the adapter's custom view.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(i, mContext));
            }
        }

        // The first highlight is set by hand because the listener is attached after the current
        // item is chosen.
        adapter.checkTabTitle(checkPos, true);
        viewPager.setCurrentItem(checkPos);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int pos) {
                adapter.checkTabTitle(pos, true);
            }

            @Override
            public void onPageScrollStateChanged(final int i) {

            }
        });
    }

    private void requestDataList() {
        // The menu is requested by sport type, the same value that is passed on to every league
        // tab.
        ZMRepo.getInstance().getCirclesRepo().getLeagueMenu(type)
                .subscribe(new RxSubscribe<ListEntity<MatchTitleEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<MatchTitleEntity> listEntity) {
                        // A null response is ignored. An error only shows the server's message as
                        // a toast, so no tabs are built.
                        if (listEntity == null) return;
                        initView(listEntity.getData());
                    }

                    @Override
                    protected void _onError(String code, String error) {
                        CmToast.show(getContext(), error);
                    }

                    @Override
                    protected void _onComplete() {
                    }
                });
    }

    @Override
    protected String getTitle() {
        return null;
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
        unbinder.unbind();
    }
}
