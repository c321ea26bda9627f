/*
 * Renders draggable channel tiles in a grid whose behaviour is set by two caller flags. In edit
 * mode the remove badge shows on movable channels and fixed channels are disabled. In add mode the
 * badge switches to an add icon, and badge visibility and enabled state are not touched. Movable
 * channels get dark text and fixed ones grey, and the view type separates the two groups by
 * position.
 */
package com.garvino.moudle.intelligence.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.dorberel.base.entity.index.IndexChannelEntity;

import java.util.List;

/**
 * 频道适配
 */
public class ChannelAdapter extends BaseItemDraggableAdapter<IndexChannelEntity, BaseViewHolder> {

    private boolean isEdit = false;
    private boolean isAdd = false;

    public ChannelAdapter(int layoutResId, List<IndexChannelEntity> data) {
        // Every item is inflated from item_channel, whatever layoutResId is passed in.
        super(R.layout.item_channel, data);
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below the number of fixed (non-movable) channels get type 0 and all others
        // type 1, so this assumes fixed channels come first; with 3 fixed channels, positions 0 to
        // 2 are type 0.
        if (position < getMoveNumber()) {
            return 0;
        }
        return 1;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexChannelEntity item) {
        helper.setText(R.id.tv_channel,
                       item.getChannel_name())
              .setTextColor(R.id.tv_channel,
                            mContext.getResources().getColor(item.isMove() ? R.color.txt_333333 : R.color.txt_aaaaaa));
        // Visibility and enabled state are set only outside add mode.
        if (!isAdd) {
            helper.setVisible(R.id.image_edit, isEdit && item.isMove());
            // Outside edit mode every tile is enabled; in edit mode only movable tiles are.
            helper.setEnabled(R.id.ll_item_channel, !isEdit || item.isMove());
        }

        helper.setImageResource(R.id.image_edit, isAdd ? R.mipmap.channel_add : R.mipmap.channel_sub);
    }


    /**
     * Scans the whole list each time it is called, so every getItemViewType call takes time linear
     * in the list size.
     */
    private int getMoveNumber() {
        int number = 0;
        for (int i = 0; i < mData.size(); i++) {
            if (!mData.get(i).isMove()) {
                number++;
            }
        }
        return number;
    }
}
