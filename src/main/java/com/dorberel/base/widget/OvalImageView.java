/*
 * Image view that rounds the corners chosen by type, using a fixed radius of dp2px of 5. Each draw
 * builds a round-rect path, draws the image into an offscreen layer and then paints the path with
 * a DST_IN paint, which keeps only the image pixels under the path.
 */
package com.dorberel.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.dorberel.base.utils.DimenTransitionUtil;

/**
 * 圆角图片，type 决定哪些角是圆角
 */
public class OvalImageView extends AppCompatImageView {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_LEFT = 1;
    public static final int TYPE_RIGHT = 2;
    public static final int TYPE_BOTTOM = 3;
    public static final int TYPE_TOP = 4;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;
    /**
     * A type value outside the five constants gives no rounded corners.
     */
    private int type = TYPE_ALL;

    public OvalImageView(Context context) {
        this(context, null);
    }

    public OvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = DimenTransitionUtil.dp2px(context, 5);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        // A corner is rounded when type is ALL or names one of the two sides touching it; for
        // example, TYPE_LEFT rounds only top-left and bottom-left.
        float tl = (type == TYPE_ALL || type == TYPE_LEFT || type == TYPE_TOP) ? radius : 0;
        float tr = (type == TYPE_ALL || type == TYPE_RIGHT || type == TYPE_TOP) ? radius : 0;
        float br = (type == TYPE_ALL || type == TYPE_RIGHT || type == TYPE_BOTTOM) ? radius : 0;
        float bl = (type == TYPE_ALL || type == TYPE_LEFT || type == TYPE_BOTTOM) ? radius : 0;
        rect.set(0, 0, width, height);
        path.reset();
        // Radii are given as x,y pairs in clockwise order: top-left, top-right, bottom-right,
        // bottom-left.
        path.addRoundRect(rect, new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        // The offscreen layer holds the image, so the DST_IN mask combines with it alone before
        // restoreToCount composites the result.
        int layer = canvas.saveLayer(0, 0, width, height, null);
        super.onDraw(canvas);
        canvas.drawPath(path, maskPaint);
        canvas.restoreToCount(layer);
    }
}
