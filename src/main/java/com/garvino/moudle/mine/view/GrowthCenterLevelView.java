/*
 * Draws a level gauge: a background arc across the top of a circle, a gradient progress arc of the
 * same radius with a two-ring knob at its tip, and seven numbered labels on a larger concentric
 * arc. setProgress clamps the value, derives the sweep angle and the highlighted label index, then
 * starts a ValueAnimator that rewrites the sweep field and invalidates on every frame, so onDraw
 * paints from the latest field values. onDraw computes one geometry per pass and hands the
 * bounding box, radii and centre to the draw helpers in a fixed order. Angles follow the Canvas
 * convention: degrees, clockwise from the positive x axis.
 */
package com.garvino.moudle.mine.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.garvino.R;
import com.dorberel.base.utils.DimenTransitionUtil;

public class GrowthCenterLevelView extends View {

    //圆弧宽度
    private int mStrokeWidth = dp2px(5);
    //View宽度偏移
    private int mWidthMargin = dp2px(20);

    //起始角、角度范围
    private float mStartAngle = 195;
    /**
     * With the start of 195 the arc ends at 345 degrees, so it spans the upper part of the circle,
     * symmetric about 12 o'clock (270 degrees).
     */
    private float mAngleSize = 150;
    /**
     * Label arc runs from 193 to 347 degrees, two degrees beyond each end of the progress arc.
     * Split into six steps of 154/6 ≈ 25.67 degrees, it gives the seven label positions used by
     * drawText and both bitmap helpers. setStartAngle and setAngleSize do not change it.
     */
    private float mStartAngleText = 193;
    private float mAngleSizeText = 154;
    //圆弧背景颜色
    private int mArcBgColor = this.getResources().getColor(R.color.white_a30);
    //最大进度
    private float mMaxProgress = 100;
    //当前进度
    private float mCurrentAngleSize = 0;
    /**
     * Last value accepted by setProgress, already clamped to mMaxProgress; the drawn sweep is
     * mCurrentAngleSize, which the animator overwrites on each frame.
     */
    private float mCurrentProgress = 0;
    //动画执行时间
    private long mDuration = 3000;
    //进度圆弧颜色
    private int mProgressColor = this.getResources().getColor(R.color.sc_EDB842);

    //进度的位置
    private int mProgressPosition = 0;
    /**
     * Index of the label that gets the stork bitmap, counted from the first label at 0;
     * mProgressPosition above picks the label drawn white over ic_growth_circle.
     */
    private int mStorkPosition = 0;

    public GrowthCenterLevelView(Context context) {
        // None of the constructors reads attributes, so every setting comes from the field
        // defaults and the setters.
        super(context, null);
    }

    public GrowthCenterLevelView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public GrowthCenterLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Example: a width of 400 px at density 2 gives stroke 10 and margin 40, so radius = 200 -
        // 20 - 40 = 140.
        int radius = getWidth() / 2 - mStrokeWidth * 2 - mWidthMargin ;
        RectF rectF = new RectF();
        // The box is inset two stroke widths plus the margin horizontally but three vertically,
        // which puts the circle one stroke width lower; in the example the box runs from 60,70 to
        // 340,350.
        rectF.left = mStrokeWidth * 2 + mWidthMargin;
        rectF.top = mStrokeWidth * 3+ mWidthMargin;
        rectF.right = mStrokeWidth * 2 + radius * 2 + mWidthMargin;
        rectF.bottom = mStrokeWidth * 3 + radius * 2 + mWidthMargin;

        //进度圆心坐标
        int centerX = radius + mStrokeWidth * 2 + mWidthMargin;
        // centerX always works out to width/2 (200 in the example) and centerY to 210, the middle
        // of rectF, so the knob and labels share the arc's centre.
        int centerY = radius + mStrokeWidth * 3 + mWidthMargin;

        // Background first, then progress over it, then the knob over the progress tip; a
        // different order would hide the progress.
        drawArcBg(canvas, rectF);
        drawArcProgress(canvas, rectF);

        drawArcProgressCircle(canvas, radius, centerX, centerY);

