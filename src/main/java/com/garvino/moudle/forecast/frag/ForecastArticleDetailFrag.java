/*
 * Shows one paid forecast article and sells access to it. init reads the article code from the
 * arguments and calls requestData, which fetches the detail. setData then fills the header, title
 * and match views and chooses between the unlocked layout and the paywall with its purchase
 * countdown. When that request completes, the expert's on-sale list is loaded, and the
 * recommendation list too if sales are still open. A purchase runs onClick, then seeArticle's
 * confirm dialog, then buyArticle, which calls requestData again. The price shown depends on the
 * shared oldPrice, money and selectCoupon fields. Follow state and diamond top-ups reach the page
 * through EventBus handlers, and the countdown also ends in a re-fetch.
 */
package com.garvino.moudle.forecast.frag;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.base.BaseShareFragment;
import com.garvino.dialog.CmDialogFragment;
import com.garvino.dialog.ReportArticleDialog;
import com.garvino.dialog.SelectCouponDialogFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.forecast.act.ForecastArticleDetailActivity;
import com.garvino.moudle.forecast.act.ForecastExpertActivity;
import com.garvino.moudle.forecast.view.ForecastArticleDetailCompt;
import com.garvino.moudle.forecast.view.ForecastItemCompt;
import com.garvino.moudle.forecast.view.HeadExpertDetailTitleView;
import com.garvino.moudle.forecast.view.HeadForecastArticleDetailView;
import com.garvino.moudle.mine.act.BuyDiamondActivity;
import com.garvino.moudle.mine.act.BuyVIPActivity;
import com.garvino.moudle.mine.util.TaskUtils;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.ColorUtils;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.even.BuyDiamondEvent;
import com.dorberel.base.entity.even.UpdateExpertAttentionEvent;
import com.dorberel.base.entity.forecast.ForecastArticleListNewEntity;
import com.dorberel.base.entity.forecast.ForecastFArticleDetailEntity;
import com.dorberel.base.entity.forecast.ReportEntity;
import com.dorberel.base.entity.mine.CouponEntity;
import com.dorberel.base.utils.ClickUtils;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@LayoutRes(resId = R.layout.frag_forecast_article_detail)
public class ForecastArticleDetailFrag extends BaseShareFragment {
    HeadExpertDetailTitleView headTitleView;
    NestedScrollView scrollView;
    HeadForecastArticleDetailView headView;
    TextView tvPublishTime;
    TextView tvFirstBuy;
    TextView tvZaishouNum;//在售方案
    LinearLayout llZaishou;
    RecyclerView rvZaishou;//在售方案
    TextView tvRecommendNum;
    LinearLayout llRecommend;
    RecyclerView rvRecommend;//热门推荐
    TextView tvTitle;//标题
    TextView tvRecommendReason;//推荐理由
    ImageView ivReport;//举报
    TextView tvZaishouTitle;
    TextView tvRecommendTitle;
    TextView tvForecastContent;
    TextView tvFirstOrder;
    TextView tvVipHintBottom;
    TextView tvPay;
    TextView tvPayVip;
    TextView tvLookStr;
    TextView tvHh;
    TextView tvMm;
    TextView tvSs;
    TextView tvDay;
    LinearLayout llHint;
    LinearLayout llPay;
    LinearLayout llUnVip;//非会员显示
    View viewVip;//会员显示
    ImageView ivBuyVip;
    TextView tvXzyhq;
    ImageView ivXzyhq;
    TextView tvEndTitle;
    LinearLayout llBuyEndTime;
    ForecastArticleDetailCompt viewMatch;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, after the base
     * class has torn down the view.
     */
    Unbinder unbinder;

