/*
 * Event wrapping a FootballItemEntity; the constructor stores the reference as passed and getItem
 * returns that same object.
 */
package com.dorberel.base.entity.even;

import com.dorberel.base.entity.match.FootballItemEntity;

/**
 * 足球赛事实时数据更新事件
 */
public class FootballItemEvent {

    private FootballItemEntity item;

    public FootballItemEvent(FootballItemEntity item) {
        this.item = item;
    }

    public FootballItemEntity getItem() {
        return item;
    }
}
