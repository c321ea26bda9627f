/*
 * Shows one match's football lineup as a flat list of typed rows in a pull-to-refresh recycler
 * fragment. initData reads the mid argument and calls requestData, which fetches the lineup and
 * passes it to setData. setData refills the shared data list from the home and away sides and
 * notifies the adapter. The adapter gets that list plus a player click callback that opens
 * PlayerDetailActivity. A share click hands the last stored lineup to the callback set through
 * setOnCallbackAll.
 */
package com.garvino.moudle.match.frag;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garvino.R;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.match.act.PlayerDetailActivity;
import com.garvino.moudle.match.adapter.FootBallLineAdapter;
import com.garvino.moudle.match.view.FootballLinePlayerView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.match.FbPackLineEntity;
import com.dorberel.base.entity.match.FblineUpEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FootBallLineChildFrag extends BaseRVFragment {
    private static final String MID = "mid";
    /**
     * Row list given to the adapter in getAdapter; setData clears and refills this same object
     * instead of assigning a new list.
     */
    private List<FbPackLineEntity> data = new ArrayList<>();
    private FootBallLineAdapter adapter;
    /**
     * Match key read in initData; the request is built from it, and the player click passes it on
     * as the jump_url extra.
     */
    private String mid;
    private OnCallbackAll<FblineUpEntity> onCallbackAll;
    /**
     * Last lineup received, stored even when incomplete, and forwarded on a share click.
     */
    private FblineUpEntity item;

    /**
     * Puts mid in the arguments under MID, which initData reads back.
     */
    public static FootBallLineChildFrag newInstance(String mid) {
        Bundle b = new Bundle();
        b.putString(MID, mid);
        FootBallLineChildFrag fragment = new FootBallLineChildFrag();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        adapter = new FootBallLineAdapter(data, callBack);
        return adapter;
    }

    /**
     * A null player is ignored. Otherwise an analytics event is sent and the detail screen opens
     * with mid as jump_url, the player id as a string in extra_two and the team id in extra_three.
     * The parameter named data hides the list field here.
     */
    private FootballLinePlayerView.ClickCallBack callBack = new FootballLinePlayerView.ClickCallBack() {
        @Override
        public void onClick(FblineUpEntity.PayerData data) {
            if (data == null) {
                return;
            }
            UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_lineup_player));
            startActivity(new Intent(getContext(), PlayerDetailActivity.class).putExtra("jump_url", mid).putExtra("extra_two", String.valueOf(data.getId())).putExtra("extra_three", data.getTeam_id()));
        }
    };

    @Override
    protected void initData() {
        // mid has to be set before requestData runs, since the request uses it.
        mid = getArguments().getString(MID);
        // With onLoadMore ending load-more at once, pull-to-refresh is the only way to reload.
        adapter.setOnLoadMoreListener(null);
        requestData();
        // A tv_share click is dropped unless a response has arrived and a callback has been set.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_share:
                        if (item != null && onCallbackAll != null) {
                            UmUtils.onEvent(getContext(), getString(R.string.um_Match_football_lineup_share));
                            onCallbackAll.onClick(item);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onLoadMore() {
        adapter.loadMoreEnd(true);
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void onPullToRefresh() {
        requestData();
    }

    /**
     * A null response is skipped. Errors and completion both stop the refresh indicator. The empty
     * view is installed on completion only if none exists yet, so repeated refreshes do not add it
     * again.
     */
    private void requestData() {
        ZMRepo.getInstance().getMatchRepo()
                .getScheduleLineup(mid)
                .subscribe(new RxSubscribe<ResultObjectEntity<FblineUpEntity>>() {
                    @Override
                    protected void _onNext(ResultObjectEntity<FblineUpEntity> entity) {
                        if (entity == null) {
                            return;
                        }
                        setData(entity.getData());
                    }

                    @Override
                    protected void _onError(String errorMsg, String errorTitle) {
                        mPtrLayout.refreshComplete();
                    }

                    @Override
                    protected void _onComplete() {
                        mPtrLayout.refreshComplete();
                        if (mAdapter.getEmptyView() == null) {
                            setEmptyView(R.mipmap.ic_empty, "暂无数据", 0);
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * The lineup is saved for sharing first; if it or either side is missing, the method returns
     * and leaves the existing rows alone. Otherwise sections are appended in order (starters,
     * substitutes, injuries, one closing row), and the adapter is notified once.
     */
    public void setData(FblineUpEntity item) {
        this.item = item;
        if (item == null || item.getHome() == null || item.getAway() == null) {
            return;
        }
        FbPackLineEntity entity;
        FbPackLineEntity entity1;
        data.clear();

        // With a home formation, the starters become a type 1 row (home side, venue, referee) and
        // a type 2 row (away side), after the best-rated starter is marked. This branch and the
        // next exclude each other on the formation.
        if (!TextUtils.isEmpty(item.getHome().getFormation())) {
            setMaxPosition(item.getHome().getFirst(), item.getAway().getFirst());
            entity = new FbPackLineEntity();
            entity.setType(1);
            entity.setHome(item.getHome());
            entity.setVenue(item.getVenue());
            entity.setReferee(item.getReferee());
            data.add(entity);

            entity1 = new FbPackLineEntity();
            entity1.setType(2);
            entity1.setAway(item.getAway());
            data.add(entity1);
        }

        // With no formation, and only when both sides list starters, a type 3 header with title,
        // team names and logos is followed by one type 4 row per pair of starters.
        if (TextUtils.isEmpty(item.getHome().getFormation()) && !ListUtils.isEmpty(item.getHome().getFirst()) && !ListUtils.isEmpty(item.getAway().getFirst())) {
            entity = new FbPackLineEntity();
            entity.setType(3);
            entity.setTitle("首发阵容");
            entity.setHomeName(item.getHome().getHome_team_name());
            entity.setVisitName(item.getAway().getVisitor_team_name());
            entity.setHomeLogo(item.getHome().getHome_team_logo());
            entity.setVisitLogo(item.getAway().getVisitor_team_logo());
            data.add(entity);
            if (ListUtils.isEmpty(item.getHome().getFirst())) {
                item.getHome().setFirst(new ArrayList<FblineUpEntity.PayerData>());
            }
            if (ListUtils.isEmpty(item.getAway().getFirst())) {
                item.getAway().setFirst(new ArrayList<FblineUpEntity.PayerData>());
            }
            // Row count is the longer list: with 11 home and 9 away starters, size is 11, and rows
            // 9 and 10 hold only a home player.
            int size = (item.getHome().getFirst().size() > item.getAway().getFirst().size() ? item.getHome() : item.getAway()).getFirst().size();
            for (int i = 0; i < size; i++) {
                entity = new FbPackLineEntity();
                entity.setType(4);
                entity.setPosition(i);
                entity.setSize(size);
                FbPackLineEntity.Data subData = new FbPackLineEntity.Data();
                if (i < item.getHome().getFirst().size()) {
                    subData.setHome(item.getHome().getFirst().get(i));
                }
                if (i < item.getAway().getFirst().size()) {
                    subData.setVisit(item.getAway().getFirst().get(i));
                }
                entity.setData(subData);
                data.add(entity);
            }
        }

        // Substitutes need entries on both sides. The block is a header, then a type 10 row with
        // both whole sides, then type 4 pair rows built like the starters.
        if (!ListUtils.isEmpty(item.getHome().getSecond()) && !ListUtils.isEmpty(item.getAway().getSecond())) {
            entity = new FbPackLineEntity();
            entity.setType(3);
            entity.setTitle("替补阵容");
            entity.setHomeName(item.getHome().getHome_team_name());
            entity.setVisitName(item.getAway().getVisitor_team_name());
            entity.setHomeLogo(item.getHome().getHome_team_logo());
            entity.setVisitLogo(item.getAway().getVisitor_team_logo());
            data.add(entity);

            entity1 = new FbPackLineEntity();
            entity1.setType(10);
            entity1.setHome(item.getHome());
            entity1.setAway(item.getAway());
            data.add(entity1);

            if (ListUtils.isEmpty(item.getHome().getSecond())) {
                item.getHome().setSecond(new ArrayList<FblineUpEntity.PayerData>());
            }
            if (ListUtils.isEmpty(item.getAway().getSecond())) {
                item.getAway().setSecond(new ArrayList<FblineUpEntity.PayerData>());
            }
            int size = (item.getHome().getSecond().size() > item.getAway().getSecond().size() ? item.getHome() : item.getAway()).getSecond().size();
            for (int i = 0; i < size; i++) {
                entity = new FbPackLineEntity();
                entity.setType(4);
                entity.setPosition(i);
                entity.setSize(size);
                FbPackLineEntity.Data subData = new FbPackLineEntity.Data();
                if (i < item.getHome().getSecond().size()) {
                    subData.setHome(item.getHome().getSecond().get(i));
                }
                if (i < item.getAway().getSecond().size()) {
                    subData.setVisit(item.getAway().getSecond().get(i));
                }
                entity.setData(subData);
                data.add(entity);
            }
        }

        // Injuries use OR, so one side may be empty. That side gets a new empty list so the size
        // reads and the pairing loop work. These rows use type 11.
        if (!ListUtils.isEmpty(item.getHome().getInjury()) || !ListUtils.isEmpty(item.getAway().getInjury())) {
            entity = new FbPackLineEntity();
            entity.setType(3);
            entity.setTitle("伤停信息");
            entity.setHomeName(item.getHome().getHome_team_name());
            entity.setVisitName(item.getAway().getVisitor_team_name());
            entity.setHomeLogo(item.getHome().getHome_team_logo());
            entity.setVisitLogo(item.getAway().getVisitor_team_logo());
            data.add(entity);

            if (ListUtils.isEmpty(item.getHome().getInjury())) {
                item.getHome().setInjury(new ArrayList<FblineUpEntity.PayerData>());
            }
            if (ListUtils.isEmpty(item.getAway().getInjury())) {
                item.getAway().setInjury(new ArrayList<FblineUpEntity.PayerData>());
            }
            int size = (item.getHome().getInjury().size() > item.getAway().getInjury().size() ? item.getHome() : item.getAway()).getInjury().size();
            for (int i = 0; i < size; i++) {
                entity = new FbPackLineEntity();
                entity.setType(11);
                entity.setPosition(i);
                entity.setSize(size);
                FbPackLineEntity.Data subData = new FbPackLineEntity.Data();
                if (i < item.getHome().getInjury().size()) {
                    subData.setHome(item.getHome().getInjury().get(i));
                }
                if (i < item.getAway().getInjury().size()) {
                    subData.setVisit(item.getAway().getInjury().get(i));
                }
                entity.setData(subData);
                data.add(entity);
            }
        }

        // The closing type 12 row is added only when the adapter reports at least one row.
        if (adapter.getData().size() > 0) {
            FbPackLineEntity footData = new FbPackLineEntity();
            footData.setType(12);
            data.add(footData);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Joins both lists home first and parses each rating with MathUtils.getParseFloat. It starts
     * from -1 and uses a strict comparison, so the first of equal top ratings wins: for 7.2, 8.1,
     * 8.1, index 1 is marked. Empty input, or ratings all at -1 or below, mark nobody. The flag
     * lands on the shared player objects, since the joined list holds the same references.
     */
    private void setMaxPosition(List<FblineUpEntity.PayerData> first, List<FblineUpEntity.PayerData> first1) {
        List<FblineUpEntity.PayerData> all = new ArrayList<>();
        if (!ListUtils.isEmpty(first)) {
            all.addAll(first);
        }
        if (!ListUtils.isEmpty(first1)) {
            all.addAll(first1);
        }
        float max = -1;
        int index = -1;
        for (int i = 0; i < all.size(); i++) {
            if (max < MathUtils.getParseFloat(all.get(i).getRating())) {
                max = MathUtils.getParseFloat(all.get(i).getRating());
                index = i;
            }
        }
        if (index != -1) {
            all.get(index).setBest(true);
        }
    }

    /**
     * Until this is set, taps on tv_share are ignored.
     */
    public void setOnCallbackAll(OnCallbackAll<FblineUpEntity> onCallbackAll) {
        this.onCallbackAll = onCallbackAll;
    }
}
