/*
 * Fills a two-name header row from the first entry of a contrast list, putting the away team on
 * the left for basketball and the home team on the left otherwise. The layout is inflated into
 * this LinearLayout when it is constructed, so setData works any time after that.
 */
package com.garvino.moudle.data.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvino.R;
import com.dorberel.base.entity.index.TodayDetailContrastEntity;
import com.dorberel.base.utils.ListUtils;

/**
 * 技术统计对比的表头：两队队名，篮球客队在左，足球主队在左（与列表行一致）。
 */
public class HeadTodayDataDetalContrastView extends LinearLayout {

    private TextView tvLeftName;
    private TextView tvRightName;

    public HeadTodayDataDetalContrastView(Context context) {
        this(context, null);
    }

    public HeadTodayDataDetalContrastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.head_today_data_detail_contrast, this);
        tvLeftName = findViewById(R.id.tv_left_name);
        tvRightName = findViewById(R.id.tv_right_name);
    }

    /**
     * Names come from the first list entry only; a null entity or an empty list returns early and
     * leaves the text already shown.
     */
    public void setData(TodayDetailContrastEntity entity, boolean isBasketball) {
        if (entity == null || ListUtils.isEmpty(entity.getList())) {
            return;
        }
        TodayDetailContrastEntity.ListDTO first = entity.getList().get(0);
        tvLeftName.setText(isBasketball ? first.getAway_name() : first.getHome_name());
        tvRightName.setText(isBasketball ? first.getHome_name() : first.getAway_name());
    }
}
