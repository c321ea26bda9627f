/*
 * Shows one page of the user's coupons, filtered by the status string given to newInstance. The
 * type travels in the fragment arguments; initData reads it and starts a refresh. Refresh sets
 * mPage to 1 and load-more increments it, and both call requestData, which fetches 20 coupons of
 * that type per page. Each row is a DiscountCouponMineCompt, and a tap follows the coupon's jump
 * only when the coupon's status is "0". The empty-state text is picked by type the first time a
 * load completes.
 */
package com.garvino.moudle.mine.frag;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.mine.view.DiscountCouponMineCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.BannerUtils;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.mine.CouponEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

public class MyDiscountCouponItemFrag extends BaseRVFragment {

    private static final String EXTRA_TYPE = "extra_type";

    /**
     * Null until initData reads it, and requestData passes it on unchanged.
     */
    private String type;

    /**
     * The type is stored in the arguments bundle rather than a field, so it is restored along with
     * the fragment's arguments when the fragment is recreated.
     */
    public static MyDiscountCouponItemFrag newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TYPE, type);
        MyDiscountCouponItemFrag fragment = new MyDiscountCouponItemFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BaseQuickAdapter<CouponEntity, BaseViewHolder>(R.layout.compt_discount_coupon_mine) {
            @Override
            protected void convert(BaseViewHolder helper, CouponEntity item) {
                // The cast relies on the root of compt_discount_coupon_mine being a
                // DiscountCouponMineCompt.
                DiscountCouponMineCompt mComptCouponMine = (DiscountCouponMineCompt) helper.itemView;
                mComptCouponMine.setData(item);
                // The listener is set again on every bind, so a recycled row always acts on the
                // item it currently shows.
                mComptCouponMine.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Coupons whose status is not "0" ignore taps.
                        if (!"0".equals(item.getStatus())) return;
                        BannerUtils.couponJumpTo(getContext(), item);
                    }
                });
            }
        };
    }

    @Override
    protected void initData() {

        // getArguments is non-null only for instances created through newInstance.
        type = getArguments().getString(EXTRA_TYPE);

        autoRefresh();

    }

    @Override
    protected void onLoadMore() {
        // The page number advances before the request is sent.
        mPage++;
        requestData();
    }

    @Override
    protected void onPullToRefresh() {
        // A refresh always restarts from page 1.
        mPage = 1;
        requestData();
    }

    private void requestData() {
        ZMRepo.getInstance().getMineRepo().getCoupon(type, mPage, 20)
                .subscribe(new RxSubscribe<ListEntity<CouponEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<CouponEntity> entity) {
                        // A null body is ignored, so neither loadMoreSuccess nor loadMoreFail is
                        // called for it.
                        if (entity == null) return;
                        loadMoreSuccess(entity.getData());
                    }

                    @Override
                    protected void _onError(String code, String error) {
                        // On failure the list's loading state is ended, then the server's message
                        // is toasted.
                        loadMoreFail();
                        CmToast.show(getContext(), error);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is built once. Type "0" and "1" have their own messages,
                        // and any other type, "2" included, gets the expired message.
                        if (mAdapter.getEmptyView() == null) {
                            EmptyViewCompt viewCompt = new EmptyViewCompt(getContext());
                            if ("0".equals(type)) {
                                viewCompt.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无优惠券～");
                            } else if ("1".equals(type)) {
                                viewCompt.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂未使用优惠券～");
                            } else {
                                viewCompt.setEmptyIcon(R.mipmap.ic_empty).setEmptyContent("暂无过期优惠券～");
                            }
                            mAdapter.setEmptyView(viewCompt);
                        }
                    }
                });
    }
}
