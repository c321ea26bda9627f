// Stand-in for MPAndroidChart's MarkerView, written from the app's callers.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * 选中数据点时显示的气泡，内容来自布局；子类在 refreshContent 里填内容
 */
public class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        // Unlike the library, the inflated layout is not measured or laid out until refreshContent
        // runs.
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** 按新内容重新测量和布局 */
    public void refreshContent(Entry e, Highlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** 气泡相对数据点的偏移 */
    public MPPointF getOffset() {
        return new MPPointF();
    }
}
