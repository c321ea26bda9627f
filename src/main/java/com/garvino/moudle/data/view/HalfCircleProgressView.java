/*
 * Draws an upper half ring. onDraw computes one oval from the view size and stroke width, paints a
 * grey arc over the full 180 degrees, then paints a primary-colour arc over progress degrees from
 * the left end. setProgress and setStrokeWidth store their value and call invalidate so the next
 * draw uses it.
 */
package com.garvino.moudle.data.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garvino.R;

/**
 * 上半圆进度：灰色底弧加彩色进度弧，progress 为扫过的角度（0-180）。
 */
public class HalfCircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Always kept in 0-180 by setProgress, so the progress arc never sweeps past the right end of
     * the background arc.
     */
    private int progress;
    /**
     * Width in pixels used both as the paint stroke and as the inset when sizing the oval.
     */
    private int strokeWidth = 20;

    public HalfCircleProgressView(Context context) {
        this(context, null);
    }

    public HalfCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, e.g. 250 becomes 180 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(180, progress));
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = strokeWidth / 2f;
        // 半圆的直径取宽度与两倍高度中较小者
        float diameter = Math.min(getWidth(), getHeight() * 2) - strokeWidth;
        float left = (getWidth() - diameter) / 2f;
        // The half-stroke inset keeps the stroke from being cut at the top and sides. e.g. width
        // 300, height 100, stroke 20 gives diameter min(300, 200) - 20 = 180, left 60, and an oval
        // from (60,10) to (240,190).
        oval.set(left, half, left + diameter, half + diameter);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(getResources().getColor(R.color.sc_ebebeb));
        // Android measures angles clockwise from the right, so starting at 180 and sweeping 180
        // traces the upper half from left to right.
        canvas.drawArc(oval, 180, 180, false, paint);
        paint.setColor(getResources().getColor(R.color.colorPrimary));
        // The progress arc starts at the same point, so progress 90 ends at the top centre and 180
        // covers the whole background arc.
        canvas.drawArc(oval, 180, progress, false, paint);
    }
}
