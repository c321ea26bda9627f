/*
 * Drives the hot-topic area with two row types. Type 0 rows are TopicHotCompt views filled with
 * the entity's data list, and type 1 is a "more" row whose button opens TopicRankActivity. The
 * Context passed to the constructor is the one used to start that activity, and null items are
 * skipped.
 */
package com.garvino.moudle.topic.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.circles.act.TopicRankActivity;
import com.garvino.moudle.topic.view.TopicHotCompt;
import com.dorberel.base.entity.circle.TopicEntity;
import com.dorberel.base.utils.NoDoubleClickListener;

import java.util.List;

public class TopicHotAdapter extends BaseMultiItemQuickAdapter<TopicEntity, BaseViewHolder> {

    /**
     * Declaring mContext here hides the base adapter's field of the same name within this class,
     * so launches use the constructor's Context.
     */
    private Context mContext;

    public TopicHotAdapter(List<TopicEntity> data, Context mContext) {
        super(data);
        this.mContext = mContext;
        addItemType(1, R.layout.item_topic_hot_more);
        addItemType(0, R.layout.compt_topic_hot);

    }

    @Override
    protected void convert(BaseViewHolder helper, TopicEntity item) {
        if(item == null){
            return;
        }

        switch (item.getItemType()){
            case 0:
                // The root view of compt_topic_hot must be a TopicHotCompt, or this cast throws
                // ClassCastException.
                final TopicHotCompt topicHotCompt = (TopicHotCompt) helper.itemView;
                // The flag is true only for the row at adapter position 0.
                topicHotCompt.setData(item.getDataList(),helper.getAdapterPosition() == 0 ? true : false);
                break;
            case 1:
                // The listener is attached again on every bind of the "more" row.
                helper.getView(R.id.tv_more).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        mContext.startActivity(new Intent(mContext, TopicRankActivity.class));
                    }
                });
                break;
        }
    }
}
