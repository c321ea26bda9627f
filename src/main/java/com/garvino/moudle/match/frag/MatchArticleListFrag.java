/*
 * Lists featured articles for a chosen match, with a header of featured matches the user can pick
 * from. initData reads the arguments, adds the header, then loads the featured matches. The first
 * match in that response becomes the selection and starts a refresh, so an empty match list means
 * no article request is made. Later picks in the header replace the selection and refresh from
 * page 1. Each article row opens its detail screen only for a logged-in user.
 */
package com.garvino.moudle.match.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.forecast.act.ForecastArticleDetailActivity;
import com.garvino.moudle.forecast.view.ForecastItemCompt;
import com.garvino.moudle.match.view.HeadMatchArticleListView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.forecast.ForecastArticleListNewEntity;
import com.dorberel.base.entity.match.FootballItemEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

/**
 * 精选赛事文章列表页
 */
public class MatchArticleListFrag extends BaseRVFragment {


    /**
     * Match id from the "jump_url" argument, used only to fetch the featured match list.
     */
    private String mId;
    /**
     * m_id of the match currently picked in the header; it is the filter for article requests.
     */
    private String selectMId;
    private HeadMatchArticleListView headView;
    private int type;
    /**
     * Sent to the article request and to every row's binding; no code here changes it from "2".
     */
    private String option_type = "2";//1  命中 2 回报

    public static MatchArticleListFrag newInstance(String mId, int type) {
        Bundle args = new Bundle();
        args.putString("jump_url", mId);
        args.putInt("extra_two", type);
        MatchArticleListFrag fragment = new MatchArticleListFrag();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected String getTitle() {
        return "精选赛事";
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Each row's view is itself a ForecastItemCompt, so the cast relies on
        // R.layout.compt_forecast_item having that view as its root.
        return new BaseQuickAdapter<ForecastArticleListNewEntity, BaseViewHolder>(R.layout.compt_forecast_item) {
            @Override
            protected void convert(BaseViewHolder helper, ForecastArticleListNewEntity item) {
                ForecastItemCompt compt = (ForecastItemCompt) helper.itemView;
                // Marks the first data row: with one header view, adapter position 1 minus a
                // header count of 1 gives 0, so only that row gets true.
                compt.setDataMatch(item, helper.getAdapterPosition() - mAdapter.getHeaderLayoutCount() == 0, true, option_type);
                compt.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Taps from users who are not logged in are ignored; the detail screen
                        // receives the article code under "jump_url".
                        if (UserMgrImpl.getInstance().isLogin()) {
                            mContext.startActivity(new Intent(mContext, ForecastArticleDetailActivity.class)
                                    .putExtra("jump_url", item.getArticle_code()));
                        }
                    }
                });
            }
        };
    }



    @Override
    protected void initData() {
        mId = getArguments().getString("jump_url");
        type = getArguments().getInt("extra_two");

        updateBackground(R.color.white);
        // The header must exist before the match request, since that response writes into
        // headView.
        addHead();
        getMyGrowthList();
    }

    private void addHead() {
        headView = new HeadMatchArticleListView(getContext());
        headView.setOnCallbackAll(new OnCallbackAll<String>() {
            @Override
            public void onClick(String s) {
                // A new pick replaces the filter and reloads from the first page rather than
                // appending.
                selectMId = s;
                onPullToRefresh();
            }
        });
        addHeaderView(headView);
    }
    @Override
    protected void onLoadMore() {
        // The page is advanced before the request, and a failed request does not move it back.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        mPage = 1;
        requestData();
    }

    private void requestData() {
        // Requests 20 articles per page, filtered by option_type, the sport type and the selected
        // match.
        ZMRepo.getInstance().getMatchRepo().getArticles(option_type, type, selectMId, mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<ForecastArticleListNewEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<ForecastArticleListNewEntity> gameAllRecommendListEntity) {
                        if (gameAllRecommendListEntity == null) return;
                        if (headView != null) {
                            // The header title shows the server's total count, not the number of
                            // rows loaded so far.
                            headView.updateTitle(gameAllRecommendListEntity.getTotal());
                        }
                        loadMoreSuccess(gameAllRecommendListEntity.getData());
                    }

                    @Override
                    protected void _onError(String errorCode, String errorMsg) {
                        loadMoreFail();
                        CmToast.show(getContext(),errorMsg);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is created once, after the first request completes, so it
                        // does not flash before any data has arrived.
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt compt = new EmptyViewCompt(getContext());
                            compt.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无数据～");
                            mAdapter.setEmptyView(compt);
                        }
                    }
                });
    }
    private void getMyGrowthList() {
        //精选赛事
        ZMRepo.getInstance().getMatchRepo()
                .getSelectedSchedule(mId, type)
                .subscribe(new RxSubscribe<ListEntity<FootballItemEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<FootballItemEntity> data) {
                        if (data == null) return;
                        // The header is filled even when the list is empty; only a non-empty list
                        // selects a match and triggers the first article load.
                        headView.setData(data.getList());
                        if (!ListUtils.isEmpty(data.getList())) {
                            // The first match is picked by default, which makes page 1 of its
                            // articles the initial content.
                            selectMId = data.getList().get(0).getM_id();
                            onPullToRefresh();
                        }
                    }

                    @Override
                    protected void _onError(String errorCode, String errorMsg) {
                        CmToast.show(getContext(),errorMsg);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }



}
