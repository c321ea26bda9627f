/*
 * A FrameLayout that paints a white rounded rectangle, inset by shadowLimit on every side, with a
 * dark shadow blurred by the same amount, and then draws its children on top. The same value is
 * applied as padding. The children therefore sit inside the card, and the shadow has room within
 * the view's bounds.
 */
package com.dorberel.base.widget.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dorberel.base.utils.DimenTransitionUtil;

/**
 * 给内容加一圈阴影的白色圆角卡片，shadowLimit 为阴影宽度（也是内边距）
 */
public class ShadowLayout extends FrameLayout {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float cornerRadius;
    private int shadowLimit;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default; clearing this flag lets the card and its shadow be
        // painted.
        setWillNotDraw(false);
        // setShadowLayer 需要软件绘制
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Fixed 5 dp corners, set once; only the shadow width can change later.
        cornerRadius = DimenTransitionUtil.dp2px(context, 5);
        shadowPaint.setColor(Color.WHITE);
        setShadowLimit(DimenTransitionUtil.dp2px(context, 5));
    }

    public void setShadowLimit(int shadowLimit) {
        this.shadowLimit = shadowLimit;
        // Zero offsets spread the shadow evenly on all four sides. Its color is black with low
        // alpha.
        shadowPaint.setShadowLayer(shadowLimit, 0, 0, 0x2A000000);
        // Padding equals the shadow width, so a child never covers the shadow band.
        setPadding(shadowLimit, shadowLimit, shadowLimit, shadowLimit);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every draw from the current size and shadowLimit, so resizing needs no extra
        // bookkeeping.
        rect.set(shadowLimit, shadowLimit, getWidth() - shadowLimit, getHeight() - shadowLimit);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, shadowPaint);
        // Children are drawn after onDraw returns, so they appear over the card.
        super.onDraw(canvas);
    }
}
