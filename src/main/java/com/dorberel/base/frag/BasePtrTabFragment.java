/*
 * Abstract tab contract the host page uses to reach the list, toggle pull-to-refresh and request a
 * reload; subclasses supply all three.
 */
package com.dorberel.base.frag;

import android.support.v7.widget.RecyclerView;

/**
 * 带下拉刷新列表的标签页，外层页面通过它刷新数据、开关下拉刷新
 */
public abstract class BasePtrTabFragment<T> extends BaseTabFragment<T> {

    public abstract RecyclerView getRecyclerView();

    public abstract void setPtrEnable(boolean enable);

    /**
     * 外层要求重新加载数据
     */
    public abstract void needFlush();
}
