/*
 * Compound view that shows one titled group of circles as a five-column grid. Each setData
 * overload sets its own mode: publish-select mode, where each item shows a selected or unselected
 * mark, or browse mode, whose icons depend on follow state and the group's position. Taps on a row
 * or on its icon go through OnCallback with the CirclesEntity bound to that row. The mode fields
 * are read when rows are bound, so they are set before new data reaches the adapter.
 */
package com.garvino.moudle.circles.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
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
import com.dorberel.base.entity.circle.CirclesAllEntity;
import com.dorberel.base.entity.circle.CirclesEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.NoDoubleClickListener;

public class AllCirclesCompt extends LinearLayout {

    TextView    tvTitle;
    RecyclerView    rvContent;
    View            viewLine;
    TextView    tvMore;
    LinearLayout    llMore;
    private BaseQuickAdapter<CirclesEntity, BaseViewHolder> mAdapter;
    /**
     * isPublishSelect is set only by the first setData overload and currPosition only by the
     * second. Each keeps its last value while the other overload is in use.
     */
    private boolean isPublishSelect;
    private int currPosition;
    private OnCallback onCallback;

    public AllCirclesCompt(Context context) {
        this(context, null);
    }

    public AllCirclesCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The layout must be inflated before ButterKnife.bind, because binding looks up rvContent and
     * the other fields inside it, and rvContent is used below.
     */
    private void init() {
        inflate(getContext(), R.layout.item_all_circles, this);
        ButterKnife.bind(this);
        mAdapter = new BaseQuickAdapter<CirclesEntity, BaseViewHolder>(R.layout.item_all_circle) {
            @Override
            protected void convert(BaseViewHolder helper, CirclesEntity item) {
                helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_update_num, item.getTotal() + "更新");
                BitmapHelper.bind((ImageView) helper.getView(R.id.iv_img), item.getIcon());
                ImageView ivSelect = (ImageView) helper.getView(R.id.iv_select);
                // In publish mode the update count is hidden and the mark follows isSelect. In
                // browse mode an unfollowed circle shows the add icon, a followed circle in group
                // 0 shows its update count with no icon, and a followed circle elsewhere shows the
                // already-added icon.
                if (isPublishSelect) {
                    ivSelect.setVisibility(VISIBLE);
                    ivSelect.setImageResource(item.isSelect() ? R.mipmap.ic_circle_select : R.mipmap.ic_circle_unselect);
                    helper.setGone(R.id.tv_update_num, false);
                } else {
                    if (!item.isFollow()) {
                        helper.setGone(R.id.tv_update_num, false);
                        ivSelect.setVisibility(VISIBLE);
                        ivSelect.setImageResource(R.mipmap.ic_circle_add);
                    } else if (currPosition == 0) {
                        helper.setGone(R.id.tv_update_num, true);
                        ivSelect.setVisibility(GONE);
                    } else {
                        helper.setGone(R.id.tv_update_num, false);
                        ivSelect.setVisibility(VISIBLE);
                        ivSelect.setImageResource(R.mipmap.ic_circle_add_already);
                    }
                }
                // Listeners are set again on every bind, so a recycled holder reports the item
                // bound to it now. onCallback is read at click time, so it may be set after the
                // data.
                ivSelect.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (onCallback != null) {
                            onCallback.onAdd(item);
                        }
                    }
                });
                helper.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (onCallback != null) {
                            onCallback.onClick(item);
                        }
                    }
                });
            }
        };
        // Five columns: ten circles fill two rows.
        rvContent.setLayoutManager(new GridLayoutManager(getContext(), 5));
        rvContent.setAdapter(mAdapter);
    }

    /**
     * A null group is ignored and the current content stays. Divider and "more" visibility are not
     * changed here.
     */
    public void setData(CirclesAllEntity circlesGroupEntity, boolean isPublishSelect) {
        if (circlesGroupEntity == null) {
            return;
        }
        this.isPublishSelect = isPublishSelect;
        tvTitle.setText(circlesGroupEntity.getTitle());
        mAdapter.setNewData(circlesGroupEntity.getList());
    }

    public void setData(CirclesAllEntity circlesGroupEntity, int position) {
        if (circlesGroupEntity == null) {
            return;
        }
        // currPosition is set before setNewData so that the rows bound next use it. Group 0 hides
        // the divider line.
        this.currPosition = position;
        viewLine.setVisibility(position == 0 ? GONE : VISIBLE);
        tvMore.setVisibility(circlesGroupEntity.isMore() ? VISIBLE : GONE);
        tvTitle.setText(circlesGroupEntity.getTitle());
        mAdapter.setNewData(circlesGroupEntity.getList());
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }


    /**
     * onClick fires for a tap on the row and onAdd for a tap on its select or add icon.
     */
    public interface OnCallback{
        void onClick(CirclesEntity circlesEntity);

        void onAdd(CirclesEntity circlesEntity);
    }
}
