/*
 * Builds a home-page header with an auto-scrolling banner carousel, a horizontal row of hot
 * matches, and a divider line. The constructor inflates the layout, binds the fields and creates
 * the match adapter. On Android 5.0 and later it also clips the banner to a rounded rectangle with
 * 4dp corners. Tapping a match posts events on the default EventBus rather than opening a screen;
 * tapping a banner logs an analytics event and then opens its target through BannerUtils.
 * setDataMatchListHot and initBanner can each show the divider, and no shown method hides it
 * again.
 */
package com.garvino.moudle.intelligence.view;

import android.content.Context;
import android.graphics.Outline;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.main.Util.UmUtils;
import com.garvino.main.adapter.IndexMatchAdapter;
import com.garvino.utils.BannerUtils;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.entity.index.IndexChannelEntity;
import com.dorberel.base.entity.index.IndexMatchV1Entity;
import com.dorberel.base.event.MainToIndexEvent;
import com.dorberel.base.event.MatchToIndexEvent;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.widget.banner.AutoScrollCycleBannerView;
import com.dorberel.base.widget.banner.BannerCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HeadIndexView extends LinearLayout {
    AutoScrollCycleBannerView bannerView;
    RecyclerView recyclerGame;
    View viewLine;
    RelativeLayout rlGame;
    private BaseQuickAdapter<IndexChannelEntity, BaseViewHolder> mAdapter;
    private IndexMatchAdapter mHotAdapter;

    private String type;

    public HeadIndexView(Context context) {
        this(context, null);
    }

    public HeadIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.head_index_view, this);
        ButterKnife.bind(this);
        setGameAdapter();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            bannerView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The outline reads the view's current width and height each time it is
                    // requested, so it follows size changes.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DimenTransitionUtil.dp2px(getContext(), 4.0F));
                }
            });
            // Without clipping, the outline would only shape shadows and the corners would not be
            // cut.
            bannerView.setClipToOutline(true);
        }

    }

    public void setGameAdapter() {
        mHotAdapter = new IndexMatchAdapter(new ArrayList<>(), getContext());
        mHotAdapter.setCallback(new IndexMatchAdapter.OnClickCallback() {
            @Override
            public void onClick(IndexMatchV1Entity o, int position) {
                if (o == null) {
                    return;
                }
                // Item type 2 posts only MainToIndexEvent(4); type 1 posts that followed by
                // MatchToIndexEvent(0); any other type posts nothing.
                if (2 == o.getItemType()) {
                    EventBus.getDefault().post(new MainToIndexEvent(4));
                } else if (1 == o.getItemType()) {
                    EventBus.getDefault().post(new MainToIndexEvent(4));
                    EventBus.getDefault().post(new MatchToIndexEvent(0));
                }
            }
        });
        recyclerGame.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerGame.setAdapter(mHotAdapter);
    }


    public void setDataMatchListHot(List<IndexMatchV1Entity> list) {
        if (mHotAdapter == null) return;
        // The row shows only with more than three matches, while the divider shows from three on;
        // for example, three matches leave the row hidden but the divider visible.
        rlGame.setVisibility(ListUtils.isEmpty(list) || list.size() <= 3 ? GONE : VISIBLE);
        if (!ListUtils.isEmpty(list) && list.size() > 2) {
            viewLine.setVisibility(VISIBLE);
        }
        mHotAdapter.setNewData(list);
    }


    /**
     * 初始化轮播图
     */
    public void initBanner(List<BannerEntity> banner_lists) {
        // A null or empty list leaves the banner in whatever visibility the layout gave it.
        if (bannerView == null || ListUtils.isEmpty(banner_lists)) {
            return;
        }
        bannerView.setVisibility(VISIBLE);
        if (!ListUtils.isEmpty(banner_lists)) {
            viewLine.setVisibility(VISIBLE);
        }
        bannerView.setIndicatorColor(getResources().getColor(R.color.transparent),
                getResources().getColor(R.color.sc_ff554b),
                getResources().getColor(R.color.white));
        bannerView.setIndicatorHorizonalSpace(25);
        bannerView.setIndicatorPosition(5);
        // An image binds only when its entry has a non-empty picture URL, and it is stretched to
        // fill with FIT_XY.
        bannerView.setup(banner_lists, new BannerCallBack.ImageListener<BannerEntity>() {
            @Override
            public void display(BannerEntity data, ImageView view) {
                if (data != null && !TextUtils.isEmpty(data.getPic_url())) {
                    view.setScaleType(ImageView.ScaleType.FIT_XY);
                    BitmapHelper.bindWH(view, data.getPic_url());
                }
            }

            @Override
            public void onClick(BannerEntity data, int position, View view) {
                UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Home_recommend_banner));
                BannerUtils.jumpTo(getContext(), data);
            }
        });
        // Starts scrolling only after setup has given the carousel its entries.
        bannerView.startAutoScroll();
    }

}
