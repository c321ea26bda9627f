/*
 * Event carrying one refresh flag, set at construction and read through isRefresh.
 */
package com.dorberel.base.entity.even;

/**
 * 刷新大数据页面事件
 */
public class RefreshBigDataEvent {

    private boolean refresh;

    public RefreshBigDataEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
