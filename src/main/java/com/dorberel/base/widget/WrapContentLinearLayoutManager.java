/*
 * A LinearLayoutManager, vertical by default, that catches an IndexOutOfBoundsException thrown
 * while laying out children. It prints the stack trace and abandons that layout pass instead of
 * letting the exception crash the app.
 */
package com.dorberel.base.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 数据与列表不一致时（RecyclerView 的 Inconsistency detected）放弃本次布局而不是崩溃
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
