/*
 * Shows a vertical list of banner entries; each row displays the entry's pic_name and opens the
 * entry through BannerUtils.jumpTo when tapped. initView inflates and binds the layout and sets up
 * the adapter once, and setData either hides the list or replaces its contents.
 */
package com.garvino.moudle.circles.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.utils.BannerUtils;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.utils.ListUtils;

import java.util.List;

public class HeadCircleDetailHotView extends LinearLayout {

    @BindView(R.id.rv_banner)
    RecyclerView rvBanner;

    /**
     * Row adapter, whose data setData replaces as a whole.
     */
    private BaseQuickAdapter<BannerEntity, BaseViewHolder> mAdapter;

    public HeadCircleDetailHotView(Context context) {
        this(context, null);
    }

    public HeadCircleDetailHotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.head_circle_detail_hot_view, this);
        ButterKnife.bind(this);

        mAdapter = new BaseQuickAdapter<BannerEntity, BaseViewHolder>(R.layout.item_circle_detail_hot) {
            @Override
            protected void convert(BaseViewHolder helper, BannerEntity item) {
                helper.setText(R.id.tv_content, item.getPic_name());
                // The listener is set on every bind, so a recycled row always opens the item it
                // currently shows.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses this view's own context to start the jump.
                        BannerUtils.jumpTo(HeadCircleDetailHotView.this.getContext(), item);
                    }
                });
            }
        };
        rvBanner.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBanner.setAdapter(mAdapter);
    }

    public void setData(List<BannerEntity> data) {
        // Null or empty data hides the list and leaves the adapter's previous rows in place,
        // unseen.
        if (ListUtils.isEmpty(data)) {
            rvBanner.setVisibility(GONE);
        } else {
            rvBanner.setVisibility(VISIBLE);
            mAdapter.setNewData(data);
        }
    }
}
