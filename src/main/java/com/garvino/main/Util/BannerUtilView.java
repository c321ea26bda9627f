/*
 * Shows a banner carousel for one banner type and hides it for types the user has closed. Each
 * type's state lives in preferences under "banner_is_show1" followed by the type number, where "0"
 * or no value means show and "1" means closed; onClick writes "1", dataClear resets every
 * BannerUtilKey type to "0", and isShowAD lets other code check a type without a view. The setData
 * variants record the type and callback, adjust the carousel's size and margins, then either hide
 * the container or fetch that type's banners through ZMRepo. Results flow into initBannerAd, which
 * fills the carousel and routes taps to BannerUtils.jumpTo.
 */
package com.garvino.main.Util;

import android.content.Context;
import android.graphics.Outline;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.network.RxSubscribe;
import com.garvino.repo.ZMRepo;
import com.garvino.utils.BannerUtils;
import com.garvino.utils.BannerView;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.entity.ListEntity;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.dorberel.base.view.CmToast;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.List;

public class BannerUtilView extends LinearLayout {
    @BindView(R.id.banner_view)
    BannerView bannerView;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * Type from the latest setData call; onClick and the carousel tap handler read it when they
     * run, not when they were set up.
     */
    private int mType;
    /**
     * Receives the Disposable of each banner request; onSubscribe calls it without a null check,
     * so it must be set before a fetch starts.
     */
    private OnCallBack onCallBack;

    public BannerUtilView(Context context) {
        this(context, null);
    }

