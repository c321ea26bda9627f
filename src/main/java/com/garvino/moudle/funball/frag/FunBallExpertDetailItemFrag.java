/*
 * One tab of an expert's detail page, listing that expert's items 20 per page. newInstance stores
 * the play type under "jump_url", the expert code under "extra_two" and the type under
 * "extra_three"; initData reads them back and triggers the first load. Pull-to-refresh resets
 * mPage to 1 and load-more increments it, and both go through requestData. The results are handed
 * to the base class's loadMoreSuccess.
 */
package com.garvino.moudle.funball.frag;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.funball.view.FunBallCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.forecast.FunBallItemEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

public class FunBallExpertDetailItemFrag extends BaseRVFragment {

    /**
     * Replaced in initData by the page index (0, 1 or 2) that the detail fragment passes in.
     */
    private int schedule_play_type = 1;
    private String expert_code;
    private String type;

    public static FunBallExpertDetailItemFrag newInstance(int schedule_play_type, String expert_code, String type) {
        Bundle args = new Bundle();
        args.putInt("jump_url", schedule_play_type);
        args.putString("extra_two", expert_code);
        args.putString("extra_three", type);
        FunBallExpertDetailItemFrag fragment = new FunBallExpertDetailItemFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<FunBallItemEntity, BaseViewHolder>(R.layout.compt_fun_ball) {
            // The flag is true only for the first data row: the adapter position minus the header
            // count. Example: with one header, position 1 gives 0, so the row is treated as first.
            @Override
            protected void convert(BaseViewHolder helper, FunBallItemEntity item) {
                ((FunBallCompt) helper.itemView).setDataExpertDetail(item, helper.getAdapterPosition() - mAdapter.getHeaderLayoutCount() == 0);
            }
        };
    }

    @Override
    protected void initData() {
        schedule_play_type = getArguments().getInt("jump_url");
        expert_code = getArguments().getString("extra_two");
        type = getArguments().getString("extra_three");
        onPullToRefresh();
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void onLoadMore() {
        // The page is advanced before the request; a failed request only calls loadMoreFail.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        mPage = 1;
        requestData();
    }

    /**
     * 请求专家详情列表
     */
    private void requestData() {
        // The arguments are the expert code, play type, type, page number and a page size of 20.
        ZMRepo.getInstance().getMatchRepo().getExpertArtilceList(expert_code, schedule_play_type, type, mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<FunBallItemEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<FunBallItemEntity> entity) {
                        // A null response adds nothing and does not call loadMoreSuccess.
                        if (entity == null) {
                            return;
                        }
                        loadMoreSuccess(entity.getData());
                    }

                    @Override
                    protected void _onError(String errorCode, String errorMessage) {
                        loadMoreFail();
                        CmToast.show(getContext(), errorMessage);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is attached once, on the first completed request, and
                        // later completions leave it as it is.
                        if (mAdapter != null && mAdapter.getEmptyView() == null) {
                            mAdapter.setEmptyView(EmptyViewCompt.create(getContext()).setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无数据"));
                        }
                    }
                });
    }


}
