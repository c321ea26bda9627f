// Stand-in for MPAndroidChart's Description, written from the app's callers.
package com.github.mikephil.charting.components;

/**
 * 图表的说明文字（这里没有文字，只有开关）
 */
public class Description extends ComponentBase {
}
