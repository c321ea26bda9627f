/*
 * Shows a team's squad as a single list page on top of BaseRVFragment. newInstance stores the team
 * id and league, and initData reads them back, switches off paging and starts a refresh.
 * onPullToRefresh then calls requestData, which fetches the squad and hands it to the base class's
 * loadMoreSuccess or loadMoreFail. initData must run before any refresh, since requestData uses
 * the two fields it sets.
 */
package com.garvino.moudle.data.frag;

import android.os.Bundle;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.data.PlayerInfosEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

/**
 * 球队阵容
 */
public class TeamLineupFrag extends BaseRVFragment {
    private String teamId;
    private String league;
    public static TeamLineupFrag newInstance(String teamId, String league) {
        Bundle subjectData = new Bundle();
        subjectData.putString("jump_url", teamId);
        // The league goes under extra_two and the team id under jump_url; initData reads the same
        // keys.
        subjectData.putString("extra_two", league);
        TeamLineupFrag subjectFrg = new TeamLineupFrag();
        subjectFrg.setArguments(subjectData);
        return subjectFrg;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<PlayerInfosEntity, BaseViewHolder>(R.layout.item_data_team_lineup) {
            @Override
            protected void convert(BaseViewHolder holder, PlayerInfosEntity data) {
                holder.setText(R.id.tv_name, data.getName())
                        .setText(R.id.tv_position, data.getDescribe())
                        .setText(R.id.tv_height, data.getHeight())
                        .setText(R.id.tv_weight, data.getWeight())
                        .setText(R.id.tv_appearance, data.getCourt())
                        .setText(R.id.tv_ball, data.getGoals())
                        .setText(R.id.tv_assists, data.getAssists())
                        .setGone(R.id.view_line, holder.getAdapterPosition() != 0)
                        .setGone(R.id.view_line8, holder.getAdapterPosition() == 0);
                ImageView ivHead = holder.getView(R.id.iv_head);
                // The default player head is passed for both image arguments after the logo.
                BitmapHelper.bindWH(ivHead, data.getLogo(), R.mipmap.ic_default_player_head, R.mipmap.ic_default_player_head);
            }
        };
    }

    @Override
    protected void initData() {
        teamId = getArguments().getString("jump_url");
        league = getArguments().getString("extra_two");
        // With no load-more listener, the squad arrives in one response and the list never asks
        // for a second page.
        mAdapter.setOnLoadMoreListener(null);
        mPtrLayout.autoRefresh(true, 500);
    }

    @Override
    protected void onLoadMore() {
        // If a load-more still fires, it is ended at once, since there is no further page.
        mAdapter.loadMoreEnd();
    }

    @Override
    protected void onPullToRefresh() {
        // The page is reset to 1 even though the request sends no page number.
        mPage = 1;
        requestData();
    }

    private void requestData() {
        ZMRepo.getInstance().getMatchRepo().getZuTeamSquad(teamId, league)
                .subscribe(new RxSubscribe<ListEntity<PlayerInfosEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<PlayerInfosEntity> entity) {
                        // A null body is ignored and reaches neither loadMoreSuccess nor
                        // loadMoreFail.
                        if (entity == null) return;
                        loadMoreSuccess(entity.getData());
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        loadMoreFail();
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is created on the first completion only and reused
                        // afterwards; before that first completion the adapter has none to show.
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt emptyView = new EmptyViewCompt(getContext());
                            emptyView.setEmptyIcon(R.mipmap.ic_empty)
                                    .setEmptyContent("暂无数据");
                            mAdapter.setEmptyView(emptyView);
                        }
                    }
                });
    }
}
