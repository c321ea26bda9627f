/*
 * Shows two vertical lists of column cards, the user's own columns and a second swappable list,
 * each item being a HeadSpecialColumnCompt. Both adapters bind items the same way: the card fills
 * itself via setData, its subscribe icon reports through onSubscription, and a tap elsewhere on
 * the card reports onDetail, while the change row reports onChange. The host sets the listener
 * with setOncallback and pushes lists with setMyData and setDataChange. updateChange writes a
 * uc_id into matching entries of the second list and redraws it.
 */
package com.garvino.moudle.intelligence.view;

import android.content.Context;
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
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.index.ColumnsEntity;
import com.dorberel.base.utils.ListUtils;

import java.util.List;

/**
 * 智库 我的栏目
 */
public class HeadSpecialColumnView extends LinearLayout {

    TextView tvMyColumn;
    RecyclerView rvMyColumn;
    ImageView ivChange;
    LinearLayout llChange;
    RecyclerView rvLook;
    LinearLayout llLook;


    /**
     * Adapter for the user's columns; lookAdapter below serves the second list and binds items
     * identically.
     */
    private BaseQuickAdapter<ColumnsEntity, BaseViewHolder> myAdapter;
    private BaseQuickAdapter<ColumnsEntity, BaseViewHolder> lookAdapter;

    public HeadSpecialColumnView(Context context) {
        this(context, null);
    }

    public HeadSpecialColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.head_special_column_view, this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        myAdapter = new BaseQuickAdapter<ColumnsEntity, BaseViewHolder>(R.layout.compt_head_special_column) {
            @Override
            protected void convert(BaseViewHolder helper, ColumnsEntity item) {
                // The cast relies on compt_head_special_column having HeadSpecialColumnCompt as
                // its root view; any other root makes binding throw ClassCastException.
                HeadSpecialColumnCompt headSpecialColumnCompt = ((HeadSpecialColumnCompt) helper.itemView);
                headSpecialColumnCompt.setData(item, new OnCallbackAll<ColumnsEntity>() {
                    @Override
                    public void onClick(ColumnsEntity data) {
                        // oncallback is read when the tap happens, not when the item is bound, so
                        // a listener set later still receives events from cards bound earlier.
                        if (oncallback != null)
                            oncallback.onSubscription(data);
                    }
                });
                // Replaces the card's click listener on every bind, so a recycled card reports its
                // current entity.
                helper.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (oncallback != null)
                            oncallback.onDetail(item);
                    }
                });
            }
        };
        // Vertical scrolling is disabled, so this list never consumes vertical drags.
        rvMyColumn.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvMyColumn.setAdapter(myAdapter);

        lookAdapter = new BaseQuickAdapter<ColumnsEntity, BaseViewHolder>(R.layout.compt_head_special_column) {
            @Override
            protected void convert(BaseViewHolder helper, ColumnsEntity item) {
                HeadSpecialColumnCompt headSpecialColumnCompt = ((HeadSpecialColumnCompt) helper.itemView);
                headSpecialColumnCompt.setData(item, new OnCallbackAll<ColumnsEntity>() {
                    @Override
                    public void onClick(ColumnsEntity data) {
                        if (oncallback != null)
                            oncallback.onSubscription(data);
                    }
                });
                helper.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (oncallback != null)
                            oncallback.onDetail(item);
                    }
                });
            }
        };
        rvLook.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvLook.setAdapter(lookAdapter);
    }

    public void setMyData(List<ColumnsEntity> data) {
        // Null or empty input hides the heading and list; the adapter keeps its previous items,
        // which are replaced on the next non-empty call.
        if (ListUtils.isEmpty(data)) {
            tvMyColumn.setVisibility(GONE);
            rvMyColumn.setVisibility(GONE);
        } else {
            tvMyColumn.setVisibility(VISIBLE);
            rvMyColumn.setVisibility(VISIBLE);
            myAdapter.setNewData(data);
        }
    }

    public void setDataChange(List<ColumnsEntity> data) {
        // Same rule for the second list: empty input hides its header row and list without
        // clearing lookAdapter.
        if (ListUtils.isEmpty(data)) {
            llLook.setVisibility(GONE);
            rvLook.setVisibility(GONE);
        } else {
            llLook.setVisibility(VISIBLE);
            rvLook.setVisibility(VISIBLE);
            lookAdapter.setNewData(data);
        }

    }

    public void updateChange(String column_id, String uc_id) {
        // Linear scan of the second list: every entry whose column_id equals the given id gets the
        // new uc_id, so duplicates are all updated; column_id must not be null, since equals is
        // called on it.
        for (int i = 0; i < lookAdapter.getData().size(); i++) {
            ColumnsEntity columnsEntity = lookAdapter.getData().get(i);
            if (column_id.equals(columnsEntity.getColumn_id())){
                columnsEntity.setUc_id(uc_id);
            }
        }
        // A full refresh rebinds every card, even when no entry matched.
        lookAdapter.notifyDataSetChanged();
    }

    public void onClick(View view) {
        // The binding routes only the change row here.
        if (view.getId() == R.id.ll_change) {
            if (oncallback != null)
                oncallback.onChange();
        }
    }

    public void setOncallback(Oncallback oncallback) {
        this.oncallback = oncallback;
    }

    /**
     * Optional listener; each use checks for null, so events are dropped until one is set.
     */
    private Oncallback oncallback;

    /**
     * onChange comes from the change row, onDetail from a card tap and onSubscription from a
     * card's subscribe icon.
     */
    public interface Oncallback {
        void onChange();

        void onDetail(ColumnsEntity item);

        void onSubscription(ColumnsEntity item);
    }
}
