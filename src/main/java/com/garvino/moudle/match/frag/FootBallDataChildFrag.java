/*
 * Loads one match's detail data for the id given at creation and flattens it into a single typed
 * row list for a RecyclerView. It also keeps a parallel list of section anchors in step with
 * scrolling. A refresh calls requestData, which stores the result in item and hands it to setData.
 * setData clears and rebuilds dataList, which the adapter was built on, and selectDataList, then
 * notifies the adapter and onCallback. Toggle taps inside rows flip flags on item's nested objects
 * and call setData again, while star taps follow or unfollow a future match through the
 * repository.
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
import com.garvino.moudle.match.adapter.FootBallDetailDataAdapter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.even.MatchAttentionDetailEvent;
import com.dorberel.base.entity.match.FootballDetailDataEntity;
import com.dorberel.base.entity.match.FootballDetailTypesEntity;
import com.dorberel.base.frag.BasePtrRVFragment;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds on BasePtrRVFragment, using its pull-to-refresh layout, recycler view and adapter hooks;
 * paging is switched off so one response fills the whole screen.
 */
public class FootBallDataChildFrag extends BasePtrRVFragment {

    /**
     * Rows shown by the adapter. The adapter is built on this same list in getAdapter, so setData
     * clears and refills it in place rather than assigning a new list.
     */
    private List<FootballDetailDataEntity> dataList = new ArrayList<>();
    private FootBallDetailDataAdapter adapter;
    /**
     * Match id read back from the arguments in initData and sent with each detail request.
     */
    private String mid;
    /**
     * Last successful response, null until the first load. The click handlers change its nested
     * objects, and setData rebuilds every row from it.
     */
    private FootballDetailDataEntity item;
    /**
     * Optional listener for anchor changes; every call site checks it for null before use.
     */
    private OnCallback onCallback;
    /**
     * First visible row as last seen by the scroll listener or set by updateScroll; setData reuses
     * it to pick the selected anchor after a rebuild.
     */
    private int firstItemPosition;
    /**
     * One anchor per section header, in list order, each built with a code from 1 to 7 and the
     * header's index in dataList. It is rebuilt alongside dataList and handed to onCallback.
     */
    private List<FootballDetailTypesEntity> selectDataList = new ArrayList<>();

