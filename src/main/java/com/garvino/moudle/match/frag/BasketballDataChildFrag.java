/*
 * Shows a basketball match's comparison data as one list of typed rows, and keeps a set of section
 * tabs in step with scrolling. A refresh runs three requests in sequence, each started from the
 * previous one's completion: the win/loss breakdown goes into sfcEntity, the team comparison into
 * compareEntity, then the head-to-head and recent records into item, whose arrival calls setData.
 * setData clears and rebuilds dataList and selectDataList from those three fields. It inserts a
 * toggle row at index 0 when both team stat blocks exist, marks the tab covering the first visible
 * row, and passes the tab list to the callback. Row clicks flip flags on the stored entities and
 * rebuild the list; scrolling and updateScroll re-mark the selected tab.
 */
package com.garvino.moudle.match.frag;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.match.adapter.BasketDataAdapter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.match.BasketballDetailDataCompareEntity;
import com.dorberel.base.entity.match.BbRankEntity;
import com.dorberel.base.entity.match.FootballDetailDataEntity;
import com.dorberel.base.entity.match.FootballDetailTypesEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.task.TaskHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BasketballDataChildFrag extends BaseRVFragment {
    /**
     * Head-to-head and recent-record data from the last history response that had data; setData
     * reads it without a null check, so the list is built only once it is set.
     */
    private FootballDetailDataEntity item;

    /**
     * Team ranking, per-game averages and injury lists; null until the second request returns
     * data, and every use in setData checks it first.
     */
    private BasketballDetailDataCompareEntity compareEntity;
    private BbRankEntity entityTop;
    /**
     * Win/loss breakdown from the first request; its check and five/ten flags are changed by the
     * cb_spc and tv_spc clicks, and setData shows its section only when its all5 head has a home
     * total other than empty or "0".
     */
    private FootballDetailDataEntity.BqcMainEntity sfcEntity;

    /**
     * Match id read from the arguments in initData and passed to all three requests.
     */
    private String mid;

    private BasketDataAdapter adapter;
    /**
     * Also set by updateScroll; setData reuses it so a rebuild keeps the tab for the current
     * scroll position selected.
     */
    private int firstItemPosition;//当前当屏显示的第一个position
    private String choose = "0";
    /**
     * Rows backing the adapter; setData clears and refills this same list rather than replacing
     * it, so the adapter built from it in getAdapter keeps seeing the new rows.
     */
    private List<FootballDetailDataEntity> dataList = new ArrayList<>();
    private OnCallback onCallback;
    /**
     * Chooses the ranking block (true) or the averages block (false) in setData, and is copied
     * into the type-21 toggle row.
     */
    private boolean isLeft = true;//是否选中左边

    /**
     * Section tabs, each holding a section type number and the index of its header row in
     * dataList; entries are added in list order, so their positions rise, which updateSelect
     * relies on.
     */
    private List<FootballDetailTypesEntity> selectDataList = new ArrayList<>();

    /**
     * Stores the match id under the "jump_url" argument key, which initData reads back.
     */
    public static BasketballDataChildFrag newInstance(String mid) {
        Bundle arguments = new Bundle();
        arguments.putString("jump_url", mid);
        BasketballDataChildFrag fragment = new BasketballDataChildFrag();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Creating the adapter here also fills the adapter field that initData uses for
        // setOnLoadMoreListener.
        adapter = new BasketDataAdapter(dataList);
        return adapter;
    }

    @Override
    protected void initData() {
        // mid is set before the refresh is started, because every request in the chain passes it.
        mid = getArguments().getString("jump_url");

        // Load-more is switched off; onLoadMore does nothing.
        adapter.setOnLoadMoreListener(null);
        updateBackground(R.color.white);

        mPtrLayout.autoRefresh();
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Only a LinearLayoutManager supplies the first visible position; with any other
                // manager firstItemPosition stays unchanged.
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;

                    // Stored even without a callback, so a later setData can restore the tab for
                    // the current scroll position.
                    firstItemPosition = linearManager.findFirstVisibleItemPosition();

                    // Tabs are re-marked and reported on every scroll event, however small, but
                    // only when a callback is set and at least one tab exists.
                    if (onCallback != null && !ListUtils.isEmpty(selectDataList)) {
                        updateSelect(firstItemPosition);
                        onCallback.onChange(selectDataList);
                    }
                }
            }
        });

        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every branch changes a flag on a stored entity or on isLeft; the list is then
                // rebuilt from scratch in setData, so the rows reflect the new flags.
                switch (view.getId()) {
                    case R.id.cb_host_zhuke://主客相同
                        // The zhuke and match checkboxes are independent toggles, and each click
                        // inverts one flag on the matching history block.
                        item.getHome_history().setCheckZhuKe(!item.getHome_history().isCheckZhuKe());
                        break;
                    case R.id.cb_host_match://同赛事
                        item.getHome_history().setCheckMatch(!item.getHome_history().isCheckMatch());
                        break;
                    case R.id.cb_history_zhuke:
                        item.getHistory().setCheckZhuKe(!item.getHistory().isCheckZhuKe());
                        break;
                    case R.id.cb_history_match:
                        item.getHistory().setCheckMatch(!item.getHistory().isCheckMatch());
                        break;
                    case R.id.cb_away_zhuke:
                        item.getAway_history().setCheckZhuKe(!item.getAway_history().isCheckZhuKe());
                        break;
                    case R.id.cb_away_match:
                        item.getAway_history().setCheckMatch(!item.getAway_history().isCheckMatch());
                        break;

                    case R.id.cb_bqc_zhuke:
                        item.getBqcsf().setCheckZhuKe(!item.getBqcsf().isCheckZhuKe());
                        break;
                    case R.id.cb_bqc_match:
                        item.getBqcsf().setCheckMatch(!item.getBqcsf().isCheckMatch());
                        break;
                    case R.id.cb_spc_zhuke:
                        // These two cases change sfcEntity, not a block of item, because the
                        // win/loss section is built from the first request's data.
                        sfcEntity.setCheckZhuKe(!sfcEntity.isCheckZhuKe());
                        break;
                    case R.id.cb_spc_match:
                        sfcEntity.setCheckMatch(!sfcEntity.isCheckMatch());
                        break;

                    // Switches setData to the ranking block, and tv_right_event below switches it
                    // to the averages block. Clicking the side already chosen changes nothing, but
                    // the list is still rebuilt.
                    case R.id.tv_left_live:
                        if (!isLeft) {
                            isLeft = true;
                        }
                        break;
                    case R.id.tv_right_event:
                        if (isLeft) {
                            isLeft = false;
                        }
                        break;

                    // The five/ten buttons set the ten flag directly rather than toggling it, so
                    // repeated clicks on one button leave the same value.
                    case R.id.tv_home_history_five:
                        item.getHome_history().setTen(false);
                        break;
                    case R.id.tv_home_history_ten:
                        item.getHome_history().setTen(true);
                        break;
                    case R.id.tv_history_five:
                        item.getHistory().setTen(false);
                        break;
                    case R.id.tv_history_ten:
                        item.getHistory().setTen(true);
                        break;
                    case R.id.tv_away_history_five:
                        item.getAway_history().setTen(false);
                        break;
                    case R.id.tv_away_history_ten:
                        item.getAway_history().setTen(true);
                        break;

                    case R.id.tv_bqc_history_five:
                        item.getBqcsf().setTen(false);
                        break;
                    case R.id.tv_bqc_history_ten:
                        item.getBqcsf().setTen(true);
                        break;
                    case R.id.tv_spc_history_five:
                        sfcEntity.setTen(false);
                        break;
                    case R.id.tv_spc_history_ten:
                        sfcEntity.setTen(true);
                        break;
                    default:
                        break;
                }

                // Runs for every child click, including ids that match no case.
                setData();
            }
        });
    }

    @Override
    protected void onLoadMore() {
    }

    @Override
    protected void onPullToRefresh() {
        // Starts the request chain; the other two requests are reached only through each earlier
        // request's completion.
        getSfcData();
    }

    /**
     * 获取历史战绩数据
     */
    private void requestData() {
        // Last step of the chain; only this request stops the refresh indicator, on completion or
        // on error.
        ZMRepo.getInstance().getMatchRepo().getBbHis(mid).subscribe(new RxSubscribe<ResultObjectEntity<FootballDetailDataEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultObjectEntity<FootballDetailDataEntity> t) {
                // A null response or null data keeps the previous item, and setData is skipped.
                if (t == null || t.getData() == null) {
                    return;
                }

                // setData dereferences item without a check, so a response whose data is null
                // is turned away above.
                item = t.getData();

                setData();
            }

            @Override
            protected void _onComplete() {
                // Stops the refresh indicator whether or not the response carried data.
                mPtrLayout.refreshComplete();

                // The empty view is attached on the first completion only; later refreshes find it
                // already set.
                if (mAdapter.getEmptyView() == null) {
                    setEmptyView(R.mipmap.ic_empty, "暂无数据", 0);
                }
            }

            @Override
            protected void _onError(String errCode, String message) {
                // On error only the indicator is stopped; the list keeps its previous rows.
                mPtrLayout.refreshComplete();
            }
        });
    }

    private void getSfcData() {
        // First step of the chain.
        ZMRepo.getInstance().getMatchRepo().getSfcData(mid).subscribe(new RxSubscribe<ResultObjectEntity<FootballDetailDataEntity.BqcMainEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultObjectEntity<FootballDetailDataEntity.BqcMainEntity> t) {
                // A null response leaves the previous sfcEntity in place, but a response with null
                // data clears it; setData handles both cases.
                if (t == null) {
                    return;
                }

                sfcEntity = t.getData();
            }

            @Override
            protected void _onComplete() {
                // The next request starts only on completion, and the error handler below is
                // empty, so a failure here ends the chain before the other two requests run.
                getTameSurveyAndAvgContrast();
            }

            @Override
            protected void _onError(String errCode, String message) {

            }
        });

    }

    /**
     * 球队排名与场均数据对比
     */
    private void getTameSurveyAndAvgContrast() {
        ZMRepo.getInstance().getMatchRepo().getTameSurveyAndAvgContrast(mid).subscribe(new RxSubscribe<ResultObjectEntity<BasketballDetailDataCompareEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultObjectEntity<BasketballDetailDataCompareEntity> t) {
                // A null response keeps the previous compareEntity.
                if (t == null) {
                    return;
                }

                // Null data clears compareEntity, which drops the ranking, averages and injury
                // blocks and the toggle row from the next build.
                compareEntity = t.getData();
            }

            @Override
            protected void _onComplete() {
                // Chained from completion only; an error here leaves requestData unrun.
                requestData();
            }

            @Override
            protected void _onError(String errCode, String message) {
            }
        });
    }

    /**
     * Rebuilds the rows in a fixed order: ranking or averages block, history blocks, win/loss
     * block, injury blocks, then the bqcsf block, with the toggle row inserted at index 0 last.
     * Each block that has a header records its own tab. It needs item to be set; its callers are
     * requestData, right after assigning item, and the click handler.
     */
    private void setData() {
        // Both lists are cleared together, so tab positions always index the rows built in this
        // pass.
        dataList.clear();
        selectDataList.clear();

        //排名数据
        if (isLeft) {
            if (compareEntity != null) {
                // The ranking block needs both pts objects; without them it is skipped and no tab
                // 1 is added, though the toggle row can still appear.
                if (compareEntity.getHome_pts() != null && compareEntity.getVisitor_pts() != null) {
                    FootballDetailDataEntity homeWinRank = new FootballDetailDataEntity();
                    homeWinRank.setItemType(2);
                    homeWinRank.setHome_logo(item.getHome_logo());
                    homeWinRank.setAway_logo(item.getAway_logo());
                    homeWinRank.setHome_name(item.getHome_name());
                    homeWinRank.setAway_name(item.getAway_name());
                    // Record text, e.g. won 30 and lost 12 gives "30胜12负".
                    homeWinRank.setHomeWin(String.format("%1$s胜%2$s负", compareEntity.getHome_pts().getWon(), compareEntity.getHome_pts().getLost()));
                    homeWinRank.setAwayWin(String.format("%1$s胜%2$s负", compareEntity.getVisitor_pts().getWon(), compareEntity.getVisitor_pts().getLost()));
                    dataList.add(homeWinRank);

                    // The recorded position is the header's final index: dataList.size() after the
                    // header is added when the type-21 row will later be inserted at index 0, and
                    // one less when it will not. For example, the header added at index 0 is
                    // recorded as 1 and ends up at 1 when the type-21 row is inserted.
                    selectDataList.add(new FootballDetailTypesEntity(1, getTabPosition()));

                    FootballDetailDataEntity item1 = new FootballDetailDataEntity();
                    item1.setItemType(3);
                    item1.setHomeWin(compareEntity.getHome_pts().getRankNames());
                    item1.setAwayWin(compareEntity.getVisitor_pts().getRankNames());
                    item1.setMiddle("排名");
                    // Positions 0 to 5 number the six type-3 rows in order; the sixth row also
                    // sets showLine.
                    item1.setPosition(0);
                    dataList.add(item1);

                    FootballDetailDataEntity item2 = new FootballDetailDataEntity();
                    item2.setItemType(3);
                    item2.setHomeWin(compareEntity.getHome_pts().getWon_rate() + "%");
                    item2.setAwayWin(compareEntity.getVisitor_pts().getWon_rate() + "%");
                    item2.setMiddle("胜率");
                    item2.setPosition(1);
                    dataList.add(item2);

                    FootballDetailDataEntity item3 = new FootballDetailDataEntity();
                    item3.setItemType(3);
                    item3.setHomeWin(compareEntity.getHome_pts().getStreaksName());
                    item3.setAwayWin(compareEntity.getVisitor_pts().getStreaksName());
                    item3.setMiddle("连续战绩");
                    item3.setPosition(2);
                    dataList.add(item3);

                    FootballDetailDataEntity item4 = new FootballDetailDataEntity();
                    item4.setItemType(3);
                    item4.setHomeWin(compareEntity.getHome_pts().getLast_10());
                    item4.setAwayWin(compareEntity.getVisitor_pts().getLast_10());
                    item4.setMiddle("近10场战绩");
                    item4.setPosition(3);
                    dataList.add(item4);

                    FootballDetailDataEntity item5 = new FootballDetailDataEntity();
                    item5.setItemType(3);
                    item5.setHomeWin(compareEntity.getHome_pts().getHome());
                    item5.setAwayWin(compareEntity.getVisitor_pts().getHome());
                    item5.setMiddle("主场战绩");
                    item5.setPosition(4);
                    dataList.add(item5);

                    FootballDetailDataEntity item6 = new FootballDetailDataEntity();
                    item6.setItemType(3);
                    item6.setHomeWin(compareEntity.getHome_pts().getAway());
                    item6.setAwayWin(compareEntity.getVisitor_pts().getAway());
                    item6.setShowLine(true);
                    item6.setMiddle("客场战绩");
                    item6.setPosition(5);
                    dataList.add(item6);

                    //分割线
                    FootballDetailDataEntity splitItem = new FootballDetailDataEntity();
                    // Type 12 closes the ranking block; the averages block closes with type 15
                    // instead.
                    splitItem.setItemType(12);
                    dataList.add(splitItem);
                }
            }
        } else {
            //场均数据
            if (compareEntity != null) {
                // The averages block needs both team_stats objects, the same test that adds the
                // toggle row, so whenever this block shows, the toggle row is inserted too.
                if (compareEntity.getHome_team_stats() != null && compareEntity.getVisitor_team_stats() != null) {
                    FootballDetailDataEntity homeWinAndCha = new FootballDetailDataEntity();
                    homeWinAndCha.setItemType(2);
                    homeWinAndCha.setHome_logo(item.getHome_logo());
                    homeWinAndCha.setAway_logo(item.getAway_logo());
                    homeWinAndCha.setHome_name(item.getHome_name());
                    homeWinAndCha.setAway_name(item.getAway_name());
                    dataList.add(homeWinAndCha);

                    // Same position rule as the ranking block.
                    selectDataList.add(new FootballDetailTypesEntity(1, getTabPosition()));

                    //得分
                    FootballDetailDataEntity itemScore = getCompareEntity(compareEntity.getHome_team_stats().getDf(), compareEntity.getVisitor_team_stats().getDf(), "得分", false);
                    // getCompareEntity builds each type-8 row; the first five pass false and the
                    // three percentage rows pass true.
                    dataList.add(itemScore);

                    //篮板
                    FootballDetailDataEntity itemBoard = getCompareEntity(compareEntity.getHome_team_stats().getLb(), compareEntity.getVisitor_team_stats().getLb(), "篮板", false);
                    dataList.add(itemBoard);

                    //助攻
                    FootballDetailDataEntity itemCount = getCompareEntity(compareEntity.getHome_team_stats().getZg(), compareEntity.getVisitor_team_stats().getZg(), "助攻", false);
                    dataList.add(itemCount);

                    //盖帽
                    FootballDetailDataEntity itemHat = getCompareEntity(compareEntity.getHome_team_stats().getGm(), compareEntity.getVisitor_team_stats().getGm(), "盖帽", false);
                    dataList.add(itemHat);

                    //抢断
                    FootballDetailDataEntity itemSnatch = getCompareEntity(compareEntity.getHome_team_stats().getQd(), compareEntity.getVisitor_team_stats().getQd(), "抢断", false);
                    dataList.add(itemSnatch);

                    //三分%
                    FootballDetailDataEntity itemHit3 = getCompareEntity(compareEntity.getHome_team_stats().getThree_pointers_accuracy(), compareEntity.getVisitor_team_stats().getThree_pointers_accuracy(), "三分%", true);
                    dataList.add(itemHit3);

                    //投篮%
                    FootballDetailDataEntity itemHitBasket = getCompareEntity(compareEntity.getHome_team_stats().getField_goals_accuracy(), compareEntity.getVisitor_team_stats().getField_goals_accuracy(), "投篮%", true);
                    dataList.add(itemHitBasket);

                    //罚球%
                    FootballDetailDataEntity itemHitBall = getCompareEntity(compareEntity.getHome_team_stats().getFree_throws_accuracy(), compareEntity.getVisitor_team_stats().getFree_throws_accuracy(), "罚球%", true);
                    dataList.add(itemHitBall);

                    FootballDetailDataEntity splitItem = new FootballDetailDataEntity();
                    splitItem.setItemType(15);
                    dataList.add(splitItem);
                }
            }
        }

        // All history sections are skipped when any one of the three audit flags from UserMgrImpl
        // is true.
        if (!UserMgrImpl.getInstance().isAuditStatuesOppo() && !UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2()) {
            //主客都有
            if (item.getHistory() != null && item.getHistory().getAll5() != null && !ListUtils.isEmpty(item.getHistory().getAll5().getList())) {
                // The head-to-head block is shown only when history's all5 list is non-empty; its
                // per-game rows then come from showHistory's list.
                FootballDetailDataEntity homeStart = new FootballDetailDataEntity();
                homeStart.setHome_logo(item.getHome_logo());
                homeStart.setAway_logo(item.getAway_logo());
                homeStart.setHistory(item.getHistory());
                // head is true exactly when both team_stats exist, the same test that adds the
                // toggle row; every later section header sets it the same way.
                homeStart.setHead(compareEntity != null && compareEntity.getHome_team_stats() != null && compareEntity.getVisitor_team_stats() != null);
                homeStart.setItemType(7);
                dataList.add(homeStart);

                // Tab 2 points at the type-7 header just added.
                selectDataList.add(new FootballDetailTypesEntity(2, getTabPosition()));

                FootballDetailDataEntity historySum = new FootballDetailDataEntity();
                historySum.setHistory(item.getHistory());
                historySum.setItemType(17);
                dataList.add(historySum);

                FootballDetailDataEntity history = new FootballDetailDataEntity();
                history.setHome_name(item.getHome_name());
                history.setAway_name(item.getAway_name());
                history.setHome_logo(item.getHome_logo());
                history.setAway_logo(item.getAway_logo());
                history.setHistory(item.getHistory());
                history.setShowHostTeam(true);
                history.setItemType(5);
                dataList.add(history);

                // Each type-6 row carries its index and the list size, e.g. three games give
                // positions 0, 1 and 2, each with count 3.
                for (int i = 0; i < item.getHistory().getShowHistory().getList().size(); i++) {
                    FootballDetailDataEntity show = new FootballDetailDataEntity();
                    show.setPosition(i);
                    show.setHome_name(item.getHome_name());
                    show.setCount(item.getHistory().getShowHistory().getList().size());
                    show.setShowListEntity(item.getHistory().getShowHistory().getList().get(i));
                    show.setItemType(6);

                    dataList.add(show);
                }

                FootballDetailDataEntity match = new FootballDetailDataEntity();
                match.setItemType(4);
                match.setHome_logo(item.getHome_logo());
                match.setAway_logo(item.getAway_logo());
                match.setHistory(item.getHistory());
                dataList.add(match);
            }

            // Kept in a local because the away block uses it twice: for its title flag and to
            // decide whether it adds tab 3.
            boolean isHome = item.getHome_history() != null && item.getHome_history().getAll5() != null && !ListUtils.isEmpty(item.getHome_history().getAll5().getList());

            //主队近期战绩
            if (isHome) {
                FootballDetailDataEntity home = new FootballDetailDataEntity();
                home.setHome_logo(item.getHome_logo());
                home.setAway_logo(item.getAway_logo());
                home.setHead(compareEntity != null && compareEntity.getHome_team_stats() != null && compareEntity.getVisitor_team_stats() != null);
                home.setHome_history(item.getHome_history());
                home.setItemType(13);
                dataList.add(home);

                // Tab 3 marks the start of recent records, placed on the home header when there is
                // one.
                selectDataList.add(new FootballDetailTypesEntity(3, getTabPosition()));

                FootballDetailDataEntity hSum = new FootballDetailDataEntity();
                hSum.setHistory(item.getHome_history());
                hSum.setItemType(17);
                dataList.add(hSum);

                FootballDetailDataEntity history = new FootballDetailDataEntity();
                history.setHome_name(item.getHome_name());
                history.setAway_name(item.getAway_name());
                history.setHome_logo(item.getHome_logo());
                history.setAway_logo(item.getAway_logo());
                history.setHistory(item.getHome_history());
                history.setShowHostTeam(true);
                history.setItemType(5);
                dataList.add(history);

                for (int i = 0; i < item.getHome_history().getShowHistory().getList().size(); i++) {
                    FootballDetailDataEntity show = new FootballDetailDataEntity();
                    show.setPosition(i);
                    show.setHome_name(item.getHome_name());
                    show.setCount(item.getHome_history().getShowHistory().getList().size());
                    show.setShowListEntity(item.getHome_history().getShowHistory().getList().get(i));
                    show.setItemType(6);

                    dataList.add(show);
                }
            }

            //客队近期战绩
            if (item.getAway_history() != null && item.getAway_history().getAll5() != null && !ListUtils.isEmpty(item.getAway_history().getAll5().getList())) {
                FootballDetailDataEntity away = new FootballDetailDataEntity();
                away.setHome_logo(item.getHome_logo());
                away.setAway_logo(item.getAway_logo());
                away.setAway_history(item.getAway_history());
                away.setItemType(14);
                away.setHead(compareEntity != null && compareEntity.getHome_team_stats() != null && compareEntity.getVisitor_team_stats() != null);
                // title is true when a home block comes before this one.
                away.setTitle(isHome);
                dataList.add(away);

                // Only one tab 3 is ever added: this one is added only when the home block was
                // skipped, so the tab still points at the first recent-record header.
                if (!isHome) {
                    selectDataList.add(new FootballDetailTypesEntity(3, getTabPosition()));
                }

                FootballDetailDataEntity aSum = new FootballDetailDataEntity();
                aSum.setHistory(item.getAway_history());
                aSum.setItemType(17);
                dataList.add(aSum);

                FootballDetailDataEntity history = new FootballDetailDataEntity();
                history.setHome_name(item.getHome_name());
                history.setAway_name(item.getAway_name());
                history.setHome_logo(item.getHome_logo());
                history.setAway_logo(item.getAway_logo());
                history.setHistory(item.getAway_history());
                history.setItemType(5);
                dataList.add(history);

                for (int i = 0; i < item.getAway_history().getShowHistory().getList().size(); i++) {
                    FootballDetailDataEntity show = new FootballDetailDataEntity();
                    show.setPosition(i);
                    // Away rows carry the away name, where the home rows carry the home name.
                    show.setHome_name(item.getAway_name());
                    show.setCount(item.getAway_history().getShowHistory().getList().size());
                    show.setShowListEntity(item.getAway_history().getShowHistory().getList().get(i));
                    show.setItemType(6);

                    dataList.add(show);
                }
            }
        }

        if (sfcEntity != null) {
            // The section needs an all5 head whose home_total is neither empty nor "0"; otherwise
            // none of it is added, tab 4 included.
            if (sfcEntity.getAll5() != null && sfcEntity.getAll5().getHead() != null && !TextUtils.isEmpty(sfcEntity.getAll5().getHead().getHome_total()) && !"0".equals(sfcEntity.getAll5().getHead().getHome_total())) {
                FootballDetailDataEntity homeStart = new FootballDetailDataEntity();
                homeStart.setItemType(11);
                homeStart.setBqcsf(sfcEntity);
                homeStart.setHead(compareEntity != null && compareEntity.getHome_team_stats() != null && compareEntity.getVisitor_team_stats() != null);
                homeStart.setHome_name(item.getHome_name());
                homeStart.setAway_name(item.getAway_name());

                homeStart.setHome_logo(item.getHome_logo());
                homeStart.setAway_logo(item.getAway_logo());
                dataList.add(homeStart);

                // The type-4 tab position follows the same rule as the tabs above.
                selectDataList.add(new FootballDetailTypesEntity(4, getTabPosition()));

                FootballDetailDataEntity.BqcAllEntity beachSport = sfcEntity.getShowHistory();
                int count = beachSport != null && beachSport.getHead() != null ? 1 : 0;
                if (beachSport != null && !ListUtils.isEmpty(beachSport.getBody())) {
                    // A head adds one slot for the header row. With a head and 3 body rows, count
                    // is 4 and positions run 0 to 3.
                    count += beachSport.getBody().size();
                }

                // index numbers the head row first when there is one, then the body rows, so
                // positions run from 0 to count - 1.
                int index = 0;

                //是否需要标头
                if (beachSport != null && beachSport.getHead() != null) {
                    FootballDetailDataEntity.BqcEntity bqc = new FootballDetailDataEntity.BqcEntity();
                    // Head values are wrapped in labels, e.g. a home_home of "12" becomes "主(12)".
                    bqc.setHome_home(String.format("主(%s)", beachSport.getHead().getHome_home()));
                    bqc.setHome_away(String.format("客(%s)", beachSport.getHead().getHome_away()));
                    bqc.setHome_total(String.format("总(%s)", beachSport.getHead().getHome_total()));
                    bqc.setAway_home(String.format("主(%s)", beachSport.getHead().getAway_home()));
                    bqc.setAway_away(String.format("客(%s)", beachSport.getHead().getAway_away()));
                    bqc.setAway_total(String.format("总(%s)", beachSport.getHead().getAway_total()));
                    bqc.setKey("全场");

                    FootballDetailDataEntity spc = new FootballDetailDataEntity();
                    spc.setItemType(10);
                    spc.setBqcEntity(bqc);
                    spc.setPosition(index);
                    spc.setCount(count);
                    dataList.add(spc);

                    index++;
                }

                // Column maxima start at 0, so they never fall below 0 whatever values are parsed.
                int maxHomeHome = 0;
                int maxHomeTotal = 0;
                int maxHomeAway = 0;

                int maxAwayHome = 0;
                int maxAwayTotal = 0;
                int maxAwayAway = 0;

                if (beachSport != null && !ListUtils.isEmpty(beachSport.getBody())) {
                    for (int i = 0; i < beachSport.getBody().size(); i++) {
                        FootballDetailDataEntity.BqcEntity bqcEntity = beachSport.getBody().get(i);
                        // Each of the six columns keeps its own running maximum of the parsed
                        // values, e.g. home_home values "3", "7" and "5" give maxHomeHome 7.
                        if (maxHomeHome < MathUtils.getParseInt(bqcEntity.getHome_home())) {
                            maxHomeHome = MathUtils.getParseInt(bqcEntity.getHome_home());
                        }

                        if (maxHomeAway < MathUtils.getParseInt(bqcEntity.getHome_away())) {
                            maxHomeAway = MathUtils.getParseInt(bqcEntity.getHome_away());
                        }

                        if (maxHomeTotal < MathUtils.getParseInt(bqcEntity.getHome_total())) {
                            maxHomeTotal = MathUtils.getParseInt(bqcEntity.getHome_total());
                        }

                        if (maxAwayHome < MathUtils.getParseInt(bqcEntity.getAway_home())) {
                            maxAwayHome = MathUtils.getParseInt(bqcEntity.getAway_home());
                        }

                        if (maxAwayAway < MathUtils.getParseInt(bqcEntity.getAway_away())) {
                            maxAwayAway = MathUtils.getParseInt(bqcEntity.getAway_away());
                        }

                        if (maxAwayTotal < MathUtils.getParseInt(bqcEntity.getAway_total())) {
                            maxAwayTotal = MathUtils.getParseInt(bqcEntity.getAway_total());
                        }
                    }

                    // The second pass writes the maxima into each body entity, which are the
                    // response's own objects, so every rebuild writes them again; the body rows
                    // then take positions after the head.
                    for (int i = 0; i < beachSport.getBody().size(); i++) {
                        FootballDetailDataEntity.BqcEntity bqcEntity = beachSport.getBody().get(i);

                        bqcEntity.setHomeHomeMax(maxHomeHome + "");
                        bqcEntity.setHomeTotalMax(maxHomeTotal + "");
                        bqcEntity.setHomeAwayMax(maxHomeAway + "");

                        bqcEntity.setAwayHomeMax(maxAwayHome + "");
                        bqcEntity.setAwayTotalMax(maxAwayTotal + "");
                        bqcEntity.setAwayAwayMax(maxAwayAway + "");

                        FootballDetailDataEntity kbd = new FootballDetailDataEntity();
                        kbd.setItemType(10);
                        kbd.setBqcEntity(beachSport.getBody().get(i));
                        kbd.setPosition(index);
                        kbd.setCount(count);
                        dataList.add(kbd);

                        index++;

                    }
                }

                FootballDetailDataEntity splitItem = new FootballDetailDataEntity();
                splitItem.setItemType(12);
                dataList.add(splitItem);
            }
        }

        //伤情情况
        if (compareEntity != null && (!ListUtils.isEmpty(compareEntity.getHome_injury()) || !ListUtils.isEmpty(compareEntity.getVisitor_injury()))) {
            // One injury header and tab 5 appear when either team has injuries; the closing
            // type-12 row further down uses the same test.
            FootballDetailDataEntity header = new FootballDetailDataEntity();
            header.setHome_title("伤病情况");
            header.setHead(compareEntity != null && compareEntity.getHome_team_stats() != null && compareEntity.getVisitor_team_stats() != null);
            header.setItemType(18);
            dataList.add(header);

            selectDataList.add(new FootballDetailTypesEntity(5, getTabPosition()));
        }

        //主队伤病数据
        if (compareEntity != null && !ListUtils.isEmpty(compareEntity.getHome_injury())) {
            FootballDetailDataEntity homeTitle = new FootballDetailDataEntity();
            // host true marks the home title; the visitor block sets it false and fills the away
            // logo and name instead.
            homeTitle.setHost(true);

            homeTitle.setHome_logo(item.getHome_logo());
            homeTitle.setHome_name(item.getHome_name());

            homeTitle.setItemType(16);
            dataList.add(homeTitle);

            FootballDetailDataEntity header = new FootballDetailDataEntity();
            // A type-19 row comes before the rows of each team's injury list.
            header.setItemType(19);
            dataList.add(header);


            for (int i = 0; i < compareEntity.getHome_injury().size(); i++) {
                FootballDetailDataEntity injuryItem = new FootballDetailDataEntity();
                injuryItem.setItemType(20);

                injuryItem.setInjuryEntity(compareEntity.getHome_injury().get(i));

                // Positions restart at 0 for each team, and count is that team's list size.
                injuryItem.setPosition(i);
                injuryItem.setCount(compareEntity.getHome_injury().size());

                dataList.add(injuryItem);
            }
        }

        if (compareEntity != null && !ListUtils.isEmpty(compareEntity.getVisitor_injury())) {
            FootballDetailDataEntity awayTitle = new FootballDetailDataEntity();
            awayTitle.setHost(false);

            awayTitle.setAway_logo(item.getAway_logo());
            awayTitle.setAway_name(item.getAway_name());

            awayTitle.setItemType(16);
            dataList.add(awayTitle);

            FootballDetailDataEntity header = new FootballDetailDataEntity();
            header.setItemType(19);
            dataList.add(header);


            for (int i = 0; i < compareEntity.getVisitor_injury().size(); i++) {
                FootballDetailDataEntity injuryItem = new FootballDetailDataEntity();
                injuryItem.setItemType(20);

                injuryItem.setInjuryEntity(compareEntity.getVisitor_injury().get(i));

                injuryItem.setPosition(i);
                injuryItem.setCount(compareEntity.getVisitor_injury().size());

                dataList.add(injuryItem);
            }
        }

        if (compareEntity != null && (!ListUtils.isEmpty(compareEntity.getHome_injury()) || !ListUtils.isEmpty(compareEntity.getVisitor_injury()))) {
            FootballDetailDataEntity bottom = new FootballDetailDataEntity();
            bottom.setItemType(12);

            dataList.add(bottom);
        }

        if (item.getBqcsf() != null) {
            // Same test as the win/loss section above, applied to item's bqcsf.
            if (item.getBqcsf().getAll5() != null && item.getBqcsf().getAll5().getHead() != null && !TextUtils.isEmpty(item.getBqcsf().getAll5().getHead().getHome_total()) && !"0".equals(item.getBqcsf().getAll5().getHead().getHome_total())) {
                FootballDetailDataEntity homeStart = new FootballDetailDataEntity();
                homeStart.setItemType(9);
                homeStart.setBqcsf(item.getBqcsf());

                homeStart.setHome_name(item.getHome_name());
                homeStart.setAway_name(item.getAway_name());

                homeStart.setHome_logo(item.getHome_logo());
                homeStart.setAway_logo(item.getAway_logo());
                homeStart.setHead(compareEntity != null && compareEntity.getHome_team_stats() != null && compareEntity.getVisitor_team_stats() != null);
                dataList.add(homeStart);

                // The type-6 tab position follows the same rule as the tabs above.
                selectDataList.add(new FootballDetailTypesEntity(6, getTabPosition()));

                // count is the body size plus one whenever the body is non-empty, e.g. 3 body rows
                // give 4, and stays 0 when the body is empty.
                int count = 0;

                FootballDetailDataEntity.BqcAllEntity beachSport = item.getBqcsf().getShowHistory();
                if (beachSport != null && !ListUtils.isEmpty(beachSport.getBody())) {
                    count = beachSport.getBody().size() + 1;
                }

                int index = 0;

                //是否需要标头
                if (beachSport != null && beachSport.getHead() != null) {
                    FootballDetailDataEntity.BqcEntity bqc = new FootballDetailDataEntity.BqcEntity();
                    bqc.setHome_home(String.format("主(%s)", beachSport.getHead().getHome_home()));
                    bqc.setHome_away(String.format("客(%s)", beachSport.getHead().getHome_away()));
                    bqc.setHome_total(String.format("总(%s)", beachSport.getHead().getHome_total()));
                    bqc.setAway_home(String.format("主(%s)", beachSport.getHead().getAway_home()));
                    bqc.setAway_away(String.format("客(%s)", beachSport.getHead().getAway_away()));
                    bqc.setAway_total(String.format("总(%s)", beachSport.getHead().getAway_total()));
                    bqc.setKey_name("全场");

                    FootballDetailDataEntity spc = new FootballDetailDataEntity();
                    spc.setItemType(10);
                    spc.setBqcEntity(bqc);
                    spc.setPosition(index);
                    spc.setCount(count);
                    dataList.add(spc);

                    index++;
                }

                int maxHomeHome = 0;
                int maxHomeTotal = 0;
                int maxHomeAway = 0;

                int maxAwayHome = 0;
                int maxAwayTotal = 0;
                int maxAwayAway = 0;

                if (beachSport != null && !ListUtils.isEmpty(beachSport.getBody())) {
                    for (int i = 0; i < beachSport.getBody().size(); i++) {
                        FootballDetailDataEntity.BqcEntity bqcEntity = beachSport.getBody().get(i);
                        // Same per-column maxima as in the win/loss section, taken over this
                        // section's body rows.
                        if (maxHomeHome < MathUtils.getParseInt(bqcEntity.getHome_home())) {
                            maxHomeHome = MathUtils.getParseInt(bqcEntity.getHome_home());
                        }

                        if (maxHomeAway < MathUtils.getParseInt(bqcEntity.getHome_away())) {
                            maxHomeAway = MathUtils.getParseInt(bqcEntity.getHome_away());
                        }

                        if (maxHomeTotal < MathUtils.getParseInt(bqcEntity.getHome_total())) {
                            maxHomeTotal = MathUtils.getParseInt(bqcEntity.getHome_total());
                        }

                        if (maxAwayHome < MathUtils.getParseInt(bqcEntity.getAway_home())) {
                            maxAwayHome = MathUtils.getParseInt(bqcEntity.getAway_home());
                        }

                        if (maxAwayAway < MathUtils.getParseInt(bqcEntity.getAway_away())) {
                            maxAwayAway = MathUtils.getParseInt(bqcEntity.getAway_away());
                        }

                        if (maxAwayTotal < MathUtils.getParseInt(bqcEntity.getAway_total())) {
                            maxAwayTotal = MathUtils.getParseInt(bqcEntity.getAway_total());
                        }
                    }

                    for (int i = 0; i < beachSport.getBody().size(); i++) {
                        FootballDetailDataEntity.BqcEntity bqcEntity = beachSport.getBody().get(i);

                        bqcEntity.setHomeHomeMax(maxHomeHome + "");
                        bqcEntity.setHomeTotalMax(maxHomeTotal + "");
                        bqcEntity.setHomeAwayMax(maxHomeAway + "");

                        bqcEntity.setAwayHomeMax(maxAwayHome + "");
                        bqcEntity.setAwayTotalMax(maxAwayTotal + "");
                        bqcEntity.setAwayAwayMax(maxAwayAway + "");

                        FootballDetailDataEntity kbd = new FootballDetailDataEntity();
                        kbd.setItemType(10);
                        kbd.setBqcEntity(beachSport.getBody().get(i));
                        kbd.setPosition(index);
                        kbd.setCount(count);
                        dataList.add(kbd);

                        index++;
                    }
                }

                FootballDetailDataEntity splitItem = new FootballDetailDataEntity();
                splitItem.setItemType(12);
                dataList.add(splitItem);
            }
        }

        // The top toggle row is added only when the list has rows and both team_stats exist. If it
        // is missing, tab positions were recorded one lower to match.
        if (!ListUtils.isEmpty(dataList) && compareEntity != null) {
            if (compareEntity.getHome_team_stats() != null && compareEntity.getVisitor_team_stats() != null) {
                FootballDetailDataEntity topRank = new FootballDetailDataEntity();
                topRank.setItemType(21);
                topRank.setLeft(isLeft);
                // Inserting at index 0 shifts every row down by one, which getTabPosition already
                // allowed for when each tab was recorded.
                dataList.add(0, topRank);
            }
        }

        // The adapter is notified only after the whole rebuild, including the index-0 insertion.
        mAdapter.notifyDataSetChanged();

        // Reuses the last known first visible position, so the selection survives the rebuild.
        updateSelect(firstItemPosition);

        // The callback receives the same selectDataList instance, which the next rebuild clears
        // and refills.
        if (onCallback != null) {
            onCallback.onChange(selectDataList);
        }
    }

    /**
     * Builds a type-8 comparison row from two strings and a label; the flag is true only for the
     * three rows whose labels end in %.
     */
    private FootballDetailDataEntity getCompareEntity(String homeWin, String awayWin, String middle, boolean isBfb) {
        FootballDetailDataEntity item = new FootballDetailDataEntity();
        item.setItemType(8);
        item.setHomeWin(homeWin);
        item.setAwayWin(awayWin);
        item.setMiddle(middle);
        item.setBfb(isBfb);
        return item;
    }

    /**
     * Tab position for the header just added, matching whether the type-21 row will be inserted
     * at index 0.
     */
    private int getTabPosition() {
        boolean hasTop = compareEntity != null && compareEntity.getHome_team_stats() != null && compareEntity.getVisitor_team_stats() != null;
        // For example, a header just added as the fourth row sits at index 3; if the toggle row
        // will be inserted, this returns 4.
        return hasTop ? dataList.size() : dataList.size() - 1;
    }

    /**
     * Scrolls the list so the given row is at the top and selects its tab at once, but reports the
     * tab list to the callback only 500 ms later.
     */
    public void updateScroll(int firstItemPosition) {
        this.firstItemPosition = firstItemPosition;
        // Offset 0 puts the row's top edge at the top of the list.
        mLayoutManager.scrollToPositionWithOffset(firstItemPosition, 0);
        updateSelect(this.firstItemPosition);

        // The delayed report reads selectDataList when it runs, so it reflects any selection
        // changes made by scroll events in between.
        TaskHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (onCallback != null) {
                    onCallback.onChange(selectDataList);
                }
            }
        }, 500);
    }

    /**
     * Selects at most one tab: the last whose position is at or before first, or the first tab
     * when none is. With tabs at 1, 12 and 30, first = 5 selects 1. first = 31 selects 30, and
     * first = 0 selects 1.
     */
    private void updateSelect(int first) {
        // With no tabs there is nothing to mark.
        if (ListUtils.isEmpty(selectDataList)) {
            return;
        }

        boolean isSelected = false;

        //更新标签，只选中first所在区段的标签
        for (int i = 0; i < selectDataList.size(); i++) {
            // A tab matches when first lies from its position up to just before the next tab's
            // position; the first tab also covers everything before it, and the last tab
            // everything after. isSelected stops any second match.
            if ((i == 0 || selectDataList.get(i).getPosition() <= first) && (i == selectDataList.size() - 1 || first < selectDataList.get(i + 1).getPosition()) && !isSelected) {
                isSelected = true;
                selectDataList.get(i).setSelect(true);
            } else {
                // Every other tab is cleared, so an earlier selection never lingers.
                selectDataList.get(i).setSelect(false);
            }
        }
    }

    /**
     * Until a callback is set, setData, scrolling and updateScroll still mark tabs but report
     * nothing.
     */
    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    /**
     * onChange receives the tab list after each rebuild, on scroll, and after updateScroll's
     * delay.
     */
    public interface OnCallback {
        void onChange(List<FootballDetailTypesEntity> list);

        void onUpdatePosition(int position);
    }
}
