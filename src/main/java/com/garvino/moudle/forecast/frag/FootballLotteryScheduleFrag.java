/*
 * Lists recent lottery matches for football or, when the "jump_url" argument is "2", basketball,
 * grouped under date separator rows. A refresh calls one of two schedule endpoints, and both share
 * the rxSubscribe subscriber, whose _onNext passes the matches to loadMoreSuccess1. That method
 * inserts a separator entity (item type 1) before each new date and fills the adapter. Taps on
 * match rows (item type 0) open the detail screen for that sport with the match id.
 */
package com.garvino.moudle.forecast.frag;

import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.moudle.forecast.adapter.JCMatchNewAdapter;
import com.garvino.moudle.match.act.BasketballDetailActivity;
import com.garvino.moudle.match.act.FootballDetailActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.match.FootballItemEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 竞彩赛事
 */
public class FootballLotteryScheduleFrag extends BaseRVFragment {


    public static FootballLotteryScheduleFrag newInstance(String jump_url) {
        Bundle bundle = new Bundle();
        // The "jump_url" value here is the sport selector, not a link.
        bundle.putString("jump_url",jump_url);
        FootballLotteryScheduleFrag fragment = new FootballLotteryScheduleFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    private String type;//"2" 为篮球


    private boolean isBaskeball;

    @Override
    protected BaseQuickAdapter getAdapter() {
        // isBaskeball must be set here, because the adapter needs it at construction and initData
        // and requestData read it later.
        type = getArguments().getString("jump_url");
        isBaskeball = "2".equals(type);
        return new JCMatchNewAdapter(new ArrayList<FootballItemEntity>(),getContext(),isBaskeball);
    }

    @Override
    protected void initData() {
        setCmTitle(isBaskeball ? "近期竞篮赛事" : "近期竞足赛事");
        mAdapter.setOnLoadMoreListener(null);
        autoRefresh();
        ((JCMatchNewAdapter) mAdapter).setCallback(new JCMatchNewAdapter.OnClickCallback() {
            @Override
            public void onClick(FootballItemEntity item, int position) {
                // Date separator rows have item type 1, so only real match rows navigate.
                if (item.getItemType() != 0) return;
                if (isBaskeball)
                    startActivity(new Intent(getContext(), BasketballDetailActivity.class).putExtra("jump_url", item.getM_id()));
                else
                    startActivity(new Intent(getContext(), FootballDetailActivity.class).putExtra("jump_url", item.getM_id()));

            }
        });
    }

    @Override
    protected void onLoadMore() {
        // A load-more trigger ends loading without a request, so the list only ever holds data
        // from the refresh.
        mAdapter.loadMoreEnd();
    }

    @Override
    protected void onPullToRefresh() {
        mPage = 1;
        requestData();
    }

    private void requestData(){
        if (isBaskeball)
            ZMRepo.getInstance().getForecastRepo().getJlSchedule()
                    .subscribe(rxSubscribe);
        else ZMRepo.getInstance().getForecastRepo().getJzSchedule()
                .subscribe(rxSubscribe);
    }
    /**
     * One subscriber instance handles the responses for both sports.
     */
    private RxSubscribe rxSubscribe = new RxSubscribe<ListEntity<FootballItemEntity>>(){
        @Override
        public void onSubscribe(Disposable d) {
            addSubscription(d);
        }

        @Override
        protected void _onNext(ListEntity<FootballItemEntity> t) {
            if (t == null)return;
            loadMoreSuccess1(t.getData());
        }

        @Override
        protected void _onError(String code, String message) {
            loadMoreFail();
            CmToast.show(getContext(), message);
        }

        @Override
        protected void _onComplete() {
            if (mAdapter.getEmptyView() == null){
                EmptyViewCompt emptyViewCompt = new EmptyViewCompt(getContext());
                emptyViewCompt.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无数据");
                mAdapter.setEmptyView(emptyViewCompt);
            }
        }
    };

    /**
     * Builds the display list. For dates 7-28, 7-30, 7-30 it produces: separator 7-28, match,
     * separator 7-30, match, match.
     */
    protected void loadMoreSuccess1(List<FootballItemEntity> t) {
        if (mAdapter == null) return;
        if (t == null)
            t = new ArrayList<>();

        List<FootballItemEntity> list = new ArrayList<>();
        if (t.size() > 0){
            String start_time = "";
            // On a later page, start_time is seeded from the last row already shown, so a date
            // that carries over does not get a second separator.
            if (mAdapter.getData().size() > 0 && !isFirstPage()){
                //加载更多时取出最后一个data
                FootballItemEntity footballItemEntity = (FootballItemEntity) mAdapter.getData().get(mAdapter.getData().size() - 1);
                start_time =  TimeUtils.getMatchTimeMMDDToday(TimeUtils.stringToLong(footballItemEntity.getStart_time(), "yyyy-MM-dd HH:mm:ss"));
            }
            for (int i = 0; i < t.size(); i++) {
                String start_time1 = TimeUtils.getMatchTimeMMDDToday(TimeUtils.stringToLong(t.get(i).getTimeLong(),
                        "yyyy-MM-dd HH:mm:ss"));
                t.get(i).setShowLine(true);
                // Only a change of date adds a separator. Each match's date is compared with the
                // previous one, so matches of the same day stay under one separator.
                if (!start_time.equals(start_time1)){
                    FootballItemEntity dateEntity = new FootballItemEntity();
                    dateEntity.setItemType(1);
                    dateEntity.setStart_time3(start_time1);
                    dateEntity.setStart_time2(t.get(i).getStart_time2());
                    list.add(dateEntity);
                    // The match directly under a separator has its line turned off; all other
                    // matches keep it on.
                    t.get(i).setShowLine(false);
                    start_time = start_time1;//记录上一个显示的日期 如果 7-28  7-30  7-30 上面就会显示两个7-30
                }
                t.get(i).setStart_time3(start_time1);//记录该场比赛的日期
                list.add(t.get(i));
            }
        }

        if (isFirstPage()) {
            mAdapter.setNewData(list);
            refreshComplete();
        } else {
            mAdapter.addData(list);
        }
        // This page-size limit of 20 is checked on the raw matches, before separators are counted.
        if (t.size() < 20)
            mAdapter.loadMoreEnd();
        else {
            mAdapter.setEnableLoadMore(true);
            mAdapter.loadMoreComplete();
        }
    }
    @Override
    protected String getTitle() {
        return "";
    }


}
