/*
 * Shows a paged list of articles and chooses between two repository queries by the type argument.
 * BaseRVFragment drives loading: initData reads the type and starts autoRefresh, pull-to-refresh
 * resets mPage to 1 and load-more advances it, and both paths call requestData. Every request
 * shares the single rxSubscribe. It hands each page to loadMoreSuccess, reports errors through
 * loadMoreFail and a toast, and attaches an empty view once.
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

public class MySubscriptionArticleFrag extends BaseRVFragment {

    /**
     * Default used until initData reads the argument; with it, requestData would take the
     * getMyArticleList branch.
     */
    private int type = 1;

    public static MySubscriptionArticleFrag newInstance(int type) {
        MySubscriptionArticleFrag frag = new MySubscriptionArticleFrag();
        Bundle args = new Bundle();
        args.putInt("jump_url", type);
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<FunBallItemEntity, BaseViewHolder>(R.layout.compt_fun_ball) {
            @Override
            protected void convert(BaseViewHolder helper, FunBallItemEntity item) {
                FunBallCompt compt = (FunBallCompt) helper.itemView;
                // The flag is true only for the first data row: with one header, position 1 gives
                // 1 - 1 = 0, so that row is marked and later rows are not.
                compt.setData(item, helper.getAdapterPosition() - mAdapter.getHeaderLayoutCount() == 0);
            }
        };
    }

    @Override
    protected void initData() {
        type = getArguments().getInt("jump_url");
        // type must be set before autoRefresh, because requestData picks its query from it.
        autoRefresh();
    }

    @Override
    protected void onLoadMore() {
        // The page number moves on before the request, so requestData fetches the next page of 20.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        mPage = 1;
        requestData();
    }


    private void requestData() {
        // Type 0, which MySubscriptionFrag passes for its first tab, uses getMyExpertArticleList;
        // 1 and any other value use getMyArticleList, both with pages of 20.
        if (type == 0) {
            ZMRepo.getInstance().getMatchRepo().getMyExpertArticleList(mPage, 20).subscribe(rxSubscribe);
        } else {
            ZMRepo.getInstance().getMatchRepo().getMyArticleList(mPage, 20).subscribe(rxSubscribe);
        }
    }


    /**
     * One subscriber instance is reused by every request; this field initialiser runs at
     * construction, before any request is made.
     */
    private RxSubscribe rxSubscribe = new RxSubscribe<ListEntity<FunBallItemEntity>>() {
        @Override
        public void onSubscribe(Disposable d) {
            addSubscription(d);
        }

        @Override
        protected void _onNext(ListEntity<FunBallItemEntity> entity) {
            // A null response is dropped without calling loadMoreSuccess.
            if (entity == null) {
                return;
            }
            loadMoreSuccess(entity.getData());
        }

        @Override
        protected void _onError(String code, String msg) {
            loadMoreFail();
            CmToast.show(getContext(), msg);
        }

        @Override
        protected void _onComplete() {
            // Guards against a null adapter, then attaches the empty view only if none is set yet.
            if (mAdapter != null) {
                if (mAdapter.getEmptyView() == null) {
                    mAdapter.setEmptyView(EmptyViewCompt.create(getContext()).setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无数据"));
                }
            }
        }
    };
}
