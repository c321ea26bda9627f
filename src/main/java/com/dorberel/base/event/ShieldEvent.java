/*
 * Immutable event whose id and type are set once in the constructor and only read afterwards.
 */
package com.dorberel.base.event;

/**
 * 屏蔽成功后发出：id 为被屏蔽的文章/帖子/作者 id，type 为屏蔽类型。
 */
public class ShieldEvent {
    private String id;
    private int type;

    public ShieldEvent(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
