/*
 * Shows the diamond top-up screen: a three-column grid of diamond packages, a promo banner, three
 * payment-method rows and an agreement checkbox, with the chosen package sent to the inherited
 * `buy` call. `init` builds the adapter, then starts the banner and package-list requests, whose
 * results fill the views asynchronously. Package taps and server data both write `selectResult`,
 * and the pay-method rows write the inherited `payType`. `onClick` reads both when the submit
 * button is pressed. A `BuyDiamondEvent` on the event bus reloads the package list.
 */
package com.garvino.moudle.mine.frag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.base.BasePayFragment;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.main.act.H5Activity;
import com.garvino.moudle.mine.act.ContactMeActivity;
import com.garvino.moudle.mine.act.DiamondDetailActivity;
import com.garvino.moudle.mine.view.DiamondCompt;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.BannerUtils;
import com.garvino.utils.UrlConstant;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.entity.even.BuyDiamondEvent;
import com.dorberel.base.entity.mine.DiamondEntity;
import com.dorberel.base.entity.mine.DiamondItemEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.LayoutRes;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.view.CmToast;
import com.dorberel.base.widget.banner.AutoScrollCycleBannerView;
import com.dorberel.base.widget.banner.BannerCallBack;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

// 充值钻石
@LayoutRes(resId = R.layout.frag_buy_diamond)
public class BuyDiamondFrag extends BasePayFragment {
    /**
     * These views are assigned by `BuyDiamondFrag_ViewBinding` in `onCreateView` and set back to
     * null in `onDestroyView`, so they are only usable in between.
     */
    TextView tvSubTitle;
    RecyclerView rvMoney;
    AutoScrollCycleBannerView bannerView;
    ImageView ivWx;
    LinearLayout llWx;
    ImageView ivZfb;
    LinearLayout llZfb;
    ImageView ivHb;
    LinearLayout llHb;
    ImageView ivSelect;
    TextView tvServiceAgreement;
    TextView tvPrivacyAgreement;
    LinearLayout llBottom;
    NestedScrollView scrollView;
    Button btnSubmit;
    /**
     * This is the package the submit button buys. It is preset to the first package on each list
     * load and replaced when a tile is tapped.
     */
    private DiamondItemEntity selectResult;
    private BaseQuickAdapter<DiamondItemEntity, BaseViewHolder> mAdapter;
    /**
     * This holds the agreement checkbox state, toggled by the bottom row. Submit is refused while
     * it is false.
     */
    private boolean isShowYs = false;

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // The adapter and icons are set up before either request starts, so `mAdapter` already
        // exists when `_onNext` calls `setNewData`.
        initView();
        requestBanner();
        requestData();
        setCmTitleRightTextAndColor("明细", R.color.sc_ff554b);
        // This pairs with `unRegisterEventBus` in `onDestroy`. It lets a posted `BuyDiamondEvent`
        // reach `onSubscribe` and reload the list.
        registerEventBus();
    }

    @Override
    public void onRightTextClick() {
        // A logged-out user's tap on "明细" does nothing.
        if (UserMgrImpl.getInstance().isLogin())
            startActivity(new Intent(getContext(), DiamondDetailActivity.class));
    }

    private void initView() {

        mAdapter = new BaseQuickAdapter<DiamondItemEntity, BaseViewHolder>(R.layout.compt_diamond) {

            @Override
            protected void convert(BaseViewHolder helper, DiamondItemEntity item) {
                ((DiamondCompt) helper.itemView).setData(item);
                // The listener is reattached on every bind, so it always captures the item
                // currently shown in that tile.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectResult = item;
                        // Selection is single-choice: every flag is cleared, then the tapped item
                        // is marked. Tapping the third of six tiles leaves only the third
                        // selected. `notifyDataSetChanged` then rebinds all tiles so each
                        // `DiamondCompt` redraws its flag.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            mAdapter.getData().get(i).setSelect(false);
                        }
                        item.setSelect(true);
                        notifyDataSetChanged();
                    }
                });
            }
        };
        rvMoney.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvMoney.setAdapter(mAdapter);
        // `payType` comes from `BasePayFragment`. The icons are synced with whatever value it
        // already holds.
        updatePayType(payType);
    }

    /**
     * The binding class routes clicks from nine views here.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_bottom:
                isShowYs = !isShowYs;
                ivSelect.setImageResource(isShowYs ? R.mipmap.ic_login_select : R.mipmap.ic_login_unselect);
                break;
            case R.id.tv_wx:
                // The text is copied to the clipboard as given.
                CopyToClipboard(getContext(), "demo_wx_001");
                break;
            case R.id.tv_contact:
                startActivity(new Intent(getContext(), ContactMeActivity.class));
                break;
            case R.id.ll_wx:
                updatePayType(3);
                break;
            case R.id.ll_zfb:
                updatePayType(2);
                break;
            case R.id.ll_hb:
                updatePayType(6);
                break;
            case R.id.tv_service_agreement:
                startActivity(new Intent(getContext(), H5Activity.class)
                        .putExtra("jump_url", UrlConstant.BUY));
                break;
            case R.id.tv_privacy_agreement:
                startActivity(new Intent(getContext(), H5Activity.class)
                        .putExtra("jump_url", UrlConstant.XY));

                break;
            case R.id.btn_submit:
                // Checks run in this order: agreement, then the analytics event, then the package,
                // then login. A logged-out user therefore sees no message and nothing is bought.
                if (!isShowYs) {
                    CmToast.show(getContext(), "请勾选底部购买协议");
                    return;
                }
                UmUtils.onEvent(getContext(), getString(R.string.um_Personal_pay));
                if (selectResult == null) {
                    CmToast.show(getContext(), "请选择产品");
                    return;
                }
                if (UserMgrImpl.getInstance().isLogin()) {
                    // The selected item's id and `need_money` go to the inherited `buy`, together
                    // with the constant 1.
                    buy(selectResult.getId(), selectResult.getNeed_money(), 1);
                }
                break;
        }
    }

    //复制文本到剪贴板
    public void CopyToClipboard(Context context, String value) {
        // This uses the older `android.text.ClipboardManager`, whose `setText` replaces the
        // clipboard contents.
        ClipboardManager cmb = (ClipboardManager) context.
                getSystemService(Context.CLIPBOARD_SERVICE);

        //设置文本内容到系统剪切板
        cmb.setText(value);
        CmToast.show(context, "复制成功");
    }

    // 3: 微信, 2: 支付宝, 6: 花呗
    private void updatePayType(int type) {
        // For types 3, 2 or 6, exactly one icon shows selected. Any other value leaves all three
        // unselected.
        this.payType = type;
        ivWx.setImageResource(payType == 3 ? R.mipmap.ic_login_select : R.mipmap.ic_login_unselect);
        ivZfb.setImageResource(payType == 2 ? R.mipmap.ic_login_select : R.mipmap.ic_login_unselect);
        ivHb.setImageResource(payType == 6 ? R.mipmap.ic_login_select : R.mipmap.ic_login_unselect);
    }

    private void requestData() {
        ZMRepo.getInstance().getMineRepo().getMoneyList()
                .subscribe(new RxSubscribe<DiamondEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The disposable is handed to the base fragment so the request can be tied
                        // to its lifetime.
                        addSubscription(disposable);
                    }

                    @Override
                    protected void _onNext(DiamondEntity entity) {
                        if (entity == null) {
                            return;
                        }
                        if (entity.getUser_info() != null) {
                            // The subtitle shows the user's `m_money` value from the same
                            // response.
                            tvSubTitle.setText(entity.getUser_info().getM_money());
                        }
                        if (!ListUtils.isEmpty(entity.getData())) {
                            // The first package is preselected on every load, so a reload
                            // triggered by `BuyDiamondEvent` resets the choice to the first
                            // package.
                            selectResult = entity.getData().get(0);
                            entity.getData().get(0).setSelect(true);
                        }
                        mAdapter.setNewData(entity.getData());
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        // The server's message is shown unchanged as a toast.
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {
                        // This hides the loading view that the base fragment shows because
                        // `isShowLoadingView` returns true.
                        setLoadingViewGone();
                    }
                });
    }

    private void requestBanner() {
        // The second argument is 1 when either audit check on the user manager is true, otherwise
        // 0. The first argument is passed as written.
        ZMRepo.getInstance()
                .getMineRepo()
                .getBannerList(7, UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2() ? 1 : 0)
                .subscribe(new RxSubscribe<ListEntity<BannerEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    protected void _onNext(ListEntity<BannerEntity> entity) {
                        if (entity == null) {
                            return;
                        }
                        // A null list inside the response still reaches `initBanner`, which hides
                        // the banner.
                        initBanner(entity.getData());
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

    public void initBanner(List<BannerEntity> data) {
        // `bannerView` is null once the views are unbound, so a response arriving after
        // `onDestroyView` returns here.
        if (bannerView == null)
            return;
        // The banner is hidden first, so a null or empty list leaves it hidden.
        bannerView.setVisibility(View.GONE);
        if (ListUtils.isEmpty(data))
            return;
        bannerView.setVisibility(View.VISIBLE);
        bannerView.setIndicatorVisible(false);
        // All three indicator colours are transparent, and the indicator is also switched off, so
        // no page dots appear.
        bannerView.setIndicatorColor(getResources().getColor(R.color.transparent), getResources().getColor(R.color.transparent), getResources().getColor(R.color.transparent));
        bannerView.setup(data, new BannerCallBack.ImageListener<BannerEntity>() {
            @Override
            public void display(BannerEntity bean, ImageView imageView) {
                // An entry without a `pic_url` leaves its `ImageView` untouched.
                if (bean != null && !TextUtils.isEmpty(bean.getPic_url())) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    BitmapHelper.bindWH(imageView, bean.getPic_url());
                }
            }

            @Override
            public void onClick(BannerEntity menuBean, int pos, View view) {
                // The analytics event is logged before `BannerUtils.jumpTo` handles the tapped
                // entry.
                UmUtils.onEvent(getContext(), getString(R.string.um_Personal_recharge_banner));

                BannerUtils.jumpTo(getContext(), menuBean);
            }
        });
        bannerView.setIndicatorVisible(false);
        bannerView.startAutoScroll();
    }

    @Subscribe
    public void onSubscribe(BuyDiamondEvent event) {
        // Any posted `BuyDiamondEvent` refetches the packages, which refreshes the balance
        // subtitle and resets the selection.
        requestData();
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops events from reaching the fragment after it is destroyed.
        unRegisterEventBus();
        super.onDestroy();
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow `super.onCreateView`, which inflates the layout that the binder
        // searches for its views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the view fields and detaches the click listeners. A second call on the same
        // `unbinder` throws `IllegalStateException`.
        unbinder.unbind();
    }

    @Override
    protected String getTitle() {
        return "钻石充值";
    }

    @Override
    protected boolean isShowLoadingView() {
        // Returning true has the base fragment show a loading view until `requestData` completes.
        return true;
    }
}
