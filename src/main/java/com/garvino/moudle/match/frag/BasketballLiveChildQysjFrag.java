/*
 * Shows player data for a live basketball match as a list of typed rows built from one repository
 * response. requestData stores that response in the item field, and setData rebuilds the shared
 * data list from it, then notifies the adapter. A click on either team-name view flips the player
 * section's away flag on the stored response and rebuilds the rows, so the switch needs no new
 * request. Each team's players are ordered by points and topped with a header row of column
 * titles.
 */
package com.garvino.moudle.match.frag;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garvino.R;
import com.garvino.moudle.match.adapter.BasketballLivePlayerInfoAdpter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.match.BasketballLivePlayerInfoEntity;
import com.dorberel.base.entity.match.FblineUpEntity;
import com.dorberel.base.entity.match.HomePlayerBean;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 球员数据
 */

public class BasketballLiveChildQysjFrag extends BaseRVFragment {
    private BasketballLivePlayerInfoAdpter adapter;
    private List<BasketballLivePlayerInfoEntity> data = new ArrayList<>();
    private String mid;
    /**
     * Last response received; it is null until the first successful load, and the click handler
     * and setData both read it.
     */
    private BasketballLivePlayerInfoEntity item;

    public static BasketballLiveChildQysjFrag newInstance(String jump_url) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", jump_url);
        BasketballLiveChildQysjFrag frag = new BasketballLiveChildQysjFrag();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        adapter = new BasketballLivePlayerInfoAdpter(data);
        return adapter;
    }

    @Override
    protected void initData() {
        // The argument is stored under "jump_url" but is used as the match id for the players
        // request.
        mid = getArguments().getString("jump_url");
        mAdapter.setOnLoadMoreListener(null);
        mPtrLayout.autoRefresh();
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks before any data has loaded, or on a response without player data, are
                // ignored.
                if (item == null || item.getPlayer() == null) return;
                switch (view.getId()) {
                    case R.id.tv_away_name2:
                        item.getPlayer().setAway(true);
                        break;
                    case R.id.tv_home_name2:
                        item.getPlayer().setAway(false);
                        break;
                }
                // Rebuilds every row from item rather than updating one row, so the new away flag
                // reaches the player table row.
                setData();
            }
        });

    }

    @Override
    protected void onLoadMore() {
        mAdapter.loadMoreEnd();
    }

    @Override
    protected void onPullToRefresh() {
        mPage = 1;
        requestData();
    }

    private void requestData() {
        ZMRepo.getInstance().getMatchRepo().getSchedulePlayers(mid).subscribe(new RxSubscribe<ResultObjectEntity<BasketballLivePlayerInfoEntity>>() {
            @Override
            protected void _onNext(ResultObjectEntity<BasketballLivePlayerInfoEntity> data) {
                // A response without data keeps the previous item and rows on screen.
                if (data != null && data.getData() != null) {
                    item = data.getData();
                    setData();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            protected void _onError(String status, String message) {
                CmToast.show(getContext(), message);
                loadMoreFail();
            }

            @Override
            protected void _onComplete() {
                mPtrLayout.refreshComplete();
                if (mAdapter.getEmptyView() == null)
                    setEmptyView( R.mipmap.ic_empty, "暂无数据",0);

            }
        });
    }

    /**
     * Clears the list the adapter was built with and refills it in display order. The order is
     * best players (type 1), player tables (type 2), team totals (type 6), injury title (type 4),
     * then one row per injury line (type 5). item must be non-null here, which both callers check
     * first.
     */
    private void setData() {
        data.clear();
        if (item.getSchedule() != null && item.getBest() != null) {
            BasketballLivePlayerInfoEntity temp = new BasketballLivePlayerInfoEntity();
            temp.setItemType(1);
            temp.setSchedule(item.getSchedule());
            temp.setBest(item.getBest());
            data.add(temp);
        }
        // Each call rebuilds the home and visitor lists from the starting and bench lists, so
        // repeated clicks never duplicate players or header rows.
        if (item.getPlayer() != null) {
            List<HomePlayerBean> list = new ArrayList<>();
            if (item.getPlayer().getHome() != null) {
                if (!ListUtils.isEmpty(item.getPlayer().getHome().getStarting())) {
                    list.addAll(item.getPlayer().getHome().getStarting());
                }
                if (!ListUtils.isEmpty(item.getPlayer().getHome().getNot_starting())) {
                    list.addAll(item.getPlayer().getHome().getNot_starting());
                }
                // Sorting happens before the header is put at index 0, so the header row always
                // stays on top.
                list = getRankPlayer(list);
                list.add(0, getHeadData(true));
            }
            // When a side is missing, an empty list is stored, and the check below then leaves out
            // the whole player table row.
            item.getPlayer().setHomeList(list);

            List<HomePlayerBean> list2 = new ArrayList<>();
            if (item.getPlayer().getVisitor() != null) {
                if (!ListUtils.isEmpty(item.getPlayer().getVisitor().getStarting())) {
                    list2.addAll(item.getPlayer().getVisitor().getStarting());
                }
                if (!ListUtils.isEmpty(item.getPlayer().getVisitor().getNot_starting())) {
                    list2.addAll(item.getPlayer().getVisitor().getNot_starting());
                }
                list2 = getRankPlayer(list2);
                list2.add(0, getHeadData(true));
            }
            item.getPlayer().setVisitorList(list2);
        }

        // Both lists are non-empty only when both sides were present, because each present side
        // gets at least its header row.
        if (item.getSchedule() != null && item.getPlayer() != null && !ListUtils.isEmpty(item.getPlayer().getHomeList()) && !ListUtils.isEmpty(item.getPlayer().getVisitorList())) {
            BasketballLivePlayerInfoEntity temp = new BasketballLivePlayerInfoEntity();
            temp.setItemType(2);
            temp.setSchedule(item.getSchedule());
            temp.setPlayer(item.getPlayer());
            data.add(temp);
        }
        if (item.getSchedule() != null && item.getCount() != null && item.getCount().getHome_count() != null && item.getCount().getVisitor_count() != null) {
            BasketballLivePlayerInfoEntity temp = new BasketballLivePlayerInfoEntity();
            temp.setItemType(6);
            temp.setSchedule(item.getSchedule());
            temp.setCount(item.getCount());
            data.add(temp);
        }

        // The injury section is shown when either side has injuries; missing lists are then
        // replaced with empty ones on item so the size checks below cannot hit null.
        if (!ListUtils.isEmpty(item.getHome_injury()) || !ListUtils.isEmpty(item.getVisitor_injury())) {
            BasketballLivePlayerInfoEntity sTitle = new BasketballLivePlayerInfoEntity();
            sTitle.setItemType(4);
            sTitle.setSchedule(item.getSchedule());
            data.add(sTitle);

            if (ListUtils.isEmpty(item.getHome_injury())) {
                item.setHome_injury(new ArrayList<FblineUpEntity.PayerData>());
            }
            if (ListUtils.isEmpty(item.getVisitor_injury())) {
                item.setVisitor_injury(new ArrayList<FblineUpEntity.PayerData>());
            }

            // Row count is the longer of the two injury lists: with 3 on one side and 1 on the
            // other, 3 rows are made, and only row 0 has entries for both sides.
            int size = 0;
            if (item.getHome_injury().size() > item.getVisitor_injury().size()) {
                size = item.getHome_injury().size();
            } else {
                size = item.getVisitor_injury().size();
            }

            for (int i = 0; i < size; i++) {
                // This local shadows the item field, which is why the response is reached through
                // this.item inside the loop.
                BasketballLivePlayerInfoEntity item = new BasketballLivePlayerInfoEntity();
                item.setItemType(5);
                item.setPosition(i);
                // Each row carries its index and the total count, so the adapter can tell where it
                // sits in the section.
                item.setSize(size);
                if (i < this.item.getVisitor_injury().size()) {
                    item.setHome(this.item.getVisitor_injury().get(i));
                }
                if (i < this.item.getHome_injury().size()) {
                    item.setVisit(this.item.getHome_injury().get(i));
                }

                data.add(item);
            }
        }
        // A full refresh works because data is the same list instance passed to the adapter in
        // getAdapter.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the title row that sits above each team's players, filling every stat field with its
     * column label and marking it as a header.
     */
    private HomePlayerBean getHeadData(boolean home) {
        HomePlayerBean item = new HomePlayerBean();
        item.setHead(true);
        item.setPlayer_name("球员");
        item.setScore("得分");
        item.setPlayer_time("时间");
        item.setThree_point("三分");
        item.setFree_throw("罚球");
        item.setAssists("助攻");
        item.setAttack_rebound("前板");
        item.setDefense_rebound("后板");
        item.setBlock_shot("盖帽");
        item.setFoul("犯规");
        item.setSteals("抢断");
        item.setAn_error("失误");
        item.setRebound("篮板");
        item.setShoot("投篮");
        return item;
    }


    /**
     * Sorts the list in place by points, highest first, using a bubble sort and returning the same
     * instance. Scores "12", "20" and "5" end up as 20, 12, 5. Swaps happen only on a strictly
     * lower score, so tied players keep their original starter-then-bench order.
     */
    private List<HomePlayerBean> getRankPlayer(List<HomePlayerBean> list) {
        if (ListUtils.isEmpty(list)) return list;
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = 0; j < list.size() - 1 - i; j++) {
                if (MathUtils.getParseInt(list.get(j).getScore()) < MathUtils.getParseInt(list.get(j + 1).getScore())) {
                    HomePlayerBean bean = list.get(j);
                    list.set(j, list.get(j + 1));
                    list.set(j + 1, bean);
                }
            }
        }
        return list;
    }

    @Override
    protected String getTitle() {
        return null;
    }
}
