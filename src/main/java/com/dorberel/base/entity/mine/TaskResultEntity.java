/*
 * One awarded item; type and value stay strings, so compare type as text such as "1", not as an
 * int.
 */
package com.dorberel.base.entity.mine;

/**
 * 任务/宝箱奖励：type 1 趣豆，2 钻石
 */
public class TaskResultEntity {

    private String type;
    private String value;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
