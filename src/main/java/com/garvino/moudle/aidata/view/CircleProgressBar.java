/*
 * Draws a circular progress ring: a grey full circle with a red arc on top whose sweep is the
 * clamped percentage of 360 degrees. onMeasure derives the radius and the arc's bounding box from
 * the smaller side of the view. onDraw reuses one shared Paint, resetting its style, width and
 * colour before each shape. The progress setters clamp the value and call invalidate to trigger a
 * redraw.
 */
package com.garvino.moudle.aidata.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Description: 圆形带文字进度条
 */
public class CircleProgressBar extends View {


    /**
     * Shared by init and onDraw; onDraw resets its stroke width and colour on every pass, so the
     * width set in init holds only until the first draw.
     */
    private Paint circlePaint = new Paint();
    // 画笔颜色
    private int textGrayColor = Color.parseColor("#F3F3F3");
    private int textBlueColor = Color.parseColor("#FF5048");
    // View的半径
    private float viewRadius = 0;
    // 圆的大小
    private float circleSize = dip2px(6);
    // 字体大小
    private float TextSize = sp2px(26);

    // 圆的半径和盒子的半径
    private float minRadius = 0, maxRadius = 0;

    // 画盒子的宽度
    private float strokeWidth = dip2px(0.2f);
    // 进度百分比
    private int percent = 0;
    // 圆所在的盒子
    private RectF rectF = null;
    // 测量字体显示范围
    private Rect textRect = new Rect();


    // 进度文字
    private String content = "";

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        circlePaint.setAntiAlias(true); // 设置画笔的锯齿效果
        circlePaint.setColor(textBlueColor); // 设置画笔颜色
        circlePaint.setTextSize(TextSize); // 设置画笔的文字大小
        circlePaint.setStyle(Paint.Style.STROKE); // 空心
        circlePaint.setStrokeWidth(strokeWidth); // 设置画笔粗细
        circlePaint.setTextAlign(Paint.Align.CENTER); // 设置文字格式，居中
        circlePaint.setFakeBoldText(false);
        circlePaint.getTextBounds("8", 0, 1, textRect); // 测量一下
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取view的半径
        viewRadius = Math.min(getMeasuredWidth(), getMeasuredHeight()) * 1.0f / 2;
        maxRadius = viewRadius - strokeWidth; // 当做画盒子的半径
        minRadius = viewRadius - circleSize;  // 画园的半径
        // 圆弧所在的盒子，向内缩进半个圆宽
        rectF = new RectF(0 + circleSize / 2, circleSize / 2, viewRadius * 2 - circleSize / 2 - strokeWidth,
                viewRadius * 2 - circleSize / 2 - strokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 画第一个圆圈
        circlePaint.setStyle(Paint.Style.STROKE); // 空心
        circlePaint.setStrokeWidth(circleSize); // 弧线粗细
        circlePaint.setColor(textGrayColor);    // 灰色
        // The radius works out to viewRadius - strokeWidth - circleSize/2, so the outer edge of
        // the grey ring sits strokeWidth inside the view edge.
        canvas.drawCircle(strokeWidth / 2 + viewRadius, viewRadius + strokeWidth / 2,
                maxRadius - circleSize / 2, circlePaint);   // 圆的半径

        circlePaint.setColor(textBlueColor);
        // 画进度弧形，从-92度开始，按百分比划过的角度
        canvas.drawArc(rectF, -92f, percent * 1.0f / 100 * 360, false, circlePaint);

        // 文字画笔
        Paint textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(12);
        textPaint.setColor(Color.parseColor("#333333"));   // 字体颜色
        textPaint.setTextSize(TextSize); // 设置画笔的文字大小
        textPaint.setTextAlign(Paint.Align.CENTER); // 设置文字格式，居中


        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;

        rectF.centerY();
    }

    private float dip2px(float dpValue) {
        return dpValue * getContext().getResources().getDisplayMetrics().density;
    }

    private int sp2px(float spValue) {
        // The result is truncated to an int, so the text size is a whole number of pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getContext().getResources().getDisplayMetrics());
    }


    public void setStrokeWidth(float wh) {
        // onDraw uses the new strokeWidth for the circle centre at once. The radii and arc box
        // keep the value from the last onMeasure.
        strokeWidth = dip2px(wh);
        invalidate();
    }

    public void setProgress(int progress, String cont) {
        percent = progress;
        content = cont;
        // Out-of-range input is clamped: 150 draws a full ring and -5 draws none.
        if (percent < 0) {
            percent = 0;
        }
        if (percent > 100) {
            percent = 100;
        }
        invalidate();
    }

    public void setCircleSize(float s) {
        // onDraw uses the new size as the stroke width immediately, but the radii and arc box
        // change only at the next onMeasure. Nothing here requests a redraw.
        this.circleSize = dip2px(s);
    }

    public void setProgress(int progress) {
        // Same clamping as the two-argument form, leaving content unchanged.
        percent = progress;
        if (percent < 0) {
            percent = 0;
        }
        if (percent > 100) {
            percent = 100;
        }
        invalidate();
    }

}
