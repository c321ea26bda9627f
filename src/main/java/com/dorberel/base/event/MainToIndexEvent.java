/*
 * Immutable event carrying the bottom main-tab index to switch to.
 */
package com.dorberel.base.event;

/**
 * 切换首页底部主页签，index 为页签下标。
 */
public class MainToIndexEvent {
    private int index;

    public MainToIndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
