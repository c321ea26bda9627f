/*
 * Hosts a dismissible, auto-scrolling image banner. The constructor inflates the layout and binds
 * its views. Either initBannerAd overload then loads BannerEntity items, styles the indicator,
 * optionally rounds the corners and starts scrolling. Tapping a slide opens it through BannerUtils
 * and notifies the optional OnCallbackAll. The typed overload first reads a per-type flag through
 * isShowAD, and the close button writes that flag so the banner stays hidden for that type.
 */
package com.garvino.main.Util;

import android.content.Context;
import android.graphics.Outline;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvino.R;
import com.garvino.utils.BannerUtils;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.dorberel.base.widget.banner.AutoScrollCycleBannerView;
import com.dorberel.base.widget.banner.BannerCallBack;

import java.util.List;

public class BannerUtilsView extends LinearLayout {


    @BindView(R.id.bannerView)
    AutoScrollCycleBannerView bannerView;

    @BindView(R.id.cl_content)
    ConstraintLayout clContent;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Set only by the three-argument initBannerAd and appended to the preference key on close; it
     * stays null if only the two-argument overload ran.
     */
    private String mType;
    /**
     * Optional listener, called with null both after a slide tap and after a close.
     */
    private OnCallbackAll onCallbackAll;

    public BannerUtilsView(Context context) {
        this(context, null);
    }

    public BannerUtilsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated before binding, because binding looks up the banner,
        // container and close button among this view's children.
        inflate(context, R.layout.view_banners, this);
        ButterKnife.bind(this);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it first.
     */
    public void setBackgrounds(int color) {
        clContent.setBackgroundColor(getResources().getColor(color));
    }

    /**
     * Skips the dismissal flag and hides the close button, so banners set up this way cannot be
     * dismissed.
     */
    public void initBannerAd(List<BannerEntity> banners, boolean isRound) {
        if (bannerView == null || ListUtils.isEmpty(banners)) {
            return;
        }
        bannerView.setVisibility(VISIBLE);
        ivClose.setVisibility(GONE);
        // Outlines need API 21, so on older devices the corners stay square.
        if (isRound && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bannerView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The size is read each time the outline is requested, so the 8dp corners
                    // follow later resizing.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DimenTransitionUtil.dp2px(getContext(), 8));
                }
            });
            // Without this the outline only shapes shadows; with it the images are cut to the
            // rounded shape.
            bannerView.setClipToOutline(true);
        }
        bannerView.setIndicatorColor(getResources().getColor(R.color.transparent), getResources().getColor(R.color.sc_ff554b), getResources().getColor(R.color.white));
        bannerView.setIndicatorHorizonalSpace(20);
        bannerView.setIndicatorPosition(5);
        bannerView.setup(banners, new BannerCallBack.ImageListener<BannerEntity>() {
            @Override
            public void display(BannerEntity mData, ImageView mIvPic) {
                // Entries without a picture URL leave the ImageView unchanged.
                if (null != mData && !TextUtils.isEmpty(mData.getPic_url())) {
                    mIvPic.setScaleType(ImageView.ScaleType.FIT_XY);
                    BitmapHelper.bindWH(mIvPic, mData.getPic_url());
                }

            }

            @Override
            public void onClick(BannerEntity mData, int pos, View mIvPic) {
                BannerUtils.jumpTo(getContext(), mData);
                if (onCallbackAll != null) {

                    onCallbackAll.onClick(null);
                }
            }
        });

        bannerView.startAutoScroll();
    }

    /**
     * Like the two-argument version, but gated by the stored flag for type, with the close button
     * left at its layout visibility.
     */
    public void initBannerAd(List<BannerEntity> banners, boolean isRound, String type) {
        if (bannerView == null || ListUtils.isEmpty(banners)) {
            return;
        }
        mType = type;
        boolean showAD = isShowAD(getContext(), type);
        // Visibility is set before the early return, so a dismissed type hides the whole block,
        // close button included.
        clContent.setVisibility(showAD ? VISIBLE : GONE);
        if (!showAD) {
            return;
        }
        bannerView.setVisibility(VISIBLE);

        if (isRound && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bannerView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DimenTransitionUtil.dp2px(getContext(), 8));
                }
            });
            bannerView.setClipToOutline(true);
        }
        bannerView.setIndicatorColor(getResources().getColor(R.color.transparent), getResources().getColor(R.color.sc_ff554b), getResources().getColor(R.color.white));
        bannerView.setIndicatorHorizonalSpace(20);
        bannerView.setIndicatorPosition(5);
        bannerView.setup(banners, new BannerCallBack.ImageListener<BannerEntity>() {
            @Override
            public void display(BannerEntity mData, ImageView mIvPic) {
                if (null != mData && !TextUtils.isEmpty(mData.getPic_url())) {
                    mIvPic.setScaleType(ImageView.ScaleType.FIT_XY);
                    BitmapHelper.bindWH(mIvPic, mData.getPic_url());
                }

            }

            @Override
            public void onClick(BannerEntity mData, int pos, View mIvPic) {
                BannerUtils.jumpTo(getContext(), mData);
                if (onCallbackAll != null) {

                    onCallbackAll.onClick(null);
                }
            }
        });

        bannerView.startAutoScroll();
    }

    public void setOnCallbackAll(OnCallbackAll onCallbackAll) {
        this.onCallbackAll = onCallbackAll;
    }

    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close: {
                // Writes "1" under the key isShowAD reads, hiding this type on every later typed
                // setup; with mType null the key ends in "null".
                SharePreferenceUtil.savePreference(getContext(), "banner_is_show1" + mType, "1");
                clContent.setVisibility(GONE);
                if (onCallbackAll != null) {

                    onCallbackAll.onClick(null);
                }
            }
            default:
        }
    }

    /**
     * True only for "0", which is also the default when nothing was saved; any other value hides
     * the banner.
     */
    public static boolean isShowAD(Context context, String type) {
        String show = (String) SharePreferenceUtil.getPreference(context, "banner_is_show1" + type, "0");
        if ("0".equals(show)) {
            return true;
        } else if (!"1".equals(show)) {

        }
        return false;
    }

}
