// Stand-in for MPAndroidChart's RadarData, written from the app's callers.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 雷达图的全部数据组，以及是否在顶点旁写数值
 */
public class RadarData {

    private final List<IRadarDataSet> dataSets;
    private float valueTextSize = 10f;
    private int valueTextColor = Color.BLACK;
    private boolean drawValues = true;

    public RadarData(List<IRadarDataSet> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<IRadarDataSet>() : dataSets;
    }

    public List<IRadarDataSet> getDataSets() {
        return dataSets;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float size) {
        // This only stores the size; MPAndroidChart's ChartData setters for text size, text color
        // and drawValues apply the value to every data set instead.
        this.valueTextSize = size;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }
}
