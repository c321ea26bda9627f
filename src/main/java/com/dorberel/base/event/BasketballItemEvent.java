/*
 * Event carrying one basketball match's live data; the constructor stores the given reference
 * without copying it.
 */
package com.dorberel.base.event;

import com.dorberel.base.entity.match.MatchBasketballEntity;

/**
 * 篮球比分推送：携带一场比赛的实时数据。
 */
public class BasketballItemEvent {
    private MatchBasketballEntity data;

    public BasketballItemEvent(MatchBasketballEntity data) {
        this.data = data;
    }

    public MatchBasketballEntity getData() {
        return data;
    }
}
