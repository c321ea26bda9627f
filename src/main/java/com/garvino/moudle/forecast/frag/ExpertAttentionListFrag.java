/*
 * Shows the user's followed experts in a pull-to-refresh list, paged 20 at a time, and lets each
 * row toggle following. Refresh resets mPage to 1 and load-more increments it; both call
 * requestData. Its results go through loadMoreSuccess, which marks every loaded expert as
 * followed, replaces or appends rows, and ends paging on a short page. Follow and unfollow calls
 * post UpdateExpertAttentionEvent, and this fragment's own subscriber either patches matching rows
 * in place or reloads the list. Guests get no request from the initial auto refresh or from pull
 * refresh, and the EventBus registration made in initData is dropped in onDestroy.
 */
package com.garvino.moudle.forecast.frag;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.forecast.act.ForecastExpertActivity;
import com.garvino.moudle.forecast.view.ForecastAttentionExpertCompt;
import com.garvino.moudle.mine.util.TaskUtils;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.even.UpdateExpertAttentionEvent;
import com.dorberel.base.entity.forecast.ExpertListEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我关注的专家
 */
public class ExpertAttentionListFrag extends BaseRVFragment {
    /**
     * Receives the server's total count after each successful page.
     */
    private OnCallback onCallback;

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<ExpertListEntity, BaseViewHolder>(R.layout.compt_forecast_attention_expert) {

            @Override
            protected void convert(BaseViewHolder helper, ExpertListEntity item) {
                // The row layout's root is cast to ForecastAttentionExpertCompt, so the layout
                // must use that view as its root.
                ForecastAttentionExpertCompt view = (ForecastAttentionExpertCompt) helper.itemView;
                view.setData(item);
                view.setCallback(new ForecastAttentionExpertCompt.OnCallback() {
                    @Override
                    public void attention() {
                        // Reads item.isAttention() at tap time to choose between unfollowing and
                        // following.
                        followAuthorClick(item.isAttention(), item.getExpert_id());
                    }
                });

                helper.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Opens the expert page, passing the expert code under the "jump_url"
                        // extra.
                        startActivity(new Intent(getContext(), ForecastExpertActivity.class).putExtra("jump_url", item.getExpert_code()));
                    }
                });
            }

        };
    }

    @Override
    protected void initData() {
        // Registers before any request, so follow events posted later reach onSubscribe.
        registerEventBus();
        // Guests skip the initial auto refresh, so their list starts empty.
        if (!UserMgrImpl.getInstance().isGuest())
            mPtrLayout.autoRefresh(true, 500);
        // A divider header is added once here and sits above the data rows.
        addHeaderView(getLayoutInflater().inflate(R.layout.view_line, null));
    }

    @Override
    protected void onLoadMore() {
        // mPage is incremented before requesting, so the request asks for the next page, e.g. 1
        // then 2.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        // Guests get no request, and mPage is left unchanged.
        if (UserMgrImpl.getInstance().isGuest())
            return;
        mPage = 1;
        requestData();
    }

    private void requestData() {
        // Fetches page mPage with a page size of 20; that size must agree with the short-page
        // check in loadMoreSuccess.
        ZMRepo.getInstance().getForecastRepo()
                .getMyExperts(mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<ExpertListEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    protected void _onNext(ListEntity<ExpertListEntity> data) {
                        // A null body is ignored, so neither the rows nor the total are updated.
                        if (data == null)
                            return;
                        loadMoreSuccess(data.getData());
                        if (onCallback != null) onCallback.onAllNum(data.getTotal());
                    }

                    @Override
                    protected void _onError(String errorCode, String msg) {
                        // An error marks load-more as failed and shows the server message.
                        loadMoreFail();
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is built after the first completed request and reused
                        // afterwards.
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt emptyViewCompt = new EmptyViewCompt(getContext());
                            emptyViewCompt.setEmptyIcon(R.mipmap.ic_empty_message_expert)
                                    .setEmptyContent("您还未关注任何专家");
                            mAdapter.setEmptyView(emptyViewCompt);
                        }
                    }
                });
    }

    @Override
    protected void loadMoreSuccess(List data) {

        if (mAdapter == null)
            return;
        // A null page is treated as an empty page, which ends paging.
        if (data == null)
            data = new ArrayList();

        // Every loaded row gets ufe_id "1", the same value followAuthor posts on success, so
        // listed experts count as followed.
        if (data != null)
            for (int i = 0; i < data.size(); i++) {
                ((ExpertListEntity) data.get(i)).setUfe_id("1");
            }

        // The first page replaces the rows and ends the refresh; later pages are appended.
        if (isFirstPage()) {
            mAdapter.setNewData(data);
            refreshComplete();
        } else {
            mAdapter.addData(data);
        }
        // A page under 20 rows ends paging: 45 experts load as 20, 20 and 5, and the third page
        // ends it. A full page keeps load-more on.
        if (data.size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.setEnableLoadMore(true);
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * 关注作者
     */
    public void followAuthorClick(boolean isAttention, String expert_id) {
        // When not logged in, the tap does nothing.
        if (!UserMgrImpl.getInstance().isLogin())
            return;

        // isAttention true unfollows the expert; false follows it.
        if (isAttention)
            delFollowAuthor(expert_id);
        else
            followAuthor(expert_id);
    }


    private void followAuthor(final String expert_id) {
        ZMRepo.getInstance()
                .getForecastRepo()
                .followExpert(expert_id)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    protected void _onNext(ResultEntity data) {
                        // On success it logs an analytics event, completes task "11" and shows a
                        // toast, then sets isMySelf before posting so onSubscribe treats the event
                        // as this fragment's own.
                        UmUtils.onEvent(getContext(), getString(R.string.um_rank_focusing));
                        //完成任务 - 关注
                        TaskUtils.getInstance().finishTask(getContext(), "11", "");
                        CmToast.show(getContext(), "关注成功");
                        isMySelf = true;
                        // The event carries ufe_id "1"; with EventBus's default POSTING mode, the
                        // subscriber below runs during this post while isMySelf is still true.
                        EventBus.getDefault().post(new UpdateExpertAttentionEvent(expert_id, "1"));
                    }

                    @Override
                    protected void _onError(String errorCode, String msg) {
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    private void delFollowAuthor(final String expert_id) {
        ZMRepo.getInstance()
                .getForecastRepo()
                .delFollowExpert(expert_id)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    protected void _onNext(ResultEntity data) {
                        // Unfollow success posts ufe_id "", which onSubscribe always applies in
                        // place, so the row stays listed with its ufe_id cleared.
                        UmUtils.onEvent(getContext(), getString(R.string.um_rank_unfocus));
                        CmToast.show(getContext(), "取消关注成功");
                        isMySelf = true;
                        EventBus.getDefault().post(new UpdateExpertAttentionEvent(expert_id, ""));
                    }

                    @Override
                    protected void _onError(String errorCode, String msg) {
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    @Subscribe//更新关注取消关注状态
    public void onSubscribe(UpdateExpertAttentionEvent event) {
        // Events without an expert id are ignored.
        if (event == null || TextUtils.isEmpty(event.getExpert_id()))
            return;

        // Unfollows (empty ufe_id) and events this fragment posted patch matching rows and clear
        // isMySelf; a follow posted elsewhere reloads the whole list instead.
        if (TextUtils.isEmpty(event.getUfe_id()) || isMySelf) {
            isMySelf = false;
            // Updates every row with the same expert id, then redraws the whole list.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                ExpertListEntity entity = (ExpertListEntity) mAdapter.getData().get(i);
                if (event.getExpert_id().equals(entity.getExpert_id())) {
                    entity.setUfe_id(event.getUfe_id());
                }
            }
            mAdapter.notifyDataSetChanged();
        } else
            autoRefresh();
    }

    /**
     * Set on follow or unfollow success and cleared by the next event that takes the in-place
     * branch.
     */
    private boolean isMySelf = false;

    @Override
    public void onDestroy() {
        // Unregisters only when registered, so the fragment stops receiving events once destroyed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    /**
     * Implemented by the host; onAllNum receives the total reported with each page.
     */
    public interface OnCallback {
        void onFootballExpert();

        void onAllNum(int num);
    }
}
