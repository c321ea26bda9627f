/*
 * Binds a message list for a RecyclerView, where the item type selects a layout: 0 for time titles
 * and four codes for custom compound views. convert attaches a row click listener that hands the
 * entity and its data index to the registered OnClickCallback. It then passes the entity to the
 * matching view's setData.
 */
package com.garvino.moudle.mine.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.mine.view.MessageActivityCompt;
import com.garvino.moudle.mine.view.MessageArticleCompt;
import com.garvino.moudle.mine.view.MessageExpertNewCompt;
import com.garvino.moudle.mine.view.MessageHelpImageCompt;
import com.dorberel.base.entity.mine.MessageEntity;

import java.util.List;

public class MessageAdapter extends BaseMultiItemQuickAdapter<MessageEntity, BaseViewHolder> {

    private OnClickCallback callback;
    private Context mContext;

    public MessageAdapter(List<MessageEntity> list, Context context) {
        super(list);

        this.mContext = context;

        // 0: time title, 21: article, 22: activity, 232: help image, 233: expert recommendation
        addItemType(0, R.layout.item_message_time);
        addItemType(21, R.layout.compt_message_article);
        addItemType(22, R.layout.compt_message_activity);
        addItemType(232, R.layout.compt_message_help_image);
        addItemType(233, R.layout.compt_message_expert_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageEntity item) {
        // A fresh listener is set on each bind, so a rebound holder reports its new item rather
        // than the old one.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subtracting the header count turns the adapter position into an index into the
                // data list; with one header, adapter position 3 becomes 2.
                if (callback != null)
                    callback.onClick(item, helper.getAdapterPosition() - getHeaderLayoutCount());
            }
        });
        if (item != null) {
            switch (item.getItemType()) {
                // These casts rely on each layout's root view being the matching compound class;
                // any other root would fail with a ClassCastException.
                case 21:
                    ((MessageArticleCompt) helper.itemView).setData(item);
                    break;
                case 22:
                    ((MessageActivityCompt) helper.itemView).setData(item);
                    break;
                case 232:
                    ((MessageHelpImageCompt) helper.itemView).setData(item, false);
                    break;
                case 233:
                    ((MessageExpertNewCompt) helper.itemView).setData(item);
                    break;
                // Type 0 and any unregistered type are bound as a time title.
                default:
                    setType0(helper, item);
                    break;
            }
        }
    }

    private void setType0(BaseViewHolder helper, MessageEntity item) {
        helper.setText(R.id.tv_time, item.getTime());
    }

    public void setCallback(OnClickCallback callback) {
        this.callback = callback;
    }

    public interface OnClickCallback {
        void onClick(MessageEntity entity, int position);
    }
}
