/*
 * Event carrying the id of the comment that was just replied to, fixed at construction.
 */
package com.dorberel.base.entity.index;

/**
 * 评论回复后刷新评论列表事件
 */
public class FlushMessage {

    private String comment_id;

    public FlushMessage(String comment_id) {
        this.comment_id = comment_id;
    }
}
