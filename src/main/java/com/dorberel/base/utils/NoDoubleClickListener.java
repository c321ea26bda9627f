/*
 * Click listener that forwards to onNoDoubleClick only when more than 500 ms have passed since the
 * last click this instance forwarded.
 */
package com.dorberel.base.utils;

import android.view.View;

/**
 * 忽略间隔过短的重复点击
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 500;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Ignored clicks do not restart the window.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
