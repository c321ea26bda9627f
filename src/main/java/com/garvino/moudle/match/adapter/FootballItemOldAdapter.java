/*
 * Binds an older football list with match rows (type 3) and date header rows (type 8). Every row
 * reports taps by adapter position through onItemClick. Match rows also report their FootballCompt
 * button through onAttention. Rows of any other type get only the row tap listener.
 */
package com.garvino.moudle.match.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.match.view.FootballCompt;
import com.dorberel.base.entity.match.FootballItemEntity;
import com.dorberel.base.utils.TimeUtils;

import java.util.List;

public class FootballItemOldAdapter extends BaseMultiItemQuickAdapter<FootballItemEntity, BaseViewHolder> {

    private OnClickCallback callback;

    public FootballItemOldAdapter(List<FootballItemEntity> data, Context mContext) {
        super(data);
        this.mContext = mContext;
        addItemType(3, R.layout.compt_football);
        addItemType(8, R.layout.item_football_time);
    }

    private String fromType;

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FootballItemEntity item) {
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // Position is taken at tap time, not bind time, so it follows later changes to
                    // the list.
                    callback.onItemClick(helper.getAdapterPosition());
                }
            }
        });

        switch (item.getItemType()) {
            case 8:
                viewType8(helper, item);
                break;

            case 3:
                FootballCompt compt = (FootballCompt) helper.itemView;
                compt.setData(item);
                compt.setCallback(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.onAttention(item, helper.getAdapterPosition());
                    }
                });
                break;
        }
    }

    /**
     * Prefers the preformatted start_time3 text. Otherwise it parses start_time2 with the pattern
     * yyyy-MM-dd HH:mm:ss and shows its date part followed by the weekday from TimeUtils. When
     * both are empty, the view keeps whatever text it already had.
     */
    private void viewType8(BaseViewHolder helper, FootballItemEntity item) {
        if (item == null) {
            return;
        }
        if (!TextUtils.isEmpty(item.getStart_time3()))
            helper.setText(R.id.tv_time, item.getStart_time3());
        else {
            if (!TextUtils.isEmpty(item.getStart_time2())) {
                long time = TimeUtils.stringToLong(item.getStart_time2(), "yyyy-MM-dd HH:mm:ss");
                helper.setText(R.id.tv_time, TimeUtils.transferLongToDate("yyyy-MM-dd", time) + " " + TimeUtils.getWeekDay(time));
            }
        }
    }

    public void setCallback(OnClickCallback callback) {
        this.callback = callback;
    }

    public interface OnClickCallback {
        void onAttention(FootballItemEntity entity, int position);

        void onItemClick(int position);
    }
}
