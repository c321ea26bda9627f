/*
 * Lists either the user's team orders or coupon-bag orders in a refreshable list, choosing the
 * source by the int passed to newInstance. initData reads that int and starts a refresh.
 * onPullToRefresh calls requestData, whose single shared subscriber replaces the adapter data with
 * the whole returned list and ends paging at once. Each row is a TeamOrderCompt, and tapping it
 * opens the coupon screen for type 1, or a topic or expert screen for other types.
 */
package com.garvino.moudle.mine.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.mine.act.MyDiscountCouponActivity;
import com.garvino.moudle.topic.act.FiveLeaguesActivity;
import com.garvino.moudle.topic.act.TeamListActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.mine.MyTeamOrderEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

public class TeamOrderFrag extends BaseRVFragment {
    /**
     * The type is stored under the "jump_url" key; initData reads it back with a default of 0, so
     * a fragment created without this factory shows the non-coupon list.
     */
    public static TeamOrderFrag newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("jump_url", type);
        TeamOrderFrag fragment = new TeamOrderFrag();
        fragment.setArguments(args);
        return fragment;
    }

    private int type;

    @Override
    protected BaseQuickAdapter getAdapter() {
        // The layout's root must be a TeamOrderCompt, since convert casts itemView to that class.
        return new BaseQuickAdapter<MyTeamOrderEntity, BaseViewHolder>(R.layout.compt_team_order) {
            @Override
            protected void convert(BaseViewHolder helper, MyTeamOrderEntity item) {
                ((TeamOrderCompt) helper.itemView).setData(item);

                // A new listener is set each time a row is bound, so the click uses the item bound
                // most recently, while type is read only when the click happens.
                helper.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (type == 1) {
                            startActivity(new Intent(getContext(), MyDiscountCouponActivity.class));
                        } else {
                            // Topic items open TeamListActivity; otherwise the expert screen opens
                            // only when MathUtils.getStringToInt of surplus_num is above 0, and
                            // the click does nothing when it is not.
                            if (item.isTopic()){
                                startActivity(new Intent(getContext(), TeamListActivity.class).putExtra("jump_url", item.getTopic_code()));
                            }else if (MathUtils.getStringToInt(item.getSurplus_num())>0){
                                startActivity(new Intent(getContext(), FiveLeaguesActivity.class).putExtra("jump_url", item.getExpert_code()).putExtra("extra_two", item.getTopic_code()));
                            }

                        }
                    }
                });
            }
        };
    }

    @Override
    protected void initData() {
        type = getArguments().getInt("jump_url", 0);
        autoRefresh();
    }

    @Override
    protected void onLoadMore() {
        // All results arrive in one response, so paging always ends at once and no further page is
        // requested.
        mAdapter.loadMoreEnd();
    }

    @Override
    protected void onPullToRefresh() {
        mPage = 1;
        requestData();
    }

    private RxSubscribe rxSubscribe = new RxSubscribe<ListEntity<MyTeamOrderEntity>>() {
        @Override
        public void onSubscribe(Disposable d) {
            addSubscription(d);
        }

        @Override
        protected void _onNext(ListEntity<MyTeamOrderEntity> entity) {
            // A null entity returns early, leaving the list data and refresh state unchanged.
            if (entity == null) return;
            mAdapter.setNewData(entity.getList());
            mAdapter.loadMoreEnd();
            refreshComplete();
        }

        @Override
        protected void _onError(String code, String errorMsg) {
            CmToast.show(getContext(), errorMsg);
        }

        @Override
        protected void _onComplete() {
            // The empty view is built only when none is set, so the first completed request
            // installs it and later refreshes reuse it.
            if (mAdapter.getEmptyView() == null) {
                EmptyViewCompt emptyViewCompt = new EmptyViewCompt(getContext());
                emptyViewCompt.setEmptyIcon(R.mipmap.ic_empty_rank_article).setEmptyContent("暂无订单记录");
                mAdapter.setEmptyView(emptyViewCompt);
            }
        }
    };

    /**
     * Both branches share rxSubscribe, so either source updates the list in the same way.
     */
    private void requestData() {
        if (type == 1) {
            ZMRepo.getInstance().getMineRepo().myCouponBagList().subscribe(rxSubscribe);
        } else {
            ZMRepo.getInstance().getMineRepo().myExpertPriceList().subscribe(rxSubscribe);
        }
    }

    @Override
    protected String getTitle() {
        return null;
    }
}
