/*
 * Shows a basketball match's statistics as a refreshable list with no paging. On first load and on
 * each pull-to-refresh it fetches the top-level live data for the match id from the repository.
 * setData then flattens the response into up to three typed rows for the adapter. Errors show a
 * toast, and completion stops the refresh indicator and installs the empty view once.
 */
package com.garvino.moudle.match.frag;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.moudle.match.adapter.BasketballLiveAdpter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.match.BasketballLiveTopEntity;
import com.dorberel.base.entity.match.BbPackLiveEntity;
import com.dorberel.base.frag.BasePtrRVFragment;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 比赛统计
 */

public class BasketballLiveChildJstjFrag extends BasePtrRVFragment {
    /**
     * Bundle key under which newInstance stores the match id and initData reads it back.
     */
    private static final String MID = "mid";
    private BasketballLiveAdpter adapter;
    private List<BbPackLiveEntity> data = new ArrayList<>();
    private String mid;

    /**
     * Factory that passes the match id through fragment arguments, so it is still there when the
     * system recreates the fragment.
     */
    public static BasketballLiveChildJstjFrag newInstance(String mid) {
        Bundle bundle = new Bundle();
        bundle.putString(MID, mid);
        BasketballLiveChildJstjFrag frag = new BasketballLiveChildJstjFrag();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // The adapter starts on the empty data list; setData later replaces its contents with
        // setNewData.
        adapter = new BasketballLiveAdpter(data);
        return adapter;
    }

    @Override
    protected void initData() {
        mid = getArguments().getString(MID);
        // A null listener turns off load-more, since the whole list comes from one request.
        mAdapter.setOnLoadMoreListener(null);
        updateBackground(R.color.appBackground);
        // Starts the first load through the pull-to-refresh layout instead of calling requestData
        // directly.
        mPtrLayout.autoRefresh();
    }

    @Override
    protected void onLoadMore() {
        mAdapter.loadMoreEnd();
    }

    @Override
    protected void onPullToRefresh() {
        // The page counter is reset only for consistency with the base class; requestData sends no
        // page number.
        mPage = 1;
        requestData();
    }

    private void requestData() {
        ZMRepo.getInstance().getMatchRepo().getBasketLiveTop(mid).subscribe(new RxSubscribe<BasketballLiveTopEntity>() {
            @Override
            protected void _onNext(BasketballLiveTopEntity data) {
                setData(data);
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
                // The empty view is created only once; later completions reuse it rather than
                // stacking new ones.
                if (mAdapter.getEmptyView() == null)
                    setEmptyView(R.mipmap.ic_empty, "暂无数据",0);

            }
        });
    }

    /**
     * Builds a fresh row list in a fixed order: type 1 holds the schedule, type 2 holds the home
     * and visitor teams, and type 3 holds all three. A null response gives an empty list, which
     * clears the screen.
     */
    private void setData(BasketballLiveTopEntity data) {
        List<BbPackLiveEntity> result = new ArrayList<>();
        if (data != null) {
            if (data.getSchedule() != null) {
                BbPackLiveEntity entity = new BbPackLiveEntity();
                entity.setType(1);
                entity.setSchedule(data.getSchedule());
                result.add(entity);
            }
            // Team rows need both sides and a home m_id, and are added as a pair, so a full
            // response gives 3 rows and a response with only a schedule gives 1.
            if (data.getData() != null && data.getData().getHome() != null && data.getData().getHome().getM_id() != null && data.getData().getVisitor() != null) {
                BbPackLiveEntity entity = new BbPackLiveEntity();
                entity.setType(2);
                entity.setHome(data.getData().getHome());
                entity.setVisit(data.getData().getVisitor());
                result.add(entity);

                BbPackLiveEntity entity2 = new BbPackLiveEntity();
                entity2.setType(3);
                // The schedule may be null here when the response had team data but no schedule.
                entity2.setSchedule(data.getSchedule());
                entity2.setHome(data.getData().getHome());
                entity2.setVisit(data.getData().getVisitor());
                result.add(entity2);
            }
        }
        mAdapter.setNewData(result);
    }

    @Override
    protected String getTitle() {
        return null;
    }
}