        // Labels sit outside the arc on a larger radius: 400/2 - 40/2 = 180 in the example,
        // against 140 for the arc.
        int radius2 = getWidth() / 2 -mWidthMargin/2;
        // Both bitmaps are painted before the digits so the numbers stay on top of them.
        drawTextBg(canvas, radius2,centerX,centerY);
        drawTextBgStork(canvas, radius2,centerX,centerY);
        drawText(canvas, radius2,centerX,centerY);
    }

    private void drawArcBg(Canvas canvas, RectF rectF) {
        Paint arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(mStrokeWidth);
        arcPaint.setAntiAlias(true);
        arcPaint.setColor(mArcBgColor);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        // Always draws the full sweep mAngleSize, the track that the progress arc fills.
        canvas.drawArc(rectF, mStartAngle, mAngleSize, false, arcPaint);
    }

    private void drawArcProgress(Canvas canvas, RectF rectF) {
        Paint arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(mStrokeWidth);
        arcPaint.setAntiAlias(true);
        // The gradient runs from the view origin to the box's bottom-right corner and clamps
        // beyond it.
        LinearGradient linearGradient = new LinearGradient(0, 0, rectF.right, rectF.bottom, Color.parseColor("#FFF4DEB3"), Color.parseColor("#FFE3AF51"), Shader.TileMode.CLAMP);
        arcPaint.setShader(linearGradient);
        arcPaint.setColor(mProgressColor);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawArc(rectF, mStartAngle, mCurrentAngleSize, false, arcPaint);
    }

    private void drawArcProgressCircle(Canvas canvas, int radius, int centerX, int centerY) {
        Paint arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.FILL);
        arcPaint.setStrokeWidth(mStrokeWidth);
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        float coorx = 0;
        float coory = 0;

        // Tip angle in radians; sweep 60 gives 255 degrees. Because Canvas y grows downward, cos
        // and sin place the point where drawArc ends that angle.
        float current = (float) ((mStartAngle + mCurrentAngleSize) * Math.PI / 180);

        // In the example x = 200 + cos(255°) * 140 ≈ 200 - 36 = 164.
        coorx = (float) (centerX + Math.cos(current) * radius);

        // In the example y ≈ 210 - 135 = 75, near the top of the circle.
        coory = (float) (centerY + Math.sin(current) * radius);

        // A 6 dp halo first, then a 3 dp dot drawn over it at the same centre.
        arcPaint.setColor(Color.parseColor("#4DD6B780"));
        canvas.drawCircle(coorx, coory, dp2px(6), arcPaint);

        arcPaint.setColor(Color.parseColor("#FFF1DAB0"));
        canvas.drawCircle(coorx, coory, dp2px(3), arcPaint);
    }

    private void drawTextBg(Canvas canvas, int radius, int centerX, int centerY) {

        Bitmap bmp1 = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_growth_circle);

        float coorx = 0;
        float coory = 0;
        // Angle of label mProgressPosition; index 2 gives 193 + 2 * 25.67 ≈ 244.3 degrees. The
        // bitmap is then shifted by half its size so its centre lands on that point.
        float current = (float) ((mStartAngleText + mAngleSizeText/6*mProgressPosition) * Math.PI / 180);

        coorx = (float) (centerX + Math.cos(current) * radius);
        coory = (float) (centerY + Math.sin(current) * radius);


        canvas.drawBitmap(bmp1,
                coorx-(bmp1.getWidth() / 2),
                coory-(bmp1.getHeight() / 2),
                null);

    }

    private void drawTextBgStork(Canvas canvas, int radius, int centerX, int centerY) {

        Bitmap bmp1 = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_growth_circle_stork);

        float coorx = 0;
        float coory = 0;
        // Same placement as drawTextBg but for mStorkPosition; when both indices match, this
        // bitmap is painted over the first one.
        float current = (float) ((mStartAngleText + mAngleSizeText/6*mStorkPosition) * Math.PI / 180);

        coorx = (float) (centerX + Math.cos(current) * radius);
        coory = (float) (centerY + Math.sin(current) * radius);


        canvas.drawBitmap(bmp1,
                coorx-(bmp1.getWidth() / 2),
                coory-(bmp1.getHeight() / 2),
                null);

    }

    private void drawText(Canvas canvas, int radius, int centerX, int centerY) {
        Paint arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.FILL);

        arcPaint.setAntiAlias(true);
        arcPaint.setTextSize(DimenTransitionUtil.sp2px(getContext(), 11));

        float current = 0;
        float coorx = 0;
        float coory = 0;

        // Seven labels, "1" to "7", from left to right over the top; label i sits at 193 + i *
        // 154/6 degrees.
        for (int i = 0; i < 7; i++) {
            current = (float) ((mStartAngleText + mAngleSizeText/6*i) * Math.PI / 180);

            coorx = (float) (centerX + Math.cos(current) * radius);

            coory = (float) (centerY + Math.sin(current) * radius);

            // Only the label whose index equals mProgressPosition is white; all the others share
            // one other colour.
            if(i == mProgressPosition){
                arcPaint.setColor(Color.parseColor("#FFFFFFFF"));
            }else{
                arcPaint.setColor(Color.parseColor("#FFF1DAB0"));
            }

            String str = String.valueOf(i+1);
            // Moving x left by half the measured width and the baseline down by half of |ascent +
            // descent| centres the digit on the point both ways (ascent is negative, descent
            // positive).
            canvas.drawText(str, coorx - (arcPaint.measureText(str) / 2), coory + (Math.abs(arcPaint.ascent() + arcPaint.descent()) / 2), arcPaint);
        }
    }


    /**
     * @param percent 最大进度
     */
    public void setMaxProgress(int percent) {
        if (percent < 0) {
            throw new IllegalArgumentException("Progress value can not be less than 0 ");
        }
        // Only stored: it takes effect on the next setProgress call and requests no redraw.
        mMaxProgress = percent;
    }

    /**
     * 设置进度
     * @param progress
     */
    public void setProgress(float progress) {

        // Negative values are rejected here; values above mMaxProgress are clamped on the next
        // line.
        if (progress < 0) {
            throw new IllegalArgumentException("Progress value can not be less than 0");
        }

        mCurrentProgress = progress > mMaxProgress ? mMaxProgress : progress;

        // Example: max 100, progress 40: ratio 0.4, sweep (int)(150 * 0.4) = 60 degrees, label
        // index (int)(0.4 * 7) = 2, so label "3" is highlighted. The sweep is truncated to whole
        // degrees.
        float ratio = mCurrentProgress / mMaxProgress;
        mCurrentAngleSize = (int) (mAngleSize * ratio);
        mProgressPosition = (int) (ratio * 7);

        // Starts from 0 on every call, so each call replays the growth from the start angle over
        // mDuration; the first frame overwrites the sweep stored above.
        setAnimator(0, mCurrentAngleSize);
    }

    /**
     * 设置进度圆弧颜色
     * @param color
     */
    public void setProgressColor(int color) {
        if (color == 0) {
            throw new IllegalArgumentException("Color can no be 0");
        }
        mProgressColor = color;
    }

    /**
     * 设置圆弧背景
     * @param color
     */
    public void setArcBgColor(int color) {
        if (color == 0) {
            throw new IllegalArgumentException("Color can no be 0");
        }
        mArcBgColor = color;
    }

    /**
     * 设置圆弧宽度
     * @param width
     */
    public void setStrokeWidth(int width) {
        if (width < 0) {
            throw new IllegalArgumentException("strokeWidth value can not be less than 0");
        }
        // The argument is in dp and is stored in pixels; with no invalidate, the new width shows
        // on the next draw.
        mStrokeWidth = dp2px(width);
    }


    /**
     * 设置动画执行时间
     * @param time
     */
    public void setAnimatorDuration(long time) {
        if (time < 0) {
            throw new IllegalArgumentException("Duration value can not be less than 0");
        }
        mDuration = time;
    }

    /**
     * 设置起始角度
     * @param startAngle
     */
    public void setStartAngle(int startAngle) {
        // Moves the background arc, progress arc and knob but not the labels, which use
        // mStartAngleText; no redraw is requested.
        mStartAngle = startAngle;
    }

    /**
     * 设置角度范围
     * @param angleSize
     */
    public void setAngleSize(int angleSize) {
        // Also the full scale for setProgress, which computes the sweep as mAngleSize * ratio, so
        // set it before setProgress.
        mAngleSize = angleSize;
    }

    /**
     * 单位转换
     * @param dpValue
     * @return
     */
    private int dp2px(float dpValue) {
        // Rounds half away from zero: 5 dp at density 1.5 gives 7.5 + 0.5 = 8 px, and -5 dp gives
        // -7.5 - 0.5 = -8 px.
        return (int) (getResources().getDisplayMetrics().density * dpValue + (dpValue >= 0 ? 1 : -1) * 0.5f);
    }

    /**
     * 执行动画
     * @param from
     * @param to
     */
    private void setAnimator(float from, float to) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(mDuration);
        valueAnimator.setTarget(mCurrentAngleSize);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the interpolated sweep and invalidates, so onDraw repaints the
                // arc and moves the knob with it.
                mCurrentAngleSize = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.start();
    }

    /**
     * 获取字体高度
     * @param fontStr
     * @param fontSize
     * @return
     */
    private float getFontHeight(String fontStr, float fontSize) {
        Paint paint = new Paint();
        paint.setTextSize(fontSize);
        Rect rect = new Rect();
        paint.getTextBounds(fontStr, 0, fontStr.length(), rect);
        // Height of the tight bounds of this exact string at that size, not the font's full line
        // height.
        return rect.height();
    }

    public int getmProgressPosition() {
        return mProgressPosition;
    }

    public void setmProgressPosition(int mProgressPosition) {
        // Stored without invalidate, so it shows on the next redraw; setProgress also overwrites
        // it.
        this.mProgressPosition = mProgressPosition;
    }

    public int getmStorkPosition() {
        return mStorkPosition;
    }

    public void setmStorkPosition(int mStorkPosition) {
        this.mStorkPosition = mStorkPosition;
        // Requests a redraw so the stork bitmap moves at once.
        invalidate();
    }
}
