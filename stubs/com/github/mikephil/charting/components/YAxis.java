// Stand-in for MPAndroidChart's YAxis, written from the app's callers.
package com.github.mikephil.charting.components;

/**
 * 数值范围与刻度圈数；未设最小/最大值时按数据取
 */
public class YAxis extends ComponentBase {

    private int labelCount = 6;
    private Float axisMinimum;
    private Float axisMaximum;
    private boolean drawLabels = true;

    public int getLabelCount() {
        return labelCount;
    }

    /** force 为 true 时在最小、最大值之间均分（这里总是均分） */
    public void setLabelCount(int count, boolean force) {
        // Clamps only to at least 1 and ignores force; MPAndroidChart's AxisBase clamps the count
        // to between 2 and 25 and keeps force.
        this.labelCount = Math.max(1, count);
    }

    public Float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    public Float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        this.axisMaximum = max;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        this.drawLabels = enabled;
    }
}
