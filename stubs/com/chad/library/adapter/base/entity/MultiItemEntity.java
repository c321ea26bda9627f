// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity, written from the app's callers.
package com.chad.library.adapter.base.entity;

/**
 * 多布局条目：getItemType() 选择 BaseMultiItemQuickAdapter.addItemType 登记的布局
 */
public interface MultiItemEntity {
    int getItemType();
}
