/*
 * Lays RecyclerView items out left to right and starts a new row when the next item would cross
 * the right padding edge. Auto-measure lets a wrap_content RecyclerView size itself around the
 * result. Every item is bound and laid out on each pass, and the manager overrides no scrolling
 * methods.
 */
package com.garvino.moudle.forecast.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子项从左到右排列，放不下时换行，高度随内容（外层 RecyclerView 用 wrap_content）。
 */
public class AutoLineFeedLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping all attached views first lets the loop add every item again from position 0 on
        // each pass.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        int right = getWidth() - getPaddingRight();
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin;
            // A row wraps only when it already holds an item, so an item wider than the row sits
            // alone on its own row. For example, with right at 300 and left at 250, an 80-wide
            // item wraps. An item 400 wide at the row start is placed anyway.
            if (left + width > right && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            layoutDecorated(child, left + params.leftMargin, top + params.topMargin,
                    left + width - params.rightMargin, top + height - params.bottomMargin);
            left += width;
            // The row height is the tallest item's height including margins, so the next row
            // starts below it.
            lineHeight = Math.max(lineHeight, height);
        }
    }
}