    //购买时间已截止
    private boolean isTiemEnd = false;
    /**
     * At most one countdown is kept. startCountDown cancels any previous one before replacing it,
     * and onDestroy cancels it so no tick touches views after destruction.
     */
    private Timer mTimer;
    /**
     * Null until a detail response carries an expert. A later response without an expert keeps the
     * old one. The follow actions and the attention event handler do nothing while it is null.
     */
    private ForecastFArticleDetailEntity.DataBean.ExpertBean expertBean;
    private BaseQuickAdapter<ForecastArticleListNewEntity, BaseViewHolder> mZaiShouAdapter;
    private BaseQuickAdapter<ForecastArticleListNewEntity, BaseViewHolder> mRecommendAdapter;
    /**
     * Coupons from the detail response. selectCoupon treats an empty list as having no coupons,
     * and the coupon picker dialog needs it to be an ArrayList at runtime because of the cast in
     * onClick.
     */
    private List<CouponEntity> coupon;
    /**
     * Read from the "jump_url" argument in init. Every repository call here passes it as the
     * article key.
     */
    private String article_code;
    //选中的优惠劵
    private CouponEntity selectCoupon = null;
    //最终需要支付的
    private String money;
    //需要支付的原价
    private String oldPrice;

    /**
     * Stores the code under "jump_url", the same key init reads back and the item click handlers
     * below put into their intents.
     */
    public static ForecastArticleDetailFrag newInstance(String code) {
        Bundle bundle = new Bundle();
        ForecastArticleDetailFrag fragment = new ForecastArticleDetailFrag();
        bundle.putString("jump_url", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Order matters: article_code must be set before finishTask, initView and requestData use it.
     * initView builds the adapters that the follow-up list requests fill.
     */
    @Override
    protected void init(View view) {
        UmUtils.onEvent(getContext(), getString(R.string.um_scheme_see));
        article_code = getArguments().getString("jump_url");
        TaskUtils.getInstance().finishTask(getContext(), "9", article_code);
        initView();
        requestData();
        registerEventBus();
    }

    private void initView() {
        // View.OnScrollChangeListener exists only from API 23. On older devices the title bar is
        // never toggled by scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Passes true while the page is scrolled no more than 50dp. For example,
                    // scrollY 0 gives true, and scrollY of 60dp in pixels gives false.
                    headTitleView.updateShow(scrollY <= DimenTransitionUtil.dp2px(getContext(), 50.0F));
                }
            });
        }
        headTitleView.setOnCallback(new HeadExpertDetailTitleView.OnCallback() {
            @Override
            public void onBack() {
                getActivity().finish();
            }

            @Override
            public void onShare() {
                shareUrl("9", article_code);
            }

            @Override
            public void onAttention() {
                followAuthorClick();
            }
        });

        headView.setOnCallback(new HeadForecastArticleDetailView.OnCallback() {
            @Override
            public void onAttention() {
                followAuthorClick();
            }

            @Override
            public void onHead(String code) {
                // An expert header without a code does not navigate anywhere.
                if (TextUtils.isEmpty(code)) {
                    return;
                }
                if (ClickUtils.isFastDoubleClick()) {
                    startActivity(new Intent(getContext(), ForecastExpertActivity.class).putExtra("jump_url", code));
                }
            }
        });

        //------------在售方案
        mZaiShouAdapter = new BaseQuickAdapter<ForecastArticleListNewEntity, BaseViewHolder>(R.layout.compt_forecast_item) {
            @Override
            protected void convert(BaseViewHolder helper, ForecastArticleListNewEntity item) {
                ForecastItemCompt itemCompt = (ForecastItemCompt) helper.itemView;
                // Flags the first data row by subtracting the adapter's header count from the
                // holder position, so added headers would not shift which row counts as first.
                itemCompt.setDataIsDetail(item, (helper.getAdapterPosition() - getHeaderLayoutCount()) == 0, true);
                // Author info is hidden in this on-sale list but left as set in the recommendation
                // list below.
                itemCompt.setShowAuthorInfo(View.GONE);
                helper.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        startActivity(new Intent(getContext(), ForecastArticleDetailActivity.class).putExtra("jump_url", item.getArticle_code()));
                    }
                });
            }
        };
        // Vertical scrolling is turned off so the list lays out all its rows inside the
        // NestedScrollView, and the outer view does the scrolling.
        rvZaishou.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvZaishou.setAdapter(mZaiShouAdapter);
        //------------专家在售方案

        //------------热门推荐
        mRecommendAdapter = new BaseQuickAdapter<ForecastArticleListNewEntity, BaseViewHolder>(R.layout.compt_forecast_item) {
            @Override
            protected void convert(BaseViewHolder helper, ForecastArticleListNewEntity item) {
                ForecastItemCompt itemCompt = (ForecastItemCompt) helper.itemView;
                // Same first-row test as the on-sale list: adapter position minus header count
                // equal to 0.
                itemCompt.setDataIsDetail(item, (helper.getAdapterPosition() - getHeaderLayoutCount()) == 0, true);
                helper.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        startActivity(new Intent(getContext(), ForecastArticleDetailActivity.class).putExtra("jump_url", item.getArticle_code()));
                    }
                });
            }
        };
        // Non-scrolling for the same reason as the on-sale list: it sits inside the
        // NestedScrollView.
        rvRecommend.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvRecommend.setAdapter(mRecommendAdapter);
    }

    /**
     * Called with each detail response. A null entity or null data leaves the page as it was,
     * including any running countdown.
     */
    private void setData(ForecastFArticleDetailEntity data) {
        if (data == null || data.getData() == null) {
            return;
        }
        if (data.getData().getExpert() != null) {
            expertBean = data.getData().getExpert();
        }
        // Sales count as closed once the remaining time is zero or negative. This flag blocks
        // purchases in onClick and skips the recommendation request in requestData.
        isTiemEnd = data.getData().getSurplus_time() <= 0;
        // Both prices are reset to the list price on every load. The coupon step at the end of
        // this method then lowers money again, so a re-fetch never keeps a stale discount.
        oldPrice = data.getData().getMoney();
        money = data.getData().getMoney();
        coupon = data.getCoupon();

        headView.setData(data);
        headTitleView.setData(expertBean);

        // article_title is used only when neither audit flag is set; otherwise article_title_2 is
        // used. Both variants are prefixed with the play type name.
        if (!UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2()) {
            String s = data.getData().getPlay_type_name() + data.getData().getArticle_title();
            SpannableString typeString = new SpannableString(s);
            // The colour span covers only the prefix. With a play type name "AB" and a title
            // "xyz", characters 0 to 2 are coloured and "xyz" keeps the default colour.
            typeString.setSpan(new ForegroundColorSpan(getResources().getColor(ColorUtils.getTextColors(data.getData().getPlay_type()))),
                    0, data.getData().getPlay_type_name().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(typeString);
        } else {
            String s2 = data.getData().getPlay_type_name() + data.getData().getArticle_title_2();
            SpannableString typeString2 = new SpannableString(s2);
            typeString2.setSpan(new ForegroundColorSpan(getResources().getColor(ColorUtils.getTextColors(data.getData().getPlay_type()))),
                    0, data.getData().getPlay_type_name().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(typeString2);
        }
        // The article time is parsed with the pattern shown, turned into a string relative to now,
        // and given the publish suffix.
        long publishTime = TimeUtils.stringToLong(data.getData().getArticle_time(), "yyyy-MM-dd HH:mm:ss");
        tvPublishTime.setText(TimeUtils.getTimeStr(publishTime, System.currentTimeMillis()) + "发布");

        // The article is shown as unlocked when the server says it is seen or the first audit flag
        // is set. Either way, recommendation reason and report button are shown and every purchase
        // view is hidden.
        if (data.getData().isSee() || UserMgrImpl.getInstance().isAuditStatues()) {
            //审核中就直接都是已购买的状态，其他按照是否购买显示或者隐藏
            tvEndTitle.setVisibility(View.GONE);
            llBuyEndTime.setVisibility(View.GONE);

            tvRecommendReason.setVisibility(View.VISIBLE);
            ivReport.setVisibility(View.VISIBLE);
            llHint.setVisibility(View.GONE);
            llUnVip.setVisibility(View.GONE);
            tvFirstBuy.setVisibility(View.GONE);
            llPay.setVisibility(View.GONE);
            viewVip.setVisibility(View.GONE);
        } else {
            tvEndTitle.setVisibility(View.VISIBLE);
            llBuyEndTime.setVisibility(View.VISIBLE);
            tvEndTitle.setText("距截止");

            tvRecommendReason.setVisibility(View.GONE);
            ivReport.setVisibility(View.GONE);
            llHint.setVisibility(View.VISIBLE);
            llPay.setVisibility(View.VISIBLE);
            // A VIP user gets viewVip instead of the buy-VIP row. Both still keep the pay row
            // visible.
            if (data.getData().isVip()) {
                llUnVip.setVisibility(View.GONE);
                viewVip.setVisibility(View.VISIBLE);

            } else {
                llUnVip.setVisibility(View.VISIBLE);
                viewVip.setVisibility(View.GONE);

                // anim_xufei is chosen only when a user exists and vip_day_last is empty. Any
                // other case, including no user, gets anim_kaitong. The start call that follows
                // assumes the background is an AnimationDrawable.
                if (UserMgrImpl.getInstance().getUser() != null && TextUtils.isEmpty(UserMgrImpl.getInstance().getUser().getVip_day_last())) {
                    ivBuyVip.setBackgroundResource(R.drawable.anim_xufei);
                } else {
                    ivBuyVip.setBackgroundResource(R.drawable.anim_kaitong);
                }
                ((AnimationDrawable) ivBuyVip.getBackground()).start();
            }
            // The badge shows when either flag is set. The text prefers isOne, so a response with
            // both flags shows the first-order wording.
            if (!UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2()) {
                //首单不中退
                tvFirstBuy.setVisibility(data.getData().isNoredRet() || data.getData().isOne() ? View.VISIBLE : View.GONE);
                tvFirstBuy.setText(data.getData().isOne() ? "首单不中退" : "不中包退");
            } else {
                tvFirstBuy.setVisibility(View.GONE);
            }
            // The server gives seconds and the timer takes milliseconds, ticking once per second.
            // For example, 3600 becomes 3,600,000 ms; 0 or less goes to the closed-sale branch of
            // startCountDown.
            startCountDown((data.getData().getSurplus_time() * 1000L), 1000);
        }

        // A schedule play type of "4" is filled through setZCData; every other value goes through
        // setListData.
        if ("4".equals(data.getData().getSchedule_play_type())) {
            //足彩
            viewMatch.setZCData(data);
        } else {
            viewMatch.setListData(data);
        }

        tvRecommendReason.setText(data.getData().getPre_resion());
        // Full price first. When coupons exist, the first one is applied at once and tvPay and
        // money are overwritten with the discounted amount.
        tvPay.setText(data.getData().getMoney());
        if (coupon.size() > 0) {
            selectCoupon(coupon.get(0));
        }
    }

    /**
     * Routes clicks by view id. ll_hint and tv_pay_vip share the purchase path.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_report:
                //举报
                getReportType();
                break;
            case R.id.ll_hint:
            case R.id.tv_pay_vip:
                //购买方案
                if (isTiemEnd) {
                    CmToast.show(getContext(), "购买时间已截止");
                    return;
                }
                // Without a login, the purchase click does nothing here.
                if (UserMgrImpl.getInstance().isLogin()) {
                    seeArticle();
                }
                break;
            case R.id.ll_un_vip:
                //开通vip
                startActivity(new Intent(getContext(), BuyVIPActivity.class));
                break;
            case R.id.tv_xzyhq:
                //选择优惠券
                if (ListUtils.isEmpty(coupon)) {
                    CmToast.show(getContext(), "暂无可用优惠券");
                    return;
                }
                // The dialog gets the current coupon id, or an empty string when none is chosen,
                // and its callback goes back through selectCoupon.
                SelectCouponDialogFragment.getInstance((ArrayList<CouponEntity>) coupon, selectCoupon == null ? "" : selectCoupon.getCoupon_id()).setCallback(new SelectCouponDialogFragment.OnCallback() {
                    @Override
                    public void onSure(CouponEntity couponBean) {
                        selectCoupon(couponBean);
                    }
                }).show(getFragmentManager(), "");
                break;
        }
    }

    /**
     * The confirm text shows money, the price after any coupon. Only the primary button leads to
     * buyArticle.
     */
    private void seeArticle() {
        CmDialogFragment.getInstance("提示", String.format("是否确定支付%s钻石阅读", money), "取消", "确定").setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
            @Override
            public void onPrimaryClick() {
                buyArticle();
            }
        }).show(getChildFragmentManager(), null);
    }

    /**
     * Recomputes the payable price for one coupon. An empty coupon list returns at once and leaves
     * money and labels untouched.
     */
    private void selectCoupon(CouponEntity couponBean) {
        if (ListUtils.isEmpty(coupon)) return;

        // Restarting from the list price keeps discounts from stacking. With price 100, a 30
        // coupon gives 70; picking a 50 coupon next gives 50, not 20.
        money = oldPrice;

        selectCoupon = couponBean;
        if (selectCoupon != null) {
            // Both values are parsed as whole numbers. A result at or below zero is clamped, so
            // price 20 with a 30 coupon pays 0.
            int text = Integer.valueOf(money) - Integer.valueOf(couponBean.getCoupon_value());
            if (text <= 0) {
                tvPay.setText("0");
                money = "0";
            } else {
                tvPay.setText(text + "");
                money = text + "";
            }
            tvXzyhq.setText("抵扣" + couponBean.getCoupon_value() + "钻");
            tvXzyhq.setTextColor(getResources().getColor(R.color.fc_f05555));
            ivXzyhq.setImageResource(R.mipmap.iv_xzyhq_red);
        } else {
            tvXzyhq.setText("选择优惠券");
            tvPay.setText(oldPrice + "");
            tvXzyhq.setTextColor(getResources().getColor(R.color.sc_ACACAC));
            ivXzyhq.setImageResource(R.mipmap.iv_xzyhq);

        }
    }

    /**
     * Loads the article detail. It runs from init, after a purchase, on a BuyDiamondEvent and when
     * the countdown finishes, so setData must cope with being applied again over a filled page.
     */
    private void requestData() {
        ZMRepo.getInstance().getForecastRepo().getNewArticleDetail(article_code).subscribe(new RxSubscribe<ForecastFArticleDetailEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ForecastFArticleDetailEntity entity) {
                setData(entity);
            }

            @Override
            protected void _onError(String code, String message) {
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {
                // setData has already updated isTiemEnd in _onNext by this point, so the
                // recommendation request follows the latest sale state.
                setLoadingViewGone();
                getExpertNewArticleList();
                if (!isTiemEnd) getScheduleArticles();
            }
        });
    }

    /**
     * 购买方案时，不传优惠劵code就传空
     */
    private void buyArticle() {
        // When no coupon is chosen, an empty code is sent.
        String code = "";
        if (selectCoupon != null) {
            code = selectCoupon.getCoupon_id();
        }
        ZMRepo.getInstance().getForecastRepo().buyArticle(article_code, code).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity entity) {
                CmToast.show(getContext(), "购买成功");
                // Re-fetching lets setData redraw from the server state after purchase instead of
                // switching views locally.
                requestData();
            }

            @Override
            protected void _onError(String code, String message) {
                // Error code "120" opens a dialog offering BuyDiamondActivity, unless the first
                // audit flag is set. Every other error is shown as a toast.
                if ("120".equals(code) && !UserMgrImpl.getInstance().isAuditStatues()) {
                    CmDialogFragment.getInstance(null, "抱歉，您的钻石不够，请前往充值！", "我再看看", "立即前往").setOnPrimaryListener(new CmDialogFragment.OnPrimaryClickListener() {
                        @Override
                        public void onPrimaryClick() {
                            startActivity(new Intent(getContext(), BuyDiamondActivity.class));

                        }
                    }).show(getChildFragmentManager(), null);
                } else {
                    CmToast.show(getContext(), message);
                }
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    /****************************在售方案**************************************************/
    private void getExpertNewArticleList() {
        ZMRepo.getInstance().getForecastRepo().getLikeExpertArticleList(article_code).subscribe(new RxSubscribe<ListEntity<ForecastArticleListNewEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ListEntity<ForecastArticleListNewEntity> entity) {
                // A null response or empty list hides the whole on-sale section.
                if (entity == null || ListUtils.isEmpty(entity.getData())) {
                    llZaishou.setVisibility(View.GONE);
                    return;
                }

                llZaishou.setVisibility(View.VISIBLE);
                // The count is shown in brackets, for example "[3]" for three articles.
                tvZaishouNum.setText("[" + entity.getData().size() + "]");
                mZaiShouAdapter.setNewData(entity.getData());
            }

            @Override
            protected void _onError(String code, String message) {
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    /****************************热门推荐**************************************************/
    private void getScheduleArticles() {
        ZMRepo.getInstance().getForecastRepo().getLikeScheduleArticleList(article_code).subscribe(new RxSubscribe<ListEntity<ForecastArticleListNewEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ListEntity<ForecastArticleListNewEntity> entity) {
                // Same hiding rule as the on-sale list, applied to the recommendation section.
                if (entity == null || ListUtils.isEmpty(entity.getData())) {
                    llRecommend.setVisibility(View.GONE);
                    return;
                }

                llRecommend.setVisibility(View.VISIBLE);
                tvRecommendNum.setText("[" + entity.getData().size() + "]");
                mRecommendAdapter.setNewData(entity.getData());
            }

            @Override
            protected void _onError(String code, String message) {
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    private void getReportType() {
        ZMRepo.getInstance().getForecastRepo().getReportType().subscribe(new RxSubscribe<ListEntity<ReportEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ListEntity<ReportEntity> entity) {
                // The report dialog opens only when report types arrive. The list is cast to
                // ArrayList for the dialog.
                if (entity != null && !ListUtils.isEmpty(entity.getData())) {
                    ReportArticleDialog.getInstance((ArrayList<ReportEntity>) entity.getData()).setOnCallback(new ReportArticleDialog.OnCallback() {
                        @Override
                        public void onSelect(ReportEntity data) {
                            // Sends the chosen type's id and name together with this article's
                            // code.
                            addReport(data.getId(), article_code, data.getName());
                        }
                    }).show(getFragmentManager(), "");
                }
            }

            @Override
            protected void _onError(String code, String message) {
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    /**
     * The article_code parameter shadows the field of the same name; the caller passes the field's
     * value.
     */
    private void addReport(String rep_type, String article_code, String name) {
        ZMRepo.getInstance().getForecastRepo().addReport(rep_type, article_code, name).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity entity) {
                CmToast.show(getContext(), "举报成功");
            }

            @Override
            protected void _onError(String code, String message) {
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    /**
     * Toggles follow state from expertBean.isAttention. Nothing happens before an expert is loaded
     * or without a login.
     */
    public void followAuthorClick() {
        if (expertBean == null) return;
        if (UserMgrImpl.getInstance().isLogin()) {
            if (expertBean.isAttention()) {
                delFollowAuthor();
            } else {
                followAuthor();
            }
        }
    }

    private void followAuthor() {
        ZMRepo.getInstance().getForecastRepo().followExpert(expertBean.getExpert_id()).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity entity) {
                // Checked again because expertBean could be null by the time the response arrives.
                if (expertBean == null) return;
                TaskUtils.getInstance().finishTask(getContext(), "11", "");
                CmToast.show(getContext(), "关注成功");
                // Posts "1" as the new ufe_id. When this fragment is registered, the onSubscribe
                // handler below updates both headers from the event instead of this method doing
                // it directly.
                EventBus.getDefault().post(new UpdateExpertAttentionEvent(expertBean.getExpert_id(), "1"));
            }

            @Override
            protected void _onError(String code, String message) {
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    private void delFollowAuthor() {
        ZMRepo.getInstance().getForecastRepo().delFollowExpert(expertBean.getExpert_id()).subscribe(new RxSubscribe<ResultEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ResultEntity entity) {
                // Same guard as in followAuthor, for a response that arrives after expertBean is
                // gone.
                if (expertBean == null) return;
                CmToast.show(getContext(), "取消关注成功");
                // An empty ufe_id is posted, and the handler below redraws both attention buttons
                // from it.
                EventBus.getDefault().post(new UpdateExpertAttentionEvent(expertBean.getExpert_id(), ""));
            }

            @Override
            protected void _onError(String code, String message) {
                CmToast.show(getContext(), message);
            }

            @Override
            protected void _onComplete() {

            }
        });
    }

    @Subscribe
    public void onSubscribe(UpdateExpertAttentionEvent e) {
        // Ignores events without an expert id, or when no expert is loaded yet.
        if (e == null || TextUtils.isEmpty(e.getExpert_id()) || expertBean == null) return;
        if (e.getExpert_id().equals(expertBean.getExpert_id())) {
            // The new ufe_id is stored first, and both headers then read the attention state back
            // from expertBean, so they stay in line with the model.
            expertBean.setUfe_id(e.getUfe_id());
            headView.setAttention(expertBean.isAttention());
            headTitleView.setAttention(expertBean.isAttention());
        }
    }

    /**
     * A negative interval or a non-positive duration shows the closed-sale text and hides the
     * countdown and pay rows, without starting a timer.
     */
    public void startCountDown(long first, long inter) {
        if (inter < 0 || first <= 0) {
            tvEndTitle.setText("方案售卖已截止");
            llBuyEndTime.setVisibility(View.GONE);
            llPay.setVisibility(View.GONE);
            return;
        }

        // The old timer is cancelled because every re-fetch calls this again; otherwise two timers
        // would update the same text views.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mTimer = new Timer(first, inter);
        mTimer.start();
    }

    /**
     * A diamond purchase elsewhere re-fetches the detail, so the page reflects the new state.
     */
    @Subscribe
    public void onSubscribe(BuyDiamondEvent data) {
        requestData();
    }

    /**
     * Drives the countdown text views; its finish triggers a fresh detail load.
     */
    private class Timer extends CountDownTimer {

        Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //millisUntilFinished 还剩下的毫秒数
        @Override
        public void onTick(long millisUntilFinished) {
            // Both are whole totals, not remainders. For example, 30 hours left gives hour 30 and
            // day 1.
            long hour = millisUntilFinished / (1000 * 60 * 60);//小时
            long day = millisUntilFinished / (1000 * 60 * 60 * 24);

            // Days appear only past 99 hours. For example, 120 hours left shows "5天".
            tvDay.setText(hour > 99 ? day + "天" : "");
            tvDay.setVisibility(hour > 99 ? View.VISIBLE : View.GONE);

            // Past 99 hours, the hour field gets only the seconds left within the current day.
            // Otherwise it gets all remaining seconds, for example 108000 for 30 hours.
            tvHh.setText(TimeUtils.changeTypeHH(0, hour > 99 ? (millisUntilFinished % (1000 * 60 * 60 * 24)) / 1000 : millisUntilFinished / 1000));
            // The minute and second fields both get the seconds left within the current day, with
            // type 1 and type 2 passed to the same formatter.
            tvMm.setText(TimeUtils.changeTypeHH(1, (millisUntilFinished % (1000 * 60 * 60 * 24)) / 1000));
            tvSs.setText(TimeUtils.changeTypeHH(2, (millisUntilFinished % (1000 * 60 * 60 * 24)) / 1000));
        }

        @Override
        public void onFinish() {
            // Re-fetching on finish lets the server's remaining time, now zero or less, close the
            // sale through setData and startCountDown.
            requestData();
        }
    }


    @Override
    protected boolean isShowLoadingView() {
        // The base loading view stays until requestData's completion calls setLoadingViewGone.
        return true;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * Cancels the timer, releases the match view and unregisters from EventBus, checking
     * registration first so an unregistered fragment does not fail here.
     */
    @Override
    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (viewMatch != null) viewMatch.onDistory();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has inflated the layout, so the view fields are set
        // from that inflated view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView releases the bound views when the view is destroyed.
        unbinder.unbind();
    }
}
