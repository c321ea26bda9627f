/*
 * Shows a paged list of the user's bought forecast articles, 20 per request. Pull-to-refresh
 * resets to page 1 and load-more advances mPage; both call requestData. requestData hands each
 * page to the base list handling and passes the server's total count to an optional OnCallback.
 * The first completed request also installs an empty-list placeholder. Tapping a row either shows
 * a notice for a withdrawn article or opens its detail page.
 */
package com.garvino.moudle.mine.frag;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.forecast.act.ForecastArticleDetailActivity;
import com.garvino.moudle.mine.view.OrderForecastArticleCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.forecast.ForecastArticleListNewEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.ClickUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

public class MySchemeFrag extends BaseRVFragment {

    /**
     * Optional listener for the total count. It may stay null, and requestData checks for that
     * before each use.
     */
    private OnCallback onCallback;

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<ForecastArticleListNewEntity, BaseViewHolder>(R.layout.compt_order_forecast_article) {
            @Override
            protected void convert(BaseViewHolder helper, final ForecastArticleListNewEntity item) {
                // Rows are not recycled, so each bind builds a fresh row view instead of reusing
                // one that still holds an older item's data and listener.
                helper.setIsRecyclable(false);
                final OrderForecastArticleCompt itemView = (OrderForecastArticleCompt) helper.itemView;
                itemView.setData(item);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row reacts only when ClickUtils.isFastDoubleClick() returns true.
                        if (ClickUtils.isFastDoubleClick()) {
                            // An article whose status is "2" opens nothing and only shows a notice
                            // that the match is abnormal and the plan has been taken down. Any
                            // other status, including null, opens the detail page.
                            if ("2".equals(item.getUser_articles_status())) {
                                CmToast.show(getContext(), "本场比赛状态异常，方案已下架");
                            } else {
                                // The detail screen receives the article code under the extra key
                                // "jump_url".
                                mContext.startActivity(new Intent(mContext, ForecastArticleDetailActivity.class).putExtra("jump_url", item.getArticle_code()));
                            }
                        }
                    }
                });
            }
        };
    }

    @Override
    protected void initData() {
        // Starts the first load through the refresh layout with a 500 ms delay, which reaches
        // onPullToRefresh and so loads page 1.
        mPtrLayout.autoRefresh(true, 500);
    }

    @Override
    protected void onLoadMore() {
        // Advance the page before the request, so it asks for the next 20 rows. After page 3, for
        // example, this requests page 4.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        // Refresh always restarts at page 1, whatever page the list had reached.
        mPage = 1;
        requestData();
    }

    private void requestData() {
        // The first argument is passed as null; only the page and the page size of 20 vary between
        // calls.
        ZMRepo.getInstance().getMineRepo().getMyArticles(null, mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<ForecastArticleListNewEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the base fragment, where it can be tied
                        // to the fragment's lifetime.
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<ForecastArticleListNewEntity> data) {
                        // A null payload is ignored, so neither the list nor the callback changes
                        // for that response.
                        if (data == null) {
                            return;
                        }
                        loadMoreSuccess(data.getData());
                        if (onCallback != null) {
                            // The total from each page is forwarded, so the host sees the latest
                            // count after every refresh or load-more.
                            onCallback.onTotal(data.getTotal());
                        }

                    }

                    @Override
                    protected void _onError(String errorCode, String msg) {
                        // Ends the loading state on failure and shows the server's message to the
                        // user.
                        loadMoreFail();
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        // The placeholder is created only once; later completions find it already
                        // set and skip this block.
                        if (mAdapter.getEmptyView() == null) {   //设置空类容
                            EmptyViewCompt compt = new EmptyViewCompt(getContext());
                            compt.setEmptyIcon(R.mipmap.ic_empty_rank_article).setEmptyContent("暂无订单记录");
                            mAdapter.setEmptyView(compt);
                        }
                    }
                });
    }


    /**
     * Replaces any earlier listener. Pass null to stop total updates.
     */
    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    public interface OnCallback {
        void onTotal(int total);
    }
}
