/*
 * Supplies the footer view for a BaseRecyclerViewAdapterHelper list. It is one fixed-height
 * FrameLayout that stacks three state views on top of each other, each starting GONE. The ids from
 * getLoadingViewId, getLoadFailViewId and getLoadEndViewId tie each child to its state, and the
 * LoadMoreView base class uses them to find the children.
 */
package com.dorberel.base.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.dorberel.base.R;
import com.dorberel.base.utils.DimenTransitionUtil;

/**
 * 列表底部加载更多：转圈加文字、失败重试、到底提示
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        FrameLayout layout = new FrameLayout(context);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DimenTransitionUtil.dp2px(context, 44)));

        LinearLayout loading = new LinearLayout(context);
        loading.setId(getLoadingViewId());
        loading.setGravity(Gravity.CENTER);
        int size = DimenTransitionUtil.dp2px(context, 16);
        // The spinner gets a fixed square size instead of its default size.
        loading.addView(new ProgressBar(context), new LinearLayout.LayoutParams(size, size));
        TextView loadingText = createText(context, "正在加载...");
        loadingText.setPadding(DimenTransitionUtil.dp2px(context, 6), 0, 0, 0);
        loading.addView(loadingText);
        // The loading row gets its id before addState is called. The other two get their ids from
        // the view addState returns, which is the same view that was passed in.
        addState(layout, loading);

        addState(layout, createText(context, "加载失败，点击重试")).setId(getLoadFailViewId());
        addState(layout, createText(context, "— 没有更多了 —")).setId(getLoadEndViewId());
        return layout;
    }

    /**
     * Every stacked child fills the frame, so whichever one is visible centres its content across
     * the full row.
     */
    private static View addState(FrameLayout layout, View view) {
        view.setVisibility(View.GONE);
        layout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    private static TextView createText(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(context.getResources().getColor(R.color.txt_999999));
        textView.setText(text);
        return textView;
    }
}
