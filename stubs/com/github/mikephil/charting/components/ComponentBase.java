// Stand-in for MPAndroidChart's ComponentBase, written from the app's callers.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * 图表部件的共同设置：是否显示、文字大小（dp）与颜色
 */
public class ComponentBase {

    private boolean enabled = true;
    private float textSize = 10f;
    private int textColor = Color.BLACK;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * This stub stores the dp value unclamped, while the library clamps it to 6–24 and converts it
     * to pixels.
     */
    public void setTextSize(float size) {
        this.textSize = size;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }
}
