/*
 * Draws a trend chart as two filled areas around a horizontal midline, one slot per list value:
 * values above zero rise into the upper half and values below zero fall into the lower half. A
 * setDataList overload stores the list and requests a redraw. onDraw then works out the slot
 * width, reports it through OnCallback, and paints the two half backgrounds, the two areas,
 * vertical grid lines and a closing red marker. The three-argument overload also switches on
 * basketball mode, which negates every value and spaces the grid by maxWidth.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garvino.R;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.ListUtils;

import java.util.List;

public class MatchTrendView extends View {

    /**
     * A new Paint is created on every onDraw call, so no setting survives from one redraw to the
     * next.
     */
    private Paint mPaint = null;
    private List<Integer> dataList;
    /**
     * A value equal to maxHeight reaches the full half-height above or below the midline.
     */
    private float maxHeight = 100;
    /**
     * The smallest number of slots the width is split into; the three-argument setter keeps it at
     * 40 or more.
     */
    private float maxWidth = 90;
    private OnCallback onCallback;
    /**
     * Only the three-argument setter sets this flag, and nothing sets it back to false.
     */
    private boolean isBasketball;

    public MatchTrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchTrendView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MatchTrendView(Context context) {
        super(context, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        // With no data nothing is drawn, not even the backgrounds, and the callback is not called.
        if (ListUtils.isEmpty(dataList)) {
            return;
        }
        float w = maxWidth;
        // This is the midline y. The int height is halved before it becomes a float, so a height
        // of 101 gives 50.
        float h = getMeasuredHeight() / 2;
        float tempW = getMeasuredWidth();
        // The width is split into maxWidth slots, or into one slot per value once there are more
        // values than that. With width 900 and maxWidth 90, 45 values get 10 px each and fill 450
        // px, while 120 values get 7.5 px each and fill the whole width.
        if ((float) dataList.size() > w) {
            tempW = getMeasuredWidth() / (float) dataList.size();
        } else {
            tempW = getMeasuredWidth() / w;
        }

        if (onCallback != null) {
            onCallback.onWidth(tempW, dataList.size());
        }

        mPaint.setColor(getResources().getColor(R.color.app_bg));
        // The backgrounds cover only the span the data takes, size * tempW, not the full view
        // width.
        RectF rectF = new RectF(0, getHeight() / 2, dataList.size() * tempW, getHeight());
        canvas.drawRect(rectF, mPaint);

        mPaint.setColor(getResources().getColor(R.color.sc_fff0f0));
        rectF = new RectF(0, 0, dataList.size() * tempW, getHeight() / 2);
        canvas.drawRect(rectF, mPaint);

        mPaint.setColor(getResources().getColor(R.color.sc_ff554b));
        Path redPath = new Path();
        // The outline starts and ends on the midline and is closed, so the fill lies between the
        // line and the midline.
        redPath.moveTo(0, h);
        for (int i = 0; i < dataList.size(); i++) {
            float value;
            if (isBasketball) {
                // Basketball mode negates each value first; only results of zero or more rise.
                // With maxHeight 100 and h 50, a result of 40 lands 20 px above the midline, at y
                // 30.
                value = (-dataList.get(i) >= 0 ? -dataList.get(i) : 0);
                value = value / maxHeight * h;
            } else {
                value = (dataList.get(i) >= 0 ? dataList.get(i) : 0);
                value = value / maxHeight * h;
            }

            redPath.lineTo((i + 1) * tempW, h - value);
        }
        redPath.lineTo(dataList.size() * tempW, h);
        redPath.close();
        canvas.drawPath(redPath, mPaint);

        mPaint.setColor(getResources().getColor(R.color.sc_dddddd));
        redPath = new Path();
        redPath.moveTo(0, h);
        for (int i = 0; i < dataList.size(); i++) {
            float value;
            if (isBasketball) {
                // This mirrors the first pass but keeps only negative results, so h - value moves
                // below the midline: -30 with maxHeight 100 and h 50 gives y 65.
                value = (-dataList.get(i) >= 0 ? 0 : -dataList.get(i));
                value = value / maxHeight * h;
            } else {
                value = (dataList.get(i) >= 0 ? 0 : dataList.get(i));
                value = value / maxHeight * h;
            }

            redPath.lineTo((i + 1) * tempW, h - value);
        }
        redPath.lineTo(dataList.size() * tempW, h);
        redPath.close();
        canvas.drawPath(redPath, mPaint);

        mPaint.setStrokeWidth(2);
        mPaint.setColor(getResources().getColor(R.color.line_ededed));

        if (isBasketball) {
            // Five lines at quarter steps of maxWidth slots, truncated to int: maxWidth 48 gives
            // lines at slots 0, 12, 24, 36 and 48.
            int step = (int) (maxWidth / 4f);
            for (int i = 0; i < 5; i++) {
                float x = i * step * tempW;
                canvas.drawLine(x, 0, x, getHeight(), mPaint);
            }
        } else {
            // Seven lines, one every 15 slots, from slot 0 to slot 90.
            for (int i = 0; i < 7; i++) {
                float x = i * 15 * tempW;
                canvas.drawLine(x, 0, x, getHeight(), mPaint);
            }
        }

        mPaint.setStrokeWidth(DimenTransitionUtil.dp2px(getContext(), 1));
        mPaint.setColor(getResources().getColor(R.color.sc_ff554b));
        canvas.drawLine(dataList.size() * tempW, 0, dataList.size() * tempW, getHeight(), mPaint);
    }

    /**
     * Keeps whatever mode and limits were set before; if none were set, maxHeight 100 and maxWidth
     * 90 apply.
     */
    public void setDataList(List<Integer> data) {
        dataList = data;
        invalidate();
    }

    public void setDataList(List<Integer> data, int _maxH, int _maxW) {
        isBasketball = true;

        maxWidth = _maxW;
        if (_maxW < 40) {
            maxWidth = 40;
        }
        maxHeight = _maxH;

        dataList = data;
        invalidate();
    }

    public interface OnCallback {
        /**
         * The second argument receives the number of values, not a width.
         */
        void onWidth(float width, float w);
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }
}
