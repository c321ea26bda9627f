// Stand-in for BaseRecyclerViewAdapterHelper's listener.OnItemChildClickListener, written from the app's callers.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 条目内子控件（BaseViewHolder.addOnClickListener 登记的）单击，加到 RecyclerView.addOnItemTouchListener
 */
public abstract class OnItemChildClickListener extends SimpleClickListener {

    @Override
    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
