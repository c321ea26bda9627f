// Stand-in for BaseRecyclerViewAdapterHelper's BaseItemDraggableAdapter, written from the app's callers.
package com.chad.library.adapter.base;

import java.util.List;

/**
 * 可拖动列表的适配器；应用只用到它的列表功能
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
