/*
 * Shows the VIP purchase page for one match: the user's VIP card and plan grid, a coupon section
 * for the chosen plan, an optional banner, and either a football point view or a basketball AI
 * view. init reads the arguments, builds the adapters, then starts four repository requests whose
 * subscriptions go to addSubscription; their callbacks fill the views. setData picks the default
 * plan, and both it and plan taps go through selectDataView to refresh money and coupons. Paying
 * needs the agreement toggle and a selected plan, then opens VipRenewalDialog, whose callback
 * calls the inherited buy. A BuyDiamondEvent on EventBus reloads the data; EventBus is registered
 * in init and unregistered in onDestroy.
 */
package com.garvino.moudle.match.frag;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.base.BasePayFragment;
import com.garvino.dialog.BuyVipSuccessDialog;
import com.garvino.dialog.VipRenewalDialog;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.main.act.H5Activity;
import com.garvino.moudle.match.adapter.VipPowerAdapter;
import com.garvino.moudle.match.view.BasketballDetailAIView;
import com.garvino.moudle.match.view.FootballDetailPointView;
import com.garvino.moudle.mine.act.VipArticleActivity;
import com.garvino.moudle.mine.view.VipInfoCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.BannerUtils;
import com.garvino.utils.ColorUtils;
import com.garvino.utils.UrlConstant;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.ResultEntity;
import com.dorberel.base.entity.ResultObjectEntity;
import com.dorberel.base.entity.even.BuyDiamondEvent;
import com.dorberel.base.entity.forecast.OddsSimilarEntity;
import com.dorberel.base.entity.forecast.SmartForecastDetailEntity;
import com.dorberel.base.entity.mine.VipInfoEntity;
import com.dorberel.base.entity.mine.VipItemEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.widget.RoundImageView;
import com.dorberel.base.widget.banner.AutoScrollCycleBannerView;
import com.dorberel.base.widget.banner.BannerCallBack;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：购买会员
 */
@LayoutRes(resId = R.layout.frag_match_buy_vip)
public class MatchBuyVIPFrag extends BasePayFragment {
    @BindView(R.id.ll_banner)
    LinearLayout llBanner;
    @BindView(R.id.banner_callBack)
    AutoScrollCycleBannerView bannerView;
    @BindView(R.id.view_banner)
    View viewBanner;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    @BindView(R.id.v_football_point)
    FootballDetailPointView viewFootballPoint;//竞彩点
    @BindView(R.id.v_basket_ai)
    BasketballDetailAIView viewBasketAi;//篮球AI
    @BindView(R.id.vp_power)
    ViewPager vpPower;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;

