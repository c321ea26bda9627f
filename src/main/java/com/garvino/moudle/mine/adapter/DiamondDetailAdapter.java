/*
 * Binds a mixed list of diamond records for a RecyclerView, where each entity's item type picks
 * either a time header layout or a detail row layout. convert routes each entity to setType1 or
 * setType0, and these fill the views from the entity's getters.
 */
package com.garvino.moudle.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.dorberel.base.entity.mine.DiamondItemEntity;
import com.dorberel.base.utils.TimeUtils;

import java.util.List;

public class DiamondDetailAdapter extends BaseMultiItemQuickAdapter<DiamondItemEntity, BaseViewHolder> {

    public DiamondDetailAdapter(List<DiamondItemEntity> list, Context context) {
        super(list);

        mContext = context;

        // 1: time header, 0: detail item
        addItemType(1, R.layout.item_diamond_detail_time);
        addItemType(0, R.layout.item_diamond_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiamondItemEntity entity) {
        // Holders are kept out of the recycle pool, so no row view is reused for another entity.
        helper.setIsRecyclable(false);
        if (entity != null) {
            // Any type other than 1, including an unregistered one, is bound as a detail row.
            if (entity.getItemType() != 1) {
                setType0(helper, entity);
            } else {
                setType1(helper, entity);
            }
        }
    }

    protected void setType1(BaseViewHolder helper, DiamondItemEntity entity) {

        helper
                .setText(R.id.tv_time, entity.getShowTime());
    }

    protected void setType0(BaseViewHolder helper, DiamondItemEntity entity) {

        // setGone shows the divider only when isShowLine is true and removes it from the layout
        // otherwise.
        helper
                .setText(R.id.tv_name, entity.getType_name())
                .setText(R.id.tv_time, TimeUtils.stringSubMMddHHmm(entity.getCreate_time()))
                .setText(R.id.tv_value, entity.getValue())
                .setGone(R.id.view_line, entity.isShowLine());
    }
}
