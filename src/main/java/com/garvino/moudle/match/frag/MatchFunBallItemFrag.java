/*
 * Shows a match's fun-ball article list in a pull-to-refresh recycler, with header rows above it
 * that depend on the match's status and purchase state. A refresh first asks the repository for
 * schedule and buy status. When both equal 1, it fetches a detail object (the smart forecast
 * detail when type is 2, the odds-similar detail otherwise), and only after that stream completes
 * does it request page one of the article list. The first page rebuilds the shared data list
 * through setData, which adds the header rows, a title row and then the articles; later pages go
 * to loadMoreSuccess. Tab clicks change score_type and reload from page one without repeating the
 * status check.
 */
package com.garvino.moudle.match.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garvino.R;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.aidata.act.BuyDataModelActivity;
import com.garvino.moudle.match.adapter.MatchFunBallAdapter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.forecast.FunBallItemEntity;
import com.dorberel.base.entity.forecast.OddsSimilarEntity;
import com.dorberel.base.entity.forecast.SmartForecastDetailEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MatchFunBallItemFrag extends BaseRVFragment {

    /**
     * Read from the "jump_url" argument and passed as the match id to every repository call here.
     */
    private String schedule_mid;
    /**
     * Value 2 selects the basketball branch in setData and getStatusJudge; any other value takes
     * the other branch.
     */
    private int type;
    private MatchFunBallAdapter mAdapter;
    /**
     * Both statuses are set only by a successful getStatusJudge and stay 0 until then; only the
     * value 1 is tested.
     */
    private int buyStatus;
    private int scheduleStatus;
    private String price;
    private SmartForecastDetailEntity smartForecastDetailEntity;
    private OddsSimilarEntity oddsSimilarEntity;
    /**
     * The default of 2 is the same value the tv_one tab sets.
     */
    private int score_type = 2;
    /**
     * The adapter holds this exact list, so setData clears and refills it in place rather than
     * replacing it.
     */
    private List<FunBallItemEntity> data = new ArrayList<>();
    /**
     * Holds only the first page of articles; later pages are not added here.
     */
    private List<FunBallItemEntity> dataList = new ArrayList<>();

    /**
     * The argument keys must match the ones initData reads back.
     */
    public static MatchFunBallItemFrag newInstance(String schedule_mid, int type) {
        Bundle args = new Bundle();
        args.putString("jump_url", schedule_mid);
        args.putInt("extra_two", type);
        MatchFunBallItemFrag fragment = new MatchFunBallItemFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // The adapter is created before initData runs, so mAdapter is already set when initData
        // first uses it.
        mAdapter = new MatchFunBallAdapter(data);
        return mAdapter;
    }

    @Override
    protected void initData() {
        // getArguments is non-null only when the fragment was built through newInstance.
        schedule_mid = getArguments().getString("jump_url");
        type = getArguments().getInt("extra_two");
        // The tab type must reach the adapter before the first load so the header draws the
        // selected tab.
        mAdapter.setScore_type(score_type);
        updateBackground(R.color.white);
        onPullToRefresh();
        // The three tabs map to score_type values 2, 1 and 3. Each tab redraws the current rows at
        // once, then reloads page one for the new score_type.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_one:
                        score_type = 2;
                        mAdapter.setScore_type(score_type);
                        mAdapter.notifyDataSetChanged();
                        flush();
                        break;
                    case R.id.tv_two:
                        score_type = 1;
                        mAdapter.setScore_type(score_type);
                        mAdapter.notifyDataSetChanged();
                        flush();
                        break;
                    case R.id.tv_three:
                        score_type = 3;
                        mAdapter.setScore_type(score_type);
                        mAdapter.notifyDataSetChanged();
                        flush();
                        break;
                    case R.id.tv_open_vip:
                        UmUtils.onEvent(getContext(), getString(type == 2 ? R.string.um_Match_basketball_funball_AI : R.string.um_Match_football_funball_opinion));
                        // Passes 10 for type 2 and 19 otherwise, the same mapping getStatusJudge
                        // sends.
                        startActivity(new Intent(getContext(), BuyDataModelActivity.class).putExtra("jump_url", type == 2 ? 10 : 19));
                        break;
                }
            }
        });
    }

    @Override
    protected String getTitle() {
        return null;
    }


    @Override
    protected void onLoadMore() {
        // onLoadMore is reached only through the listener that setData registers when the first
        // page had articles.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        // Restarting at page one makes the list response go through setData, which rebuilds the
        // headers from the fresh status.
        mPage = 1;
        getStatusJudge();
    }


    /**
     * Unlike a pull-to-refresh, flush skips the status query, so setData reuses the status and
     * detail values already stored.
     */
    private void flush() {
        mPage = 1;
        requestData();
    }

    private void requestData() {
        // Requests pages of 20 articles filtered by the current score_type and by type sent as a
        // string.
        ZMRepo.getInstance().getMatchRepo().getScheduleArticleList(schedule_mid, score_type, mPage, 20, null, String.valueOf(type), null).subscribe(new RxSubscribe<ListEntity<FunBallItemEntity>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ListEntity<FunBallItemEntity> listEntity) {
                if (listEntity == null) {
                    return;
                }
                // dataList is replaced rather than cleared, so setData always sees only this
                // response's articles.
                if (isFirstPage()) {
                    dataList = new ArrayList<>();
                    dataList.addAll(listEntity.getData());

                    setData();
                } else {
                    loadMoreSuccess(listEntity.getData());
                }

            }


            @Override
            protected void _onError(String code, String message) {
                loadMoreFail();

                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {
                // The empty view is created only on the first completion and then kept.
                if (mAdapter.getEmptyView() == null) {
                    mAdapter.setEmptyView(EmptyViewCompt.create(getContext()).setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无方案"));
                }
            }
        });
    }

    private void getStatusJudge() {
        ZMRepo.getInstance().getMatchRepo().getStatusJudge(schedule_mid, type == 2 ? 10 : 19).subscribe(new RxSubscribe<ResultObjectEntity<ResultEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultObjectEntity<ResultEntity> resultEntity) {
                // Without status data the list still loads, and setData uses the status fields as
                // they stand (0 before any success).
                if (resultEntity == null || resultEntity.getData() == null) {
                    requestData();
                    return;
                }
                scheduleStatus = resultEntity.getData().getScheduleStatus();
                buyStatus = resultEntity.getData().getBuyStatus();
                price = resultEntity.getData().getPirce();

                // Purchased: load the detail first, the list is requested once it completes
                if (scheduleStatus == 1 && buyStatus == 1) {
                    if (type == 2) {
                        getDetailBasket();
                    } else {
                        getOddsSimilarDetail();
                    }
                } else {
                    requestData();
                }


            }

            @Override
            protected void _onError(String code, String message) {
                requestData();
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    private void getOddsSimilarDetail() {
        ZMRepo.getInstance().getForecastRepo().GDFBDETAIL(schedule_mid)
                .subscribe(new RxSubscribe<ResultObjectEntity<OddsSimilarEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultObjectEntity<OddsSimilarEntity> oddsSimilarEntityResultObjectEntity) {
                        if (oddsSimilarEntityResultObjectEntity == null) {
                            return;
                        }
                        // Only stores the detail. setData reads it later, once the completion
                        // handler has started the list request.
                        oddsSimilarEntity = oddsSimilarEntityResultObjectEntity.getData();
                    }

                    @Override
                    protected void _onError(String code, String message) {

                    }

                    @Override
                    protected void _onComplete() {
                        requestData();
                    }
                });
    }

    private void getDetailBasket() {
        ZMRepo.getInstance().getForecastRepo().getDetail(schedule_mid).subscribe(new RxSubscribe<ResultObjectEntity<SmartForecastDetailEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultObjectEntity<SmartForecastDetailEntity> smartForecastDetailEntityResultObjectEntity) {
                if (smartForecastDetailEntityResultObjectEntity == null) {
                    return;
                }
                smartForecastDetailEntity = smartForecastDetailEntityResultObjectEntity.getData();
            }

            @Override
            protected void _onError(String code, String message) {

            }

            @Override
            protected void _onComplete() {
                // Same chaining as getOddsSimilarDetail: the list is requested after the
                // basketball detail has been stored.
                requestData();

            }
        });
    }

    /**
     * Builds the rows in a fixed order: optional header rows, then a title row of type 4, then the
     * articles or a single row of type 6. For example, a non-basketball match with scheduleStatus
     * 1, buyStatus 1 and nonzero totals in both stats gives the types 1, 3, 3, 3, 3, 5, 4 and then
     * the articles.
     */
    public void setData() {
        data.clear();
        if (type == 2) {
            // A basketball match gets one type 7 row carrying buy status, price and detail,
            // whether or not it was bought.
            if (scheduleStatus == 1) {
                FunBallItemEntity noTitleItemEntity = new FunBallItemEntity();
                noTitleItemEntity.setItemType(7);
                noTitleItemEntity.setBuyStatus(buyStatus);
                noTitleItemEntity.setPrice(price);
                noTitleItemEntity.setSmartForecastDetailEntity(smartForecastDetailEntity);
                data.add(noTitleItemEntity);
            }

        } else {
            if (scheduleStatus == 1) {
                FunBallItemEntity noTitleItemEntity = new FunBallItemEntity();
                noTitleItemEntity.setItemType(1);
                data.add(noTitleItemEntity);

                if (buyStatus == 1) {

                    // The total is compared as the string "0". The expert row is added only
                    // together with the "all" row, and the expert data is not null-checked.
                    if (oddsSimilarEntity != null && oddsSimilarEntity.getRqList() != null && oddsSimilarEntity.getRqList().getAll() != null && !"0".equals(oddsSimilarEntity.getRqList().getAll().getTotal())) {
                        FunBallItemEntity item = new FunBallItemEntity();
                        item.setItemType(3);
                        item.setDto(oddsSimilarEntity.getRqList().getAll());
                        item.setTitle("让球胜负专家方案统计");
                        data.add(item);

                        FunBallItemEntity item2 = new FunBallItemEntity();
                        item2.setItemType(3);
                        item2.setTitle("让球胜负近10场盈利大咖方案统计");
                        item2.setDto(oddsSimilarEntity.getRqList().getExpert());
                        data.add(item2);
                    }
                    if (oddsSimilarEntity != null && oddsSimilarEntity.getDxqList() != null && oddsSimilarEntity.getDxqList().getAll() != null && !"0".equals(oddsSimilarEntity.getDxqList().getAll().getTotal())) {
                        FunBallItemEntity item = new FunBallItemEntity();
                        item.setItemType(3);
                        item.setDto(oddsSimilarEntity.getDxqList().getAll());
                        item.setTitle("大小球专家方案统计");
                        data.add(item);

                        FunBallItemEntity item2 = new FunBallItemEntity();
                        item2.setItemType(3);
                        item2.setTitle("大小球近10场盈利大咖方案统计");
                        item2.setDto(oddsSimilarEntity.getDxqList().getExpert());
                        data.add(item2);
                    }
                    // The type 5 row is added for any bought match, even when neither stats pair
                    // was added.
                    FunBallItemEntity bottom = new FunBallItemEntity();
                    bottom.setItemType(5);
                    data.add(bottom);

                } else {
                    // This local variable named type shadows the type field within this block.
                    FunBallItemEntity type = new FunBallItemEntity();
                    type.setItemType(2);
                    type.setPrice(price);
                    data.add(type);
                }
            }
        }

        FunBallItemEntity titleItemEntity = new FunBallItemEntity();
        titleItemEntity.setItemType(4);
        data.add(titleItemEntity);
        // The title position is the index just after the title row. With header rows 1 and 2 the
        // title is at index 2, so 3 is stored.
        mAdapter.setTitlePosition(data.size());
        // An empty first page shows a type 6 row and removes the load-more listener, so no further
        // pages are requested.
        if (ListUtils.isEmpty(dataList)) {
            FunBallItemEntity empty = new FunBallItemEntity();
            empty.setItemType(6);
            data.add(empty);
            if (mAdapter != null) {
                mAdapter.setOnLoadMoreListener(null);
            }
        } else {
            data.addAll(dataList);
            if (mAdapter != null) {
                mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        onLoadMore();
                    }
                }, mRecyclerView);
            }

        }

        mAdapter.notifyDataSetChanged();
        refreshComplete();
        // The count includes header and title rows. Seven header rows plus 13 articles reach 20,
        // so load more stays enabled.
        if (data.size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.setEnableLoadMore(true);
            mAdapter.loadMoreComplete();
        }

    }

}
