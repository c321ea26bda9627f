// Stand-in for com.zhouwei MZBanner's MZViewHolder, written from the app's callers.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * 一页横幅：createView 建视图，onBind 用该页数据填充（position 为数据下标）
 */
public interface MZViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
