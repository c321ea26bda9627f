/*
 * Builds the live-data page for one basketball match, whose id arrives as the "jump_url" argument.
 * A pull-to-refresh runs three requests in a chain: match detail, then trend, then live list. Each
 * is started from the previous one's _onComplete, and the first two only store their results in
 * fields. setData then rebuilds the shared data list as typed rows from those fields and the live
 * list. Tapping one of the five tab views changes tip_num and reruns only the live-list request,
 * reusing the stored detail and trend.
 */
package com.garvino.moudle.match.frag;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garvino.R;
import com.garvino.moudle.match.adapter.BasketballLiveAdpter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.match.BasketballLiveEntity;
import com.dorberel.base.entity.match.BbPackLiveEntity;
import com.dorberel.base.entity.match.MatchBasketInfoEntity;
import com.dorberel.base.entity.match.MatchTrendEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.ListUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝球直播(子页面)
 */
public class BasketballLiveChildFrag extends BaseRVFragment {


    private BasketballLiveAdpter adapter;
    /**
     * The row list given to the adapter in getAdapter; setData clears and refills it, then
     * notifies the adapter.
     */
    private List<BbPackLiveEntity> data = new ArrayList<>();
    private String mid;
    /**
     * The selected tab, "1" to "5". It is sent with the live request and copied into the type-9
     * row.
     */
    private String tip_num = "1";
    //赛事信息
    private MatchBasketInfoEntity matchBasketInfoEntity;
    /**
     * Trend data from the last trend request that returned a response; a null response keeps the
     * earlier value.
     */
    private MatchTrendEntity matchTrendEntity;

