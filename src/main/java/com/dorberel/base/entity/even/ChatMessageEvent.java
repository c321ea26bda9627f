/*
 * Wraps a single ChatMessageEntity, passed to the constructor or set later; the getter hands back
 * that same reference, or null if it was never set.
 */
package com.dorberel.base.entity.even;

import com.dorberel.base.entity.match.ChatMessageEntity;

/**
 * 收到聊天消息
 */
public class ChatMessageEvent {

    private ChatMessageEntity item;

    public ChatMessageEvent() {
    }

    public ChatMessageEvent(ChatMessageEntity item) {
        this.item = item;
    }

    public ChatMessageEntity getItem() {
        return item;
    }

    public void setItem(ChatMessageEntity item) {
        this.item = item;
    }
}
