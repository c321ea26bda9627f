/*
 * Shows one team's detail screen: a header with the team name and logo above five tabbed pages.
 * init reads the team id from the arguments and requests the team info. Only when that response
 * arrives does setData fill the header and build the pager, because two of the pages need the
 * league taken from the response. Errors show a toast, and completion hides the loading view that
 * isShowLoadingView turns on.
 */
package com.garvino.moudle.data.frag;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garvino.R;
import com.garvino.moudle.data.view.HeadLeagueDetailView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.adapter.FragmentAdapter;
import com.dorberel.base.entity.data.TeamInfosEntity;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

@LayoutRes(resId = R.layout.frag_data_league_detail)
public class LeagueDetailFrag extends BaseFragment {

    HeadLeagueDetailView headView;
    TabLayout tabLayout;
    ViewPager viewPager;
    private FragmentAdapter adapter;

    private String team_id;

    /**
     * The team id is stored under the "jump_url" key, and init reads it back from there.
     */
    public static LeagueDetailFrag newInstance(String teamId) {
        Bundle bundle = new Bundle();
        LeagueDetailFrag fragment = new LeagueDetailFrag();
        bundle.putString("jump_url", teamId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        team_id = getArguments().getString("jump_url");
        requestData();
    }

    private void setData(TeamInfosEntity infosEntity) {
        // A null response leaves both the header and the pager empty.
        if (infosEntity == null) {
            return;
        }
        headView.setData(infosEntity.getTeam_name(), infosEntity.getTeam_logo());
        headView.setOnCallback(new HeadLeagueDetailView.OnCallback() {
            @Override
            public void onBack() {
                // The header's back button finishes the whole hosting activity, not just this
                // fragment.
                getActivity().finish();
            }
        });
        adapter = new FragmentAdapter(getChildFragmentManager());
        adapter.addFragment(TeanInfosFrag.newInstance(team_id), "资料");
        // The standings and lineup pages are given the league from the response, while the other
        // pages only get the team id.
        adapter.addFragment(PopulaFootballItemFrag.newInstance(infosEntity.getLeague()), "积分");
        adapter.addFragment(TeamMatchFrag.newInstance(team_id), "赛程");
        adapter.addFragment(TeamLineupFrag.newInstance(team_id, infosEntity.getLeague()), "阵容");
        adapter.addFragment(TeamNewsFrag.newInstance(team_id), "新闻");
        viewPager.setAdapter(adapter);
        // There are five pages, so the limit is 4 and all of them stay alive while swiping.
        viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        tabLayout.setupWithViewPager(viewPager);

    }


    private void requestData() {
        ZMRepo.getInstance().getMatchRepo().getZuTeamInfo(team_id).subscribe(new RxSubscribe<TeamInfosEntity>() {
            @Override
            protected void _onNext(TeamInfosEntity entity) {
                setData(entity);

            }

            @Override
            protected void _onError(String code, String msg) {
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete() {

                setLoadingViewGone();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }


    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }


}
