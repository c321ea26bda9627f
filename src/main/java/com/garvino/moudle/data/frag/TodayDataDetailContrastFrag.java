/*
 * Shows a comparison list for one match under a header view, loaded in a single request and never
 * paged. initData reads type and m_id, clears the load-more listener and starts an auto refresh,
 * whose onPullToRefresh calls requestData. requestData picks the basketball or football endpoint
 * by type, and both endpoints share one subscriber that fills the adapter and the header from the
 * same response. In the basketball path the left and right columns swap, so the away side appears
 * on the left.
 */
package com.garvino.moudle.data.frag;

import android.os.Bundle;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.data.view.HeadTodayDataDetalContrastView;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.index.TodayDetailContrastEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

// 数据详情-对比  Fragment
public class TodayDataDetailContrastFrag extends BaseRVFragment {

    /**
     * Match id read from "extra_two" and sent to whichever comparison endpoint type selects.
     */
    private String m_id;
    private String type;
    private HeadTodayDataDetalContrastView headView;

    public static TodayDataDetailContrastFrag newInstance(String type, String m_id) {
        Bundle args = new Bundle();
        args.putString("jump_url", type);
        args.putString("extra_two", m_id);
        TodayDataDetailContrastFrag fragment = new TodayDataDetailContrastFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<TodayDetailContrastEntity.ListDTO, BaseViewHolder>(R.layout.item_today_data_detail_contrast) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, TodayDetailContrastEntity.ListDTO input) {
                // isLast compares the data index, adjusted for the header, with the last index, so
                // view_end is visible only on the final row. With one header and three items,
                // adapter position 3 gives index 2, which is the last.
                boolean isLast = baseViewHolder.getAdapterPosition() - mAdapter.getHeaderLayoutCount() == mAdapter.getData().size() - 1;
                // Basketball shows away on the left and home on the right. Other types show the
                // reverse.
                baseViewHolder.setText(R.id.tv_title, input.getTitle())
                        .setGone(R.id.view_end, !isLast)
                        .setText(R.id.tv_left_name,isBasketball()? input.getAway_name() : input.getHome_name())
                        .setText(R.id.tv_right_name,isBasketball()? input.getHome_name() : input.getAway_name());
                if (isBasketball()) {
                    baseViewHolder.setGone(R.id.ll_football, false);
                    baseViewHolder.setGone(R.id.ll_basketball, true);
                    ProgressBar pg_left = baseViewHolder.getView(R.id.pg_left_basketball);
                    ProgressBar pg_right = baseViewHolder.getView(R.id.pg_right_basketball);
                    // The left bar gets 100 minus the left side's percentage, and the right bar
                    // gets the right side's raw percentage. Away "30" and home "70" give a left
                    // progress of 70 and a right progress of 70.
                    pg_left.setProgress(100 - MathUtils.getStringToInt(isBasketball()? input.getAway_percentage(): input.getHome_percentage()));
                    pg_right.setProgress(MathUtils.getStringToInt(isBasketball()? input.getHome_percentage(): input.getAway_percentage()));
                } else {
                    baseViewHolder.setGone(R.id.ll_football, true);
                    baseViewHolder.setGone(R.id.ll_basketball, false);
                    ProgressBar pg_left = baseViewHolder.getView(R.id.pg_left);
                    ProgressBar pg_right = baseViewHolder.getView(R.id.pg_right);
                    pg_left.setProgress(100 - MathUtils.getStringToInt(isBasketball()? input.getAway_percentage(): input.getHome_percentage()));
                    pg_right.setProgress(MathUtils.getStringToInt(isBasketball()? input.getHome_percentage(): input.getAway_percentage()));
                }
            }
        };
    }

    @Override
    protected void initData() {
        type = getArguments().getString("jump_url");
        m_id = getArguments().getString("extra_two");

        // Clearing the load-more listener, together with onLoadMore ending at once, keeps this
        // list to the single response.
        mAdapter.setOnLoadMoreListener(null);
        headView = new HeadTodayDataDetalContrastView(getContext());
        mAdapter.addHeaderView(headView);
        // The refresh starts through the pull layout, which leads to onPullToRefresh and the first
        // request.
        mPtrLayout.autoRefresh(true, 500);
    }

    @Override
    protected void onLoadMore() {
        mAdapter.loadMoreEnd();
    }

    @Override
    protected void onPullToRefresh() {
        requestData();
    }

    private void requestData() {
        if (isBasketball()) {
            ZMRepo.getInstance().getIndexRepo().getLanJstj(m_id).subscribe(rxSubscribe);
        } else {
            ZMRepo.getInstance().getIndexRepo().getZuJstj(m_id).subscribe(rxSubscribe);
        }
    }

    /**
     * One subscriber shared by both endpoints. Its callbacks work on this fragment's adapter and
     * header.
     */
    private RxSubscribe rxSubscribe = new RxSubscribe<TodayDetailContrastEntity>() {
        @Override
        public void onSubscribe(Disposable disposable) {
            addSubscription(disposable);
        }

        @Override
        protected void _onNext(TodayDetailContrastEntity resultEntity) {
            if (resultEntity == null) {
                return;
            }

            // setNewData replaces earlier rows, so each refresh shows only the latest response.
            // The header is then updated from the same entity and the sport flag.
            mAdapter.setNewData(resultEntity.getList());

            headView.setData(resultEntity,isBasketball());
        }

        @Override
        protected void _onError(String errorCode, String errorMsg) {
            CmToast.show(getContext(), errorMsg);
        }

        @Override
        protected void _onComplete() {
            // Ends the refresh and installs the empty view once, reusing it on later loads.
            refreshComplete();

            if (mAdapter.getEmptyView() == null) {
                EmptyViewCompt emptyView = new EmptyViewCompt(getContext());
                emptyView.setEmptyIcon(R.mipmap.ic_empty_match_fangan).setEmptyContent("暂无数据～");

                mAdapter.setEmptyView(emptyView);
            }
        }
    };

    /**
     * Type "2" selects the basketball endpoint, the basketball layout and the swapped column
     * order.
     */
    private boolean isBasketball() {
        return "2".equals(type);
    }
}
