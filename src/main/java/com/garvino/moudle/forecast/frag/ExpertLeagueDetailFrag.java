/*
 * Shows one expert's article history for one league, with a summary header above the list. The
 * expert code, league id and header entity come in through the fragment arguments and are read in
 * initData. If a header entity is present, initData adds the header and starts a refresh. Each
 * refresh runs two independent requests: requestData pages the history list into the adapter and
 * writes the total count into the header, while requestDataNew fills the header's list and makes
 * the header visible. Load-more repeats only the history request with the next page number.
 */
package com.garvino.moudle.forecast.frag;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.forecast.act.ForecastArticleDetailActivity;
import com.garvino.moudle.forecast.view.ForecastItemCompt;
import com.garvino.moudle.forecast.view.HeadExpertLeagueDetailView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.forecast.ExpertScoreChildEntity;
import com.dorberel.base.entity.forecast.ForecastArticleListNewEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.ClickUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

/**
 * Builds on BaseRVFragment, which owns mAdapter, mPage and mPtrLayout and calls getAdapter,
 * initData, onLoadMore and onPullToRefresh.
 */
public class ExpertLeagueDetailFrag extends BaseRVFragment {
    /**
     * Both values come from the arguments and are passed unchanged into both repository requests,
     * so a null here reaches the requests as null.
     */
    private String expert_code,l_id;
    private HeadExpertLeagueDetailView headView;
    private ExpertScoreChildEntity headEntity;//头部数据
    /**
     * The keys used here must match the ones initData reads back; the header entity travels as a
     * Parcelable.
     */
    public static ExpertLeagueDetailFrag newInstance(String expert_code,String l_id,ExpertScoreChildEntity headEntity) {
        Bundle args = new Bundle();
        args.putString("jump_url", expert_code);
        args.putString("extra_two", l_id);
        args.putParcelable("extra_three", headEntity);
        ExpertLeagueDetailFrag frag = new ExpertLeagueDetailFrag();
        frag.setArguments(args);
        return frag;
    }
    @Override
    protected BaseQuickAdapter getAdapter() {
        // Every row is inflated from compt_forecast_item, and each itemView is cast to
        // ForecastItemCompt, so that layout's root must be that view.
        return new BaseQuickAdapter<ForecastArticleListNewEntity, BaseViewHolder>(R.layout.compt_forecast_item) {
            @Override
            protected void convert(BaseViewHolder helper, ForecastArticleListNewEntity item) {
                // Keeps this holder out of the recycled pool, so a row's view is not reused for
                // another item.
                helper.setIsRecyclable(false);
                ForecastItemCompt nowItemCompt = (ForecastItemCompt) helper.itemView;
                // Subtracting the header count turns the adapter position into a data index, so
                // only the first article gets true; with one header, adapter position 1 gives 1 -
                // 1 = 0.
                nowItemCompt.setDataIsDetail(item,helper.getAdapterPosition()-getHeaderLayoutCount()==0,true);
                // Author details are hidden because every row belongs to the same expert.
                nowItemCompt.setShowAuthorInfo(View.GONE);
            }
        };
    }
    @Override
    protected void initData() {
        // These argument keys must match the ones written by newInstance.
        expert_code = getArguments().getString("jump_url");
        l_id = getArguments().getString("extra_two");
        headEntity = getArguments().getParcelable("extra_three");
        updateBackground(R.color.white);
        // Without header data, the fragment keeps only its white background: no title, header,
        // refresh or click listener is set up, so nothing loads.
        if(headEntity==null){
            return;
        }
        // The title is the league name from the header entity with the suffix "联赛" appended.
        setCmTitle(headEntity.getL_name()+"联赛");
        addHead();
        // Starts the first load through the pull-to-refresh layout instead of calling the request
        // methods directly.
        mPtrLayout.autoRefresh(true,500);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(ClickUtils.isFastDoubleClick())
                    getContext().startActivity(new Intent(getContext(), ForecastArticleDetailActivity.class).putExtra("jump_url", ((ForecastArticleListNewEntity)mAdapter.getItem(position)).getArticle_code()));
            }
        });
    }
    /**
     * Must run before any response arrives, because both callbacks only touch headView when it is
     * non-null.
     */
    private void addHead(){
        headView = new HeadExpertLeagueDetailView(getContext());
        // The header starts INVISIBLE, so it keeps its space but shows nothing until
        // requestDataNew delivers data.
        headView.setVisibility(View.INVISIBLE);
        headView.setData(headEntity);
        // With this flag, BaseQuickAdapter keeps showing the header while the empty view is shown,
        // so the summary stays visible when the expert has no articles.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.addHeaderView(headView);
    }
    @Override
    protected String getTitle() {
        return "";
    }
    @Override
    protected void onLoadMore() {
        // Advances the page before requesting, so requestData asks for the next 20 items; the
        // header list is not reloaded here.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        // Resetting to page 1 starts the history list over; the header's list is requested again
        // at the same time.
        mPage=1;
        requestData();
        requestDataNew();
    }
    /**
     * Requests 20 items for page mPage, with an empty second argument, and hands each page to
     * loadMoreSuccess.
     */
    private void requestData(){
        ZMRepo.getInstance()
                .getForecastRepo()
                .getExpertHistoryArticleList(expert_code,"",l_id,mPage,20)
                .subscribe(new RxSubscribe<ListEntity<ForecastArticleListNewEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                    @Override
                    protected void _onNext(ListEntity<ForecastArticleListNewEntity> entity) {
                        // A null response is dropped without calling loadMoreSuccess or
                        // loadMoreFail.
                        if (entity == null) {
                            return;
                        }
                        loadMoreSuccess(entity.getData());
                        // The header shows the server's total article count, not the number of
                        // rows loaded so far.
                        if(headView!=null) headView.setTvHistoryNum(entity.getTotal());
                    }
                    @Override
                    protected void _onError(String code, String message) {
                        // Reports the failed page to the base list logic before showing the server
                        // message in a toast.
                        loadMoreFail();
                        CmToast.show(getContext(), message);
                    }
                    @Override
                    protected void _onComplete() {
                        // Creates the empty view only once, after the first completed request;
                        // later completions find it already set.
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt compt = new EmptyViewCompt(getContext());
                            compt.setEmptyIcon(R.mipmap.ic_empty_match_fangan).setEmptyContent("暂无数据");
                            compt.setBackgroundColor(Color.WHITE);
                            compt.showHeightWarp();
                            mAdapter.setEmptyView(compt);
                        }
                    }
                });
    }

    /**
     * Fetches the list that is shown inside the header; its result never reaches the adapter rows.
     */
    private void requestDataNew(){
        ZMRepo.getInstance()
                .getForecastRepo()
                .getExpertSaleArticleList(expert_code,l_id)
                .subscribe(new RxSubscribe<ListEntity<ForecastArticleListNewEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                    @Override
                    protected void _onNext(ListEntity<ForecastArticleListNewEntity> entity) {
                        if (entity == null) {
                            return;
                        }
                        // headView is set by addHead, which initData calls only when header data
                        // is present.
                        if (headView == null) {
                            return;
                        }
                        // The header gets this data list and becomes visible only after a non-null
                        // response.
                        headView.setNewDataList(entity.getData());
                        headView.setVisibility(View.VISIBLE);
                    }
                    @Override
                    protected void _onError(String code, String message) {
                        // On failure the header only gets a toast, so it stays INVISIBLE if it has
                        // not been shown yet.
                        CmToast.show(getContext(), message);
                    }
                    @Override
                    protected void _onComplete() {
                    }
                });
    }
}
