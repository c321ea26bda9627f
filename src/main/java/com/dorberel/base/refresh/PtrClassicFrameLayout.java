/*
 * Ultra-ptr classic pull-to-refresh layout that shows the last refresh time; both constructors end
 * in the two-argument one, which ties the stored time to this view.
 */
package com.dorberel.base.refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 经典样式下拉刷新（ultra-ptr 的经典头部），显示上次刷新时间
 */
public class PtrClassicFrameLayout extends in.srain.cube.views.ptr.PtrClassicFrameLayout {

    public PtrClassicFrameLayout(Context context) {
        this(context, null);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 以类名为键保存并显示上次刷新时间
        setLastUpdateTimeRelateObject(this);
    }
}
