/*
 * Overlay that centres a default ProgressBar. Because the overlay is clickable, it consumes taps,
 * so views beneath it do not receive them while it is shown.
 */
package com.dorberel.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 页面加载中的遮罩，居中显示转圈
 */
public class LoadingView extends FrameLayout {

    public static LoadingView create(Context context) {
        return new LoadingView(context);
    }

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
