/*
 * Shows a basketball league ranking as one flat list inside a pull-to-refresh list fragment.
 * initData sets the title, removes load-more and starts an automatic refresh, which reaches
 * requestData through onPullToRefresh. setData flattens the grouped response into data, the same
 * list the adapter wraps, and then notifies the adapter. Each subscription is handed to
 * addSubscription.
 */
package com.garvino.moudle.intelligence.frag;

import android.os.Bundle;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvino.R;
import com.garvino.moudle.intelligence.adapter.LeagueIntegralBasketAdapter;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.index.LeagueIntegralEntity;
import com.dorberel.base.entity.index.LeagueRankBasketAllEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LeagueRankBasketFrag extends BaseRVFragment {

    private LeagueIntegralBasketAdapter adapter;
    private String league;

    public static LeagueRankBasketFrag newInstance(String league) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", league);
        LeagueRankBasketFrag leagueRankBasketFrag = new LeagueRankBasketFrag();
        leagueRankBasketFrag.setArguments(bundle);
        return leagueRankBasketFrag;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // The adapter wraps the data field directly, so changes made in place in setData appear
        // after notifyDataSetChanged. The field's initializer has already run at construction.
        adapter = new LeagueIntegralBasketAdapter(data);
        return adapter;
    }

    private List<LeagueIntegralEntity> data = new ArrayList<>();

    @Override
    protected void initData() {
        league = getArguments().getString("jump_url");
        // The title is the league name plus the ranking suffix; a null league gives the text
        // "null" in front.
        setCmTitle(league + "排行榜");
        // Passing null removes load-more, so this screen only ever refreshes the whole list.
        mAdapter.setOnLoadMoreListener(null);
        mPtrLayout.autoRefresh();
    }

    @Override
    protected void onPullToRefresh() {
        requestData();
    }

    @Override
    protected void onLoadMore() {

    }

    @Override
    protected String getTitle() {
        return "";
    }


    private void requestData() {
        ZMRepo.getInstance().getIndexRepo().getLanScoreRank(league)
                .subscribe(new RxSubscribe<LeagueRankBasketAllEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(LeagueRankBasketAllEntity entity) {
                        setData(entity);
                    }

                    @Override
                    protected void _onError(String code, String error) {
                        CmToast.show(getContext(), error);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is installed on the first completion only and is reused
                        // afterwards.
                        mPtrLayout.refreshComplete();
                        if (mAdapter.getEmptyView() == null) {
                            setEmptyView(R.mipmap.ic_empty, "暂无数据", 0);
                        }
                    }
                });
    }

    private void setData(LeagueRankBasketAllEntity entity) {
        // A null response or one with no groups returns early and keeps the previous rows.
        if (entity == null || ListUtils.isEmpty(entity.getGroups())) return;

        // Flattening example: groups East with 3 teams and West with 2 become 7 rows: an East
        // header (type 1), teams at positions 0-2 with size 3, a West header, and teams at
        // positions 0-1 with size 2. A type 4 note row follows when content is present.
        data.clear();
        for (int i = 0; i < entity.getGroups().size(); i++) {
            LeagueIntegralEntity groupRow = new LeagueIntegralEntity();
            groupRow.setType(1);
            groupRow.setGroup_name(entity.getGroups().get(i).getGroupName());
            data.add(groupRow);
            for (int j = 0; j < entity.getGroups().get(i).getData().size(); j++) {
                // position and size let the adapter style each team by its place within its own
                // group.
                entity.getGroups().get(i).getData().get(j).setPosition(j);
                entity.getGroups().get(i).getData().get(j).setSize(entity.getGroups().get(i).getData().size());
                data.add(entity.getGroups().get(i).getData().get(j));
            }
        }

        if (!TextUtils.isEmpty(entity.getContent())) {
            LeagueIntegralEntity noteRow = new LeagueIntegralEntity();
            noteRow.setType(4);
            noteRow.setGroup_name(entity.getContent());
            data.add(noteRow);
        }

        adapter.notifyDataSetChanged();
    }


}
