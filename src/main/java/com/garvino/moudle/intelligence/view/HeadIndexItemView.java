/*
 * Builds a home-page header with a banner area, a horizontal row of match cards, and an article
 * adapter for pinned entries. The banner area shows either one static image or a sliding carousel.
 * The constructor inflates the layout, lets ButterKnife fill the view fields and the onClick
 * wiring, then creates the pinned-article adapter. setGameAdapter must run before
 * setDataMatchList, which otherwise returns without doing anything. initBannerImageView and
 * initBanner each hide the other's view, so the latest call decides which banner form shows, and
 * opening a pinned article adds its id to a comma-joined string saved under "topInfoIds".
 */
package com.garvino.moudle.intelligence.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.intelligence.act.ArticleDetailActivity;
import com.garvino.moudle.intelligence.adapter.IndexItemAdapter;
import com.garvino.moudle.match.act.BasketballDetailActivity;
import com.garvino.moudle.match.act.FootballDetailActivity;
import com.garvino.utils.BannerUtils;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.entity.index.IndexMatchV1Entity;
import com.dorberel.base.entity.index.IndexMultiEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.dorberel.base.view.CustomLoadMoreView;
import com.dorberel.base.widget.banner.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class HeadIndexItemView extends LinearLayout {
    BannerView bannerView;
    RecyclerView recyclerGame;
    ConstraintLayout rlBanner;
    ImageView ivBanner;
    RecyclerView rvIndicator;
    RelativeLayout rlGame;


    /**
     * Created only by setGameAdapter and null until then, which makes setDataMatchList do nothing.
     */
    private BaseQuickAdapter<IndexMatchV1Entity, BaseViewHolder> mAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * 置顶数据集合
     */
    private List<IndexMultiEntity> topAboveList = new ArrayList<>();
    private IndexItemAdapter mTopAdapter;
    /**
     * Comma-terminated list of read pinned-article ids, for example "12,34,"; it grows in the
     * article click callback and is written to preferences after each change.
     */
    private String ids = "";
    /**
     * Set by initBannerImageView to the first banner entry, which onClick opens; it stays null
     * until that method gets a non-empty list.
     */
    private BannerEntity bannerEntity;


    public HeadIndexItemView(Context context) {
        this(context, null);
    }

    public HeadIndexItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.head_index_item_view, this);
        // Needs the layout already inflated, because the binding looks up each child by id and
        // fails if one is missing.
        ButterKnife.bind(this);
        initAdapter();
    }

    /**
     * Reached through the debounced listener that the binding class puts on the single banner
     * image.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_banner) {
            if (bannerEntity != null) {
                BannerUtils.jumpTo(getContext(), bannerEntity);
            }
        }
    }

    public void setGameAdapter(boolean isFirst) {
        // Each card tap opens the football detail screen when the item's type is "1" and the
        // basketball detail screen for any other type, passing the match id as "jump_url".
        mAdapter = new BaseQuickAdapter<IndexMatchV1Entity, BaseViewHolder>(R.layout.compt_item_index_game) {
            @Override
            protected void convert(BaseViewHolder helper, final IndexMatchV1Entity item) {
                ItemIndexGameCompt itemView = (ItemIndexGameCompt) helper.itemView;
                itemView.setData(item);
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("1".equals(item.getType())) {
                            getContext().startActivity(new Intent(getContext(), FootballDetailActivity.class)
                                    .putExtra("jump_url", item.getM_id()));
                        } else {
                            getContext().startActivity(new Intent(getContext(), BasketballDetailActivity.class)
                                    .putExtra("jump_url", item.getM_id()));
                        }
                    }
                });
            }
        };
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerGame.setLayoutManager(layoutManager);
        recyclerGame.setAdapter(mAdapter);
        // Pads only the ends of the row: 3dp to the left of the first card and 9dp to the right of
        // the last, so a one-item list gets both.
        recyclerGame.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // position + 1 equals the size only for the last adapter item, for example
                // position 4 in a list of 5.
                if (position + 1 == mAdapter.getData().size()) {
                    outRect.right = DensityUtil.dip2px(getContext(), 9);
                }
                if (position == 0) {
                    outRect.left = DensityUtil.dip2px(getContext(), 3);
                }
            }
        });
    }

    private void initAdapter() {
        if (mTopAdapter == null) {
            mTopAdapter = new IndexItemAdapter(new ArrayList<IndexMultiEntity>(), getContext());
            mTopAdapter.setLoadMoreView(new CustomLoadMoreView());

            mTopAdapter.setCallback(new IndexItemAdapter.OnClickCallback() {
                @Override
                public void onClick(IndexMultiEntity entity, int position) {
                    getContext().startActivity(new Intent(getContext(), ArticleDetailActivity.class)
                            .putExtra("jump_url", entity.getInfos_id()));
                    // Only the first open of an unread entry redraws the item and appends to the
                    // saved id list, so repeat taps on the same entry add no duplicate.
                    if (!entity.isRead()) {
                        entity.setRead(true);
                        mTopAdapter.notifyItemChanged(position);
                        // The trailing comma yields no extra element in split, so the length
                        // counts the ids. Above 100 the oldest id, up to the first comma, is
                        // dropped before appending: with 101 stored it trims to 100 and the append
                        // brings it back to 101.
                        if (ids.split(",").length > 100) {
                            ids = ids.substring(ids.indexOf(",") + 1);
                        }
                        ids = ids + entity.getInfos_id() + ",";
                        SharePreferenceUtil.savePreference(getContext(), "topInfoIds", ids);
                    }
                }

                @Override
                public void onShielding(ImageView imageView, IndexMultiEntity entity) {

                }
            });
        }
    }


    public void setDataMatchList(List<IndexMatchV1Entity> list) {
        if (mAdapter == null) return;
        rlGame.setVisibility(ListUtils.isEmpty(list) ? GONE : VISIBLE);
        mAdapter.setNewData(list);
        // Scrolls so the card chosen by getPosition sits at the left edge of the row.
        layoutManager.scrollToPositionWithOffset(getPosition(), 0);
        layoutManager.setStackFromEnd(true);
    }

    /**
     * Walks the match list to the first item whose status is not "2" and returns the index one
     * before it, or 0 when that item is first. Example: statuses "2","2","1" give 1. When every
     * status is "2", or a null item comes first, it returns 0.
     */
    private int getPosition() {
        int position = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            IndexMatchV1Entity item = mAdapter.getData().get(i);
            if (item == null) {
                break;
            } else if (!"2".equals(item.getStatus())) {
                if (i > 0) {
                    position = i - 1;
                } else {
                    position = i;
                }
                break;
            }
        }
        return position;
    }

    /**
     * 初始化单张轮播图
     */
    public void initBannerImageView(final List<BannerEntity> banner_lists) {
        //广告布局
        if (ListUtils.isEmpty(banner_lists)) return;
        // Hides the carousel container so only the single image shows.
        rlBanner.setVisibility(GONE);
        ivBanner.setVisibility(VISIBLE);
        bannerEntity = banner_lists.get(0);
        BitmapHelper.bindWH(ivBanner, bannerEntity.getPic_url());
    }

    /**
     * Kept in a field so the carousel click listener reads the list that was last passed in.
     */
    private List<BannerEntity> bannerList;

    public void initBanner(List<BannerEntity> bannerList) {
        if (bannerView == null || ListUtils.isEmpty(bannerList)) {
            return;
        }
        ivBanner.setVisibility(GONE);
        // A one-entry list gets that entry appended again, so the carousel receives at least two
        // items; this changes the caller's own list.
        if (bannerList.size() == 1) {
            bannerList.add(bannerList.get(0));
        }
        rlBanner.setVisibility(VISIBLE);
        this.bannerList = bannerList;
        bannerView.setData(this.bannerList);
        bannerView.addOnClickListener(new BannerView.OnClickListener() {
            @Override
            public void OnClick(int position) {
                // position indexes into bannerList, including the duplicated copy when only one
                // banner was given.
                BannerUtils.jumpTo(getContext(), HeadIndexItemView.this.bannerList.get(position));
            }
        });
    }
}
