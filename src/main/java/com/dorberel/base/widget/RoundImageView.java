/*
 * Image view that draws the image into an offscreen layer and masks it with a DST_IN circle,
 * keeping only the part inside a circle centred in the view.
 */
package com.dorberel.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形图片（头像等）
 */
public class RoundImageView extends AppCompatImageView {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // A zero-sized view skips drawing entirely, including the image.
        if (width == 0 || height == 0) {
            return;
        }
        int layer = canvas.saveLayer(0, 0, width, height, null);
        super.onDraw(canvas);
        // The diameter is the shorter side, so a 100 by 80 view gets radius 40 at (50, 40).
        canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, maskPaint);
        canvas.restoreToCount(layer);
    }
}
