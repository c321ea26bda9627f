/*
 * Shows one match's data as a refreshable list with no paging, built from a single
 * FootballDetailDataEntity fetched by match id. initData reads the id, turns off load-more and
 * starts an automatic refresh, whose callback calls requestData. The response is stored in item,
 * and setData rebuilds dataList from it into as many as five rows of item types 1 to 4, then tells
 * the adapter that shares that list. Taps on toggle controls inside a row change flags on item's
 * nested objects and call setData again, so the rows are rebuilt from the same response without a
 * new request.
 */
package com.garvino.moudle.match.frag;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garvino.R;
import com.garvino.moudle.match.adapter.FootBallDetailDataTwoAdapter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.match.FootballDetailDataEntity;
import com.dorberel.base.frag.BasePtrRVFragment;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FootBallDataTwoFrag extends BasePtrRVFragment {

    /**
     * Created in getAdapter; initData uses it, so getAdapter must run before initData.
     */
    private FootBallDetailDataTwoAdapter adapter;
    /**
     * The adapter receives this same list object; setData clears and refills it in place, so the
     * adapter always sees the current rows.
     */
    private List<FootballDetailDataEntity> dataList = new ArrayList<>();
    /**
     * The last successful response; setData does nothing while it is still null.
     */
    private FootballDetailDataEntity item;
    private String mid;

    public static FootBallDataTwoFrag newInstance(String mid) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", mid);
        FootBallDataTwoFrag fragment = new FootBallDataTwoFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        adapter = new FootBallDetailDataTwoAdapter(dataList);
        return adapter;
    }

    @Override
    protected void initData() {
        mid = getArguments().getString("jump_url");
        // There is only one page of data, so load-more is removed and marked as finished at once.
        adapter.setOnLoadMoreListener(null);
        mAdapter.loadMoreEnd();
        updateBackground(R.color.white);
        // Starts the first load through the same pull-to-refresh path as a manual pull.
        mPtrLayout.autoRefresh();
        // Reacts to taps on child views inside rows; each case changes a display flag on item, and
        // setData then redraws the rows.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_jqfb_select:
                        // Each tap flips the flag, so taps alternate between its two states.
                        item.getJqfb().setZhuKe(!item.getJqfb().isZhuKe());
                        break;
                    // The ten and five controls set the flag on the home and away histories
                    // together, so the two team rows switch as a pair.
                    case R.id.tv_ten:
                        item.getHome_history().setTen(true);
                        item.getAway_history().setTen(true);
                        break;
                    case R.id.tv_five:
                        item.getHome_history().setTen(false);
                        item.getAway_history().setTen(false);
                        break;
                    case R.id.tv_history_ten:
                        item.getHistory().setTen(true);
                        break;
                    case R.id.tv_history_five:
                        item.getHistory().setTen(false);
                        break;
                    default:
                        break;
                }
                // Runs after every tap, including ids that match no case, and rebuilds every row.
                setData();
            }
        });
    }

    @Override
    protected void onLoadMore() {
        // Paging is never offered, so a load-more request ends at once.
        mAdapter.loadMoreEnd();
    }

    @Override
    protected void onPullToRefresh() {
        requestData();
    }

    private void requestData() {
        ZMRepo.getInstance().getMatchRepo().getScheduleDetailDataHistory(mid)
                .subscribe(new RxSubscribe<ResultObjectEntity<FootballDetailDataEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultObjectEntity<FootballDetailDataEntity> entity) {
                        // A null result or null data leaves the previous item and rows in place.
                        if (entity != null && entity.getData() != null) {
                            item = entity.getData();
                            setData();
                        }
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        // Stops the refresh spinner here too, because the completion callback does
                        // not follow an error.
                        CmToast.show(getContext(), message);
                        mPtrLayout.refreshComplete();
                    }

                    @Override
                    protected void _onComplete() {
                        mPtrLayout.refreshComplete();
                        // The empty view is set only once; later completions leave it as it is.
                        if (mAdapter.getEmptyView() == null) {
                            setEmptyView(R.mipmap.ic_empty, "暂无数据", 0);
                        }
                    }
                });
    }

    /**
     * Each section is added only when its list is non-empty, in a fixed order: jqfb as type 1,
     * history as type 2, a type 3 row when either team's history has entries, then home and away
     * as type 4. For example, empty jqfb, filled history and only home history filled give rows of
     * types 2, 3 and 4 (host).
     */
    public void setData() {
        if (item == null) return;
        dataList.clear();

        if (item.getJqfb() != null && item.getJqfb().getAll() != null && !ListUtils.isEmpty(item.getJqfb().getAll().getList())) {
            // Each row is a new entity that carries only the fields its item type uses.
            FootballDetailDataEntity footballDetailDataEntity = new FootballDetailDataEntity();
            footballDetailDataEntity.setHome_name(item.getHome_name());
            footballDetailDataEntity.setAway_name(item.getAway_name());
            footballDetailDataEntity.setHome_logo(item.getHome_logo());
            footballDetailDataEntity.setAway_logo(item.getAway_logo());
            footballDetailDataEntity.setJqfb(item.getJqfb());
            footballDetailDataEntity.setItemType(1);
            dataList.add(footballDetailDataEntity);
        }
        if (item.getHistory() != null && item.getHistory().getAll5() != null && !ListUtils.isEmpty(item.getHistory().getAll5().getList())) {
            FootballDetailDataEntity footballDetailDataEntity = new FootballDetailDataEntity();
            footballDetailDataEntity.setHistory(item.getHistory());
            footballDetailDataEntity.setItemType(2);
            dataList.add(footballDetailDataEntity);
        }
        if ((item.getHome_history() != null && item.getHome_history().getAll5() != null && !ListUtils.isEmpty(item.getHome_history().getAll5().getList()))
                || (item.getAway_history() != null && item.getAway_history().getAll5() != null && !ListUtils.isEmpty(item.getAway_history().getAll5().getList()))) {
            // Added when either team's history has entries; the row always carries the home
            // history object.
            FootballDetailDataEntity footballDetailDataEntity = new FootballDetailDataEntity();
            footballDetailDataEntity.setHistory(item.getHome_history());
            footballDetailDataEntity.setItemType(3);
            dataList.add(footballDetailDataEntity);
        }
        if (item.getHome_history() != null && item.getHome_history().getAll5() != null && !ListUtils.isEmpty(item.getHome_history().getAll5().getList())) {
            FootballDetailDataEntity footballDetailDataEntity = new FootballDetailDataEntity();
            footballDetailDataEntity.setHistory(item.getHome_history());
            footballDetailDataEntity.setHome_name(item.getHome_name());
            footballDetailDataEntity.setAway_name(item.getAway_name());
            footballDetailDataEntity.setHome_logo(item.getHome_logo());
            footballDetailDataEntity.setAway_logo(item.getAway_logo());
            // The host flag tells the two type 4 rows apart, true for home and false for away.
            footballDetailDataEntity.setHost(true);
            footballDetailDataEntity.setItemType(4);
            dataList.add(footballDetailDataEntity);
        }
        if (item.getAway_history() != null && item.getAway_history().getAll5() != null && !ListUtils.isEmpty(item.getAway_history().getAll5().getList())) {
            FootballDetailDataEntity footballDetailDataEntity = new FootballDetailDataEntity();
            footballDetailDataEntity.setHistory(item.getAway_history());
            footballDetailDataEntity.setHome_name(item.getHome_name());
            footballDetailDataEntity.setAway_name(item.getAway_name());
            footballDetailDataEntity.setHome_logo(item.getHome_logo());
            footballDetailDataEntity.setAway_logo(item.getAway_logo());
            footballDetailDataEntity.setHost(false);
            footballDetailDataEntity.setItemType(4);
            dataList.add(footballDetailDataEntity);
        }
        // A full refresh is used because the number and order of rows can change with each
        // rebuild.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected String getTitle() {
        return null;
    }
}
