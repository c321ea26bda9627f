// Stand-in for MPAndroidChart's IRadarDataSet, written from the app's callers.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.RadarEntry;

/**
 * 雷达图的一组数据及其画法
 */
public interface IRadarDataSet {

    int getEntryCount();

    RadarEntry getEntryForIndex(int index);

    int getColor();

    int getFillColor();

    int getFillAlpha();

    boolean isDrawFilledEnabled();

    float getLineWidth();

    boolean isDrawIconsEnabled();
}
