// Stand-in for com.zhouwei MZBanner's MZHolderCreator, written from the app's callers.
package com.zhouwei.mzbanner.holder;

/**
 * 为每一页创建一个 MZViewHolder
 */
public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
