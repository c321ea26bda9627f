// Stand-in for MPAndroidChart's RadarEntry, written from the app's callers.
package com.github.mikephil.charting.data;

/**
 * 雷达图一个轴上的数值
 */
public class RadarEntry extends Entry {

    public RadarEntry(float value) {
        super(value);
    }
}
