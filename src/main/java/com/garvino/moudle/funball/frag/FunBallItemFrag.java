/*
 * Shows one paged list of expert articles for the tab filter chosen by score_type, with 0 as the
 * subscription list. newInstance stores the filters in the arguments, and initData reads them back
 * before the first load. The parent calls flush to change sport and play type and reload.
 * onPullToRefresh and onLoadMore set mPage and call requestData. requestData picks the endpoint,
 * and every response goes to one shared rxSubscribe. For a guest on the subscription tab, nothing
 * is requested and only an empty view is shown.
 */
package com.garvino.moudle.funball.frag;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.funball.view.FunBallCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.forecast.FunBallItemEntity;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class FunBallItemFrag extends BaseRVFragment {

    /**
     * Sport selector passed to both endpoints; the parent uses 1 for football and 2 for
     * basketball.
     */
    private int type;
    private String play_type;
    private int schedule_play_type;
    private int score_type;// 0订阅 1命中 2返还 3连红

    public FunBallItemFrag() {
    }

    /**
     * The bundle keys must match the ones initData reads; score_type decides both the endpoint and
     * the guest handling.
     */
    public static FunBallItemFrag newInstance(int type, int score_type, int schedule_play_type, String play_type) {
        Bundle bundle = new Bundle();
        bundle.putInt("jump_url", type);
        bundle.putInt("extra_two", score_type);
        bundle.putInt("extra_three", schedule_play_type);
        bundle.putString("extra_four", play_type);
        FunBallItemFrag fragment = new FunBallItemFrag();
        fragment.setArguments(bundle);
        return fragment;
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
                FunBallCompt funBallCompt = (FunBallCompt) helper.itemView;
                // The second argument is true only for the first data row: adapter position minus
                // header count equals 0.
                funBallCompt.setData(item, (helper.getAdapterPosition() - mAdapter.getHeaderLayoutCount()) == 0, score_type);
            }
        };
    }

    @Override
    protected void initData() {
        type = getArguments().getInt("jump_url");
        score_type = getArguments().getInt("extra_two");
        schedule_play_type = getArguments().getInt("extra_three");
        play_type = getArguments().getString("extra_four");
        // This child's own pull-to-refresh is disabled, so reloads come from the parent through
        // flush.
        setCanPullToRefresh(false);

        // A guest on the subscription tab gets the empty view with no request, since that list is
        // per user.
        if (UserMgrImpl.getInstance().isGuest() && score_type == 0) {
            if (mAdapter != null && mAdapter.getEmptyView() == null) {
                mAdapter.setEmptyView(EmptyViewCompt.create(getContext())
                        .setEmptyIcon(R.mipmap.ic_empty)
                        .setEmptyContent("暂无数据")
                        .showHeightWarp());
            }
        } else {
            onPullToRefresh();
        }
    }

    public void flush(int type, int schedule_play_type) {
        this.type = type;
        // Basketball derives play_type and keeps the stored schedule_play_type. For example,
        // flush(2, 2) sets "3004" and flush(2, 1) sets "3006". Football updates schedule_play_type
        // and leaves play_type as it was.
        if (type == 2) {//篮球
            play_type = schedule_play_type == 2 ? "3004" : "3006";
        } else {
            this.schedule_play_type = schedule_play_type;
        }
        if (UserMgrImpl.getInstance().isGuest() && score_type == 0) {
            if (mAdapter != null) {
                mAdapter.setNewData(new ArrayList<>());
            }
        } else {
            // Both are null-checked because the parent can call this before this fragment's view
            // is created.
            if (mAdapter != null && mRecyclerView != null) {
                mRecyclerView.scrollToPosition(0);
                onPullToRefresh();
            }
        }
    }

    @Override
    protected void onLoadMore() {
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        mPage = 1;
        requestData();
    }

    private void requestData() {
        // The subscription tab uses its own endpoint with a fixed 1 in place of score_type; the
        // other tabs pass score_type. Both request 20 items per page.
        if (score_type == 0) {
            ZMRepo.getInstance().getMatchRepo()
                    .getMyExpertArticleList(type, 1, schedule_play_type, play_type, mPage, 20)
                    .subscribe(rxSubscribe);
        } else {
            ZMRepo.getInstance().getMatchRepo()
                    .getMainArticles(type, score_type, schedule_play_type, play_type, mPage, 20)
                    .subscribe(rxSubscribe);
        }
    }

    /**
     * One instance serves every request, so refresh and load-more results share the same success
     * and failure handling.
     */
    private RxSubscribe rxSubscribe = new RxSubscribe<ListEntity<FunBallItemEntity>>() {
        @Override
        public void onSubscribe(Disposable disposable) {
            // The disposable is registered with the fragment so the request can be disposed with
            // it.
            addSubscription(disposable);
        }

        @Override
        protected void _onNext(ListEntity<FunBallItemEntity> listBeanDataEntity) {
            if (listBeanDataEntity == null) return;
            // The page's items are handed to the base class, which appends them or replaces the
            // list depending on mPage.
            loadMoreSuccess(listBeanDataEntity.getData());
        }

        @Override
        protected void _onError(String errorCode, String message) {
            loadMoreFail();
            CmToast.show(getContext(), message);
        }

        @Override
        protected void _onComplete() {
            // The empty view is set once, after the first completed request, so it is not shown
            // while the first page is still loading.
            if (mAdapter != null && mAdapter.getEmptyView() == null) {
                mAdapter.setEmptyView(EmptyViewCompt.create(getContext())
                        .setEmptyIcon(R.mipmap.ic_empty)
                        .setEmptyContent("暂无数据")
                        .showHeightWarp());
            }
        }
    };

    @Override
    public void onLogin(UserEntity entity) {
        onPullToRefresh();
    }

    @Override
    public void onLogout() {
        // Only the subscription tab is cleared, because the other tabs do not depend on the login.
        if (mAdapter != null && score_type == 0) {
            mAdapter.setNewData(new ArrayList<>());
        }
    }
}
