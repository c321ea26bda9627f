// Stand-in for MPAndroidChart's XAxis, written from the app's callers.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

/**
 * 雷达图各轴末端的文字
 */
public class XAxis extends ComponentBase {

    /**
     * The library's default is a DefaultAxisValueFormatter instead.
     */
    private IndexAxisValueFormatter valueFormatter = new IndexAxisValueFormatter();

    public IndexAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(IndexAxisValueFormatter formatter) {
        this.valueFormatter = formatter;
    }
}