    @BindView(R.id.ll_money)
    LinearLayout llMoney;

    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_vip_date)
    TextView tvVipDate;
    @BindView(R.id.iv_vip_level)
    ImageView ivVipLevel;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.ll_bottom_xy)
    LinearLayout llBottomXy;
    @BindView(R.id.tv_service_agreement)
    TextView tvServiceAgreement;
    @BindView(R.id.tv_privacy_agreement)
    TextView tvPrivacyAgreement;
    @BindView(R.id.iv_buy_vip)
    ImageView ivBuyVip;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.tv_coupon_title)
    TextView tvCouponTitle;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.v_one)
    View viewOne;
    @BindView(R.id.v_two)
    View viewTwo;
    @BindView(R.id.v_coupon)
    View viewCoupon;

    /**
     * Read from the "jump_url" argument and sent to the status check and to both detail requests.
     */
    private String schedule_mid;//比赛ID
    private VipPowerAdapter vipPowerAdapter;
    private BaseQuickAdapter<VipItemEntity, BaseViewHolder> mVipAdapter;
    private BaseQuickAdapter<VipItemEntity.VipCouponsDTO, BaseViewHolder> mCouponAdapter;
    private String money;//价钱
    /**
     * Read from "extra_two"; the value 2 takes the basketball path (status code 10, getDetail,
     * basketball analytics event), and any other value takes the football path (code 19).
     */
    private int type;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields exist only
     * between those two calls.
     */
    Unbinder unbinder;
    /**
     * The same list given to mVipAdapter in setData; vipRenewal does nothing while it is null or
     * empty.
     */
    private List<VipItemEntity> vipDataList;
    /**
     * Derived in setData as is_vip minus 1 for a VIP user, otherwise 0; for example is_vip "3"
     * gives index 2.
     */
    private int vipLevel;//当前VIP等级对应的列表下标
    /**
     * The plan whose coupons and price are shown; while it is null the pay button does nothing.
     */
    private VipItemEntity selectEntity;
    /**
     * isShowYs starts false and flips on each tap of the agreement row; payment is refused until
     * it is true.
     */
    private boolean isShowYs, isOpen;//是否开通会员 true:开通  false续费
    /**
     * Adapter position of the chosen plan, set by a plan tap, by setData for non-VIP users, or by
     * getDefaultVipItemEntity; it is handed to the renewal dialog.
     */
    private int selectPosition;
    /**
     * Plan name stored by the dialog callback; once it is non-empty, each BuyDiamondEvent shows
     * the success dialog with it.
     */
    private String buySuccessTitle;

    /**
     * init reads the same two keys back, so the keys here and there must stay identical.
     */
    public static MatchBuyVIPFrag newInstance(String schedule_mid, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("jump_url", schedule_mid);
        bundle.putInt("extra_two", type);
        MatchBuyVIPFrag fragment = new MatchBuyVIPFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void init(View rootView, Bundle savedInstanceState) {
        // Needs the arguments bundle that newInstance sets; a fragment built without it has no
        // arguments to read.
        schedule_mid = getArguments().getString("jump_url");
        type = getArguments().getInt("extra_two");
        // Views and adapters are set up before the requests start, because the request callbacks
        // write into them.
        initView();
        getStatusJudge();
        requestData();
        requestBanner();
        registerEventBus();
    }

    /**
     * Running horizontal scroll total of rvOrder; it changes only by the dx values added in
     * onScrolled.
     */
    private int dxAll;

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_service_agreement, R.id.tv_privacy_agreement, R.id.ll_bottom_xy, R.id.tv_pay, R.id.iv_article})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_service_agreement:

                startActivity(new Intent(getContext(), H5Activity.class).putExtra("jump_url", UrlConstant.BUY));
                break;
            case R.id.tv_privacy_agreement:
                startActivity(new Intent(getContext(), H5Activity.class).putExtra("jump_url", UrlConstant.XY));
                break;
            case R.id.ll_bottom_xy:
                // The checkbox icon mirrors the new flag, so the image always shows whether
                // payment is allowed.
                isShowYs = !isShowYs;
                ivSelect.setImageResource(isShowYs ? R.mipmap.ic_login_select : R.mipmap.ic_login_unselect);
                break;
            case R.id.tv_pay:
                if (!isShowYs) {
                    CmToast.show(getContext(), "请勾选底部购买协议");
                    return;
                }
                // selectEntity stays null before the plan list loads, or when a VIP user's level
                // id matches no plan id.
                if (selectEntity == null) {
                    return;
                }
                // Logs the basketball or football open event depending on type, then opens the
                // renewal dialog.
                UmUtils.onEvent(getContext(), getString(type == 2 ? R.string.um_Match_basketball_member_open : R.string.um_Match_football_member_open));
                vipRenewal();
                break;
            case R.id.iv_article:
                startActivity(new Intent(getContext(), VipArticleActivity.class));
                break;
            default:
                break;
        }
    }


    private void initView() {
        vipPowerAdapter = new VipPowerAdapter(getContext());
        vpPower.setAdapter(vipPowerAdapter);

        // Each plan cell is a VipInfoCompt bound with the item; its click listener is set anew on
        // every bind.
        mVipAdapter = new BaseQuickAdapter<VipItemEntity, BaseViewHolder>(R.layout.compt_vip_info) {
            @Override
            protected void convert(BaseViewHolder helper, VipItemEntity item) {
                ((VipInfoCompt) helper.itemView).setData(item, true);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position at click time, not bind time, so it matches the
                        // item's current place in the adapter.
                        selectPosition = helper.getAdapterPosition();
                        updateSelectVip(item);
                    }
                });
            }
        };
        // Four plans per row, with vertical scrolling turned off for the grid.
        rvOrder.setLayoutManager(new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        rvOrder.setAdapter(mVipAdapter);
        rvOrder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The view fields are null-checked because ButterKnife unbinding clears them while
                // scroll callbacks can still arrive; once the total passes 100dp in pixels,
                // viewOne is hidden and viewTwo shown.
                dxAll += dx;
                if (null == viewOne || null == viewTwo) {
                    return;
                }
                viewOne.setVisibility(dxAll > DimenTransitionUtil.dp2px(getContext(), 100) ? View.INVISIBLE : View.VISIBLE);
                viewTwo.setVisibility(dxAll > DimenTransitionUtil.dp2px(getContext(), 100) ? View.VISIBLE : View.INVISIBLE);
            }
        });
        mCouponAdapter = new BaseQuickAdapter<VipItemEntity.VipCouponsDTO, BaseViewHolder>(R.layout.item_vip_coupon) {
            @Override
            protected void convert(BaseViewHolder helper, VipItemEntity.VipCouponsDTO item) {
                //1钱 2免单 其他豆子
                helper.setImageResource(R.id.iv_icon, item.getAward_type() == 1 ? R.mipmap.ic_vip_coupon_qian : (item.getAward_type() == 2 ? R.mipmap.ic_vip_coupon_mian : R.mipmap.ic_vip_coupon_dou))
                        .setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_sub_title, item.getType_name());
            }
        };
        // Coupons are laid out two per row.
        rvCoupon.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvCoupon.setAdapter(mCouponAdapter);
        vpPower.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 shows only viewOne and page 1 only viewTwo; any later page hides both.
                viewOne.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
                viewTwo.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Called with the VIP list response; it marks the default plan, scrolls to it, fills the user
     * card and pay label, and sets selectEntity before refreshing the coupon section.
     */
    private void setData(VipInfoEntity entity) {
        // Without user info nothing is changed, so the page keeps its previous state.
        if (null == entity || null == entity.getUser_info()) {
            return;
        }
        vipLevel = entity.getUser_info().isVip() ? MathUtils.getStringToInt(entity.getUser_info().getIs_vip()) - 1 : 0;
        // Marks the plan at index vipLevel if the list is long enough, otherwise the first plan;
        // for example is_vip "5" with four plans gives index 4, which fails size > 4, so plan 0 is
        // marked.
        if (!ListUtils.isEmpty(entity.getData()) && entity.getData().size() > vipLevel) {
            entity.getData().get(vipLevel).setSelect(true);
        } else if (!ListUtils.isEmpty(entity.getData())) {
            entity.getData().get(0).setSelect(true);
        }
        mVipAdapter.setNewData(entity.getData());

        // The scroll runs one second later on a posted task; rvOrder is null-checked because the
        // view may have been unbound by then.
        TaskHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != rvOrder) {
                    rvOrder.smoothScrollToPosition(vipLevel);
                }
            }
        }, 1000);
        BitmapHelper.bind(ivHead, entity.getUser_info().getUser_pic(), R.mipmap.ic_default_head);
        tvName.setText(entity.getUser_info().getUser_name());
        // VIP users see their expiry day followed by the expiry suffix; others see the not-opened
        // text.
        tvVipDate.setText(entity.getUser_info().isVip() ? entity.getUser_info().getVip_day() + "到期" : "暂未开通会员服务");
        ivVipLevel.setImageResource(ColorUtils.getVipLevel(entity.getUser_info().getIs_vip()));

        vipDataList = entity.getData();
        // isOpen is true for users who are not yet VIP, and the button label follows the same
        // test.
        isOpen = !entity.getUser_info().isVip();
        tvPay.setText(entity.getUser_info().isVip() ? "立即续费" : "立即开通");
        // Non-VIP users start on the first plan; VIP users start on the plan whose id equals their
        // is_vip value, or on null if none matches.
        if (!entity.getUser_info().isVip() && !ListUtils.isEmpty(entity.getData())) {
            selectPosition = 0;
            selectEntity = entity.getData().get(0);

        } else if (!ListUtils.isEmpty(entity.getData())) {
            selectEntity = getDefaultVipItemEntity(entity.getData(), entity.getUser_info().getIs_vip());
        }
        // Refreshes the price and coupon section from whatever selectEntity now holds.
        selectDataView();
    }

    /**
     * 获取数据
     */
    private void requestData() {
        // Loads the VIP user info and plan list; a result goes to setData, an error shows its
        // message as a toast, and completion hides the loading view that isShowLoadingView turns
        // on.
        ZMRepo.getInstance()
                .getMineRepo()
                .getVipList()
                .subscribe(new RxSubscribe<VipInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(VipInfoEntity entity) {
                        setData(entity);
                    }

                    @Override
                    protected void _onError(String errCode, String errMsg) {
                        CmToast.show(getContext(), errMsg);
                    }

                    @Override
                    protected void _onComplete() {
                        setLoadingViewGone();
                    }
                });
    }

    /**
     * @desc: 判断状态
     */
    private void getStatusJudge() {
        // Asks for the match status with code 10 for basketball or 19 otherwise; errors are
        // ignored, so the detail views keep their layout visibility.
        ZMRepo.getInstance()
                .getMatchRepo()
                .getStatusJudge(schedule_mid, type == 2 ? 10 : 19)
                .subscribe(new RxSubscribe<ResultObjectEntity<ResultEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultObjectEntity<ResultEntity> entity) {
                        if (null == entity || null == entity.getData()) {
                            return;
                        }
                        int scheduleStatus = entity.getData().getScheduleStatus();
                        int buyStatus = entity.getData().getBuyStatus();
                        String pirce = entity.getData().getPirce();
                        // Any schedule status other than 1 hides both detail views and skips the
                        // detail request.
                        if (scheduleStatus != 1) {
                            viewFootballPoint.setVisibility(View.GONE);
                            viewBasketAi.setVisibility(View.GONE);
                            return;
                        }
                        // The buy status and price from this response are passed through to
                        // whichever detail view is filled.
                        if (type == 2) {//篮球
                            getDetailBasket(buyStatus, pirce);
                        } else {
                            getOddsSimilarDetail(buyStatus, pirce);
                        }
                    }

                    @Override
                    protected void _onError(String errCode, String errMsg) {
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * 足球详情
     */
    private void getOddsSimilarDetail(int buyStatus, String price) {
        // Loads football detail for the match; only a null wrapper is rejected, so getData may
        // reach the view as null.
        ZMRepo.getInstance()
                .getForecastRepo()
                .GDFBDETAIL(schedule_mid)
                .subscribe(new RxSubscribe<ResultObjectEntity<OddsSimilarEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultObjectEntity<OddsSimilarEntity> entity) {
                        if (null == entity) {
                            return;
                        }
                        viewFootballPoint.setVisibility(View.VISIBLE);
                        viewFootballPoint.setData(entity.getData(), buyStatus, price);
                    }

                    @Override
                    protected void _onError(String errCode, String errMsg) {
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * 篮球AI提示
     */
    private void getDetailBasket(int buyStatus, String price) {
        // Loads basketball AI detail; both the wrapper and its data must be non-null before the
        // view is shown.
        ZMRepo.getInstance()
                .getForecastRepo()
                .getDetail(schedule_mid)
                .subscribe(new RxSubscribe<ResultObjectEntity<SmartForecastDetailEntity>>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ResultObjectEntity<SmartForecastDetailEntity> entity) {
                        if (null == entity || null == entity.getData()) {
                            return;
                        }
                        viewBasketAi.setVisibility(View.VISIBLE);
                        viewBasketAi.setData(entity.getData(), buyStatus, price);
                    }

                    @Override
                    protected void _onError(String errCode, String errMsg) {
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    /**
     * 更新选择vip
     */
    private void updateSelectVip(VipItemEntity entity) {
        // Clears the flag on every plan so only the tapped one stays selected, then refreshes the
        // coupon section and rebinds all cells.
        for (int i = 0; i < mVipAdapter.getData().size(); i++) {
            mVipAdapter.getData().get(i).setSelect(false);
        }
        entity.setSelect(true);
        selectEntity = entity;
        selectDataView();
        mVipAdapter.notifyDataSetChanged();

    }

    /**
     * @desc:根据选择的item更新数据
     */
    private void selectDataView() {

        // With a null selection nothing changes; otherwise the title uses total_value, for example
        // "38" gives 会员立返38元, and money takes the plan price for the dialog.
        if (null != selectEntity) {
            tvCouponTitle.setText(String.format("会员立返%s元", selectEntity.getTotal_value()));
            money = selectEntity.getMoney();
            // The coupon block, its list and its divider are shown together only when the plan has
            // coupons.
            llCoupon.setVisibility(ListUtils.isEmpty(selectEntity.getVip_coupons()) ? View.GONE : View.VISIBLE);
            rvCoupon.setVisibility(ListUtils.isEmpty(selectEntity.getVip_coupons()) ? View.GONE : View.VISIBLE);
            viewCoupon.setVisibility(!ListUtils.isEmpty(selectEntity.getVip_coupons()) ? View.VISIBLE : View.GONE);
            mCouponAdapter.setNewData(selectEntity.getVip_coupons());
        }
    }

    /**
     * 获取广告轮播
     */
    private void requestBanner() {
        // Requests banners with the fixed value 18 and a flag of 1 when either audit status check
        // is true, otherwise 0.
        ZMRepo.getInstance()
                .getMineRepo()
                .getBannerList(18, UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2() ? 1 : 0)
                .subscribe(new RxSubscribe<ListEntity<BannerEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<BannerEntity> entity) {
                        // A non-null response goes to initBanner, which itself hides the banner
                        // area when the list is empty.
                        if (null == entity) {
                            return;
                        }
                        initBanner(entity.getData());
                    }

                    @Override
                    protected void _onError(String errCode, String errMsg) {
                        CmToast.show(getContext(), errMsg);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }

    public void initBanner(List<BannerEntity> list) {
        // All three banner views are hidden first, so an empty or missing list leaves the whole
        // banner area gone.
        bannerView.setVisibility(View.GONE);
        llBanner.setVisibility(View.GONE);
        viewBanner.setVisibility(View.GONE);
        if (null == bannerView || ListUtils.isEmpty(list)) {
            return;
        }
        bannerView.setVisibility(View.VISIBLE);
        llBanner.setVisibility(View.VISIBLE);
        viewBanner.setVisibility(View.VISIBLE);
        // The indicator is hidden and all its colours set to transparent, so no page dots appear.
        bannerView.setIndicatorVisible(false);
        bannerView.setIndicatorColor(getResources().getColor(R.color.transparent)
                , getResources().getColor(R.color.transparent), getResources().getColor(R.color.transparent));
        bannerView.setup(list, new BannerCallBack.ImageListener<BannerEntity>() {
            @Override
            public void display(BannerEntity entity, ImageView imageView) {
                // Entries without a picture URL leave the image view untouched; others load as
                // rounded images stretched to fit.
                if (null == entity || TextUtils.isEmpty(entity.getPic_url())) {
                    return;
                }
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                BitmapHelper.loadRoundImage(imageView, entity.getPic_url());
            }

            @Override
            public void onClick(BannerEntity entity, int position, View view) {
                // Tapping a banner hands the entry to BannerUtils, which decides where to go.
                BannerUtils.jumpTo(getContext(), entity);
            }
        });
        bannerView.setIndicatorVisible(false);
        bannerView.startAutoScroll();
    }

    /**
     * Linear search for the plan whose id equals is_vip; as a side effect it sets selectPosition,
     * for example is_vip "2" with ids "1","2","3" sets 1 and returns the second plan.
     */
    private VipItemEntity getDefaultVipItemEntity(List<VipItemEntity> data, String is_vip) {
        // Returns null for an empty list or an empty level, and also when no id matches.
        if (ListUtils.isEmpty(data) || TextUtils.isEmpty(is_vip)) {
            return null;
        }
        for (int i = 0; i < data.size(); i++) {
            VipItemEntity itemEntity = data.get(i);
            String id = itemEntity.getId();
            if (is_vip.equals(id)) {
                selectPosition = i;
                return data.get(i);
            }
        }
        return null;
    }


    /**
     * @desc:开通VIP
     */
    private void vipRenewal() {
        // Opens the renewal dialog with the current price, inherited payType, level index,
        // selected position and open/renew flag.
        if (ListUtils.isEmpty(vipDataList)) {
            return;
        }
        VipRenewalDialog dialog = VipRenewalDialog.getInstance(money, payType, vipLevel, selectPosition, isOpen)
                .setCallback(new VipRenewalDialog.OnCallback() {
                    @Override
                    public void onCallback(VipItemEntity entity, int payType) {
                        // The pay type chosen in the dialog is written back to the inherited field
                        // before buy runs, and the plan name is kept for the success dialog.
                        MatchBuyVIPFrag.this.payType = payType;
                        buySuccessTitle = entity.getName();
                        buy(entity.getId(), entity.getMoney(), 2);
                    }
                });
        // The dialog gets the full plan list along with the same level and position.
        dialog.setDataList(vipDataList, vipLevel, selectPosition);
        dialog.show(getFragmentManager(), "");
    }

    /**
     * Each BuyDiamondEvent reloads the VIP data, and the success dialog appears only when a plan
     * is selected and a name was stored by the dialog callback.
     */
    @Subscribe
    public void onSubscribe(BuyDiamondEvent event) {
        requestData();
        if (null != selectEntity && !TextUtils.isEmpty(buySuccessTitle)) {
            BuyVipSuccessDialog.getInstance("恭喜您成为" + buySuccessTitle).show(getFragmentManager(), "");
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with registerEventBus in init, so events stop reaching the fragment once it is
        // destroyed.
        unRegisterEventBus();
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class inflates the layout, and must happen before init
        // touches any bound view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, which is why the async callbacks check them for
        // null.
        unbinder.unbind();
    }
}
