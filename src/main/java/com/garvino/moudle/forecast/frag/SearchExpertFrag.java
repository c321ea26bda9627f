/*
 * Shows expert search results in a paged, pull-to-refresh list and lets the user follow or
 * unfollow an expert from each row. setSearchContent stores the query and starts again at page 1,
 * and requestData fetches 20 results per page from the forecast repository and hands them to the
 * base list handling. Follow and unfollow requests post an UpdateExpertAttentionEvent, which this
 * fragment receives itself through EventBus to update every matching row. For that reason the
 * EventBus registration in initData is paired with the removal in onDestroy.
 */
package com.garvino.moudle.forecast.frag;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.forecast.act.ForecastExpertActivity;
import com.garvino.moudle.forecast.view.ForecastAttentionExpertCompt;
import com.garvino.moudle.mine.util.TaskUtils;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.even.UpdateExpertAttentionEvent;
import com.dorberel.base.entity.forecast.ExpertListEntity;
import com.dorberel.base.entity.forecast.SearchResultEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchExpertFrag extends BaseRVFragment {
    private String search;

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Each row is a ForecastAttentionExpertCompt inflated from the layout. Its follow button
        // calls followAuthorClick with the row's current follow state, and tapping the row opens
        // ForecastExpertActivity with the expert code under "jump_url".
        return new BaseQuickAdapter<ExpertListEntity, BaseViewHolder>(R.layout.compt_forecast_attention_expert) {
            @Override
            protected void convert(BaseViewHolder helper, ExpertListEntity item) {
                ForecastAttentionExpertCompt expertCompt = (ForecastAttentionExpertCompt) helper.itemView;
                expertCompt.setData(item);
                expertCompt.setCallback(new ForecastAttentionExpertCompt.OnCallback() {
                    @Override
                    public void attention() {
                        followAuthorClick(item.isAttention(), item.getExpert_id());
                    }
                });
                expertCompt.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        startActivity(new Intent(getContext(), ForecastExpertActivity.class).putExtra("jump_url", item.getExpert_code()));
                    }
                });
            }
        };
    }

    @Override
    protected void initData() {
        registerEventBus();
        // Auto refresh starts only if a query was already set before initData, for example by
        // setSearchContent; with an empty query nothing is fetched.
        if (!TextUtils.isEmpty(search))
            mPtrLayout.autoRefresh(true, 500);
    }

    @Override
    protected void onLoadMore() {
        // The page counter advances before the request, so the load after page 1 asks for page 2
        // with the same query.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        // A refresh always restarts at page 1.
        mPage = 1;
        requestData();
    }


    public void setSearchContent(String search) {
        this.search = search;
        // The request runs immediately, asking for page 1 of the new query whatever page the
        // previous query had reached.
        onPullToRefresh();
    }

    private void requestData() {
        ZMRepo.getInstance()
                .getForecastRepo()
                .search(search, mPage, 20)
                .subscribe(new RxSubscribe<SearchResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(SearchResultEntity result) {
                        // A null body ends the request without calling loadMoreSuccess, so the
                        // list is left unchanged.
                        if (result == null) {
                            return;
                        }
                        loadMoreSuccess(result.getExpert_list());
                    }

                    @Override
                    protected void _onError(String code, String res) {
                        // The failure is reported to the base list first, and then the server
                        // message is shown as a toast.
                        loadMoreFail();
                        CmToast.show(getContext(), res);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty placeholder is created only on the first completed request;
                        // later requests find it already set.
                        if (mAdapter != null && mAdapter.getEmptyView() == null) {
                            EmptyViewCompt emptyViewCompt = new EmptyViewCompt(getContext());
                            emptyViewCompt.setEmptyIcon(R.mipmap.ic_empty_default)
                                    .setEmptyContent("没有您要搜索的专家哦～");
                            mAdapter.setEmptyView(emptyViewCompt);
                        }
                        // A spacer header is added only when there is no header yet and results
                        // exist, so repeated pages never stack extra spacers.
                        if (mAdapter != null && mAdapter.getHeaderLayoutCount() == 0 && !ListUtils.isEmpty(mAdapter.getData())) {
                            View view = getLayoutInflater().inflate(R.layout.view_height_5dp, null);
                            mAdapter.addHeaderView(view);
                        }

                    }
                });
    }

    public void followAuthorClick(boolean isFollow, String publisher_id) {
        // When no user is logged in, the tap is ignored without any message.
        if (!UserMgrImpl.getInstance().isLogin()) {
            return;
        }
        // isFollow picks the request: an expert who is already followed is unfollowed, otherwise
        // the expert is followed.
        if (isFollow) {
            delFollowAuthor(publisher_id);
        } else {
            followAuthor(publisher_id);
        }
    }
    // region 关注和取消关注
    private void followAuthor(final String expert_id) {
        ZMRepo.getInstance()
                .getForecastRepo()
                .followExpert(expert_id)
                .subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity entity) {
                CmToast.show(getContext(), "关注成功");
                TaskUtils.getInstance().finishTask(getContext(), "11", "");
                // After a successful follow, a task completion is recorded through TaskUtils and
                // an event carrying "1" is posted; rows pick it up in onSubscribe.
                EventBus.getDefault().post(new UpdateExpertAttentionEvent(expert_id, "1"));
            }

            @Override
            protected void _onError(String code, String res) {
                CmToast.show(getContext(), res);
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
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity result) {
                CmToast.show(getContext(), "取消关注成功");
                // The event carries an empty string, which onSubscribe copies into each matching
                // row.
                EventBus.getDefault().post(new UpdateExpertAttentionEvent(expert_id, ""));
            }

            @Override
            protected void _onError(String code, String res) {
                CmToast.show(getContext(), res);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }
    // endregion
    @Subscribe
    public void onSubscribe(UpdateExpertAttentionEvent event) {
        // Events with no expert id are ignored.
        if (event == null || TextUtils.isEmpty(event.getExpert_id())) {
            return;
        }
        // Every row with the same expert id gets the event's ufe_id, so repeated entries stay in
        // step; the whole list is then redrawn.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ExpertListEntity expertListEntity = (ExpertListEntity) mAdapter.getData().get(i);
            if (event.getExpert_id().equals(expertListEntity.getExpert_id())) {
                expertListEntity.setUfe_id(event.getUfe_id());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void onDestroy() {
        // Registration is checked first, so the call is skipped if this fragment never registered,
        // for example when initData did not run.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
