// Stand-in for MPAndroidChart's Highlight, written from the app's callers.
package com.github.mikephil.charting.highlight;

/**
 * 被选中的数据点（这里的图表不响应点按，不会产生选中）
 */
public class Highlight {
}
