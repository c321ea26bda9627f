/*
 * A ViewPager whose touch handling is turned on or off by setResult. When the flag is false, both
 * intercept and touch handling return false, so swiping does not page; the pager can still be
 * moved in code.
 */
package com.garvino.main.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPage extends ViewPager {
    /**
     * Starts false, so swiping is off until setResult(true) is called.
     */
    private boolean result = false;

    public NoScrollViewPage(Context context) {
        super(context);
    }

    public NoScrollViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (result) {
            return super.onInterceptTouchEvent(event);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (result) {
            return super.onTouchEvent(event);
        } else {
            return false;
        }
    }


}
