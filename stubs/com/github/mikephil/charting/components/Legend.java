// Stand-in for MPAndroidChart's Legend, written from the app's callers.
package com.github.mikephil.charting.components;

/**
 * 图例：左下角列出各数据组的颜色和名称
 */
public class Legend extends ComponentBase {
}
