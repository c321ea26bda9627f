/*
 * Draws a circular progress indicator with three parts: a thin background ring, an optional
 * centred percentage label, and a progress arc that is either an outline segment or a filled
 * wedge, depending on style. Colours, sizes, max, label visibility and style come from
 * RoundProgressBar attributes that the constructor reads once. After that, progress and max change
 * through synchronized setters, and setProgress schedules a redraw with postInvalidate so it can
 * be called off the UI thread. Every drawing step reuses one Paint, and onDraw resets its colour,
 * style and width before each step.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.garvino.R;

/**
 * 自定义圆形进度条控件
 */

public class FootballDetailDataCircleView extends View {
    /**
     * Shared by every step in onDraw, so each step sets the colour, style and stroke width it
     * needs before drawing.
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

    /**
     * onDraw compares this with STROKE (0) and FILL (1); any other value draws only the background
     * ring.
     */
    private int style;

    public static final int STROKE = 0;
    public static final int FILL = 1;

    public FootballDetailDataCircleView(Context context) {
        this(context, null);
    }

    public FootballDetailDataCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FootballDetailDataCircleView(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.RoundProgressBar);

        roundColor = typedArray.getColor(R.styleable.RoundProgressBar_roundColor, 0xffff0000);
        roundProgressColor = typedArray.getColor(
                R.styleable.RoundProgressBar_roundProgressColor, 0xff00ff00);
        roundSecondProgressColor = typedArray.getColor(
                R.styleable.RoundProgressBar_roundSecondProgressColor, 0xff000000);
        textColor = typedArray.getColor(R.styleable.RoundProgressBar_textColor,
                0xff00ff00);
        // getDimension returns pixels, so the fallbacks of 15 and 4 are raw pixel values, not
        // scaled units.
        textSize = typedArray.getDimension(R.styleable.RoundProgressBar_textSize, 15);
        roundWidth = typedArray.getDimension(R.styleable.RoundProgressBar_roundWidth, 4);
        max = typedArray.getInteger(R.styleable.RoundProgressBar_max, 100);
        textIsDisplayable = typedArray.getBoolean(
                R.styleable.RoundProgressBar_textIsDisplayable, true);
        style = typedArray.getInt(R.styleable.RoundProgressBar_style, 0);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Geometry uses only the width and draws at (centre, centre), so the view is expected to
        // be square. Example: width 100 and roundWidth 4 give centre 50 and radius 48, which keeps
        // the full progress stroke inside the bounds.
        int centre = getWidth() / 2;
        float width1 = centre;
        int radius = (int) (width1 - roundWidth / 2);
        paint.setColor(roundColor);
        paint.setStyle(Paint.Style.STROKE);
        // The ring is stroked at half the progress width, so the progress arc drawn later covers
        // it completely.
        paint.setStrokeWidth(roundWidth / 2);
        paint.setAntiAlias(true);

        canvas.drawCircle(width1, width1, radius, paint);
        Log.e("log", centre + "");

        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // Float division, then truncation: progress 37 of max 80 is 46.25, shown as 46%.
        int percent = (int) (((float) progress / (float) max) * 100);
        float textWidth = paint.measureText(percent + "%");

        // The label appears only in STROKE style and only once the truncated percent is above
        // zero.
        if (textIsDisplayable && percent != 0 && style == STROKE) {
            // Measured width centres the text horizontally; adding half the text size lowers the
            // baseline so the glyphs sit roughly centred vertically.
            canvas.drawText(percent + "%", width1 - textWidth / 2, width1 + textSize / 2, paint);
        }

        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundProgressColor);
        // drawArcRectF对象
        RectF oval = new RectF(centre - radius, centre - radius, centre
                + radius, centre + radius);

        switch (style) {
            case STROKE:
                paint.setStyle(Paint.Style.STROKE);
                // The integer sweep is computed as progress*360 before dividing, so 25 of 100
                // gives 90. Starting at 270 minus the sweep makes the arc end at the top (angles
                // run clockwise from three o'clock), so here it spans nine o'clock to twelve. A
                // max of 0 makes this integer division throw.
                canvas.drawArc(oval, 270 - progress * 360 / max, progress * 360 / max, false,
                        paint);
                break;
            case FILL:
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                // With useCenter true the arc closes into a pie wedge that grows clockwise from
                // the top; zero progress draws nothing.
                if (progress != 0)
                    canvas.drawArc(oval, 270, 360 * progress / max, true, paint); // 根据进度画圆弧
                break;
        }
    }

    public synchronized int getMax() {
        return max;
    }

    /**
     * 设置进度的最大值
     *
     * @param max
     */
    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    /**
     * 获取进度.需要同步
     *
     * @return
     */
    public synchronized int getProgress() {
        return progress;
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
     *
     * @param progress
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        // Values above max are clamped; for example, max 100 and 130 store 100. postInvalidate
        // queues the redraw on the UI thread, so any thread may call this.
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }

    }

    public int getSecondaryProgress() {
        return secondaryProgress;
    }

    public void setSecondaryProgress(int secondaryProgress) {
        if (secondaryProgress < 0) {
            throw new IllegalArgumentException("secondaryProgress not less than 0");
        }
        if (progress + secondaryProgress > max) {
            this.secondaryProgress = max - progress;
        }
        if (progress + secondaryProgress <= max) {
            this.secondaryProgress = secondaryProgress;
            postInvalidate();
        }
    }


    public int getCricleColor() {
        return roundColor;
    }

    /**
     * These colour and size setters only store the value; the change shows the next time the view
     * draws.
     */
    public void setCricleColor(int cricleColor) {
        this.roundColor = cricleColor;
    }

    public int getCricleProgressColor() {
        return roundProgressColor;
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.roundProgressColor = cricleProgressColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

}
