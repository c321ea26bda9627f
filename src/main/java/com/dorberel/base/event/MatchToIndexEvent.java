/*
 * Immutable tab-switch event for the score page.
 */
package com.dorberel.base.event;

/**
 * 切换比分页的子页签；type 为要定位的热门分类，可为空。
 */
public class MatchToIndexEvent {
    private int index;
    private String type;

    /**
     * Leaves type null, so no hot category is targeted.
     */
    public MatchToIndexEvent(int index) {
        this.index = index;
    }

    public MatchToIndexEvent(int index, String type) {
        this.index = index;
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public String getType() {
        return type;
    }
}
