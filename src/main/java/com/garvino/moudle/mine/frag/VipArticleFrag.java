/*
 * Shows a paged, pull-to-refresh list of free member articles and opens an article's detail screen
 * on tap. initData sets a white background and starts a refresh. A refresh resets mPage to 1 and
 * load-more advances it, and both go through requestData, which asks the forecast repository for
 * 20 items per page and hands the page to the base fragment's list helpers. Each request's
 * Disposable is registered with the fragment through addSubscription. An empty view is attached
 * the first time a request completes.
 */
package com.garvino.moudle.mine.frag;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.forecast.act.ForecastArticleDetailActivity;
import com.garvino.moudle.forecast.view.ForecastItemCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.forecast.ForecastArticleListNewEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.ClickUtils;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

/**
 * 会员文章列表
 */
public class VipArticleFrag extends BaseRVFragment {

    @Override
    protected String getTitle() {
        return "会员免费专区";
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Each row inflates compt_forecast_item and casts its root view to ForecastItemCompt, so
        // that layout's root must be that view type.
        return new BaseQuickAdapter<ForecastArticleListNewEntity, BaseViewHolder>(R.layout.compt_forecast_item) {
            @Override
            protected void convert(BaseViewHolder helper, final ForecastArticleListNewEntity item) {
                ForecastItemCompt itemCompt = (ForecastItemCompt) helper.itemView;
                // The second argument is true only for the first data row: adapter position minus
                // header rows, e.g. position 1 with one header gives 0.
                itemCompt.setData(item, helper.getAdapterPosition() - getHeaderLayoutCount() == 0, true);
                itemCompt.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The detail screen opens, with the article code under the "jump_url"
                        // extra, only when ClickUtils.isFastDoubleClick() returns true.
                        if (ClickUtils.isFastDoubleClick()) {
                            startActivity(new Intent(getContext(), ForecastArticleDetailActivity.class)
                                    .putExtra("jump_url", item.getArticle_code()));
                        }

                    }
                });
            }
        };
    }

    @Override
    protected void initData() {
        updateBackground(R.color.white);
        autoRefresh();
    }

    @Override
    protected void onLoadMore() {
        // The page number is advanced before the request, so the first load-more after a refresh
        // asks for page 2.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        mPage = 1;
        requestData();
    }

    private void requestData() {
        ZMRepo.getInstance().getForecastRepo().getVipFreeArticleList(mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<ForecastArticleListNewEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<ForecastArticleListNewEntity> listEntity) {
                        // A null body ends the callback without calling either loadMoreSuccess or
                        // loadMoreFail.
                        if (listEntity == null) {
                            return;
                        }
                        loadMoreSuccess(listEntity.getData());
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        loadMoreFail();
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        // The null check keeps a single empty view on the adapter instead of
                        // building a new one each time a page completes.
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt emptyView = new EmptyViewCompt(getContext());
                            emptyView.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无数据～");
                            mAdapter.setEmptyView(emptyView);
                        }
                    }
                });
    }
}
