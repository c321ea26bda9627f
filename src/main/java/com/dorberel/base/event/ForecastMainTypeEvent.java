/*
 * Immutable event carrying the target sub-tab index for the intelligence page.
 */
package com.dorberel.base.event;

/**
 * 切换情报页的子页签，type 为页签下标。
 */
public class ForecastMainTypeEvent {
    private int type;

    public ForecastMainTypeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
