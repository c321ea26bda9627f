/*
 * A blank placeholder view whose measured height always equals the status bar height from
 * DimenTransitionUtil, whatever the parent allows, while its width follows the normal default-size
 * rules.
 */
package com.dorberel.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dorberel.base.utils.DimenTransitionUtil;

/**
 * 高度等于状态栏高度的占位控件
 */
public class StatusBarHeight extends View {

    public StatusBarHeight(Context context) {
        this(context, null);
    }

    public StatusBarHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                DimenTransitionUtil.getStatusBarHeight(getContext()));
    }
}
