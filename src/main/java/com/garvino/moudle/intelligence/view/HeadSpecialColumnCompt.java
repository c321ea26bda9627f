/*
 * Renders one column card: a header with logo, name, follower count and either a subscribe icon or
 * an arrow, above a horizontal strip of article thumbnails. The constructor inflates the layout
 * and lets ButterKnife fill the view fields through HeadSpecialColumnCompt_ViewBinding, then
 * builds the adapter, so initView can use rvContent. setData stores the entity and callback and
 * refreshes every view. A tap on the subscribe icon reaches onClick, which hands the stored entity
 * to the callback, while a tap on a thumbnail opens ArticleDetailActivity directly.
 */
package com.garvino.moudle.intelligence.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.intelligence.act.ArticleDetailActivity;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.index.ColumnsEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.widget.OvalImageView;
import com.dorberel.base.widget.RoundImageView;
import com.dorberel.base.widget.shadow.ShadowLayout;

public class HeadSpecialColumnCompt extends LinearLayout {
    RoundImageView ivHead;
    TextView tvTitle;
    TextView tvSubTitle;
    ImageView tvSubscription;
    ImageView ivRight;
    RecyclerView rvContent;

    private BaseQuickAdapter<ColumnsEntity.InfosListDTO, BaseViewHolder> mAdapter;

    private OnCallbackAll<ColumnsEntity> onCallbackAll;

    /**
     * Entity last passed to setData, reported by onClick when the subscribe icon is tapped.
     */
    private ColumnsEntity item;

    public HeadSpecialColumnCompt(Context context) {
        this(context, null);
    }

    public HeadSpecialColumnCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before ButterKnife.bind, since binding looks up each child view by
        // id and requires it to exist.
        inflate(getContext(), R.layout.item_head_special_column, this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mAdapter = new BaseQuickAdapter<ColumnsEntity.InfosListDTO, BaseViewHolder>(R.layout.item_column_img_text) {
            @Override
            protected void convert(BaseViewHolder helper, ColumnsEntity.InfosListDTO item) {
                // Adapter position minus header count gives the index in the data list; view_first
                // is hidden at index 0 and view_end at the last index, e.g. with three items index
                // 0 hides view_first and index 2 hides view_end (2 >= 3 - 1), while a single item
                // hides both.
                helper.setText(R.id.tv_title, item.getTitle())
                        .setGone(R.id.view_first, helper.getAdapterPosition() - mAdapter.getHeaderLayoutCount() == 0)
                        .setGone(R.id.view_end, helper.getAdapterPosition() - mAdapter.getHeaderLayoutCount() >= mAdapter.getData().size() - 1);
                OvalImageView ivHead = helper.getView(R.id.iv_head);
                ivHead.setType(4);
                BitmapHelper.bind(ivHead, item.getPic_url());
                ShadowLayout shadowLayout = helper.getView(R.id.sl_content);
                // The dp_3 dimension, converted to pixels and truncated to int, sets the shadow
                // size.
                shadowLayout.setShadowLimit((int) HeadSpecialColumnCompt.this.getContext().getResources().getDimension(R.dimen.dp_3));
                helper.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the article page straight from this card, passing the article's
                        // infos_id under the jump_url key; no callback is involved.
                        HeadSpecialColumnCompt.this.getContext().startActivity(new Intent(HeadSpecialColumnCompt.this.getContext(), ArticleDetailActivity.class)
                                .putExtra("jump_url", item.getInfos_id()));
                    }
                });
            }
        };
        // Horizontal list whose layout manager refuses vertical scrolling, so it never consumes
        // vertical drags.
        rvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvContent.setAdapter(mAdapter);
    }

    public void setData(ColumnsEntity item, OnCallbackAll<ColumnsEntity> onCallbackAll) {
        this.onCallbackAll = onCallbackAll;
        this.item = item;
        BitmapHelper.bind(ivHead, item.getColumn_logo());
        tvTitle.setText(item.getColumn_name());
        // The follower count is inserted as text, e.g. follow_num 12 shows as 12人已订阅.
        tvSubTitle.setText(String.format("%s人已订阅", item.getFollow_num()));
        // Exactly one of the two icons shows: the arrow when subscribed, the subscribe icon
        // otherwise.
        ivRight.setVisibility(item.isSubscription() ? VISIBLE : GONE);
        tvSubscription.setVisibility(item.isSubscription() ? GONE : VISIBLE);
        mAdapter.setNewData(item.getInfosList());
    }

    public void onClick(View view) {
        // The binding routes only the subscribe icon here; the callback is optional and receives
        // the entity stored by setData.
        if (view.getId() == R.id.tv_subscription) {
            if (onCallbackAll != null)
                onCallbackAll.onClick(item);
        }
    }
}