    /**
     * Stores the match id under the "jump_url" key, the same key initData reads it back from.
     */
    public static FootBallDataChildFrag newInstance(String mid) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", mid);
        FootBallDataChildFrag fragment = new FootBallDataChildFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Keeps the concrete adapter in a field so initData can attach the star callback to it; it
        // shares dataList with this fragment.
        adapter = new FootBallDetailDataAdapter(dataList);
        return adapter;
    }

    @Override
    protected void initData() {
        // Relies on the arguments bundle set by newInstance.
        mid = getArguments().getString("jump_url");
        // Paging is turned off and the load-more footer ended at once, since one request returns
        // the whole screen.
        adapter.setOnLoadMoreListener(null);
        mAdapter.loadMoreEnd();
        updateBackground(R.color.white);
        // Starting a refresh here gives the first load; onPullToRefresh is what calls requestData.
        mPtrLayout.autoRefresh();
        // Each handled child view changes a display flag on a nested object of item. setData then
        // rebuilds every row, and because the rows reference those same nested objects, the
        // adapter sees the new flag.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The five and ten buttons set the flag explicitly, so tapping the active one
                    // again changes nothing but still rebuilds the list.
                    case R.id.tv_history_five:
                        item.getHistory().setTen(false);
                        break;
                    case R.id.tv_history_ten:
                        item.getHistory().setTen(true);
                        break;

                    case R.id.tv_home_history_five:
                        item.getHome_history().setTen(false);
                        break;
                    case R.id.tv_home_history_ten:
                        item.getHome_history().setTen(true);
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


                    // From here on the entries flip their flag, so two taps on the same view
                    // restore the earlier state.
                    case R.id.tv_jqfb_select:
                        item.getJqfb().setZhuKe(!item.getJqfb().isZhuKe());
                        break;


                    case R.id.cb_host_zhuke:
                        item.getHome_history().setCheckZhuKe(!item.getHome_history().isCheckZhuKe());
                        break;
                    case R.id.cb_host_match:
                        item.getHome_history().setCheckMatch(!item.getHome_history().isCheckMatch());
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

                    case R.id.cb_history_zhuke:
                        item.getHistory().setCheckZhuKe(!item.getHistory().isCheckZhuKe());
                        break;
                    case R.id.cb_history_match:
                        item.getHistory().setCheckMatch(!item.getHistory().isCheckMatch());
                        break;
                }
                // Runs even when the view id matched no case, which rebuilds the list unchanged.
                setData();
            }
        });

        // Here item is the tapped future match, not the fragment's item field. Taps do nothing
        // when no user is logged in or the match has an empty id.
        adapter.setOnCallback(new FootBallDetailDataAdapter.OnCallback() {
            @Override
            public void onItemStarClick(FootballDetailDataEntity.MatchFutureListBean item) {
                if (UserMgrImpl.getInstance().isLogin() && !TextUtils.isEmpty(item.getM_id())) {
                    // Chooses the request from the current follow state, so each tap asks for the
                    // opposite state.
                    if (item.isAttention()) {
                        delAttention(item);
                    } else {
                        attention(item);
                    }
                }
            }
        });

        // Fires on every scroll step, not only when scrolling stops, so the anchor selection and
        // the callback follow the list continuously.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                final RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();
                // Only a LinearLayoutManager reports the first visible row here; with any other
                // manager firstItemPosition keeps its old value.
                if (mLayoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mLayoutManager;
                    firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // With no anchors there is nothing to select, so both the selection update and
                    // the callback are skipped.
                    if (onCallback != null && !ListUtils.isEmpty(selectDataList)) {
                        updateSelect(firstItemPosition);
                        onCallback.onChange(selectDataList);
                    }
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
        // Ends any load-more request immediately, because this screen has no further pages.
        mAdapter.loadMoreEnd();
    }

    @Override
    protected void onPullToRefresh() {
        requestData();
    }

    /**
     * Fetches the detail for mid and registers the subscription through addSubscription. Success
     * feeds setData; failure only shows a message.
     */
    private void requestData() {
        ZMRepo.getInstance()
                .getMatchRepo()
                .getScheduleDetailDataHistory(mid)
                .subscribe(new RxSubscribe<ResultObjectEntity<FootballDetailDataEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultObjectEntity<FootballDetailDataEntity> response) {
                        // A null response or null data keeps the previous rows and item untouched.
                        if (response == null || response.getData() == null) {
                            return;
                        }
                        item = response.getData();
                        setData();
                    }

                    @Override
                    protected void _onError(String errCode, String msg) {
                        // On failure the message is shown and the refresh indicator stopped, and
                        // the old rows stay on screen.
                        CmToast.show(getContext(), msg);
                        mPtrLayout.refreshComplete();
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is set only when none exists yet, so repeated refreshes
                        // do not replace it.
                        mPtrLayout.refreshComplete();
                        if (mAdapter.getEmptyView() == null) {
                            setEmptyView(R.mipmap.ic_empty, "暂无数据", 0);
                        }
                    }
                });
    }

    /**
     * Rebuilds both lists from item in a fixed section order: the jqfb block, the league table,
     * three history blocks, future matches, injuries and the bqcsf block. Each qualifying section
     * adds a header row, records an anchor for it, adds its body rows and usually a type 12 row
     * after them. Returns without touching anything when item is null. It runs again after every
     * toggle, so every derived value is recomputed each time.
     */
    public void setData() {
        if (item == null) {
            return;
        }
        dataList.clear();
        // Both lists are cleared together so that the anchor indices always point into the rows
        // built below.
        selectDataList.clear();

        // Shown only when the all list inside jqfb has entries. The single type 3 row carries both
        // teams' names and logos and the whole jqfb object.
        if (item.getJqfb() != null && item.getJqfb().getAll() != null && !ListUtils.isEmpty(item.getJqfb().getAll().getList())) {
            FootballDetailDataEntity entity = new FootballDetailDataEntity();
            entity.setHome_name(item.getHome_name());
            entity.setAway_name(item.getAway_name());
            entity.setHome_logo(item.getHome_logo());
            entity.setAway_logo(item.getAway_logo());
            entity.setJqfb(item.getJqfb());
            entity.setItemType(3);
            dataList.add(entity);
            // The anchor stores the index of the row just added, here 0 because this is the first
            // section after the clear.
            selectDataList.add(new FootballDetailTypesEntity(1, dataList.size() - 1));
        }


        //积分榜
        if (item.getTable() != null && (
                (item.getTable().getHome() != null && item.getTable().getHome().getAll() != null && item.getTable().getHome().getAll().getPlayed() != null && !"0".equals(item.getTable().getHome().getAll().getPlayed()))
                        || (item.getTable().getAway() != null && item.getTable().getAway().getAll() != null && item.getTable().getAway().getAll().getPlayed() != null && !"0".equals(item.getTable().getAway().getAll().getPlayed())))) {
            // Shown when at least one team has a played count that is present and not "0"; each
            // such team then gets its own block below.
            FootballDetailDataEntity entity = new FootballDetailDataEntity();
            entity.setItemType(2);
            dataList.add(entity);
            selectDataList.add(new FootballDetailTypesEntity(2, dataList.size() - 1));
            // Per team there is a type 16 row with host set, then four type 15 rows with count 4
            // and positions 0 to 3. These are a title row naming the league, falling back to a
            // fixed label when l_name is empty, then the all, home and away table rows.
            if (item.getTable().getHome() != null && item.getTable().getHome().getAll() != null && item.getTable().getHome().getAll().getPlayed() != null && !"0".equals(item.getTable().getHome().getAll().getPlayed())) {
                FootballDetailDataEntity entityTeam = new FootballDetailDataEntity();
                entityTeam.setItemType(16);
                entityTeam.setHost(true);
                entityTeam.setHome_logo(item.getHome_logo());
                entityTeam.setHome_name(item.getHome_name());
                dataList.add(entityTeam);
                FootballDetailDataEntity entityRank = new FootballDetailDataEntity();
                entityRank.setItemType(15);
                entityRank.setPosition(0);
                entityRank.setCount(4);
                entityRank.setTitle(true);
                entityRank.setL_name(TextUtils.isEmpty(item.getL_name()) ? "联赛" : item.getL_name());
                dataList.add(entityRank);
                entityRank = new FootballDetailDataEntity();
                entityRank.setItemType(15);
                entityRank.setPosition(1);
                entityRank.setCount(4);
                entityRank.setTitle(false);
                entityRank.setL_name("总");
                entityRank.setLsjfEntity(item.getTable().getHome().getAll());
                dataList.add(entityRank);

                entityRank = new FootballDetailDataEntity();
                entityRank.setItemType(15);
                entityRank.setPosition(2);
                entityRank.setCount(4);
                entityRank.setTitle(false);
                entityRank.setL_name("主");
                entityRank.setLsjfEntity(item.getTable().getHome().getHome());
                dataList.add(entityRank);


                entityRank = new FootballDetailDataEntity();
                entityRank.setItemType(15);
                entityRank.setPosition(3);
                entityRank.setCount(4);
                entityRank.setTitle(false);
                entityRank.setL_name("客");
                entityRank.setLsjfEntity(item.getTable().getHome().getAway());
                dataList.add(entityRank);
            }

            // The same five rows are built for the away team, with host false and the away logo
            // and name.
            if (item.getTable().getAway() != null && item.getTable().getAway().getAll() != null && item.getTable().getAway().getAll().getPlayed() != null && !"0".equals(item.getTable().getAway().getAll().getPlayed())) {
                FootballDetailDataEntity entityTeam = new FootballDetailDataEntity();
                entityTeam.setItemType(16);
                entityTeam.setHost(false);
                entityTeam.setAway_logo(item.getAway_logo());
                entityTeam.setAway_name(item.getAway_name());
                dataList.add(entityTeam);
                FootballDetailDataEntity entityRank = new FootballDetailDataEntity();
                entityRank.setItemType(15);
                entityRank.setPosition(0);
                entityRank.setCount(4);
                entityRank.setTitle(true);
                entityRank.setL_name(TextUtils.isEmpty(item.getL_name()) ? "联赛" : item.getL_name());
                dataList.add(entityRank);
                FootballDetailDataEntity entityAway = new FootballDetailDataEntity();
                entityAway.setItemType(15);
                entityAway.setPosition(1);
                entityAway.setCount(4);
                entityAway.setTitle(false);
                entityAway.setL_name("总");
                entityAway.setLsjfEntity(item.getTable().getAway().getAll());
                dataList.add(entityAway);


                entityAway = new FootballDetailDataEntity();
                entityAway.setItemType(15);
                entityAway.setPosition(2);
                entityAway.setCount(4);
                entityAway.setTitle(false);
                entityAway.setL_name("主");
                entityAway.setLsjfEntity(item.getTable().getAway().getHome());
                dataList.add(entityAway);


                entityAway = new FootballDetailDataEntity();
                entityAway.setItemType(15);
                entityAway.setPosition(3);
                entityAway.setCount(4);
                entityAway.setTitle(false);
                entityAway.setL_name("客");
                entityAway.setLsjfEntity(item.getTable().getAway().getAway());
                dataList.add(entityAway);
            }

            // One type 12 row closes the table section, whichever teams qualified.
            FootballDetailDataEntity entity1 = new FootballDetailDataEntity();
            entity1.setItemType(12);
            dataList.add(entity1);

        }


        // Starts true, so if the audit checks below skip the history blocks it stays true; the
        // away block that reads it is skipped too in that case.
        boolean is3History = true;
        // All three audit checks must be false for any of the three history blocks to be added.
        if (!UserMgrImpl.getInstance().isAuditStatuesOppo()
                && !UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2()) {

            //历史交锋
            if (item.getHistory() != null && item.getHistory().getAll5() != null && !ListUtils.isEmpty(item.getHistory().getAll5().getList())) {
                // Shown when the all5 list of history has entries. It adds a type 7 header holding
                // anchor 3, then a type 17 row and a type 5 row that both carry the history
                // object, then one type 6 row per entry of its showHistory list.
                FootballDetailDataEntity entity = new FootballDetailDataEntity();
                entity.setHome_logo(item.getHome_logo());
                entity.setAway_logo(item.getAway_logo());
                entity.setHistory(item.getHistory());
                entity.setItemType(7);
                dataList.add(entity);
                selectDataList.add(new FootballDetailTypesEntity(3, dataList.size() - 1));

                entity = new FootballDetailDataEntity();
                entity.setHistory(item.getHistory());
                entity.setItemType(17);
                dataList.add(entity);


                entity = new FootballDetailDataEntity();
                entity.setHome_name(item.getHome_name());
                entity.setAway_name(item.getAway_name());
                entity.setHome_logo(item.getHome_logo());
                entity.setAway_logo(item.getAway_logo());
                entity.setHistory(item.getHistory());
                entity.setShowHostTeam(true);
                entity.setItemType(5);
                dataList.add(entity);

                // Each type 6 row holds its index and the list size; with 3 entries the rows get
                // positions 0, 1 and 2, each with count 3.
                for (int j = 0; j < item.getHistory().getShowHistory().getList().size(); j++) {
                    entity = new FootballDetailDataEntity();
                    entity.setPosition(j);
                    entity.setHome_name(item.getHome_name());
                    entity.setCount(item.getHistory().getShowHistory().getList().size());
                    entity.setShowListEntity(item.getHistory().getShowHistory().getList().get(j));
                    entity.setItemType(6);
                    dataList.add(entity);
                }

                // This block closes with its own type 12 row, while the home and away blocks share
                // one that is added later.
                FootballDetailDataEntity entity1 = new FootballDetailDataEntity();
                entity1.setItemType(12);
                dataList.add(entity1);
            }

            //主队历史交锋
            is3History = item.getHome_history() != null && item.getHome_history().getAll5() != null && !ListUtils.isEmpty(item.getHome_history().getAll5().getList());
            // is3History records whether the home block is added. The away block uses it for its
            // title flag and to decide which header owns anchor 4.
            if (is3History) {
                FootballDetailDataEntity entity = new FootballDetailDataEntity();
                entity.setHome_logo(item.getHome_logo());
                entity.setAway_logo(item.getAway_logo());
                entity.setHome_history(item.getHome_history());
                entity.setItemType(13);
                dataList.add(entity);

                // Anchor 4 points at this header whenever the home block exists.
                selectDataList.add(new FootballDetailTypesEntity(4, dataList.size() - 1));
                //主队近期比赛
                entity = new FootballDetailDataEntity();
                entity.setHistory(item.getHome_history());
                entity.setItemType(17);
                dataList.add(entity);


                entity = new FootballDetailDataEntity();
                entity.setHome_name(item.getHome_name());
                entity.setAway_name(item.getAway_name());
                entity.setHome_logo(item.getHome_logo());
                entity.setAway_logo(item.getAway_logo());
                entity.setHistory(item.getHome_history());
                entity.setShowHostTeam(true);
                entity.setItemType(5);
                dataList.add(entity);

                // Same row pattern as the block above: one type 6 row per showHistory entry, each
                // carrying the home team name and the list size.
                for (int j = 0; j < item.getHome_history().getShowHistory().getList().size(); j++) {
                    entity = new FootballDetailDataEntity();
                    entity.setPosition(j);
                    entity.setHome_name(item.getHome_name());
                    entity.setCount(item.getHome_history().getShowHistory().getList().size());
                    entity.setShowListEntity(item.getHome_history().getShowHistory().getList().get(j));
                    entity.setItemType(6);
                    dataList.add(entity);
                }
            }

            //客队历史交锋
            if (item.getAway_history() != null && item.getAway_history().getAll5() != null && !ListUtils.isEmpty(item.getAway_history().getAll5().getList())) {

                FootballDetailDataEntity entity = new FootballDetailDataEntity();
                entity.setHome_logo(item.getHome_logo());
                entity.setAway_logo(item.getAway_logo());
                entity.setAway_history(item.getAway_history());
                entity.setItemType(14);
                // The title flag passes on whether the home block was added above this header.
                entity.setTitle(is3History);
                dataList.add(entity);

                // Anchor 4 goes to the away header only when there is no home block, so the
                // section has one anchor either way. Example: a home header at row 10 and an away
                // header at row 20 give one anchor at 10; with no home block the anchor sits at
                // the away header.
                if (!is3History) {
                    selectDataList.add(new FootballDetailTypesEntity(4, dataList.size() - 1));
                }

                //客队近期比赛
                entity = new FootballDetailDataEntity();
                entity.setHistory(item.getAway_history());
                entity.setItemType(17);
                dataList.add(entity);


                // Unlike the home block, showHostTeam is not set on this type 5 row.
                entity = new FootballDetailDataEntity();


                entity.setHome_name(item.getHome_name());
                entity.setAway_name(item.getAway_name());
                entity.setHome_logo(item.getHome_logo());
                entity.setAway_logo(item.getAway_logo());
                entity.setHistory(item.getAway_history());

                entity.setItemType(5);
                dataList.add(entity);

                for (int j = 0; j < item.getAway_history().getShowHistory().getList().size(); j++) {
                    entity = new FootballDetailDataEntity();
                    entity.setPosition(j);
                    // The away team's name goes into the home_name field, the field these rows
                    // carry the team name in.
                    entity.setHome_name(item.getAway_name());
                    entity.setCount(item.getAway_history().getShowHistory().getList().size());
                    entity.setShowListEntity(item.getAway_history().getShowHistory().getList().get(j));
                    entity.setItemType(6);
                    dataList.add(entity);
                }
            }
        }

        // && binds tighter than ||, so this is true when home history has entries or away history
        // has entries. It adds the one separator shared by those two sections. The separator is
        // skipped when the audit check above skips those sections.
        boolean hasHistory = (item.getHome_history() != null && item.getHome_history().getAll5() != null) &&
                !(ListUtils.isEmpty(item.getHome_history().getAll5().getList())) ||
                (item.getAway_history() != null && item.getAway_history().getAll5() != null)
                        && !ListUtils.isEmpty(item.getAway_history().getAll5().getList());


        if (hasHistory && !UserMgrImpl.getInstance().isAuditStatuesOppo()
                && !UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2()) {
            FootballDetailDataEntity entity = new FootballDetailDataEntity();
            entity.setItemType(12);
            dataList.add(entity);

        }


        // The future section appears when either team has upcoming matches.
        boolean hasSection = (!ListUtils.isEmpty(item.getHome_future()) || !ListUtils.isEmpty(item.getAway_future()));

        //近期赛程
        if (hasSection) {
            // A type 18 header with a fixed title holds anchor 5.
            FootballDetailDataEntity entity = new FootballDetailDataEntity();
            entity.setHome_title("近期赛程");
            entity.setItemType(18);
            dataList.add(entity);
            selectDataList.add(new FootballDetailTypesEntity(5, dataList.size() - 1));


            //主队名字
            if (!ListUtils.isEmpty(item.getHome_future())) {
                // Per team there is a type 16 row with the host flag and logo, then one type 8 row
                // holding the whole future list rather than one row per match.
                entity = new FootballDetailDataEntity();
                entity.setHost(true);
                entity.setHome_logo(item.getHome_logo());
                entity.setHome_name(item.getHome_name());
                entity.setItemType(16);
                dataList.add(entity);

                entity = new FootballDetailDataEntity();
                entity.setHome_name(item.getHome_name());
                entity.setHome_logo(item.getHome_logo());
                entity.setHome_future(item.getHome_future());
                entity.setItemType(8);
                dataList.add(entity);
            }

            //客队名字
            if (!ListUtils.isEmpty(item.getAway_future())) {
                entity = new FootballDetailDataEntity();
                entity.setHost(false);
                entity.setAway_logo(item.getAway_logo());
                entity.setAway_name(item.getAway_name());
                entity.setItemType(16);
                dataList.add(entity);
                entity = new FootballDetailDataEntity();
                // The away list is carried in the home_* fields, so the type 8 row reads the same
                // fields for both teams.
                entity.setHome_name(item.getAway_name());
                entity.setHome_logo(item.getAway_logo());
                entity.setHome_future(item.getAway_future());
                entity.setItemType(8);
                dataList.add(entity);
            }

            // One type 12 row closes the future section.
            FootballDetailDataEntity entity1 = new FootballDetailDataEntity();
            entity1.setItemType(12);
            dataList.add(entity1);
        }


        // The injury section appears when either team has injuries; its type 18 header holds
        // anchor 6.
        hasSection = (!(ListUtils.isEmpty(item.getHome_injury())) || !ListUtils.isEmpty(item.getAway_injury()));

        //伤病情况
        if (hasSection) {
            FootballDetailDataEntity entity = new FootballDetailDataEntity();
            entity.setHome_title("伤病情况");
            entity.setItemType(18);
            dataList.add(entity);
            selectDataList.add(new FootballDetailTypesEntity(6, dataList.size() - 1));

            //主队名字
            if (!ListUtils.isEmpty(item.getHome_injury())) {
                // Each team gets a type 16 row and a type 19 row, then one type 20 row per injury
                // carrying its index and the list size.
                entity = new FootballDetailDataEntity();
                entity.setHost(true);
                entity.setHome_logo(item.getHome_logo());
                entity.setHome_name(item.getHome_name());
                entity.setItemType(16);
                dataList.add(entity);

                entity = new FootballDetailDataEntity();
                entity.setItemType(19);
                dataList.add(entity);

                for (int j = 0; j < item.getHome_injury().size(); j++) {
                    entity = new FootballDetailDataEntity();
                    entity.setItemType(20);
                    entity.setInjuryEntity(item.getHome_injury().get(j));
                    entity.setPosition(j);
                    entity.setCount(item.getHome_injury().size());
                    dataList.add(entity);
                }
            }

            //客队名字
            if (!ListUtils.isEmpty(item.getAway_injury())) {
                entity = new FootballDetailDataEntity();
                entity.setHost(false);
                entity.setAway_logo(item.getAway_logo());
                entity.setAway_name(item.getAway_name());
                entity.setItemType(16);
                dataList.add(entity);

                entity = new FootballDetailDataEntity();
                entity.setItemType(19);
                dataList.add(entity);

                for (int j = 0; j < item.getAway_injury().size(); j++) {
                    entity = new FootballDetailDataEntity();
                    entity.setItemType(20);
                    entity.setInjuryEntity(item.getAway_injury().get(j));
                    entity.setPosition(j);
                    entity.setCount(item.getAway_injury().size());
                    dataList.add(entity);
                }
            }
        }

        // The same condition is evaluated again to add the closing type 12 row after the injury
        // rows.
        hasSection = !ListUtils.isEmpty(item.getHome_injury()) || !ListUtils.isEmpty(item.getAway_injury());
        if (hasSection) {
            FootballDetailDataEntity entity1 = new FootballDetailDataEntity();
            entity1.setItemType(12);
            dataList.add(entity1);

        }

        // Shown only when the head of bqcsf's all5 has a home_total that is neither empty nor "0".
        // The type 9 row carries the whole bqcsf object and both teams' names and logos, and holds
        // anchor 7.
        if (item.getBqcsf() != null && item.getBqcsf().getAll5() != null && item.getBqcsf().getAll5().getHead() != null && !TextUtils.isEmpty(item.getBqcsf().getAll5().getHead().getHome_total()) && !"0".equals(item.getBqcsf().getAll5().getHead().getHome_total())) {
            FootballDetailDataEntity entity = new FootballDetailDataEntity();
            entity.setItemType(9);
            entity.setBqcsf(item.getBqcsf());
            entity.setHome_name(item.getHome_name());
            entity.setAway_name(item.getAway_name());
            entity.setHome_logo(item.getHome_logo());
            entity.setAway_logo(item.getAway_logo());
            dataList.add(entity);
            selectDataList.add(new FootballDetailTypesEntity(7, dataList.size() - 1));

            // The rows below come from showHistory, not from the all5 object tested above, so
            // showHistory may be null here and is checked before each use.
            FootballDetailDataEntity.BqcAllEntity bqcAllEntity = item.getBqcsf().getShowHistory();
            int count = bqcAllEntity != null && bqcAllEntity.getHead() != null ? 1 : 0;
            if (bqcAllEntity != null && !ListUtils.isEmpty(bqcAllEntity.getBody())) {
                // A head adds one slot for the summary row. Example: a head and 3 body
                // rows give count 4, with the summary at position 0 and body rows at 1..3.
                count += bqcAllEntity.getBody().size();
            }
            int j = 0;
            // The head becomes the first row. Each of its six values is wrapped in a fixed label,
            // for example a home_home of "3" becomes "主(3)", and key_name is set to a fixed text.
            if (bqcAllEntity != null && bqcAllEntity.getHead() != null) {
                FootballDetailDataEntity.BqcEntity bqcEntity = new FootballDetailDataEntity.BqcEntity();
                bqcEntity.setHome_home(String.format("主(%s)", bqcAllEntity.getHead().getHome_home()));
                bqcEntity.setHome_away(String.format("客(%s)", bqcAllEntity.getHead().getHome_away()));
                bqcEntity.setHome_total(String.format("总(%s)", bqcAllEntity.getHead().getHome_total()));
                bqcEntity.setAway_home(String.format("主(%s)", bqcAllEntity.getHead().getAway_home()));
                bqcEntity.setAway_away(String.format("客(%s)", bqcAllEntity.getHead().getAway_away()));
                bqcEntity.setAway_total(String.format("总(%s)", bqcAllEntity.getHead().getAway_total()));
                bqcEntity.setKey_name("全场");
                FootballDetailDataEntity entityBqc = new FootballDetailDataEntity();
                entityBqc.setItemType(10);
                entityBqc.setBqcEntity(bqcEntity);
                entityBqc.setPosition(j);
                entityBqc.setCount(count);
                dataList.add(entityBqc);
                // Body rows then start at position 1 instead of 0.
                j = 1;
            }


            if (bqcAllEntity != null && !ListUtils.isEmpty(bqcAllEntity.getBody())) {
                // The first pass finds the largest parsed value in each of the six columns across
                // all body rows. The maxima start at 0, so a column with no positive value reports
                // 0.
                int maxHomeHome = 0;
                int maxHomeAway = 0;
                int maxHomeTotal = 0;
                int maxAwayHome = 0;
                int maxAwayAway = 0;
                int maxAwayTotal = 0;
                for (int k = 0; k < bqcAllEntity.getBody().size(); k++) {
                    FootballDetailDataEntity.BqcEntity bqcEntity = bqcAllEntity.getBody().get(k);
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

                // The second pass writes the six maxima as strings into every body row and adds
                // one type 10 row per entry. Example: home_home values "2", "5" and "1" give
                // maxHomeHome 5, and each row stores "5". These objects belong to item, so each
                // rebuild overwrites them with the same values.
                for (int k = 0; k < bqcAllEntity.getBody().size(); k++) {
                    FootballDetailDataEntity.BqcEntity bqcEntity = bqcAllEntity.getBody().get(k);
                    bqcEntity.setHomeHomeMax(maxHomeHome + "");
                    bqcEntity.setHomeAwayMax(maxHomeAway + "");
                    bqcEntity.setHomeTotalMax(maxHomeTotal + "");
                    bqcEntity.setAwayHomeMax(maxAwayHome + "");
                    bqcEntity.setAwayAwayMax(maxAwayAway + "");
                    bqcEntity.setAwayTotalMax(maxAwayTotal + "");


                    FootballDetailDataEntity entityBqc = new FootballDetailDataEntity();
                    entityBqc.setItemType(10);
                    entityBqc.setBqcEntity(bqcAllEntity.getBody().get(k));
                    entityBqc.setPosition(j);
                    entityBqc.setCount(count);
                    dataList.add(entityBqc);
                    j++;
                }
            }
            // One type 12 row closes the bqcsf block.
            FootballDetailDataEntity entity1 = new FootballDetailDataEntity();
            entity1.setItemType(12);
            dataList.add(entity1);
        }


        // The adapter shares dataList, so one full notify redraws all the rebuilt rows.
        mAdapter.notifyDataSetChanged();
        // Row indices may have shifted in the rebuild, so the anchor is chosen again for the saved
        // first visible position.
        updateSelect(firstItemPosition);
        if (onCallback != null) {
            onCallback.onChange(selectDataList);
        }

    }

    /**
     * Scrolls so the given row is at the top, records it as the first visible position and
     * reselects the anchor at once. The callback runs 500 ms later; scroll events in the meantime
     * may already have called it with a measured position.
     */
    public void updateScroll(int position){
        firstItemPosition = position;
        mLayoutManager.scrollToPositionWithOffset(position, 0);
        updateSelect(firstItemPosition);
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
     * Follows the tapped match through the repository. On success it shows a toast, posts a
     * MatchAttentionDetailEvent with true, sets is_follow to "1" on the same object the row shows,
     * and redraws without rebuilding. A null response changes nothing.
     */
    private void attention(FootballDetailDataEntity.MatchFutureListBean item) {
        ZMRepo.getInstance()
                .getMatchRepo()
                .followSchedule(item.getM_id(), 1)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity response) {
                        if (response == null) {
                            return;
                        }
                        CmToast.show(getContext(), "关注成功");
                        EventBus.getDefault().post(new MatchAttentionDetailEvent(item.getM_id(), true));
                        item.setIs_follow("1");
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String errCode, String msg) {
                        // Failure only shows the message; the follow state stays as it was.
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * Mirrors attention: it unfollows, posts the event with false and sets is_follow to "2".
     */
    private void delAttention(FootballDetailDataEntity.MatchFutureListBean item) {
        ZMRepo.getInstance()
                .getMatchRepo()
                .delFollowSchedule(item.getM_id(), 1)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity response) {
                        if (response == null) {
                            return;
                        }
                        CmToast.show(getContext(), "取消关注成功");
                        EventBus.getDefault().post(new MatchAttentionDetailEvent(item.getM_id(), false));
                        item.setIs_follow("2");
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String errCode, String msg) {
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }


    /**
     * Selects the last anchor whose header index is at or before the given position and deselects
     * all others. Example: anchors at 0, 7 and 15 with position 5 select the one at 0. A position
     * before the first anchor selects the first one. Does nothing when there are no anchors.
     */
    private void updateSelect(int firstItemPosition) {
        if (ListUtils.isEmpty(selectDataList)) {
            return;
        }
        int selected = 0;
        for (int i = 0; i < selectDataList.size(); i++) {
            if (selectDataList.get(i).getPosition() <= firstItemPosition) {
                selected = i;
            }
        }
        for (int i = 0; i < selectDataList.size(); i++) {
            selectDataList.get(i).setSelect(i == selected);
        }
    }

    /**
     * Passing null stops the notifications, since every call site checks for null.
     */
    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    /**
     * onChange receives selectDataList itself, not a copy, so its contents change whenever setData
     * or a scroll runs again.
     */
    public interface OnCallback {
        void onChange(List<FootballDetailTypesEntity> dataList);

        void onUpdatePosition(int position);
    }
}
