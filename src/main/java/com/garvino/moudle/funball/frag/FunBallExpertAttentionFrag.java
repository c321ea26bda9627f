/*
 * Shows the user's followed experts as a paged list and lets each row be followed or unfollowed.
 * initData starts loading with autoRefresh, and pages of 20 are fetched into the base class's
 * adapter through its refresh and load-more hooks. A successful follow or unfollow posts a
 * FunBallExpertAttentionEvent that this fragment also receives: an unfollow updates matching rows
 * in place, while a follow reloads from page 1. The EventBus registration made in initData is
 * dropped in onDestroy.
 */
package com.garvino.moudle.funball.frag;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.funball.act.FunBallExpertDetailActivity;
import com.garvino.moudle.funball.view.FunBallAttentionCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.even.FunBallExpertAttentionEvent;
import com.dorberel.base.entity.forecast.FunBallExpertEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FunBallExpertAttentionFrag extends BaseRVFragment {
    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Listeners are set again on every bind and capture the current item, so a recycled row
        // acts on the expert it now shows.
        return new BaseQuickAdapter<FunBallExpertEntity, BaseViewHolder>(R.layout.compt_fun_ball_attention) {
            @Override
            protected void convert(final BaseViewHolder helper, final FunBallExpertEntity item) {
                FunBallAttentionCompt itemView = (FunBallAttentionCompt) helper.itemView;
                itemView.setData(item);
                helper.itemView.findViewById(R.id.tv_attention).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        followAuthorClick(item.isAttention(), item.getExpert_code());
                    }
                });
                itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        startActivity(new Intent(getContext(),FunBallExpertDetailActivity.class).putExtra("jump_url", item.getExpert_code()));
                    }
                });

            }
        };
    }

    @Override
    protected void initData() {
        registerEventBus();
        autoRefresh();
    }

    @Override
    protected void onLoadMore() {
        // The page is advanced before the request, so the request asks for the next page.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        // Guests get no request at all, and mPage is left as it was.
        if (UserMgrImpl.getInstance().isGuest())
            return;
        mPage = 1;
        requestData();
    }

    private void requestData() {
        // Page size is fixed at 20; the disposable goes to addSubscription so it is tracked with
        // the fragment's other subscriptions.
        ZMRepo.getInstance().getMatchRepo().getMyExpert(mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<FunBallExpertEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<FunBallExpertEntity> entity) {
                        // A null result is ignored without calling loadMoreSuccess or
                        // loadMoreFail.
                        if (entity == null)
                            return;

                        loadMoreSuccess(entity.getData());
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        loadMoreFail();
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is created only on the first completed request and kept
                        // for later ones.
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt compt = new EmptyViewCompt(getContext());
                            compt.setEmptyIcon(R.mipmap.ic_empty_message_expert).setEmptyContent("您还未关注任何专家");
                            mAdapter.setEmptyView(compt);
                        }
                    }
                });
    }

    //关注专家
    public void followAuthorClick(boolean isAttention, String expertCode) {
        // A tap from a user who is not logged in does nothing.
        if (!UserMgrImpl.getInstance().isLogin())
            return;

        // The tapped row's current state picks the call: attended rows are unfollowed, others
        // followed.
        if (isAttention)
            delFollowAuthor(expertCode);
        else
            followAuthor(expertCode);
    }

    private void followAuthor(final String expert_id) {
        ZMRepo.getInstance().getMatchRepo().followExpert(expert_id)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity entity) {
                        CmToast.show(getContext(), "订阅成功");
                        // The "1" marks a follow; the event handler below treats any non-empty ufe
                        // id as a follow and reloads.
                        EventBus.getDefault().post(new FunBallExpertAttentionEvent(expert_id, "1"));
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    private void delFollowAuthor(final String expert_id) {
        ZMRepo.getInstance().getMatchRepo().delFollowExpert(expert_id)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity entity) {
                        CmToast.show(getContext(), "取消订阅成功");
                        // An empty ufe id marks an unfollow, which the handler applies to rows in
                        // place.
                        EventBus.getDefault().post(new FunBallExpertAttentionEvent(expert_id, ""));
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }


    @Subscribe
    public void onSubscribe(FunBallExpertAttentionEvent event) {
        // Events with no expert code are ignored.
        if (event == null || TextUtils.isEmpty(event.getExpert_code()))
            return;

        // Example: unfollowing code "A" posts ("A", ""), so every row whose code equals "A" gets
        // an empty ufe id and the list redraws without a network call. A follow posts ("A", "1")
        // and takes the else branch, a fresh load from page 1, which does nothing for guests.
        if (TextUtils.isEmpty(event.getUfe_id())) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                FunBallExpertEntity entity = (FunBallExpertEntity) mAdapter.getData().get(i);
                if (event.getExpert_code().equals(entity.getExpert_code())) {
                    entity.setUfe_id(event.getUfe_id());
                }
            }
            mAdapter.notifyDataSetChanged();
        } else {
            onPullToRefresh();
        }
    }

    @Override
    public void onDestroy() {
        // Guarded so a fragment destroyed before initData registered it skips unregistering.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
