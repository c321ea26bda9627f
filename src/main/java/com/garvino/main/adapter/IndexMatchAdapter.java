/*
 * Binds a multi-type list of match entries. Type 1 rows show a match count and a date. Type 0 rows
 * hand the whole entity to a custom game view. Type 2 rows keep their inflated layout as is. Every
 * row forwards taps to the optional callback set through setCallback.
 */
package com.garvino.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.intelligence.view.ItemIndexGameCompt;
import com.dorberel.base.entity.index.IndexMatchV1Entity;

import java.util.List;

public class IndexMatchAdapter extends BaseMultiItemQuickAdapter<IndexMatchV1Entity, BaseViewHolder> {

    private Context mContext;
    private OnClickCallback callback;

    public IndexMatchAdapter(List<IndexMatchV1Entity> data, Context mContext) {
        super(data);
        this.mContext = mContext;

        // 1: time header, 2: more, 0: match item
        addItemType(1, R.layout.item_index_match_time);
        addItemType(2, R.layout.item_index_match_more);
        // The root of the type 0 layout must be an ItemIndexGameCompt, because convert casts
        // itemView to it.
        addItemType(0, R.layout.compt_item_index_game);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final IndexMatchV1Entity item) {
        // The listener is replaced on each bind, so a recycled row reports its current item.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position excludes header views, so it indexes the data list: with one
                // header, adapter position 3 reports 2.
                if (callback != null)
                    callback.onClick(item, helper.getAdapterPosition() - getHeaderLayoutCount());
            }
        });

        if (item != null) {
            // Type 2 has no case here, so it only gets the click listener.
            switch (item.getItemType()) {
                case 1:
                    setType1(helper, item);
                    break;

                case 0:
                    ((ItemIndexGameCompt) helper.itemView).setData(item);
                    break;
            }
        }
    }

    public void setCallback(OnClickCallback callback) {
        this.callback = callback;
    }

    /**
     * 设置时间显示
     */
    private void setType1(BaseViewHolder helper, IndexMatchV1Entity entity) {
        TextView tvNumber = (TextView) helper.getView(R.id.tv_number);
        TextView tvTime = (TextView) helper.getView(R.id.tv_time);

        tvNumber.setText(entity.getTotal_match() + "场");
        tvTime.setText(entity.getToday_date());
    }

    public interface OnClickCallback {
        void onClick(IndexMatchV1Entity entity, int position);
    }
}
