/*
 * Draws a ring progress indicator: a full background circle, an optional centred percentage, then
 * the progress arc from 12 o'clock followed by the secondary arc. Colours, sizes, max, the text
 * flag and the style are read from XML attributes once in the constructor. Only progress and
 * secondary progress change afterwards, through setters that clamp the values and repaint. STROKE
 * draws open arcs, while FILL draws pie wedges and no text.
 */
package com.dorberel.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.dorberel.base.R;

/**
 * 圆环进度：从 12 点方向顺时针画进度弧，紧接着画第二进度弧；STROKE 样式中间显示百分比
 */
public class RoundProgressBar extends View {
    /**
     * One Paint is reused for the circle, the text and the arcs, so each step sets stroke width,
     * colour and style before drawing.
     */
    private Paint paint = new Paint();

    private int roundColor;
    private int roundProgressColor;
    private int roundSecondProgressColor;
    private int textColor;
    private float textSize;
    private float roundWidth;
    private int max;
    private int progress;
    private int secondaryProgress;
    private boolean textIsDisplayable;
    private int style;

    public static final int STROKE = 0;
    public static final int FILL = 1;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
        roundColor = mTypedArray.getColor(R.styleable.RoundProgressBar_roundColor, 0xFFFF0000);
        roundProgressColor = mTypedArray.getColor(R.styleable.RoundProgressBar_roundProgressColor, 0xFF00FF00);
        roundSecondProgressColor = mTypedArray.getColor(R.styleable.RoundProgressBar_roundSecondProgressColor, 0xFF000000);
        textColor = mTypedArray.getColor(R.styleable.RoundProgressBar_textColor, 0xFF00FF00);
        // The getDimension defaults are raw pixels, so 15 and 5 are not scaled by density.
        textSize = mTypedArray.getDimension(R.styleable.RoundProgressBar_textSize, 15);
        roundWidth = mTypedArray.getDimension(R.styleable.RoundProgressBar_roundWidth, 5);
        max = mTypedArray.getInteger(R.styleable.RoundProgressBar_max, 100);
        textIsDisplayable = mTypedArray.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, true);
        style = mTypedArray.getInt(R.styleable.RoundProgressBar_style, STROKE);
        mTypedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The vertical centre also uses the width, so the ring is laid out as if the view were
        // square.
        int centre = getWidth() / 2; // 圆心
        // The radius is pulled in by half the stroke so the ring stays inside the view; width 100
        // and roundWidth 5 give centre 50 and radius 47.
        int radius = (int) (centre - roundWidth / 2); // 圆环的半径

        paint.setColor(roundColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setAntiAlias(true);
        canvas.drawCircle(centre, centre, radius, paint);

        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // Progress 30 of max 100 gives 30, and a percent of 0 hides the text.
        int percent = (int) (((float) progress / (float) max) * 100);
        float textWidth = paint.measureText(percent + "%");
        if (textIsDisplayable && percent != 0 && style == STROKE) {
            canvas.drawText(percent + "%", centre - textWidth / 2, centre + textSize / 2, paint);
        }

        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundProgressColor);
        RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);
        // Angle 270 is 12 o'clock and sweeps go clockwise; integer arithmetic turns 30 of 100 into
        // 108 degrees.
        drawArc(canvas, oval, 270, 360 * progress / max);
        if (secondaryProgress > 0) {
            paint.setColor(roundSecondProgressColor);
            // The secondary arc starts where the main arc ends, for example at 108 + 270, and
            // secondary 20 of 100 sweeps 72 degrees.
            drawArc(canvas, oval, 360 * progress / max + 270, 360 * secondaryProgress / max);
        }
    }

    private void drawArc(Canvas canvas, RectF oval, float startAngle, float sweepAngle) {
        if (style == STROKE) {
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawArc(oval, startAngle, sweepAngle, false, paint);
        } else if (progress != 0) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawArc(oval, startAngle, sweepAngle, true, paint);
        }
    }

    /**
     * 超过 max 按 max 处理
     */
    public synchronized void setProgress(int progress) {
        // Progress is clamped to max, then the stored secondary is trimmed so the sum stays within
        // max; max 100, progress 80 and secondary 30 leave secondary 20.
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        this.progress = Math.min(progress, max);
        this.secondaryProgress = Math.min(secondaryProgress, max - this.progress);
        postInvalidate();
    }

    /**
     * 与进度之和不超过 max
     */
    public void setSecondaryProgress(int secondaryProgress) {
        if (secondaryProgress < 0) {
            throw new IllegalArgumentException("secondaryProgress not less than 0");
        }
        // This clamp uses the current progress, so set progress first when changing both values.
        this.secondaryProgress = Math.min(secondaryProgress, max - progress);
        postInvalidate();
    }
}
