/*
 * Shows the order-confirmation screen for buying a plan with diamonds: it loads the price tiers
 * for a topic and period, lets the user pick a tier and a coupon, and shows the final diamond cost
 * against the user's balance. Two requests start from init, the price list (handled by rxSubscribe
 * into initData) and the balance (getUserDetail); either may finish first, and both end in
 * updatePayMoney. Tier clicks run updateFlush, then updateCoupon, then updatePayMoney, so the
 * chosen price, default coupon, displayed cost and isZsPay stay in step. The buy button either
 * opens the diamond top-up screen or confirms and calls one of three purchase endpoints chosen by
 * topic_code.
 */
package com.garvino.moudle.topic.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.garvino.R;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.dialog.SelectCouponDialogFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.aidata.act.AIForecastDetailActivity;
import com.garvino.moudle.aidata.act.OpinionDistributionDetailActivity;
import com.garvino.moudle.aidata.act.SmartForecastDetailActivity;
import com.garvino.moudle.mine.act.BuyDiamondActivity;
import com.garvino.moudle.topic.act.FiveLeaguesDetailActivity;
import com.garvino.moudle.topic.act.GoalDetailActivity;
import com.garvino.moudle.topic.act.WinPlanDetailActivity;
import com.garvino.moudle.topic.view.BuyOrderCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.even.BuyDiamondEvent;
import com.dorberel.base.entity.even.BuyOrderEvent;
import com.dorberel.base.entity.forecast.BuyOrderEntity;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.entity.mine.CouponEntity;
import com.dorberel.base.event.BuyBasketballAIOneEvent;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.AESUtil;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@LayoutRes(resId = R.layout.frag_buy_order)
public class BuyOrderFrag extends BaseFragment {

