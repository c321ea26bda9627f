/*
 * Shows a membership purchase screen: the user's profile and member status, a four-column grid of
 * plans, the coupons bundled with the chosen plan, a perks pager and an optional banner. init
 * builds the adapters first, then loads the plan list and banners from the repository; setData
 * fills the header and picks a default plan, and every later pick goes through updateSelectVip and
 * selectDataView. Paying requires the agreement toggle and a selected plan, then opens a renewal
 * dialog whose callback starts the purchase through the inherited buy method. A BuyDiamondEvent on
 * the event bus reloads the data and may show a success dialog.
 */
package com.garvino.moudle.mine.frag;

import android.content.Intent;
import android.os.Bundle;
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
import com.garvino.main.act.H5Activity;
import com.garvino.moudle.match.adapter.VipPowerAdapter;
import com.garvino.moudle.mine.act.VipArticleActivity;
import com.garvino.moudle.mine.view.VipInfoCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.BannerUtils;
import com.garvino.utils.ColorUtils;
import com.garvino.utils.UrlConstant;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.even.BuyDiamondEvent;
import com.dorberel.base.entity.mine.VipInfoEntity;
import com.dorberel.base.entity.mine.VipItemEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.task.TaskHelper;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.widget.RoundImageView;
import com.dorberel.base.widget.StatusBarHeight;
import com.dorberel.base.widget.banner.AutoScrollCycleBannerView;
import com.dorberel.base.widget.banner.BannerCallBack;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@LayoutRes(resId = R.layout.frag_buy_vip)
public class BuyVIPFrag extends BasePayFragment {
    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.status_bar)
    StatusBarHeight statusBar;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_vip_level)
    ImageView ivVipLevel;
    @BindView(R.id.tv_vip_date)
    TextView tvVipDate;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.ll_banner)
    LinearLayout llBanner;
    @BindView(R.id.banner_view)
    AutoScrollCycleBannerView bannerView;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.view_coupon)
    View viewCoupon;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_coupon_title)
    TextView tvCouponTitle;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.vp_power)
    ViewPager vpPower;
    @BindView(R.id.view_banner)
    View viewBanner;

    Unbinder unbinder;


    /**
     * Plan grid adapter; each row's selected flag drives its highlight, and updateSelectVip keeps
     * at most one flag set.
     */
    private BaseQuickAdapter<VipItemEntity, BaseViewHolder> mVipAdapter;
    private BaseQuickAdapter<VipItemEntity.VipCouponsDTO, BaseViewHolder> mCouponAdapter;
    private VipPowerAdapter vipPowerAdapter;
    /**
     * Price of the currently selected plan, copied in selectDataView and passed to the renewal
     * dialog.
     */
    private String money;
    /**
     * Plan the pay button acts on; while null, tapping pay does nothing.
     */
    private VipItemEntity selectEntity;
    /**
     * Grid index of the selected plan, set by a row click, by setData for non-members or by
     * getDefaultVipItemEntity for members, and handed to the renewal dialog.
     */
    private int selectPosition;
    /**
     * Zero-based plan index matching the user's member level, 0 for non-members; used for the
     * initial highlight, the delayed scroll and the dialog.
     */
    private int vipLevel;
    /**
     * True when the user is not yet a member, so the dialog treats the purchase as a first opening
     * rather than a renewal.
     */
    private boolean isOpen;
    private List<VipItemEntity> vipDataList;
    private String buySuccessTitle;
    /**
     * Agreement checkbox state; starts false and is flipped by each tap on the bottom agreement
     * row.
     */
    private boolean isShowYs;
    private int dxAll;
    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected boolean isShowLoadingView() {
        return true;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        initView();
        requestData();
        requestBanner();
        registerEventBus();
    }


    @OnClick({R.id.imgBack,R.id.iv_article,R.id.ll_bottom_xy,R.id.tv_pay,R.id.tv_service_agreement,R.id.tv_privacy_agreement})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.imgBack:
                getActivity().finish();
                break;
            case R.id.iv_article:
                startActivity(new Intent(getContext(),VipArticleActivity.class));
                break;
            case R.id.ll_bottom_xy:
                isShowYs = !isShowYs;
                ivSelect.setImageResource(isShowYs ? R.mipmap.ic_login_select : R.mipmap.ic_login_unselect);
                break;
            // Pay is refused with a toast until the agreement is ticked, and silently ignored
            // until plan data has produced a selection.
            case R.id.tv_pay:
                if (!isShowYs) {
                    CmToast.show(getContext(), "请勾选底部购买协议");
                    return;
                }
                if (selectEntity == null)
                    return;
                vipRenewal();
                break;
            case R.id.tv_privacy_agreement:
                startActivity(new Intent(getContext(),H5Activity.class).putExtra("jump_url",UrlConstant.XY));
                break;
            case R.id.tv_service_agreement:
                startActivity(new Intent(getContext(),H5Activity.class).putExtra("jump_url", UrlConstant.BUY));
                break;
        }
    }



    /**
     * Creates the perks pager, the plan grid and the coupon grid, and wires the pager to its two
     * page indicator views.
     */
    private void initView() {
        vipPowerAdapter = new VipPowerAdapter(getContext());
        vpPower.setAdapter(vipPowerAdapter);
        mVipAdapter = new BaseQuickAdapter<VipItemEntity, BaseViewHolder>(R.layout.compt_vip_info) {
            @Override
            protected void convert(BaseViewHolder helper, VipItemEntity item) {
                ((VipInfoCompt) helper.itemView).setData(item, true);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than at bind time, so it stays
                        // correct after the list is refreshed.
                        selectPosition = helper.getAdapterPosition();
                        updateSelectVip(item);
                    }
                });
            }
        };
        // Vertical scrolling is turned off so the grid lays out in full and moves with the outer
        // NestedScrollView instead of scrolling on its own.
        rvOrder.setLayoutManager(new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvOrder.setAdapter(mVipAdapter);
        mCouponAdapter = new BaseQuickAdapter<VipItemEntity.VipCouponsDTO, BaseViewHolder>(R.layout.item_vip_coupon) {
            @Override
            protected void convert(BaseViewHolder holder, VipItemEntity.VipCouponsDTO entity) {
                // Award type 1 and 2 each get their own icon; any other value falls back to the
                // third icon.
                holder.setImageResource(R.id.iv_icon, entity.getAward_type() == 1 ? R.mipmap.ic_vip_coupon_qian :
                        (entity.getAward_type() == 2 ? R.mipmap.ic_vip_coupon_mian : R.mipmap.ic_vip_coupon_dou))
                        .setText(R.id.tv_title, entity.getTitle())
                        .setText(R.id.tv_sub_title, entity.getType_name());
            }
        };
        rvCoupon.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvCoupon.setAdapter(mCouponAdapter);
        vpPower.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only pages 0 and 1 have an indicator, so a third page would leave both
                // indicators hidden.
                viewOne.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
                viewTwo.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Fills the screen from one plan-list response; ignored when the response or its user info is
     * null.
     */
    private void setData(VipInfoEntity data) {

        if (data == null || data.getUser_info() == null)
            return;
        // A member's level string is parsed and shifted to a zero-based index, e.g. "3" gives 2;
        // non-members get 0.
        vipLevel = data.getUser_info().isVip() ? MathUtils.getStringToInt(data.getUser_info().getIs_vip()) - 1 : 0;

        // The highlight goes to the item at vipLevel when the list is long enough, e.g. level
        // index 2 needs at least 3 items, otherwise to the first item.
        if (!ListUtils.isEmpty(data.getData()) && data.getData().size() > vipLevel) {
            data.getData().get(vipLevel).setSelect(true);
        } else if (!ListUtils.isEmpty(data.getData())) {
            data.getData().get(0).setSelect(true);
        }
        mVipAdapter.setNewData(data.getData());
        // The scroll is delayed by one second, presumably to let the grid lay out first; the null
        // check covers the view being unbound (fields nulled by the binding) before the delay
        // ends.
        TaskHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rvOrder != null){
                    rvOrder.smoothScrollToPosition(vipLevel);
                }
            }
        }, 1000);
        BitmapHelper.bind(ivHead, data.getUser_info().getUser_pic(), R.mipmap.ic_default_head);
        tvName.setText(data.getUser_info().getUser_name());
        tvVipDate.setText(data.getUser_info().isVip() ? (data.getUser_info().getVip_day() + "到期") : "暂未开通会员服务");
        ivVipLevel.setImageResource(ColorUtils.getVipLevel(data.getUser_info().getIs_vip()));

        vipDataList = data.getData();
        isOpen = !data.getUser_info().isVip();
        tvPay.setText(data.getUser_info().isVip() ? "立即续费" : "立即开通");

        // Non-members default to the first plan at position 0; members get the plan whose id
        // matches their level, which may leave selectEntity unchanged if none matches.
        if (!data.getUser_info().isVip() && !ListUtils.isEmpty(data.getData())) {
            selectPosition = 0;
            selectEntity = data.getData().get(0);
        } else if (!ListUtils.isEmpty(data.getData())) {
            selectEntity = getDefaultVipItemEntity(data.getData(), data.getUser_info().getIs_vip());
        }
        // Refreshes the coupon area for whichever plan ended up selected.
        selectDataView();
    }

    private void requestData() {
        ZMRepo.getInstance().getMineRepo().getVipList().subscribe(new RxSubscribe<VipInfoEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(VipInfoEntity data) {
                setData(data);
            }

            @Override
            protected void _onError(String code, String msg) {
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete() {
                // The loading view is hidden on completion; whether that also happens after an
                // error depends on RxSubscribe.
                setLoadingViewGone();
            }
        });
    }

    /**
     * Clears every row's flag, marks the tapped one and rebinds the whole grid so only one plan
     * shows as selected.
     */
    private void updateSelectVip(VipItemEntity entity) {
        for (int i = 0; i < mVipAdapter.getData().size(); i++) {
            mVipAdapter.getData().get(i).setSelect(false);
        }
        entity.setSelect(true);
        selectEntity = entity;
        selectDataView();
        mVipAdapter.notifyDataSetChanged();
    }

    /**
     * Updates the coupon header text, the stored price and the coupon list; the coupon container,
     * list and divider are all hidden when the plan has no coupons.
     */
    private void selectDataView() {
        if (selectEntity == null)
            return;
        tvCouponTitle.setText(String.format("会员立返%s元", selectEntity.getTotal_value()));
        money = selectEntity.getMoney();
        llCoupon.setVisibility(ListUtils.isEmpty(selectEntity.getVip_coupons()) ? View.GONE : View.VISIBLE);
        rvCoupon.setVisibility(ListUtils.isEmpty(selectEntity.getVip_coupons()) ? View.GONE : View.VISIBLE);
        viewCoupon.setVisibility(ListUtils.isEmpty(selectEntity.getVip_coupons()) ? View.GONE : View.VISIBLE);
        mCouponAdapter.setNewData(selectEntity.getVip_coupons());
    }

    private void requestBanner() {
        // The second argument is 1 when either audit status check on the user manager is true,
        // otherwise 0.
        ZMRepo.getInstance().getMineRepo().getBannerList(18, UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2() ? 1 : 0).subscribe(new RxSubscribe<ListEntity<BannerEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            protected void _onNext(ListEntity<BannerEntity> entity) {
                if (entity == null)
                    return;
                initBanner(entity.getData());
            }

            @Override
            protected void _onError(String code, String msg) {
                CmToast.show(getContext(), msg);
            }

            @Override
            protected void _onComplete() {
            }
        });
    }

    /**
     * Hides the whole banner section first, so an empty or missing list leaves it hidden; a
     * non-empty list shows it, disables the indicator and starts auto-scrolling.
     */
    public void initBanner(final List<BannerEntity> bannerList) {
        bannerView.setVisibility(View.GONE);
        llBanner.setVisibility(View.GONE);
        viewBanner.setVisibility(View.GONE);
        if (bannerView == null || ListUtils.isEmpty(bannerList))
            return;
        bannerView.setVisibility(View.VISIBLE);
        llBanner.setVisibility(View.VISIBLE);
        viewBanner.setVisibility(View.VISIBLE);
        bannerView.setIndicatorVisible(false);
        bannerView.setIndicatorColor(getResources().getColor(R.color.transparent),
                getResources().getColor(R.color.transparent), getResources().getColor(R.color.transparent));
        bannerView.setup(bannerList, new BannerCallBack.ImageListener<BannerEntity>() {
            @Override
            public void display(BannerEntity item, ImageView imageView) {
                // Items without a picture URL are skipped, leaving that image view as it is.
                if (item != null && !TextUtils.isEmpty(item.getPic_url())) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    BitmapHelper.loadRoundImage(imageView, item.getPic_url());
                }
            }

            @Override
            public void onClick(BannerEntity item, int index, View v) {
                BannerUtils.jumpTo(BuyVIPFrag.this.getContext(), item);
            }
        });
        bannerView.setIndicatorVisible(false);
        bannerView.startAutoScroll();
    }

    /**
     * Finds the plan whose numeric id minus 5 equals the member level string, e.g. level "2"
     * matches id 7, and stores its index in selectPosition. Returns null for an empty list, an
     * empty level or no match.
     */
    private VipItemEntity getDefaultVipItemEntity(List<VipItemEntity> datas, String isVip) {
        if (ListUtils.isEmpty(datas) || TextUtils.isEmpty(isVip))
            return null;
        for (int i = 0; i < datas.size(); i++) {
            if (isVip.equals(String.valueOf(MathUtils.getParseInt(datas.get(i).getId()) - 5))) {
                selectPosition = i;
                return datas.get(i);
            }
        }
        return null;
    }

    /**
     * Nothing happens before the plan list has loaded. The dialog receives the current price, pay
     * type, level, position and the opening-versus-renewal flag.
     */
    private void vipRenewal() {
        if (ListUtils.isEmpty(vipDataList))
            return;
        VipRenewalDialog dialog = VipRenewalDialog.getInstance(money, payType, vipLevel, selectPosition, isOpen).setCallback(new VipRenewalDialog.OnCallback() {
            @Override
            public void onCallback(VipItemEntity item, int payType) {
                // Stores the payment method chosen in the dialog in the inherited payType field,
                // and keeps the plan name for the success message.
                BuyVIPFrag.this.payType = payType;
                buySuccessTitle = item.getName();
                buy(item.getId(), item.getMoney(), 2);
            }
        });
        dialog.setDataList(vipDataList, vipLevel, selectPosition);
        dialog.show(getFragmentManager(), "");
    }
    @Subscribe
    public void onSubscribe(BuyDiamondEvent event) {
        requestData();
        if (selectEntity != null && !TextUtils.isEmpty(buySuccessTitle)) {
            BuyVipSuccessDialog.getInstance("恭喜您成为" + buySuccessTitle).show(getFragmentManager(), "");
        }
    }

    @Override
    public void onDestroy() {
        unRegisterEventBus();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; binding then fills the annotated fields and click
        // handlers, so the views are only usable from here until onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