    public BannerUtilView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_banner, this);
        ButterKnife.bind(this);
    }

    public static void dataClear(Context context){
        // getFields on the interface returns its public int constants, and Field.get on a static
        // field ignores its argument, so for TYPE_38 the loop writes "0" under
        // "banner_is_show138".
        Field[] fields = BannerUtilKey.class.getFields();
        for (Field field : fields) {
            try {
                SharePreferenceUtil.savePreference(context, "banner_is_show1"+field.get(BannerUtilKey.class), "0");
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    //返回true是显示的
    public static boolean isShowAD(Context context, int mType) {
        // Only "0", which is also the default for a type never stored, returns true; "1" or any
        // other value returns false.
        String flag = (String) SharePreferenceUtil.getPreference(context, "banner_is_show1"+mType, "0");
        if ("0".equals(flag)) {
            return true;
        } else if ("1".equals(flag)) {

        }
        return false;
    }


    public void setData(int mType, OnCallBack onCallBack) {
        this.mType = mType;
        this.onCallBack = onCallBack;

        // A stored value other than "0" or "1" leaves visibility as it was and fetches nothing.
        String flag = (String) SharePreferenceUtil.getPreference(getContext(), "banner_is_show1"+this.mType, "0");
        if ("0".equals(flag)) {
            clContent.setVisibility(VISIBLE);
            setBannerData(mType, true);
        } else if ("1".equals(flag)) {
            clContent.setVisibility(GONE);
        }
    }

    public void setDataNoMargins(int mType, OnCallBack onCallBack) {
        this.mType = mType;
        this.onCallBack = onCallBack;

        // The cast holds only if bannerView's layout params are margin params; this variant zeroes
        // the margins and fetches without rounded corners.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bannerView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        bannerView.setLayoutParams(layoutParams);

        String flag = (String) SharePreferenceUtil.getPreference(getContext(), "banner_is_show1"+this.mType, "0");
        if ("0".equals(flag)) {
            clContent.setVisibility(VISIBLE);
            setBannerData(mType, false);
        } else if ("1".equals(flag)) {
            clContent.setVisibility(GONE);
        }
    }

    public void setDataNoMargins(int mType, int height, OnCallBack onCallBack) {
        this.mType = mType;
        this.onCallBack = onCallBack;

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bannerView.getLayoutParams();
        // The height is applied as given, in pixels, unlike the margins in setDataMargins.
        layoutParams.height = height;
        layoutParams.setMargins(0, 0, 0, 0);
        bannerView.setLayoutParams(layoutParams);

        String flag = (String) SharePreferenceUtil.getPreference(getContext(), "banner_is_show1"+this.mType, "0");
        if ("0".equals(flag)) {
            clContent.setVisibility(VISIBLE);
            setBannerData(mType, false);
        } else if ("1".equals(flag)) {
            clContent.setVisibility(GONE);
        }
    }

    public void setDataMargins(int mType, int left, int top, int right, int bottom, OnCallBack onCallBack) {
        this.mType = mType;
        this.onCallBack = onCallBack;

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bannerView.getLayoutParams();
        // Each side passes through DimenTransitionUtil.dp2px before being set, and this variant
        // asks for rounded corners.
        layoutParams.setMargins(
                DimenTransitionUtil.dp2px(getContext(), left),
                DimenTransitionUtil.dp2px(getContext(), top),
                DimenTransitionUtil.dp2px(getContext(), right),
                DimenTransitionUtil.dp2px(getContext(), bottom));
        bannerView.setLayoutParams(layoutParams);

        String flag = (String) SharePreferenceUtil.getPreference(getContext(), "banner_is_show1"+this.mType, "0");
        if ("0".equals(flag)) {
            clContent.setVisibility(VISIBLE);
            setBannerData(mType, true);
        } else if ("1".equals(flag)) {
            clContent.setVisibility(GONE);
        }
    }

    public void setDataMargins(int mType, int height, int left, int top, int right, int bottom, OnCallBack onCallBack) {
        this.mType = mType;
        this.onCallBack = onCallBack;
        // Only this overload touches the close button: visible for types 38 to 41 and gone for the
        // rest; the other variants leave it as the layout or an earlier call set it.
        ivClose.setVisibility(mType == BannerUtilKey.TYPE_38 || mType == BannerUtilKey.TYPE_39
                || mType == BannerUtilKey.TYPE_40 || mType == BannerUtilKey.TYPE_41 ? VISIBLE : GONE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bannerView.getLayoutParams();
        layoutParams.height = height;
        layoutParams.setMargins(
                DimenTransitionUtil.dp2px(getContext(), left),
                DimenTransitionUtil.dp2px(getContext(), top),
                DimenTransitionUtil.dp2px(getContext(), right),
                DimenTransitionUtil.dp2px(getContext(), bottom));
        bannerView.setLayoutParams(layoutParams);

        String flag = (String) SharePreferenceUtil.getPreference(getContext(), "banner_is_show1" + this.mType, "0");
        if ("0".equals(flag)) {
            clContent.setVisibility(VISIBLE);
            setBannerData(mType, true);
        } else if ("1".equals(flag)) {
            clContent.setVisibility(GONE);
        }
    }

    private void setBannerData(int bannerType, final boolean isSetRoundRect) {
        ZMRepo.getInstance().getMineRepo()
                .getBannerList(bannerType, UserMgrImpl.getInstance().isAuditStatues()||UserMgrImpl.getInstance().isAuditStatues2()?1:0)
                .subscribe(new RxSubscribe<ListEntity<BannerEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        onCallBack.onSubscribe(d);
                    }

                    @Override
                    protected void _onNext(ListEntity<BannerEntity> listEntity) {
                        // A null response returns without changing visibility, whereas an empty
                        // list hides the whole container.
                        if (listEntity == null) {
                            return;
                        }
                        if (ListUtils.isEmpty(listEntity.getData()) || listEntity.getData().size()==0) {
                            clContent.setVisibility(GONE);
                            return;
                        }
                        initBannerAd(listEntity.getData(), isSetRoundRect);
                    }

                    @Override
                    protected void _onError(String code, String message) {
                        // Errors only show a toast, so the container keeps the visibility set
                        // before the fetch.
                        CmToast.show(getContext(), message);
                    }

                    @Override
                    protected void _onComplete() {

                    }
                });
    }

    public void initBannerAd(List<BannerEntity> bannerList, boolean isRoundRect) {
        // Returns without any change if the view is not bound yet or the list is empty.
        if (bannerView == null) return;
        if (ListUtils.isEmpty(bannerList)) return;
        bannerView.setVisibility(VISIBLE);

        if (isRoundRect) {
            bannerView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The outline is recomputed from the view's current size as a rounded
                    // rectangle covering the whole view, and clipping to it rounds the drawn
                    // banners.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DimenTransitionUtil.dp2px(getContext(), 8.0f));
                }
            });
            bannerView.setClipToOutline(true);
        }

        bannerView.setData(bannerList);
        // Taps are resolved against the carousel's current list; for types 19 and 38 to 41 an
        // event is also reported through UmUtils.onEvent, while other types only jump.
        bannerView.addOnClickListener(new BannerView.OnClickListener() {
            @Override
            public void OnClick(int position) {
                // position indexes bannerView's own list.
                BannerUtils.jumpTo(getContext(), bannerView.getBannerList().get(position));
                switch (mType) {
                    case BannerUtilKey.TYPE_19://AI分析
                        UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Data__AIfoot_banner));
                        break;
                    case BannerUtilKey.TYPE_38:
                        UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Match_football_scheme_banner));
                        break;
                    case BannerUtilKey.TYPE_39:
                        UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Match_football_exponential_banner));
                        break;
                    case BannerUtilKey.TYPE_40:
                        UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Match_basketball_scheme_banner));
                        break;
                    case BannerUtilKey.TYPE_41:
                        UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Match_basketball_exponential_banner));
                        break;
                }
            }
        });
    }

    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            // Persisting "1" keeps this type hidden in later setData calls and makes isShowAD
            // return false until dataClear resets it.
            SharePreferenceUtil.savePreference(getContext(), "banner_is_show1"+mType, "1");
            clContent.setVisibility(GONE);
        }
    }

    public interface OnCallBack {
        void onSubscribe(Disposable d);
    }

}
