// Stand-in for MPAndroidChart's Entry, written from the app's callers.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/**
 * 一个数据点：数值、附带数据、图标
 */
public class Entry {

    private final float y;
    private Object data;
    private Drawable icon;

    public Entry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }

    /**
     * With no setter here this is always null; the library's BaseEntry has setData.
     */
    public Object getData() {
        return data;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
