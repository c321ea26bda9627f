/*
 * Generic over the clicked item type; onItemClick also passes a position, and hooks left
 * unoverridden do nothing.
 */
package com.garvino.utils;

/**
 * 通用点击回调，onClick 必须实现，其余按需覆盖。
 */
public abstract class OnCallbackAll<T> {

    public abstract void onClick(T t);

    public void onItemClick(T t, int position) {
    }

    public void onClickOne(T t) {
    }
}
