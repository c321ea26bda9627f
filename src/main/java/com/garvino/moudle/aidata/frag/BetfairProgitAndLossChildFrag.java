/*
 * Shows one page of profit-and-loss rows for a single date string passed in at creation, loaded 20
 * rows per request from the forecast repository. The base list fragment drives paging through
 * onPullToRefresh and onLoadMore, which set mPage and then call requestData. Results go back to
 * the base through loadMoreSuccess or loadMoreFail.
 */
package com.garvino.moudle.aidata.frag;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.aidata.view.BetfairProfitAndLossResultCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.forecast.BetfairProgitAndLossEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

public class BetfairProgitAndLossChildFrag extends BaseRVFragment {

    /**
     * The date string is stored under the "jump_url" key and read back under the same key in
     * initData, so the two must match.
     */
    public static BetfairProgitAndLossChildFrag newInstance(String jsonStr) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", jsonStr);
        BetfairProgitAndLossChildFrag frag = new BetfairProgitAndLossChildFrag();
        frag.setArguments(bundle);
        return frag;
    }

    private String date;

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<BetfairProgitAndLossEntity, BaseViewHolder>(R.layout.compt_betfair_profit_and_loss_result) {
            @Override
            protected void convert(BaseViewHolder helper, BetfairProgitAndLossEntity item) {
                BetfairProfitAndLossResultCompt mView = (BetfairProfitAndLossResultCompt) helper.itemView;
                // The second argument is true only for the row at adapter position 0, so the row
                // view can tell the first entry apart from the rest.
                mView.setData(item, helper.getAdapterPosition() == 0);
            }
        };
    }

    @Override
    protected void initData() {
        // This must run before autoRefresh, because requestData sends this date with every page
        // request.
        date = getArguments().getString("jump_url");
        autoRefresh();
    }

    @Override
    protected void onLoadMore() {
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        // Refresh restarts at page 1 while onLoadMore only increments mPage, so after a refresh
        // the next load-more asks for page 2.
        mPage = 1;
        requestData();
    }

    private void requestData() {
        ZMRepo.getInstance().getForecastRepo().getList(mPage, 20, date).subscribe(new RxSubscribe<ListEntity<BetfairProgitAndLossEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ListEntity<BetfairProgitAndLossEntity> entity) {
                // A null response leaves the list unchanged and reports neither success nor
                // failure to the base.
                if (entity == null) return;
                loadMoreSuccess(entity.getData());
            }

            @Override
            protected void _onError(String errorCode, String message) {
                loadMoreFail();
                CmToast.show(getContext(), message);
            }


            @Override
            protected void _onComplete() {
                // The empty view is built only once; later completions find it already set and do
                // not create another.
                if (mAdapter.getEmptyView() == null) {
                    EmptyViewCompt cpnt = new EmptyViewCompt(getContext());
                    cpnt.setEmptyIcon(R.mipmap.ic_empty_default).setEmptyContent("暂无数据~");
                    cpnt.showHeightWarp50();
                    mAdapter.setEmptyView(cpnt);
                }
            }
        });
    }

    @Override
    protected String getTitle() {
        return null;
    }


}
