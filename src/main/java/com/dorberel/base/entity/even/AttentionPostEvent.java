/*
 * Holds a user id and a follow flag as strings, filled either by the two-argument constructor or
 * by the setters after the empty constructor; the class itself never reads or checks them.
 */
package com.dorberel.base.entity.even;

/**
 * 关注该贴子事件
 */
public class AttentionPostEvent {

    private String userId;
    private String is_follow;

    public AttentionPostEvent(String userId, String is_follow) {
        this.userId = userId;
        this.is_follow = is_follow;
    }

    public AttentionPostEvent() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }
}
