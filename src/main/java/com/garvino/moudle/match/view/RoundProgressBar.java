/*
 * Draws a round progress indicator: a full ring in the base colour, then a primary arc or wedge
 * running clockwise from the top, then a secondary one that continues from where the primary ends.
 * The constructor reads colours, sizes, max and the draw style from XML attributes, and setters
 * can change them later. setProgress and setSecondaryProgress clamp their input against max and
 * schedule a redraw with postInvalidate. The colour and size setters only store the value.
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

import com.dorberel.base.R;

public class RoundProgressBar extends View {
    /**
     * onDraw uses this one Paint for every step, so each step sets the stroke, colour and style it
     * needs before it draws.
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

    /**
     * These are the values of the style attribute; the default 0 selects the ring form.
     */
    public static final int STROKE = 0;
    public static final int FILL = 1;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);

        // 获取自定义属性和默认值
        roundColor = mTypedArray.getColor(R.styleable.RoundProgressBar_roundColor, 0xFFFF0000);
        roundProgressColor = mTypedArray.getColor(R.styleable.RoundProgressBar_roundProgressColor, 0xFF00FF00);
        roundSecondProgressColor = mTypedArray.getColor(R.styleable.RoundProgressBar_roundSecondProgressColor, 0xFF000000);
        textColor = mTypedArray.getColor(R.styleable.RoundProgressBar_textColor, 0xFF00FF00);
        textSize = mTypedArray.getDimension(R.styleable.RoundProgressBar_textSize, 15);
        roundWidth = mTypedArray.getDimension(R.styleable.RoundProgressBar_roundWidth, 5);
        max = mTypedArray.getInteger(R.styleable.RoundProgressBar_max, 100);
        textIsDisplayable = mTypedArray.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, true);
        style = mTypedArray.getInt(R.styleable.RoundProgressBar_style, 0);

        mTypedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // getWidth()/2 serves as both x and y, so the ring sits in a square as wide as the view,
        // placed at the top-left. Taking off half the stroke keeps the ring inside that square:
        // width 100 with roundWidth 10 gives centre 50 and radius 45, and the stroke reaches out
        // to 50.
        int centre = getWidth() / 2; // 获取圆心的x坐标
        int radius = (int) (centre - roundWidth / 2); // 圆环的半径

        paint.setColor(roundColor);
        paint.setStyle(Paint.Style.STROKE);  //设置空心
        paint.setStrokeWidth(roundWidth); //设置圆环的宽度
        paint.setAntiAlias(true);  //消除锯齿
        // 画出原圆弧
        canvas.drawCircle(centre, centre, radius, paint);
        Log.e("log", centre + "");

        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);     //设置字体大小
        paint.setTypeface(Typeface.DEFAULT_BOLD); //设置字体

        // The percentage is truncated, so progress 2 of max 3 shows 66%.
        int percent = (int) (((float) progress / (float) max) * 100);  //中间的进度百分比，先转换成float在进行除法运算，不然都为0
        float textWidth = paint.measureText(percent + "%");  //测量字体宽度，我们需要根据字体的宽度设置在圆环中间

        // The text shows only in ring style and is hidden at 0%. Adding half the text size to the
        // centre y roughly centres the baseline.
        if (textIsDisplayable && percent != 0 && style == STROKE) {
            canvas.drawText(percent + "%", centre - textWidth / 2, centre + textSize / 2, paint); //画出进度百分比
        }
        paint.setStrokeWidth(roundWidth);  //设置圆环的宽度
        paint.setColor(roundProgressColor); //设置进度的颜色
        RectF oval = new RectF(centre - radius, centre - radius, centre
                + radius, centre + radius);  //用于定义的圆弧的形状和大小的界限

        switch (style) {
            case STROKE:
                paint.setStyle(Paint.Style.STROKE);
                // Start angle 270 is the top of the circle. The sweep uses int math, so progress
                // 25 of max 100 gives 90 degrees and 1 of 7 gives 51.
                canvas.drawArc(oval, 270, 360 * progress / max, false, paint);  //根据进度画圆弧
                break;

            case FILL:
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                // In the filled style, a wedge with zero sweep is not drawn.
                if (progress != 0)
                    canvas.drawArc(oval, 270, 360 * progress / max, true, paint);  //根据进度画扇形
                break;
        }

        // The secondary sweep starts where the primary sweep ends, using the same truncated angle.
        if (secondaryProgress > 0) {
            paint.setColor(roundSecondProgressColor); //设置第二进度的颜色
            switch (style) {
                case STROKE:
                    paint.setStyle(Paint.Style.STROKE);
                    canvas.drawArc(oval, 360 * progress / max + 270, 360 * secondaryProgress / max, false, paint);  //根据进度画圆弧
                    break;

                case FILL:
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    // In the filled style, the secondary wedge is also skipped while the primary
                    // progress is 0.
                    if (progress != 0)
                        canvas.drawArc(oval, 360 * progress / max + 270, 360 * secondaryProgress / max, true, paint);  //根据进度画扇形
                    break;
            }
        }
    }

    /**
     * The max and progress accessors are synchronized on this view; the secondary-progress
     * accessors are not.
     */
    public synchronized int getMax() {
        return max;
    }

    /**
     * A negative max throws. A new max does not clamp the stored progress and does not trigger a
     * redraw.
     */
    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    public synchronized int getProgress() {
        return progress;
    }

    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        // Values above max are clamped to max, after which the next test always holds.
        // postInvalidate lets a caller on any thread update the view.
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
        // Clamps so that progress plus the secondary value never goes over max: with max 100 and
        // progress 70, a request of 50 stores 30. It reads progress as it stands at that moment,
        // so set progress first.
        if (progress + secondaryProgress > max) {
            secondaryProgress = max - progress;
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
     * The colour and size setters do not redraw; the new value appears at the next onDraw.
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
