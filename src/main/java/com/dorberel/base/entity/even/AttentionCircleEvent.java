/*
 * Event object that pairs a circle id with its follow flag. Both are plain strings, set either
 * through the two-argument constructor or through the setters after the no-argument one.
 */
package com.dorberel.base.entity.even;

public class AttentionCircleEvent {
    private String id;
    private String circle_is_follow;

    public AttentionCircleEvent() {
    }

    public AttentionCircleEvent(String id,String circle_is_follow) {
        this.id = id;
        this.circle_is_follow = circle_is_follow;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCircle_is_follow() {
        return circle_is_follow;
    }

    public void setCircle_is_follow(String circle_is_follow) {
        this.circle_is_follow = circle_is_follow;
    }
}