    /**
     * Stores the match id under "jump_url"; initData reads it back from the arguments.
     */
    public static BasketballLiveChildFrag newInstance(String key) {
        Bundle args = new Bundle();
        args.putString("jump_url", key);
        BasketballLiveChildFrag childFrag = new BasketballLiveChildFrag();
        childFrag.setArguments(args);
        return childFrag;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        adapter = new BasketballLiveAdpter(data);
        return adapter;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initData() {
        mid = getArguments().getString("jump_url");
        // Load-more is switched off, and onLoadMore also just ends it, because mPage is only ever
        // set to 1.
        mAdapter.setOnLoadMoreListener(null);
        mPtrLayout.autoRefresh();

        // Any child click reruns requestData. Only the five tab ids change tip_num first, so a
        // click on another child view reloads the same tab.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_one:
                        tip_num = "1";
                        break;
                    case R.id.tv_two:
                        tip_num = "2";
                        break;
                    case R.id.tv_three:
                        tip_num = "3";
                        break;
                    case R.id.tv_four:
                        tip_num = "4";
                        break;
                    case R.id.tv_five:
                        tip_num = "5";
                        break;
                    default:
                        break;
                }
                requestData();
            }
        });
    }

    @Override
    protected void onLoadMore() {
        mAdapter.loadMoreEnd();
    }

    @Override
    protected void onPullToRefresh() {
        // A refresh starts the chain at the match detail, so detail and trend are reloaded before
        // the live list.
        mPage = 1;
        requestDataMatch();
    }

    //获取赛事详情
    private void requestDataMatch() {
        ZMRepo.getInstance().getMatchRepo().getScheduleDetailBasket260(mid)
                .subscribe(new RxSubscribe<MatchBasketInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(MatchBasketInfoEntity response) {
                        // Replaces the stored detail, even with null, so setData leaves out the
                        // detail rows when this call returns nothing.
                        matchBasketInfoEntity = response;
                    }

                    @Override
                    protected void _onError(String code, String message) {

                    }

                    @Override
                    protected void _onComplete() {
                        // Continues the chain: the trend request starts only after the detail
                        // request completes.
                        getTrendInfo();
                    }
                });
    }

    //走势图
    public void getTrendInfo() {
        ZMRepo.getInstance().getMatchRepo().getTrendInfoBasket(mid)
                .subscribe(new RxSubscribe<ResultObjectEntity<MatchTrendEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultObjectEntity<MatchTrendEntity> response) {
                        if (response == null) {
                            return;
                        }
                        matchTrendEntity = response.getData();
                    }

                    @Override
                    protected void _onError(String code, String message) {

                    }

                    @Override
                    protected void _onComplete() {
                        // Ends the chain by fetching the live list, now that detail and trend are
                        // stored.
                        requestData();
                    }
                });
    }

    //获取数据
    private void requestData() {
        // Asks for page mPage with 20 rows for the current tip_num.
        ZMRepo.getInstance().getMatchRepo().getBasketballLive(mid, tip_num, mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<BasketballLiveEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<BasketballLiveEntity> response) {
                        setData(response);
                    }

                    @Override
                    protected void _onError(String code, String message) {

                    }

                    @Override
                    protected void _onComplete() {
                        // Ends the refresh indicator and installs the empty view only once.
                        mPtrLayout.refreshComplete();
                        if (mAdapter.getEmptyView() == null)
                            setEmptyView(R.mipmap.ic_empty, "暂无数据", 0);
                    }
                });
    }

    //设置数据
    private void setData(ListEntity<BasketballLiveEntity> response) {
        // Rows are rebuilt in a fixed order: a trend row (type 10) if it has points, two detail
        // rows (types 1 and 8) if s_info exists, then the tab row (type 9) followed by one type-4
        // row per live entry, or a single type-11 row when there are none.
        data.clear();
        if (matchTrendEntity != null && !ListUtils.isEmpty(matchTrendEntity.getTrend())) {
            BbPackLiveEntity bbPack = new BbPackLiveEntity();
            bbPack.setType(10);
            bbPack.setMatchTrendEntity(matchTrendEntity);
            data.add(bbPack);
        }

        if (matchBasketInfoEntity != null && matchBasketInfoEntity.getS_info() != null) {
            BbPackLiveEntity bbPack = new BbPackLiveEntity();
            bbPack.setType(1);
            bbPack.setMatchBasketInfoEntity(matchBasketInfoEntity);
            data.add(bbPack);
        }

        if (matchBasketInfoEntity != null && matchBasketInfoEntity.getS_info() != null) {
            BbPackLiveEntity bbPack = new BbPackLiveEntity();
            bbPack.setType(8);
            bbPack.setMatchBasketInfoEntity(matchBasketInfoEntity);
            data.add(bbPack);
        }

        // The tab and live rows appear only when s_info's status is "1" or "2"; any other status
        // leaves them out even when live entries came back.
        if (matchBasketInfoEntity != null
                && matchBasketInfoEntity.getS_info() != null
                && ("1".equals(matchBasketInfoEntity.getS_info().getStatus()) || "2".equals(matchBasketInfoEntity.getS_info().getStatus()))) {

            BbPackLiveEntity bbPack = new BbPackLiveEntity();
            bbPack.setType(9);
            bbPack.setTips(tip_num);
            bbPack.setMatchBasketInfoEntity(matchBasketInfoEntity);
            data.add(bbPack);
            // Each live row also carries its index and the total entry count. Example: 3 entries
            // give positions 0, 1 and 2, each with count 3, and each row gets the home and visitor
            // logos.
            if (response.getData() != null && response.getData().size() > 0) {
                for (int i = 0; i < response.getData().size(); i++) {
                    BasketballLiveEntity footballLiveEntity = response.getData().get(i);
                    BbPackLiveEntity bbPackLiveEntity = new BbPackLiveEntity();
                    bbPackLiveEntity.setType(4);
                    bbPackLiveEntity.setHome_logo(response.getHome_logo());
                    bbPackLiveEntity.setVisitor_logo(response.getVisitor_logo());
                    bbPackLiveEntity.setEntity(footballLiveEntity);
                    bbPackLiveEntity.setPosition(i);
                    bbPackLiveEntity.setCount(response.getData().size());
                    data.add(bbPackLiveEntity);
                }
            } else {
                BbPackLiveEntity bbPack1 = new BbPackLiveEntity();
                bbPack1.setType(11);
                data.add(bbPack1);
            }
        }
        // A full redraw, since the whole list was rebuilt.
        mAdapter.notifyDataSetChanged();
    }
}