    /**
     * Argument keys written by newInstance and read back in init; init expects both to be present
     * in the arguments bundle.
     */
    public static final String EXTRA_TOPIC_CODE = "extra_topic_code";
    public static final String EXTRA_PERIODS_ID = "extra_periods_id";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_discount_num_hint)
    TextView tvDiscountNumHint;
    @BindView(R.id.tv_discount_num)
    TextView tvDiscountNum;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.tv_myZS)
    TextView tvMyZs;
    @BindView(R.id.tv_old_money)
    TextView tvOldMoney;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    Unbinder unbinder;

    /**
     * Holds the price tiers; its data list is the source that updateFlush reads the selected
     * price, original price and price id from.
     */
    private BaseQuickAdapter<BuyOrderEntity.BuyOrderListBean, BaseViewHolder> mAdapter;
    /**
     * topic_code selects the list request, the purchase endpoint, the event posted after purchase
     * and the detail screen opened; periods_id is sent with every request and passed to the detail
     * screen as "jump_url".
     */
    private String topic_code, periods_id;
    /**
     * Diamond balance parsed from the user-detail response; it stays 0 until that response
     * arrives, so isZsPay is false before then unless the cost is 0 or less.
     */
    private float mZs;//我的钻石
    /**
     * Price string of the selected tier; it both filters the eligible coupons (parsed as float)
     * and is the base of the pay amount (parsed as int).
     */
    private String payMoney;//价格
    private String oldMoney;//假价
    private BuyOrderEntity buyOrderEntity;
    /**
     * Null means no coupon; every purchase call then sends an empty coupon id.
     */
    private CouponEntity selectCoupon;//选中的优惠券
    /**
     * Price id of the selected tier; only buyTopicArticleTen sends it.
     */
    private String priceId;//支付价格id
    /**
     * True when the first tier (index 0) is selected; for topic codes other than 10, 1 and 19 it
     * picks buyTopicArticle over buyTopicArticleTen.
     */
    private boolean isOne = true;//是否选中第一个价格选项
    /**
     * Result of comparing the cost with mZs in updatePayMoney; it switches the buy button between
     * purchase and top-up.
     */
    private boolean isZsPay;//是否够钱支付

    /**
     * Factory that stores both ids as arguments so they survive fragment recreation and are read
     * in init.
     */
    public static BuyOrderFrag newInstance(String topic_code, String periods_id) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TOPIC_CODE, topic_code);
        args.putString(EXTRA_PERIODS_ID, periods_id);

        BuyOrderFrag fragment = new BuyOrderFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        topic_code = getArguments().getString(EXTRA_TOPIC_CODE);
        periods_id = getArguments().getString(EXTRA_PERIODS_ID);

        // Fired before the list request; its callback calls updatePayMoney, which only touches
        // text views and fields, so it does not depend on the adapter or list having arrived.
        getUserDetail();//获取我的钻石
        initView();
        requestData();
        registerEventBus();
    }

    private void initView() {
        // Each row view is a BuyOrderCompt; convert hands it the tier bean and re-attaches the
        // click listener on every bind.
        mAdapter = new BaseQuickAdapter<BuyOrderEntity.BuyOrderListBean, BaseViewHolder>(R.layout.compt_buy_order) {
            @Override
            protected void convert(BaseViewHolder helper, BuyOrderEntity.BuyOrderListBean item) {
                BuyOrderCompt buyOrderCompt = (BuyOrderCompt) helper.itemView;
                buyOrderCompt.setData(item);
                buyOrderCompt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read at click time rather than captured at bind
                        // time, so the index matches the current list when the row is clicked.
                        updateFlush(helper.getAdapterPosition());
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
    }

    @OnClick({R.id.ll_discount, R.id.tv_buy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_discount://优惠券
                if (buyOrderEntity == null) return;
                // Coupons are filtered by the selected tier's price, so the picker opens only if
                // at least one coupon applies to that price; the current coupon id (or "") marks
                // the preselected entry.
                if (!ListUtils.isEmpty(buyOrderEntity.getCouponList(MathUtils.getParseFloat(payMoney)))) {
                    ArrayList<CouponEntity> dataList = buyOrderEntity.getCouponList(MathUtils.getParseFloat(payMoney));
                    SelectCouponDialogFragment.getInstance(dataList, selectCoupon == null ? "" : selectCoupon.getCoupon_id())
                            .setCallback(new SelectCouponDialogFragment.OnCallback() {
                                @Override
                                public void onSure(CouponEntity data) {
                                    selectCoupon(data);
                                }
                            }).show(getFragmentManager(), "");
                }
                break;
            case R.id.tv_buy:// 购买
                // When the balance cannot cover the cost the same button becomes a top-up shortcut
                // instead of a purchase.
                if (!isZsPay) {//充值
                    startActivity(new Intent(getContext(), BuyDiamondActivity.class));
                } else {//直接购买
                    // The confirmation text uses the displayed pay amount, i.e. the price after
                    // the coupon and clamped at 0.
                    CmDialogFragment.getInstance("提示", "请确定支付" + tvPayMoney.getText().toString() + "钻石购买方案～", "下次购买", "确认购买").setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                        @Override
                        public void onPrimaryClick() {
                            //判断AI预测的
                            if (String.valueOf(10).equals(topic_code) || String.valueOf(1).equals(topic_code)) {//AI预测
                                buyTopicArticleAI();
                            } else if (String.valueOf(19).equals(topic_code)) {//舆情分布
                                buyTopicArticleAI();
                            } else {
                                if (isOne) {
                                    buyTopicArticle();
                                } else {
                                    buyTopicArticleTen();
                                }
                            }
                        }
                    }).show(getFragmentManager(), "");
                }
                break;
        }
    }

    /**
     * Stores the response, fills the adapter and selects tier 0; the header text comes from
     * one_list, and when that is null the list and selection are still applied.
     */
    private void initData(BuyOrderEntity data) {
        if (data == null) return;
        buyOrderEntity = data;
        mAdapter.setNewData(data.getDataList());
        // Selecting index 0 sets isOne, payMoney, oldMoney and priceId and picks the default
        // coupon, so a user who never taps a row buys the first tier.
        updateFlush(0);
        if (data.getOne_list() == null) return;
        tvMoney.setText(data.getOne_list().getCost_price());
        tvTitle.setText(data.getOne_list().getPeriods_title());
    }

    //刷新选中
    private void updateFlush(int index) {
        // Single pass that flags only the row at index as selected and copies its prices; e.g.
        // index 2 sets isOne false and payMoney to row 2's price.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (index == i) {
                isOne = i == 0;
                payMoney = mAdapter.getData().get(i).getPrice();
                oldMoney = mAdapter.getData().get(i).getCost_price();
            }
            mAdapter.getData().get(i).setSelect(index == i);
        }
        // Read outside the loop with index directly, so it assumes index is inside the list.
        priceId = mAdapter.getData().get(index).getPrice_id();
        mAdapter.notifyDataSetChanged();
        // Changing tiers always resets the coupon to the default for the new price, dropping any
        // coupon picked under the old price.
        updateCoupon();
    }

    //展示优惠券
    private void updateCoupon() {
        // Does nothing until initData has stored the response; otherwise it auto-selects the first
        // coupon eligible for payMoney and then recomputes the cost.
        if (buyOrderEntity == null) return;
        // Both tier cases apply the same rule: show the "no coupon" label when none is eligible,
        // otherwise preselect the first eligible coupon and show its value after "抵扣".
        if (isOne) {
            CouponEntity coupon;
            ArrayList<CouponEntity> dataList = buyOrderEntity.getCouponList(MathUtils.getParseFloat(payMoney));
            if (ListUtils.isEmpty(dataList)) {//没有优惠券
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscountNum.setVisibility(View.GONE);
                tvDiscountNumHint.setVisibility(View.GONE);
                coupon = null;
            } else {//有优惠券就默认选中第一张优惠券
                coupon = dataList.get(0);
                tvDiscount.setVisibility(View.GONE);
                tvDiscountNum.setVisibility(View.VISIBLE);
                tvDiscountNumHint.setVisibility(View.VISIBLE);
                tvDiscountNumHint.setText("抵扣");
                tvDiscountNum.setText(dataList.get(0).getCoupon_value());
            }
            // Cleared to null when no coupon applies, so a coupon from a previously selected tier
            // is never carried over.
            selectCoupon = coupon;
        } else {
            CouponEntity coupon;
            ArrayList<CouponEntity> dataList = buyOrderEntity.getCouponList(MathUtils.getParseFloat(payMoney));
            if (ListUtils.isEmpty(dataList)) {//没有优惠券
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscountNum.setVisibility(View.GONE);
                tvDiscountNumHint.setVisibility(View.GONE);
                coupon = null;
            } else {//有优惠券
                coupon = dataList.get(0);
                tvDiscount.setVisibility(View.GONE);
                tvDiscountNum.setVisibility(View.VISIBLE);
                tvDiscountNumHint.setVisibility(View.VISIBLE);
                tvDiscountNumHint.setText("抵扣");
                tvDiscountNum.setText(dataList.get(0).getCoupon_value());
            }
            selectCoupon = coupon;
        }
        updatePayMoney();
    }

    //选择优惠券
    private void selectCoupon(CouponEntity coupon) {
        // Applies the coupon chosen in the picker dialog and refreshes the discount row and cost.
        if (buyOrderEntity == null) return;
        selectCoupon = coupon;
        // When the picked entry is null or has an empty value, the hint shows how many coupons are
        // eligible at the current price, e.g. "3张优惠券可用", instead of a deduction.
        if (isSelectCoupon()) {
            tvDiscount.setVisibility(View.GONE);
            tvDiscountNum.setVisibility(View.GONE);
            tvDiscountNumHint.setVisibility(View.VISIBLE);

            ArrayList<CouponEntity> dataList = buyOrderEntity.getCouponList(MathUtils.getParseFloat(payMoney));
            int size = dataList.size();
            tvDiscountNumHint.setText(size + "张优惠券可用");
        } else {
            tvDiscount.setVisibility(View.GONE);
            tvDiscountNum.setVisibility(View.VISIBLE);
            tvDiscountNumHint.setVisibility(View.VISIBLE);
            tvDiscountNumHint.setText("抵扣");
            // Shows the coupon's face value next to "抵扣" as the deduction.
            tvDiscountNum.setText(selectCoupon.getCoupon_value());
        }
        updatePayMoney();
    }

    //判断是否没有选择优惠券
    private boolean isSelectCoupon() {
        // Returns true when there is no usable coupon, i.e. selectCoupon is null or its value is
        // empty; updatePayMoney and selectCoupon treat true as "pay the full price".
        return selectCoupon == null || TextUtils.isEmpty(selectCoupon.getCoupon_value());
    }

    //修改购买价格
    public void updatePayMoney() {
        // Called from tier changes, coupon changes and the balance callback, so the displayed
        // cost, isZsPay and button text are recomputed from the latest payMoney, coupon and mZs.
        tvOldMoney.setText(oldMoney);
        if (isSelectCoupon()) {
            tvPayMoney.setText(payMoney);
            isZsPay = MathUtils.getParseFloat(payMoney) <= mZs;
        } else {
            // Integer subtraction of coupon value from price, floored at 0 for display: price "30"
            // with coupon "10" shows 20; price "30" with coupon "50" gives -20 and shows 0.
            int pay_money = MathUtils.getStringToInt(payMoney) - MathUtils.getStringToInt(selectCoupon.getCoupon_value());
            pay_money = pay_money <= 0 ? 0 : pay_money;
            tvPayMoney.setText(pay_money + "");
            // Uses the unfloored difference, so with price 30 and coupon 50 the value -20 is
            // compared with mZs and isZsPay becomes true for any non-negative balance.
            isZsPay = MathUtils.getStringToInt(payMoney) - MathUtils.getStringToInt(selectCoupon.getCoupon_value()) <= mZs;
        }
        // Button text follows isZsPay, matching the branch taken in onClick for tv_buy.
        tvBuy.setText(isZsPay ? "立即购买" : "优惠充值");
    }

    /**
     * Codes 10, 1 and 19 load tiers through buyData(periods_id, topic_code); every other code uses
     * buyTopicList with the arguments in the reverse order.
     */
    private void requestData() {
        //判断AI预测的
        if (String.valueOf(10).equals(topic_code) || String.valueOf(1).equals(topic_code)) {//AI预测
            ZMRepo.getInstance().getForecastRepo().buyData(periods_id, topic_code)
                    .subscribe(rxSubscribe);
        } else if (String.valueOf(19).equals(topic_code)) {//舆情分布
            ZMRepo.getInstance().getForecastRepo().buyData(periods_id, topic_code)
                    .subscribe(rxSubscribe);
        } else {
            ZMRepo.getInstance().getForecastRepo().buyTopicList(topic_code, periods_id)
                    .subscribe(rxSubscribe);
        }
    }

    /**
     * Shared by every branch of requestData; it is assigned at construction, so it exists before
     * init triggers the request.
     */
    private RxSubscribe rxSubscribe = new RxSubscribe<ResultObjectEntity<BuyOrderEntity>>() {
        @Override
        public void onSubscribe(Disposable d) {
            addSubscription(d);
        }

        @Override
        protected void _onNext(ResultObjectEntity<BuyOrderEntity> buyOrderEntityResultObjectEntity) {
            // A missing wrapper or payload is ignored, leaving the list empty and the pay fields
            // unset.
            if (buyOrderEntityResultObjectEntity == null || buyOrderEntityResultObjectEntity.getData() == null)
                return;
            initData(buyOrderEntityResultObjectEntity.getData());
        }

        @Override
        protected void _onError(String status, String msg) {
            CmToast.show(getContext(), msg);
        }

        @Override
        protected void _onComplete() {
            // Hides the loading view that isShowLoadingView enables; getUserDetail does the same,
            // so whichever request completes first hides it.
            setLoadingViewGone();
        }
    };

    //购买方案
    protected void buyTopicArticle() {
        // Buys the first tier by period id and coupon id only; no price id is sent.
        ZMRepo.getInstance().
                getForecastRepo()
                .buyTopicArticle(periods_id,
                        selectCoupon == null ? "" : selectCoupon.getCoupon_id()
                ).subscribe(new RxSubscribe<ResultEntity>() {

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity buyOrderEntityResultObjectEntity) {
                CmToast.show(getContext(), "购买成功！");
                // Posts BuyOrderEvent with the period id so other subscribers can react to the
                // purchase before this screen closes.
                EventBus.getDefault().post(new BuyOrderEvent(periods_id));
                toDetail();
                // The detail screen is started before the host activity finishes, so the user
                // lands on the purchased content instead of the previous screen.
                getActivity().finish();
            }

            @Override
            protected void _onError(String status, String msg) {
                // Status "120" shows a dialog offering the top-up screen, but only when
                // UserMgrImpl.isAuditStatues() is false; every other error, and "120" while that
                // flag is true, just shows the message in a toast.
                if ("120".equals(status) && !UserMgrImpl.getInstance().isAuditStatues()) {
                    CmDialogFragment.getInstance(null, "抱歉，您的钻石不够，请前往充值！", "我再看看", "立即前往").setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                        @Override
                        public void onPrimaryClick() {
                            startActivity(new Intent(getContext(), BuyDiamondActivity.class));
                        }
                    }).show(getChildFragmentManager(), null);
                } else {
                    CmToast.show(getContext(), msg);
                }
            }

            @Override
            protected void _onComplete() {
            }
        });
    }

    //按选中的价格档购买方案
    protected void buyTopicArticleTen() {
        // Buys the selected non-first tier, sending priceId with the period and coupon ids and a
        // fixed final argument of 1; success and error handling match buyTopicArticle.
        ZMRepo.getInstance().
                getForecastRepo()
                .buyTopicArticlePrice(priceId, periods_id,
                        selectCoupon == null ? "" : selectCoupon.getCoupon_id(),
                        1
                ).subscribe(new RxSubscribe<ResultEntity>() {

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity buyOrderEntityResultObjectEntity) {
                CmToast.show(getContext(), "购买成功！");
                EventBus.getDefault().post(new BuyOrderEvent(periods_id));
                toDetail();
                getActivity().finish();
            }

            @Override
            protected void _onError(String status, String msg) {
                if ("120".equals(status) && !UserMgrImpl.getInstance().isAuditStatues()) {
                    CmDialogFragment.getInstance(null, "抱歉，您的钻石不够，请前往充值！", "我再看看", "立即前往").setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                        @Override
                        public void onPrimaryClick() {
                            startActivity(new Intent(getContext(), BuyDiamondActivity.class));
                        }
                    }).show(getChildFragmentManager(), null);
                } else {
                    CmToast.show(getContext(), msg);
                }
            }

            @Override
            protected void _onComplete() {
            }
        });
    }

    //购买AI预测
    protected void buyTopicArticleAI() {
        // Sends payMoney, the tier price before any coupon deduction, along with the coupon id and
        // topic code; the server receives the coupon separately.
        ZMRepo.getInstance().
                getForecastRepo()
                .buyLanAiByMid(periods_id,
                        payMoney,
                        selectCoupon == null ? "" : selectCoupon.getCoupon_id(),
                        topic_code
                ).subscribe(new RxSubscribe<ResultEntity>() {

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity buyOrderEntityResultObjectEntity) {
                CmToast.show(getContext(), "购买成功！");
                // Codes 10, 1 and 19 post BuyBasketballAIOneEvent; the BuyOrderEvent branch is
                // reached only if this method is called with another code.
                if (String.valueOf(10).equals(topic_code) || String.valueOf(1).equals(topic_code)) {//AI预测
                    EventBus.getDefault().post(new BuyBasketballAIOneEvent(periods_id));
                } else if (String.valueOf(19).equals(topic_code)) {//舆情分布
                    EventBus.getDefault().post(new BuyBasketballAIOneEvent(periods_id));
                } else {
                    EventBus.getDefault().post(new BuyOrderEvent(periods_id));
                }
                toDetail();
                getActivity().finish();
            }

            @Override
            protected void _onError(String status, String msg) {
                if ("120".equals(status) && !UserMgrImpl.getInstance().isAuditStatues()) {
                    CmDialogFragment.getInstance(null, "抱歉，您的钻石不够，请前往充值！", "我再看看", "立即前往").setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                        @Override
                        public void onPrimaryClick() {
                            startActivity(new Intent(getContext(), BuyDiamondActivity.class));
                        }
                    }).show(getChildFragmentManager(), null);
                } else {
                    CmToast.show(getContext(), msg);
                }
            }

            @Override
            protected void _onComplete() {
            }
        });
    }

    //购买完成去到详情
    private void toDetail() {
        // Opens the screen matching topic_code with periods_id as "jump_url"; with either id
        // empty, or a code not listed, nothing is started and the caller still finishes the
        // activity.
        if (TextUtils.isEmpty(topic_code) || TextUtils.isEmpty(periods_id)) return;
        // Codes 20, 22, 23 and 25 share FiveLeaguesDetailActivity and codes 21 and 26 share
        // WinPlanDetailActivity.
        switch (topic_code) {
            case "21":
                startActivity(new Intent(getContext(), WinPlanDetailActivity.class).putExtra("jump_url", periods_id));
                break;
            case "20":
                startActivity(new Intent(getContext(), FiveLeaguesDetailActivity.class).putExtra("jump_url", periods_id));
                break;
            case "22":
                startActivity(new Intent(getContext(), FiveLeaguesDetailActivity.class).putExtra("jump_url", periods_id));
                break;
            case "23":
                startActivity(new Intent(getContext(), FiveLeaguesDetailActivity.class).putExtra("jump_url", periods_id));
                break;
            case "24":
                startActivity(new Intent(getContext(), GoalDetailActivity.class).putExtra("jump_url", periods_id));
                break;
            case "25":
                startActivity(new Intent(getContext(), FiveLeaguesDetailActivity.class).putExtra("jump_url", periods_id));
                break;
            case "26":
                startActivity(new Intent(getContext(), WinPlanDetailActivity.class).putExtra("jump_url", periods_id));
                break;
            case "10":
                startActivity(new Intent(getContext(), SmartForecastDetailActivity.class).putExtra("jump_url", periods_id));
                break;
            case "1":
                Intent intent = new Intent(getContext(), AIForecastDetailActivity.class);
                intent.putExtra("jump_url", periods_id);
                startActivity(intent);
                break;
            case "19"://舆情分布
                Intent intent1 = new Intent(getContext(), OpinionDistributionDetailActivity.class);
                intent1.putExtra("jump_url", periods_id);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Keeps the loading view visible until one of the requests reaches _onComplete and calls
     * setLoadingViewGone.
     */
    @Override
    protected boolean isShowLoadingView() {
        return true;
    }

    @Override
    protected String getTitle() {
        return "确认订单";
    }

    //查看用户钻石余额
    @Subscribe
    public void onSubscribe(BuyDiamondEvent event) {
        // Fired as a BuyDiamondEvent after a diamond purchase, so returning from the top-up screen
        // refreshes mZs and the buy button without reopening this screen.
        getUserDetail();
    }

    /**
     * Fetches the balance and copies it into the cached user from UserMgrImpl, then updates the
     * balance label, mZs and the cost.
     */
    private void getUserDetail() {
        ZMRepo.getInstance().getMineRepo().getUserDetail()
                .subscribe(new RxSubscribe<UserEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(UserEntity userEntity) {
                        // The response carries its user fields as an encrypted string in data; an
                        // empty string ends the update with no change.
                        if (userEntity == null || TextUtils.isEmpty(userEntity.getData()))
                            return;
                        UserEntity entity;
                        try {
                            // The payload is decrypted with AESUtil and parsed by Gson into a
                            // second UserEntity; any exception is printed and the update skipped,
                            // leaving mZs unchanged.
                            String json = AESUtil.decrypt(userEntity.getData(), "YOUR_AES_KEY", "1234567887654321");
                            entity = new Gson().fromJson(json, UserEntity.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        // Only the cached user is updated; when no user is cached the balance
                        // label stays hidden and mZs keeps its value.
                        UserEntity user = UserMgrImpl.getInstance().getUser();
                        if (user != null) {
                            user.setM_money(entity.getM_money());
                            tvMyZs.setVisibility(View.VISIBLE);
                            tvMyZs.setText("我的钻石：" + UserMgrImpl.getInstance().getUser().getM_money());
                            // Parses the balance string just stored on the cached user, so mZs and
                            // the label show the same value.
                            mZs = MathUtils.getParseFloat(UserMgrImpl.getInstance().getUser().getM_money());
                            //更新价格信息
                            updatePayMoney();
                        }
                    }

                    @Override
                    protected void _onError(String status, String msg) {
                        CmToast.show(getContext(), msg);
                    }

                    @Override
                    protected void _onComplete() {
                        setLoadingViewGone();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Pairs with registerEventBus in init so BuyDiamondEvent stops reaching this fragment once
        // it is destroyed.
        unRegisterEventBus();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds views after the base class inflates the layout; the Unbinder is kept so
        // onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, releasing the bound views so they are not held past the
        // view's lifetime.
        unbinder.unbind();
    }
}
