/*
 * Shows one index group: a header label with the group's index and a non-scrolling list of its
 * areas, where each row shows the area's getCn and getPrefix values. Callers fill it with setData
 * and receive row taps through OnClickBack, which gets the whole group and the tapped row's
 * position. Rows are bound by an inline BaseQuickAdapter created once in initView and reused for
 * every later setData call.
 */
package com.garvino.login.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.dorberel.base.entity.mine.AreaAllEntity;
import com.dorberel.base.entity.mine.AreaEntity;

public class SelectAreaCompt extends LinearLayout {
    private BaseQuickAdapter<AreaEntity, BaseViewHolder> mAdapter;
    private AreaAllEntity item;
    private OnClickBack onClickBack;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public SelectAreaCompt(Context context) {
        this(context, null);
    }

    public SelectAreaCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.item_select_area, this);
        // Binding must follow inflate, because the bound ids exist only in the inflated
        // item_select_area layout.
        ButterKnife.bind(this);
        mAdapter = new BaseQuickAdapter<AreaEntity, BaseViewHolder>(R.layout.item_select_area_child) {
            @Override
            protected void convert(BaseViewHolder helper, AreaEntity item) {
                // The boolean is true for every row except position 0, so the first row's
                // view_line gets the opposite setting from the rest.
                helper.setGone(R.id.view_line, helper.getAdapterPosition() != 0)
                        .setText(R.id.tv_title, item.getCn())
                        .setText(R.id.tv_sub_title, item.getPrefix());
                helper.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickBack != null) {
                            // Passes the outer group rather than the row's item parameter, which
                            // shadows the field, and reads the position at tap time so it stays
                            // current after the list changes.
                            onClickBack.onItemClick(SelectAreaCompt.this.item, helper.getAdapterPosition());
                        }
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {//使recyclerView无法滑动
                return false;
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    public void setData(AreaAllEntity item) {
        // A null group is ignored, leaving the previous header and rows on screen.
        if (item == null) {
            return;
        }
        this.item = item;

        tvIndex.setText(item.getIndex());
        mAdapter.setNewData(item.getDataList());
    }

    public void setOnClickBack(OnClickBack onClickBack) {
        this.onClickBack = onClickBack;
    }

    public interface OnClickBack {
        void onItemClick(AreaAllEntity item, int pos);
    }
}
