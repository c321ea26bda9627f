/*
 * Event carrying a schedule_mid and an attention flag, fixed at construction; it has the same
 * fields as MatchAttentionDetailEvent, so only the class type tells them apart.
 */
package com.dorberel.base.entity.even;

/**
 * 篮球赛事关注状态变化事件
 */
public class MatchAttentionBasketDetailEvent {

    private String schedule_mid;
    private boolean attention;

    public MatchAttentionBasketDetailEvent(String schedule_mid, boolean attention) {
        this.schedule_mid = schedule_mid;
        this.attention = attention;
    }

    public String getSchedule_mid() {
        return schedule_mid;
    }

    public boolean isAttention() {
        return attention;
    }
}
