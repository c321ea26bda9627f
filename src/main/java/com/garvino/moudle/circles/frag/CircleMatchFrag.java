/*
 * Shows a paged list of scheduled matches whose rows open a match detail screen or pass the
 * match's m_id to an optional forward listener. initData starts an automatic refresh through
 * mPtrLayout and adds a spacer header. The refresh and load-more overrides set mPage and call
 * requestData, which fetches 20 matches per page and hands them to loadMoreSuccess, or calls
 * loadMoreFail on error.
 */
package com.garvino.moudle.circles.frag;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.circles.act.CommunityMatchDetailActivity;
import com.garvino.moudle.circles.inter.IOnCallbcakString;
import com.garvino.moudle.circles.view.CircleMatchCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.match.FootballItemEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

/***
 * 圈子赛程
 */
public class CircleMatchFrag extends BaseRVFragment {

    private IOnCallbcakString clickListener;

    @Override
    protected BaseQuickAdapter getAdapter() {
        BaseQuickAdapter<FootballItemEntity, BaseViewHolder> adapter = new BaseQuickAdapter<FootballItemEntity, BaseViewHolder>(R.layout.compt_circle_match) {
            @Override
            protected void convert(BaseViewHolder holder, final FootballItemEntity item) {
                CircleMatchCompt compt = (CircleMatchCompt) holder.itemView;
                // The index passed on is adapter position minus header count, so with the spacer
                // header the first match at position 1 gets index 0.
                compt.setData(item, holder.getAdapterPosition() - mAdapter.getHeaderLayoutCount());
                holder.itemView.findViewById(R.id.ll_forward).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            // The forward callback gets getM_id, while the detail screen below is
                            // opened with getId; the two ids are distinct fields.
                            clickListener.onCallback(item.getM_id());
                        }
                    }
                });
                holder.itemView.findViewById(R.id.cl_all).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getContext(), CommunityMatchDetailActivity.class).putExtra("jump_url", item.getId()));
                    }
                });
            }
        };
        return adapter;
    }

    @Override
    protected void initData() {
        mPtrLayout.autoRefresh(true, 500);
        // The spacer is inflated with no parent and added as a header, which shifts every row's
        // adapter position by one.
        View view = getLayoutInflater().inflate(R.layout.view_height_5dp, null);
        mAdapter.addHeaderView(view);
    }

    @Override
    protected void onLoadMore() {
        // Load-more moves to the next page, and pull-to-refresh resets to page 1 before calling
        // the same request.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        mPage = 1;
        requestData();
    }

    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * 请求列表数据
     */
    private void requestData() {
        // The schedule request takes only the page number and a page size of 20, with no circle or
        // filter argument.
        ZMRepo.getInstance().getCirclesRepo().getScheduleList(mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<FootballItemEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<FootballItemEntity> result) {
                        // A null result leaves the list as it is and calls neither loadMoreSuccess
                        // nor loadMoreFail.
                        if (result == null) {
                            return;
                        }
                        loadMoreSuccess(result.getData());
                    }

                    @Override
                    protected void _onError(String errorCode, String error) {
                        loadMoreFail();
                        CmToast.show(getContext(), error);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty placeholder is created on the first completed request and
                        // reused after that.
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt emptyView = new EmptyViewCompt(getContext());
                            emptyView.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无数据～");
                            mAdapter.setEmptyView(emptyView);
                        }
                    }
                });
    }

    public void setClickListener(IOnCallbcakString clickListener) {
        this.clickListener = clickListener;
    }
}
