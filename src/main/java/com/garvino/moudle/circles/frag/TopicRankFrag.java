/*
 * Shows a paged, ranked list of topics from the circles repository; tapping a row opens that
 * topic's detail page. initData starts the refresh layout's automatic refresh instead of
 * requesting directly. Refresh and load-more both go through requestData, sharing the mPage
 * counter at 20 topics per page.
 */
package com.garvino.moudle.circles.frag;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.circles.act.TopicDetailActivity;
import com.garvino.moudle.circles.view.TopicRankCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.circle.TopicEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

public class TopicRankFrag extends BaseRVFragment {
    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected int getUpdateBackground() {
        return R.color.transparent;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<TopicEntity, BaseViewHolder>(R.layout.compt_topic_rank) {
            @Override
            protected void convert(BaseViewHolder holder, final TopicEntity item) {
                TopicRankCompt compt = (TopicRankCompt) holder.itemView;

                // The rank given to the row is its index among the data items: adapter position
                // minus header count. With one header, the first topic gets 0.
                compt.setData(item, holder.getAdapterPosition() - mAdapter.getHeaderLayoutCount());
                holder.getView(R.id.cl_all).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The topic id travels under the "jump_url" extra key.
                        startActivity(new Intent(getContext(), TopicDetailActivity.class)
                                .putExtra("jump_url", item.getId()));
                    }
                });
            }
        };
    }

    @Override
    protected void initData() {
        mPtrLayout.autoRefresh(true, 500);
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
        // The first two arguments are passed as written. Only mPage changes between calls, and the
        // page size stays 20.
        ZMRepo.getInstance().getCirclesRepo()
                .getTopicList(3, "", mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<TopicEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<TopicEntity> entity) {
                        // A null body is ignored, and neither loadMoreSuccess nor loadMoreFail is
                        // called.
                        if (entity == null) {
                            return;
                        }
                        loadMoreSuccess(entity.getData());
                    }

                    @Override
                    protected void _onError(String errorCode, String errorMsg) {
                        loadMoreFail();
                        CmToast.show(getContext(), errorMsg);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is attached once; later completions find it already set.
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt compt = new EmptyViewCompt(getContext());
                            compt.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无数据");
                            mAdapter.setEmptyView(compt);
                        }
                    }
                });
    }
}
