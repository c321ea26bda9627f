/*
 * Shows a paged, pull-to-refresh list of forecast articles for one match, filtered by an option
 * type, a numeric type and a schedule code. newInstance stores these in the arguments, and
 * initData reads them back before the first load. Each load goes through requestData, which asks
 * the match repository for page mPage with 20 items and hands the rows to the base class's
 * loadMoreSuccess. The flush methods restart from page 1, optionally with a new type and schedule
 * code. Tapping a row opens the article detail screen only for a logged-in user.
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
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.forecast.ForecastArticleListNewEntity;
import com.dorberel.base.frag.BasePtrRVFragment;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

public class AirItemFrag extends BasePtrRVFragment {

    /**
     * Read from the "jump_url" argument and sent with type and option_type on every request;
     * flush(int, String) can replace it and type, but option_type stays fixed after initData.
     */
    private String schedule_mid;
    private int type;
    private String option_type;

    /**
     * The keys must match the ones initData reads: code goes under "jump_url", type under
     * "extra_two" and option_type under "extra_three".
     */
    public static AirItemFrag newInstance(String option_type, int type, String code) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", code);
        bundle.putInt("extra_two", type);
        bundle.putString("extra_three", option_type);
        AirItemFrag fragment = new AirItemFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<ForecastArticleListNewEntity, BaseViewHolder>(R.layout.compt_forecast_item) {
            @Override
            protected void convert(BaseViewHolder helper, ForecastArticleListNewEntity item) {
                ForecastItemCompt compt = (ForecastItemCompt) helper.itemView;
                // The second flag is true only for the first data row, because header rows are
                // subtracted from the position. For example, with one header, adapter position 1
                // gives 1 - 1 = 0, so the flag is true.
                compt.setDataMatch(item, helper.getAdapterPosition() - mAdapter.getHeaderLayoutCount() == 0, true,option_type);
                compt.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // If no user is logged in, the tap is ignored silently.
                        if (UserMgrImpl.getInstance().isLogin()) {
                            mContext.startActivity(
                                    new Intent(mContext, ForecastArticleDetailActivity.class)
                                            .putExtra("jump_url", item.getArticle_code()));
                        }
                    }
                });
            }
        };
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initData() {
        // getArguments returns null when the fragment was not built through newInstance, so these
        // reads depend on that factory.
        schedule_mid = getArguments().getString("jump_url");
        type = getArguments().getInt("extra_two");
        option_type = getArguments().getString("extra_three");
        updateBackground(R.color.white);
        // Starts the first load from page 1 with the arguments just read.
        onPullToRefresh();
    }

    /**
     * Replaces the type and schedule filters, then reloads from the first page.
     */
    public void flush(int type, String schedule_mid) {
        this.type = type;
        this.schedule_mid = schedule_mid;
        onPullToRefresh();
    }

    @Override
    protected void onLoadMore() {
        // The page number goes up before the request, so requestData asks for the next page.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        mPage = 1;
        requestData();
    }

    private void requestData() {
        // Uses the current field values and mPage at call time, with a fixed page size of 20.
        ZMRepo.getInstance().getMatchRepo().getArticles(option_type,type, schedule_mid, mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<ForecastArticleListNewEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the base fragment so the request can be disposed
                        // together with the fragment's other subscriptions.
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<ForecastArticleListNewEntity> entity) {
                        // A null body leaves the list unchanged and calls neither loadMoreSuccess
                        // nor loadMoreFail.
                        if (entity != null) {
                            loadMoreSuccess(entity.getData());
                        }
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        loadMoreFail();
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is created only on the first completed request; later
                        // completions find it already set and skip it.
                        if (mAdapter.getEmptyView() == null) {
                            mAdapter.setEmptyView(EmptyViewCompt.create(getContext())
                                    .setEmptyIcon(R.mipmap.ic_empty)
                                    .setEmptyContent("暂无方案")
                                    .showHeightWarp());
                        }
                    }
                });
    }

    /**
     * Reloads page 1 and keeps the current type, schedule and option filters.
     */
    public void flush() {
        onPullToRefresh();
    }
}
