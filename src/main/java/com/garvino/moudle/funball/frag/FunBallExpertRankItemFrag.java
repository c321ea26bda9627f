/*
 * Shows one page of an expert ranking list and lets the user follow or unfollow an expert from any
 * row. initData reads the arguments written by newInstance, may add a header whose callback
 * changes score_type and reloads, then starts a refresh and registers for events. onPullToRefresh
 * and onLoadMore both go through requestData, which sends the stored arguments to getTopExpert and
 * passes the rows to the base list. A follow or unfollow posts a FunBallExpertAttentionEvent on
 * the default EventBus, and onSubscribe applies it to matching rows in every registered instance;
 * onDestroy unregisters.
 */
package com.garvino.moudle.funball.frag;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.funball.act.FunBallExpertDetailActivity;
import com.garvino.moudle.funball.view.FunBallExpertRankCompt;
import com.garvino.moudle.funball.view.HeadFunBallExpertRankView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.OnCallbackAll;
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

public class FunBallExpertRankItemFrag extends BaseRVFragment {

    /**
     * These values are read back in initData under the keys that newInstance writes, and all of
     * them go into every getTopExpert request.
     */
    private int type;
    private int schedule_play_type;
    private int num;
    /**
     * The value can change after creation because the header callback overwrites it. A value of 3
     * suppresses the header and is passed to each row's setData as a flag.
     */
    private int score_type=1;

    /**
     * Builds a page for a given match count. score_type is fixed at 1, so this page gets the
     * header.
     */
    public static FunBallExpertRankItemFrag newInstance(int type, int schedule_play_type, int number) {
        Bundle bundle = new Bundle();
        bundle.putInt("jump_url", type);
        bundle.putInt("extra_two", schedule_play_type);
        bundle.putInt("extra_three", number);
        bundle.putInt("extra_four", 1);
        FunBallExpertRankItemFrag frag = new FunBallExpertRankItemFrag();
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * Builds a page with no match count: extra_two and extra_three are stored as 0.
     * FunBallExpertRankPlayFrag passes score_type 3 here, so that page has no header.
     */
    public static FunBallExpertRankItemFrag newInstance(int type, int score_type) {
        Bundle bundle = new Bundle();
        bundle.putInt("jump_url", type);
        bundle.putInt("extra_two", 0);
        bundle.putInt("extra_three", 0);
        bundle.putInt("extra_four", score_type);
        FunBallExpertRankItemFrag frag = new FunBallExpertRankItemFrag();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<FunBallExpertEntity, BaseViewHolder>(R.layout.compt_fun_ball_expert_rank) {
            @Override
            protected void convert(BaseViewHolder helper, final FunBallExpertEntity item) {
                FunBallExpertRankCompt itemView = (FunBallExpertRankCompt) helper.itemView;
                // Subtracting the header count makes the first data row index 0 whether or not a
                // header exists. For example, with one header the row at adapter position 1 gets 1
                // - 1 = 0.
                itemView.setData(item, helper.getAdapterPosition() - mAdapter.getHeaderLayoutCount(), score_type == 3);
                //关注作者
                helper.itemView.findViewById(R.id.tv_attention).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Uses the row's attention flag to choose between unfollowing and
                        // following.
                        followAuthorClick(item.isAttention(), item.getExpert_code());
                    }
                });
                itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Opens the detail screen and passes the expert code under the "jump_url"
                        // key.
                        startActivity(new Intent(getContext(), FunBallExpertDetailActivity.class)
                                .putExtra("jump_url", item.getExpert_code()));
                    }
                });
            }
        };
    }

    @Override
    protected void initData() {
        // The fields must be filled here, before autoRefresh triggers the first requestData.
        type = getArguments().getInt("jump_url");
        schedule_play_type = getArguments().getInt("extra_two");
        num = getArguments().getInt("extra_three");
        score_type=getArguments().getInt("extra_four");
        mAdapter.setOnLoadMoreListener(null, mRecyclerView);
        // The header is skipped only when score_type is 3, as on the page built by the
        // two-argument newInstance.
        if (score_type != 3){
            addHead();
        }
        // The first load starts here. Attention events that arrive after registerEventBus update
        // the loaded rows.
        autoRefresh();
        registerEventBus();
    }

    //头部
    private void addHead() {
        HeadFunBallExpertRankView headView = new HeadFunBallExpertRankView(getContext());
        headView.setOnCallbackAll(new OnCallbackAll() {
            @Override
            public void onClick(Object obj) {
                // The header supplies the new value as an Integer. The analytics event uses the
                // hit string for 1 and the return string for any other value, and onPullToRefresh
                // resets the page to 1 and reloads with the new score_type.
                score_type = (Integer) obj;
                UmUtils.onEvent(getContext(),getString(score_type==1?R.string.um_qqhrank_hit:R.string.um_qqhrank_return));
                onPullToRefresh();
            }
        });
        addHeaderView(headView);
    }

    @Override
    protected void onLoadMore() {
        // Advances the page counter and then reissues the same request built from the stored
        // arguments.
        mPage += 1;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        mPage = 1;
        requestData();
    }

    private void requestData() {
        ZMRepo.getInstance()
                .getMatchRepo()
                .getTopExpert(type, score_type, schedule_play_type, num)
                .subscribe(new RxSubscribe<ListEntity<FunBallExpertEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<FunBallExpertEntity> entity) {
                        // A null result is ignored, which leaves the list and its loading state as
                        // they were.
                        if (entity == null)
                            return;
                        loadMoreSuccess(entity.getData());
                    }

                    @Override
                    protected void _onError(String code, String msg) {
                        // Ends the loading state and shows the message from the error callback.
                        loadMoreFail();
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is created on the first completion only and reused after
                        // that, so repeated refreshes do not rebuild it.
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt emptyView = new EmptyViewCompt(getContext());
                            emptyView.setEmptyIcon(R.mipmap.ic_empty_match_fangan)
                                    .setEmptyContent("暂无排行榜");
                            mAdapter.setEmptyView(emptyView);
                        }
                    }
                });
    }

    //关注作者
    public void followAuthorClick(boolean is_attention, String expert_id) {
        // When no user is logged in, the tap does nothing and shows no message.
        if (!UserMgrImpl.getInstance().isLogin())
            return;
        if (is_attention)
            delFollowAuthor(expert_id);
        else
            followAuthor(expert_id);
    }

    //关注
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
                        // The event carries "1" as the ufe_id, so this list and every other
                        // registered listener mark the expert on their matching rows.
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

    //取消关注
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
                        // The event carries an empty ufe_id, which onSubscribe writes onto
                        // matching rows.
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

    //订阅通知
    @Subscribe
    public void onSubscribe(FunBallExpertAttentionEvent event) {
        // Events without an expert code are dropped. The loop checks every row without stopping at
        // the first match, so duplicate rows for one expert are all updated, and then the whole
        // list is redrawn.
        if (event == null || TextUtils.isEmpty(event.getExpert_code()))
            return;
        for (int index = 0; index < mAdapter.getData().size(); index++) {
            FunBallExpertEntity entity = (FunBallExpertEntity) mAdapter.getData().get(index);
            if (event.getExpert_code().equals(entity.getExpert_code()))
                entity.setUfe_id(event.getUfe_id());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Unregisters only when registered, so the EventBus state matches the registerEventBus
        // call in initData.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected String getTitle() {
        // Returns no title.
        return null;
    }
}
