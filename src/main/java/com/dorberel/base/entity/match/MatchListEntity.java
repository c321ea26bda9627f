/*
 * Generic response wrapper exposing a single list of T, which is null when never set.
 */
package com.dorberel.base.entity.match;

import java.util.List;

/**
 * 赛程列表返回
 */
public class MatchListEntity<T> {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
