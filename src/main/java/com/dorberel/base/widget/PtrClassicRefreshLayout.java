/*
 * Adds nothing to PtrClassicFrameLayout; it only forwards the code and XML constructors to it.
 */
package com.dorberel.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dorberel.base.refresh.PtrClassicFrameLayout;

/**
 * 布局中使用的经典下拉刷新控件
 */
public class PtrClassicRefreshLayout extends PtrClassicFrameLayout {

    public PtrClassicRefreshLayout(Context context) {
        super(context);
    }

    public PtrClassicRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
