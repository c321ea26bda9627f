// Stand-in for MPAndroidChart's IndexAxisValueFormatter, written from the app's callers.
package com.github.mikephil.charting.formatter;

/**
 * 把轴上的序号变成文字；子类覆盖 getFormattedValue
 */
public class IndexAxisValueFormatter {

    public String getFormattedValue(float value) {
        return "";
    }
}
