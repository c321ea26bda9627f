/*
 * Shows a refreshable odds list for one odds code, using FootBallThreeInOneAdapter and a flag that
 * is true when type is 2. getAdapter reads the arguments and builds the adapter, and initData then
 * switches off load-more and calls autoRefresh. Each refresh requests the type-2 or default
 * repository endpoint with a null second argument and shows the returned odds list unchanged.
 */
package com.garvino.moudle.match.frag;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.moudle.match.adapter.FootBallThreeInOneAdapter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.match.FootballDetailThreeAllEntity;
import com.dorberel.base.entity.match.FootballDetailThreeEntity;
import com.dorberel.base.frag.BasePtrRVFragment;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MatchDetailThreeItemFrag extends BasePtrRVFragment {

    public static MatchDetailThreeItemFrag newInstance(String scheduleMid, int type, String oddsType) {
        Bundle args = new Bundle();
        args.putString("jump_url", scheduleMid);
        args.putInt("extra_two", type);
        args.putString("extra_three", oddsType);
        MatchDetailThreeItemFrag fragment = new MatchDetailThreeItemFrag();
        fragment.setArguments(args);
        return fragment;
    }

    private List<FootballDetailThreeEntity> data = new ArrayList<>();
    private FootBallThreeInOneAdapter adapter;
    private String schedule_mid;
    private String oddsType;
    private int type;


    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        oddsType = getArguments().getString("extra_three");
        type = getArguments().getInt("extra_two");
        // The adapter receives only whether type is 2, not the type number itself.
        adapter = new FootBallThreeInOneAdapter(data, oddsType, type == 2);
        return adapter;
    }

    @Override
    protected void initData() {
        schedule_mid = getArguments().getString("jump_url");
        adapter.setOnLoadMoreListener(null);
        autoRefresh();
    }

    @Override
    protected void onLoadMore() {

    }

    @Override
    protected void onPullToRefresh() {
        requestData();
    }

    private void requestData() {
        if (type == 2) {
            // Both requests pass null as the second argument and send their results to the same
            // rxSubscribe.
            ZMRepo.getInstance().getMatchRepo().getOddsAllBasket(schedule_mid, null, oddsType).subscribe(rxSubscribe);
        } else {
            ZMRepo.getInstance().getMatchRepo().getOddsAll(schedule_mid, null, oddsType).subscribe(rxSubscribe);
        }
    }

    RxSubscribe rxSubscribe = new RxSubscribe<ResultObjectEntity<FootballDetailThreeAllEntity>>() {
        @Override
        public void onSubscribe(Disposable d) {
            addSubscription(d);
        }

        @Override
        protected void _onNext(ResultObjectEntity<FootballDetailThreeAllEntity> entity) {
            // A null response or null data leaves the current rows in place.
            // MatchDetailIndexItemOpFrag clears its rows in the same case.
            if (entity == null || entity.getData() == null) return;
            adapter.setNewData(entity.getData().getOdds());
        }

        @Override
        protected void _onError(String code, String message) {
            // An error only stops the refresh indicator and leaves the current rows in place.
            mPtrLayout.refreshComplete();
        }

        @Override
        protected void _onComplete() {
            mPtrLayout.refreshComplete();
            // The empty view is added at most once, on the first completion that finds none set.
            if (mAdapter != null && mAdapter.getEmptyView() == null) {
                setEmptyView(R.mipmap.ic_league_empty, "暂无数据", 0);
            }
        }
    };
}
