/*
 * Shows the subscription packages for one category code, keeps one package selected, picks a
 * coupon for it and buys it. requestData loads the packages and coupons, marks the first package
 * as selected and calls updatePayMoney. updatePayMoney takes the first coupon whose need_pay fits
 * the price and passes it, with the price, to the footer BottomTeamSubscribeView. Tapping a row
 * moves the selection and recomputes the coupon. The footer's callbacks open a coupon picker or
 * confirm a purchase through buyTopicArticleTen. selectOrder, selectCoupon and coupon are shared
 * by all these paths, and after a purchase or a BuyDiamondEvent, topicExpertPriceList refetches
 * them without replacing the rows.
 */
package com.garvino.moudle.mine.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.dialog.SelectCouponDialogFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.mine.act.BuyDiamondActivity;
import com.garvino.moudle.mine.act.MyDiscountCouponActivity;
import com.garvino.moudle.mine.view.BottomTeamSubscribeView;
import com.garvino.moudle.mine.view.TeamSubscribeCompt;
import com.garvino.moudle.topic.act.FiveLeaguesActivity;
import com.garvino.moudle.topic.act.TeamListActivity;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.even.BuyDiamondEvent;
import com.dorberel.base.entity.mine.CouponEntity;
import com.dorberel.base.entity.mine.TeamSubscribeEntity;
import com.dorberel.base.frag.BaseRVFragment;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.view.EmptyViewCompt;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TeamSubscribeChildFrag extends BaseRVFragment {

    /**
     * Footer that shows the chosen coupon and price and raises onSelectCoupon and onPay; it stays
     * null until initView runs, which is why updatePayMoney checks it.
     */
    private BottomTeamSubscribeView bottomView;
    /**
     * Package being bought; it is reset to the first package on every load and replaced on tap,
     * and it is read by the coupon picker, the purchase and the post-purchase navigation.
     */
    private TeamSubscribeEntity selectOrder;
    /**
     * Coupon applied to the purchase, recomputed by updatePayMoney; when null, the purchase
     * request sends "" as the coupon id.
     */
    private CouponEntity selectCoupon = null;
    /**
     * Category code taken from the "jump_url" argument; it is sent with every list request, and
     * the value "4" changes the purchase type and where the success dialog leads.
     */
    private String code;
    /**
     * Coupons from the last list response, unfiltered; getCouponList filters them by price.
     */
    private List<CouponEntity> coupon;

    /**
     * Puts the code under "jump_url" so that initData can read it back from the arguments.
     */
    public static TeamSubscribeChildFrag newInstance(String code) {
        Bundle args = new Bundle();
        args.putString("jump_url",code);
        TeamSubscribeChildFrag fragment = new TeamSubscribeChildFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Each row's item view is a TeamSubscribeCompt; positions subtract the header count
        // because initView adds a 5dp header, so data index 0 is the first package.
        return new BaseQuickAdapter<TeamSubscribeEntity, BaseViewHolder>(R.layout.compt_team_subscribe) {

            @Override
            protected void convert(BaseViewHolder helper, TeamSubscribeEntity item) {
                TeamSubscribeCompt view = (TeamSubscribeCompt) helper.itemView;
                // The second argument is true only for the first data row, that is, when the
                // adapter position minus the header count equals 0.
                view.setData(item, (helper.getAdapterPosition() - mAdapter.getHeaderLayoutCount()) == 0);
                view.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        selectOrder = item;
                        // The position is read when the click happens, not when the row is bound,
                        // so it stays right after the adapter data changes.
                        updateSelectPosition(helper.getAdapterPosition() - mAdapter.getHeaderLayoutCount());
                        updatePayMoney();
                    }
                });
            }
        };
    }

    @Override
    protected void initData() {
        // The code must be read before autoRefresh so that the first request sends it.
        code = getArguments().getString("jump_url");
        updateBackground(R.color.white);
        // initView runs before autoRefresh so that the header and the footer exist, and bottomView
        // is non-null, when the first data arrives.
        initView();
        autoRefresh();
        registerEventBus();
    }

    private void initView() {
        View view = getLayoutInflater().inflate(R.layout.view_height_5dp,null);
        mAdapter.addHeaderView(view);
        bottomView = new BottomTeamSubscribeView(getContext());
        bottomView.setOnCallback(new BottomTeamSubscribeView.OnCallback() {
            @Override
            public void onSelectCoupon() {

                // With no package selected the price counts as 0, so getCouponList returns an
                // empty list and only the toast is shown.
                float money = selectOrder != null ? MathUtils.getParseFloat(selectOrder.getCurrent_price()) : 0;
                ArrayList<CouponEntity> list = getCouponList(money);
                if (ListUtils.isEmpty(list)) {
                    CmToast.show(getContext(), "暂无可用优惠券");
                    return;
                }

                // The current coupon id is passed so the dialog can mark it; "" is passed when
                // there is none.
                SelectCouponDialogFragment.getInstance((ArrayList) list, selectCoupon == null ? "" : selectCoupon.getCoupon_id())
                        .setCallback(new SelectCouponDialogFragment.OnCallback() {
                            @Override
                            public void onSure(CouponEntity item) {
                                // Hands the chosen coupon to the footer together with the selected
                                // price, or "0" when no package is selected.
                                bottomView.selectCoupon(item, selectOrder != null ? selectOrder.getCurrent_price() : "0");
                            }
                        })
                        .show(getFragmentManager(), "");
            }

            @Override
            public void onPay() {
                // Paying does nothing until a package is selected.
                if (selectOrder == null) {
                    return;
                }

                // Purchase only runs from the primary button of this confirmation dialog; the
                // other button just closes it.
                CmDialogFragment.getInstance("提示",
                        "确认购买" + selectOrder.getTitle(),
                        "下次购买",
                        "确认购买")
                        .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                            @Override
                            public void onPrimaryClick() {
                                buyTopicArticleTen();
                            }
                        })
                        .show(getFragmentManager(), "");
            }
        });
        // The footer is an adapter footer, so it scrolls below the list rows.
        addFooterView(bottomView);
    }

    @Override
    protected void onLoadMore() {
        // The whole list arrives in one response, so load-more ends at once.
        mAdapter.loadMoreEnd();
    }

    @Override
    protected void onPullToRefresh() {
        // The page number is reset, but requestData sends only the code.
        mPage = 1;
        requestData();
    }

    private void requestData() {
        ZMRepo.getInstance().getMineRepo().topicExpertPriceList(code)
                .subscribe(new RxSubscribe<ListEntity<TeamSubscribeEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<TeamSubscribeEntity> entity) {
                        // A null or empty response leaves the adapter data and the selection
                        // untouched.
                        if (entity == null || ListUtils.isEmpty(entity.getData())) {
                            return;
                        }

                        // The coupons are stored before updatePayMoney, which reads them through
                        // getCouponList.
                        coupon = entity.getCoupon();
                        selectOrder = entity.getData().get(0);
                        // Only the first package is flagged, so convert draws it as selected.
                        entity.getData().get(0).setSelect(true);
                        mAdapter.setNewData(entity.getData());
                        updatePayMoney();
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                        // The empty view is created only once, on the first completion, and the
                        // adapter shows it only when it has no rows.
                        if (null != mAdapter && null == mAdapter.getEmptyView()) {
                            EmptyViewCompt emptyViewCompt = new EmptyViewCompt(getContext());
                            emptyViewCompt.setEmptyIcon(R.mipmap.ic_empty)
                                    .setEmptyContent("暂无数据～");
                            mAdapter.setEmptyView(emptyViewCompt);
                        }

                        if (null != mAdapter) {
                            mAdapter.loadMoreEnd();
                            refreshComplete();
                        }
                    }
                });
    }

    /**
     * Walks every row, setting select true only at position and false elsewhere, then redraws
     * everything; for example, with 4 rows and position 2, rows 0, 1 and 3 are cleared and row 2
     * becomes selectOrder.
     */
    private void updateSelectPosition(int position) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (i == position) {
                selectOrder = (TeamSubscribeEntity) mAdapter.getData().get(i);
            }

            ((TeamSubscribeEntity) mAdapter.getData().get(i)).setSelect(i == position);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Picks the first coupon that fits the selected price; for example, with price "30" and
     * coupons needing "20" and "50", only the "20" coupon fits and becomes selectCoupon, and with
     * no coupon that fits, selectCoupon becomes null.
     */
    private void updatePayMoney() {
        if (null == bottomView) {
            return;
        }

        float money = MathUtils.getParseFloat(selectOrder.getCurrent_price());
        ArrayList<CouponEntity> couponList = getCouponList(money);

        if (ListUtils.isEmpty(couponList)) {
            selectCoupon = null;
        } else {
            selectCoupon = couponList.get(0);
        }

        if (selectOrder == null) {
            bottomView.selectCoupon(null, "0");
        } else {
            bottomView.selectCoupon(selectCoupon, selectOrder.getCurrent_price());
        }
    }

    /**
     * Keeps, in server order, the coupons whose parsed need_pay is at most money, so need_pay "30"
     * qualifies for money 30; with no coupons or money of 0 or less it returns a new empty list,
     * never null.
     */
    public ArrayList<CouponEntity> getCouponList(float money) {
        if (ListUtils.isEmpty(coupon) || money <= 0.0f) {
            return new ArrayList<>();
        }

        ArrayList<CouponEntity> list = new ArrayList<>();
        for (int i = 0; i < coupon.size(); i++) {
            if (MathUtils.getParseFloat(coupon.get(i).getNeed_pay()) <= money) {
                list.add(coupon.get(i));
            }
        }

        return list;
    }

    /********* 购买 *********/

    protected void buyTopicArticleTen() {
        // No request is sent without a selected package.
        if (selectOrder == null) {
            return;
        }

        // Sends the package's price_id, an empty second argument, the coupon id or "", and 2 when
        // code is "4", otherwise 1.
        ZMRepo.getInstance().getForecastRepo()
                .buyTopicArticlePrice(selectOrder.getPrice_id(), "", selectCoupon == null ? "" : selectCoupon.getCoupon_id(),
                        "4".equals(code) ? 2 : 1)
                .subscribe(new RxSubscribe<ResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultEntity entity) {
                        // Refetches the coupons and resets the selection to the first package,
                        // since the bought package and coupon may have changed.
                        topicExpertPriceList();
                        CmDialogFragment.getInstance("提示",
                                "您已成功购买" + selectOrder.getTitle(),
                                "去查看",
                                "继续购买")
                                .setOnAssistListener(new CmDialogFragment.OnAssistClickListener() {
                                    @Override
                                    public void onAssistClick() {
                                        // The assist button opens MyDiscountCouponActivity for
                                        // code "4"; for other codes it opens TeamListActivity with
                                        // the selected package's topic_code.
                                        if (selectOrder != null) {
                                            if ("4".equals(code)) {
                                                startActivity(new Intent(getContext(), MyDiscountCouponActivity.class));
                                            } else {
                                                startActivity(new Intent(getContext(), TeamListActivity.class)
                                                        .putExtra("jump_url", selectOrder.getTopic_code()));
                                            }
                                        }
                                    }
                                })
                                .show(getChildFragmentManager(), null);
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        // Error code "120" while isAuditStatues is false shows a dialog whose
                        // primary button opens BuyDiamondActivity; every other error only shows
                        // the server message.
                        if ("120".equals(code) && !UserMgrImpl.getInstance().isAuditStatues()) {
                            CmDialogFragment.getInstance(null,
                                    "抱歉，您的钻石不够，请前往充值！",
                                    "我再看看",
                                    "立即前往")
                                    .setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                                        @Override
                                        public void onPrimaryClick() {
                                            startActivity(new Intent(getContext(), BuyDiamondActivity.class));
                                        }
                                    })
                                    .show(getChildFragmentManager(), null);
                            return;
                        }

                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * Receives BuyDiamondEvent only because initData calls registerEventBus; it refetches the
     * coupons and, if a package is selected, opens FiveLeaguesActivity with its expert_code and
     * topic_code.
     */
    @Subscribe
    public void onSubscribe(BuyDiamondEvent event) {
        topicExpertPriceList();
        if (selectOrder != null) {
            startActivity(new Intent(getContext(), FiveLeaguesActivity.class).putExtra("jump_url", selectOrder.getExpert_code())
                    .putExtra("extra_two", selectOrder.getTopic_code()));
        }
    }

    /**
     * Same request as requestData, but it only updates the coupons, selectOrder, the first item's
     * flag and the footer: the adapter data is neither replaced nor notified, and errors are
     * ignored.
     */
    private void topicExpertPriceList() {
        ZMRepo.getInstance().getMineRepo().topicExpertPriceList(code)
                .subscribe(new RxSubscribe<ListEntity<TeamSubscribeEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<TeamSubscribeEntity> entity) {
                        if (null == entity || ListUtils.isEmpty(entity.getData())) {
                            return;
                        }

                        coupon = entity.getCoupon();
                        selectOrder = entity.getData().get(0);
                        entity.getData().get(0).setSelect(true);
                        updatePayMoney();
                    }

                    @Override
                    protected void _onError(String code, String message) {

                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Registration is checked first, so destroy also works when initData never registered the
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
