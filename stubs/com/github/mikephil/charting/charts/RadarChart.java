// Stand-in for MPAndroidChart's RadarChart, written from the app's callers: a plain View that draws the data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

/**
 * 雷达图：从顶部起顺时针排各轴，画轴线、刻度圈、轴末端文字，每组数据画一个多边形
 */
public class RadarChart extends View {

    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mYAxis = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RadarData mData;
    private float mWebLineWidth = 2.5f;
    private float mWebLineWidthInner = 1.5f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The chart's draw code never reads this description, so it is never drawn; the library's
     * chart draws an enabled description's text near its bottom-right corner.
     */
    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    /** 手势旋转：这里的图表不响应手势 */
    public void setRotationEnabled(boolean enabled) {
    }

    public void setWebLineWidth(float width) {
        mWebLineWidth = width;
    }

    public void setWebLineWidthInner(float width) {
        mWebLineWidthInner = width;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    /**
     * This stub redraws by calling invalidate() itself, whereas in the library setData only takes
     * in the data and the caller must call invalidate() to see it.
     */
    public void setData(RadarData data) {
        mData = data;
        invalidate();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /**
     * Taps and drags do nothing on this view: nothing is highlighted and no marker is shown,
     * whereas the library highlights the touched entry and shows the chart's marker.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        int count = 0;
        float dataMin = Float.MAX_VALUE;
        float dataMax = -Float.MAX_VALUE;
        for (IRadarDataSet set : mData.getDataSets()) {
            count = Math.max(count, set.getEntryCount());
            for (int i = 0; i < set.getEntryCount(); i++) {
                dataMin = Math.min(dataMin, set.getEntryForIndex(i).getY());
                dataMax = Math.max(dataMax, set.getEntryForIndex(i).getY());
            }
        }
        if (count == 0) {
            return;
        }
        float min = mYAxis.getAxisMinimum() != null ? mYAxis.getAxisMinimum() : Math.min(0f, dataMin);
        float max = mYAxis.getAxisMaximum() != null ? mYAxis.getAxisMaximum() : dataMax;
        float range = max > min ? max - min : 1f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float labelSpace = mXAxis.isEnabled() ? dp(mXAxis.getTextSize()) * 2.5f : dp(4);
        float radius = Math.min(cx, cy) - labelSpace;
        if (radius <= 0) {
            return;
        }
        double step = 2 * Math.PI / count;

        // 轴线
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(mWebLineWidth));
        mPaint.setColor(mWebColor);
        mPaint.setAlpha(mWebAlpha);
        for (int i = 0; i < count; i++) {
            canvas.drawLine(cx, cy, x(cx, radius, step, i), y(cy, radius, step, i), mPaint);
        }
        // 刻度圈
        mPaint.setStrokeWidth(dp(mWebLineWidthInner));
        mPaint.setColor(mWebColorInner);
        mPaint.setAlpha(mWebAlpha);
        int rings = mYAxis.getLabelCount();
        for (int r = 1; r <= rings; r++) {
            canvas.drawPath(polygon(cx, cy, radius * r / rings, step, count), mPaint);
        }

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 刻度值，沿第一条轴
        if (mYAxis.isEnabled() && mYAxis.isDrawLabelsEnabled()) {
            mPaint.setTextSize(dp(mYAxis.getTextSize()));
            mPaint.setColor(mYAxis.getTextColor());
            for (int r = 0; r <= rings; r++) {
                canvas.drawText(format(min + range * r / rings), cx, cy - radius * r / rings, mPaint);
            }
        }
        // 轴末端文字
        if (mXAxis.isEnabled()) {
            mPaint.setTextSize(dp(mXAxis.getTextSize()));
            mPaint.setColor(mXAxis.getTextColor());
            float labelRadius = radius + labelSpace / 2;
            for (int i = 0; i < count; i++) {
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(i), x(cx, labelRadius, step, i),
                        y(cy, labelRadius, step, i) + mPaint.getTextSize() / 3, mPaint);
            }
        }

        // 每组数据一个多边形
        for (IRadarDataSet set : mData.getDataSets()) {
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                float r = radius * (set.getEntryForIndex(i).getY() - min) / range;
                float px = x(cx, r, step, i);
                float py = y(cy, r, step, i);
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            path.close();
            if (set.isDrawFilledEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(path, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            canvas.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                RadarEntry entry = set.getEntryForIndex(i);
                float r = radius * (entry.getY() - min) / range;
                float px = x(cx, r, step, i);
                float py = y(cy, r, step, i);
                Drawable icon = entry.getIcon();
                if (set.isDrawIconsEnabled() && icon != null) {
                    int w = icon.getIntrinsicWidth() / 2;
                    int h = icon.getIntrinsicHeight() / 2;
                    icon.setBounds((int) px - w, (int) py - h, (int) px + w, (int) py + h);
                    icon.draw(canvas);
                }
                if (mData.isDrawValuesEnabled()) {
                    mPaint.setTextSize(dp(mData.getValueTextSize()));
                    mPaint.setColor(mData.getValueTextColor());
                    canvas.drawText(format(entry.getY()), px, py - dp(4), mPaint);
                }
            }
        }

        // 图例
        if (mLegend.isEnabled()) {
            mPaint.setTextAlign(Paint.Align.LEFT);
            mPaint.setTextSize(dp(mLegend.getTextSize()));
            float box = mPaint.getTextSize();
            float left = dp(4);
            float bottom = getHeight() - dp(4);
            for (IRadarDataSet set : mData.getDataSets()) {
                String label = set instanceof com.github.mikephil.charting.data.RadarDataSet
                        ? ((com.github.mikephil.charting.data.RadarDataSet) set).getLabel() : null;
                mPaint.setColor(set.getColor());
                canvas.drawRect(left, bottom - box, left + box, bottom, mPaint);
                left += box + dp(4);
                if (label != null) {
                    mPaint.setColor(mLegend.getTextColor());
                    canvas.drawText(label, left, bottom, mPaint);
                    left += mPaint.measureText(label) + dp(8);
                }
            }
        }
    }

    private static float x(float cx, float r, double step, int i) {
        return (float) (cx + r * Math.sin(step * i));
    }

    private static float y(float cy, float r, double step, int i) {
        return (float) (cy - r * Math.cos(step * i));
    }

    private static Path polygon(float cx, float cy, float r, double step, int count) {
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            if (i == 0) {
                path.moveTo(x(cx, r, step, i), y(cy, r, step, i));
            } else {
                path.lineTo(x(cx, r, step, i), y(cy, r, step, i));
            }
        }
        path.close();
        return path;
    }

    private static String format(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.format("%.1f", value);
    }
}
