// Stand-in for BaseRecyclerViewAdapterHelper's listener.OnItemClickListener, written from the app's callers.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 列表条目单击，加到 RecyclerView.addOnItemTouchListener
 */
public abstract class OnItemClickListener extends SimpleClickListener {

    @Override
    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);
}
