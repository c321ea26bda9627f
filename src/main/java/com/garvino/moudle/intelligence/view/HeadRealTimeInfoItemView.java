/*
 * Shows three totals from a RealTimeInfoItemEntity, one for the day, one for the week and one
 * overall, in the head_real_time_info_item_view layout.
 */
package com.garvino.moudle.intelligence.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.index.RealTimeInfoItemEntity;

public class HeadRealTimeInfoItemView extends LinearLayout {
    TextView tvDayTotal;
    TextView tvWeekTotal;
    TextView tvTotal;

    public HeadRealTimeInfoItemView(Context context) {
        this(context,null);
    }

    public HeadRealTimeInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Inflating must come before ButterKnife.bind, which looks up tv_day_total, tv_week_total
        // and tv_total among the new children.
        inflate(getContext(), R.layout.head_real_time_info_item_view, this);
        ButterKnife.bind(this);
    }

    public void setData(RealTimeInfoItemEntity entity){
        // A null entity returns early and leaves the earlier numbers on screen.
        if(entity==null)return;
        tvDayTotal.setText(entity.getDay_total());
        tvWeekTotal.setText(entity.getWeek_total());
        tvTotal.setText(entity.getTotal());
    }
}
