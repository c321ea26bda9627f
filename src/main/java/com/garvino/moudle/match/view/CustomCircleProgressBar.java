/*
 * Draws a ring split into a left and a right coloured arc sized by two shares, with a text label
 * centred inside it. Colours, radius, stroke width, text, gap angle and both shares come from XML
 * attributes, with defaults set in the constructor. On every pass, onDraw recomputes the arc
 * angles from the ratio of the shares. It paints a full ring in the inside colour, then lays the
 * two arcs over it, leaving gaps of space degrees where that colour shows through. setProgress
 * checks a value against maxProgress and starts an animator that repeatedly requests redraws.
 */
package com.garvino.moudle.match.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.garvino.R;
import com.dorberel.base.utils.DimenTransitionUtil;

public class CustomCircleProgressBar extends View{
    //两段圆弧之间的间隔角度
    private int space = 5;
    //外圆左边颜色
    private int outsideColorLeft;
    //外圆右边颜色
    private int outsideColorRight;
    //外圆半径
    private float outsideRadius;
    //内圆颜色
    private int insideColor;
    //进度文字大小
    private float progressTextSize;
    //进度文字颜色
    private int progressTextColor;
    //进度条宽度
    private float progressWidth;
    //总进度
    private int maxProgress;
    //进度文字
    private String progressText;
    //动画效果
    private ValueAnimator animator;
    //左边进度
    private float leftNum;
    private float rightNum;
    /**
     * sum, leftAngle and rightAngle are overwritten at the start of every onDraw, so values
     * written elsewhere do not persist.
     */
    private float sum;
    //左边角度
    private float leftAngle;
    //右边角度
    private float rightAngle;

    /**
     * The ring, both arcs and the text all share one Paint, so each drawing step resets the
     * colour, stroke width or text size it depends on.
     */
    private Paint paint;
    private Rect rect;

    /**
     * Maps a direction code to a Canvas angle, where 0° points right and angles grow clockwise, so
     * BOTTOM is 90° and TOP is 270°.
     */
    enum DirectionEnum{
        LEFT(0,180f),TOP(1,270f),RIGHT(2,0f),BOTTOM(3,90f);

        private final int direction;//方向
        private final float degree;//角度

        DirectionEnum(int direction,float degree) {
            this.direction=direction;
            this.degree=degree;
        }

        public int getDirection() {
            return direction;
        }

        public float getDegree() {
            return degree;
        }

        public boolean equalsDescription(int direction) {
            return this.direction == direction;
        }

        /**
         * Searches the four constants linearly; an unmatched code falls back to RIGHT rather than
         * returning null.
         */
        public static DirectionEnum getDirection(int direction) {
            DirectionEnum[] agencyEnums = DirectionEnum.values();
            for (DirectionEnum agencyEnum : agencyEnums) {
                if (agencyEnum.equalsDescription(direction)) {
                    return agencyEnum;
                }
            }
            return RIGHT;
        }
        /**
         * Example: getDegree(0) resolves to LEFT and returns 180f, which onDraw uses as the centre
         * of the left arc.
         */
        public static float getDegree(int direction) {
            DirectionEnum instance = getDirection(direction);
            if(instance==null){
                return 0f;
            }
            return instance.getDegree();
        }
    }

