// Stand-in for MPAndroidChart's MPPointF, written from the app's callers.
package com.github.mikephil.charting.utils;

/**
 * 一个浮点坐标
 */
public class MPPointF {

    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