    public CustomCircleProgressBar(Context context) {
        this(context,null);
    }
    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取自定义属性和默认值
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,R.styleable.CustomCircleProgressBar,defStyleAttr,0);
        outsideColorLeft = typedArray.getColor(R.styleable.CustomCircleProgressBar_outsideColorLeft,
                ContextCompat.getColor(getContext(),R.color.sc_F1352C));
        outsideColorRight = typedArray.getColor(R.styleable.CustomCircleProgressBar_outsideColorRight,
                ContextCompat.getColor(getContext(),R.color.sc_2C81F1));
        outsideRadius = typedArray.getDimension(R.styleable.CustomCircleProgressBar_outsideRadius,
                DimenTransitionUtil.dp2px(getContext(),25));
        insideColor = typedArray.getColor(R.styleable.CustomCircleProgressBar_insideColor,
                ContextCompat.getColor(getContext(),R.color.white));
        progressTextColor = typedArray.getColor(R.styleable.CustomCircleProgressBar_progressTextColor,
                ContextCompat.getColor(getContext(),R.color.colorPrimary));
        progressTextSize = typedArray.getDimension(R.styleable.CustomCircleProgressBar_progressTextSize,
                DimenTransitionUtil.dp2px(getContext(),8));
        progressWidth = typedArray.getDimension(R.styleable.CustomCircleProgressBar_progressWidth,
                DimenTransitionUtil.dp2px(getContext(),8));
        maxProgress = typedArray.getInt(R.styleable.CustomCircleProgressBar_maxProgress,100);
        space = typedArray.getInt(R.styleable.CustomCircleProgressBar_space,5);
        // This attribute has no default, so progressText stays null unless it is set, and onDraw
        // then throws on progressText.length().
        progressText = typedArray.getString(R.styleable.CustomCircleProgressBar_progressText);
        leftNum = typedArray.getFloat(R.styleable.CustomCircleProgressBar_leftNum,50f);
        rightNum = typedArray.getFloat(R.styleable.CustomCircleProgressBar_rightNum,50f);
        //一定要释放
        typedArray.recycle();
        paint = new Paint();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Worked example with leftNum 30 and rightNum 70: sum is 100, leftAngle 108° and
        // rightAngle 252°. If both shares are 0, sum is 0 and both angles become NaN.
        sum = leftNum + rightNum;
        leftAngle = (leftNum/sum)*360f;
        rightAngle = (rightNum/sum)*360f;
        int centre = getWidth()/2;//获取中心点
        //画内圆
        paint.setColor(insideColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(progressWidth);
        paint.setAntiAlias(true);//设置抗锯齿
        // The full ring is drawn first so that it lies under the arcs; its radius is reduced by
        // half the stroke width so the outer edge of the stroke meets the view edge.
        canvas.drawCircle(centre,centre,centre - progressWidth / 2,paint);
        //画外圆
        paint.setColor(outsideColorLeft);
        RectF oval = new RectF(progressWidth/2,progressWidth/2,
                getWidth() - progressWidth/2,getHeight() - progressWidth/2);
        // Each arc is centred on its own side, its start is moved forward by space and its sweep
        // shortened by space. For 30/70, the left arc runs from 180 + 5 - 54 = 131° through 103°
        // to 234°, and the right arc from 360 - 126 + 5 = 239° through 247° to 126°, leaving 5°
        // gaps at 126–131° and 234–239°.
        canvas.drawArc(oval,DirectionEnum.getDegree(0) + space - leftAngle/2, leftAngle - space, false, paint);
        paint.setColor(outsideColorRight);
        canvas.drawArc(oval,360 - rightAngle/2 + space, rightAngle - space, false, paint);


        //获取文字长度
        Rect bounds = new Rect();
        paint.setColor(progressTextColor);
        paint.setTextSize(progressTextSize);
        // The stroke width is reset to 0 so the glyphs are not thickened by the arc stroke width.
        paint.setStrokeWidth(0);
        paint.getTextBounds(progressText,0,progressText.length(),bounds);
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Centres the text box vertically. With height 66, top -20 and bottom 5, (66 - 5 - 20) / 2
        // gives 20, and subtracting top gives a baseline of 40, so the text spans 20 to 45.
        int baseLine = (getMeasuredHeight() - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top;
        canvas.drawText(progressText,getMeasuredWidth()/2 - bounds.width()/2,baseLine,paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //测量宽度，要考虑进度条宽度
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        // Any mode other than EXACTLY, including AT_MOST, uses the ring's diameter plus one stroke
        // width; with the defaults that is 25dp * 2 + 8dp = 58dp in pixels.
        if(widthModel != MeasureSpec.EXACTLY){
            measureWidth = (int) (outsideRadius*2 + progressWidth);
        }
        //测量高度，要考虑进度条宽度
        int measureHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        if(heightModel != MeasureSpec.EXACTLY){
            measureHeight = (int) (outsideRadius*2 + progressWidth);
        }
        //设置测量宽度和高度
        setMeasuredDimension(measureWidth,measureHeight);
    }

    public int getOutsideColor() {
        return outsideColorLeft;
    }

    /**
     * Sets only the left arc colour; the change shows on the next draw, since no redraw is
     * requested here.
     */
    public void setOutsideColor(int outsideColorLeft) {
        this.outsideColorLeft = outsideColorLeft;
    }

    public float getOutsideRadius() {
        return outsideRadius;
    }

    public void setOutsideRadius(float outsideRadius) {
        this.outsideRadius = outsideRadius;
    }

    public int getInsideColor() {
        return insideColor;
    }

    public void setInsideColor(int insideColor) {
        this.insideColor = insideColor;
    }

    public int getProgressTextColor() {
        return progressTextColor;
    }

    public void setProgressTextColor(int progressTextColor) {
        this.progressTextColor = progressTextColor;
    }

    public float getProgressTextSize() {
        return progressTextSize;
    }

    public void setProgressTextSize(float progressTextSize) {
        this.progressTextSize = progressTextSize;
    }

    public float getProgressWidth() {
        return progressWidth;
    }

    public void setProgressWidth(float progressWidth) {
        this.progressWidth = progressWidth;
    }

    public synchronized int getMaxProgress() {
        return maxProgress;
    }

    public synchronized void setMaxProgress(int maxProgress) {
        if(maxProgress<0){
            throw new IllegalArgumentException("maxProgress should not be less than 0");
        }
        this.maxProgress = maxProgress;
    }

    /**
     * This setter calls invalidate, unlike the others, so the new shares are drawn on the next
     * frame; only their ratio affects the arcs.
     */
    public void setNum(float leftNum, float rightNum) {
        this.leftNum = leftNum;
        this.rightNum = rightNum;
        invalidate();
    }

    /**
     * Negative values throw and values above maxProgress are clamped, so setProgress(150) with
     * maxProgress 100 animates toward 100.
     */
    public synchronized void setProgress(int progress) {
        if(progress<0){
            throw new IllegalArgumentException("progress should not be less than 0");
        }
        if(progress > maxProgress){
            progress = maxProgress;
        }
        startAnim(progress);
    }
    /**
     * 动画效果
     */
    private void startAnim(float progress){
        animator = ObjectAnimator.ofFloat(0, progress);
        // Each update frame calls postInvalidate, which can be called from threads other than the
        // UI thread.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                    postInvalidate();//调用onDraw方法
            }
        });
        // The animation waits 500 ms, then runs for 2000 ms at a constant rate.
        animator.setStartDelay(500);
        animator.setDuration(2000);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }
}
