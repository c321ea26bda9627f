/*
 * Text view drawn rotated 45 degrees clockwise about its centre; canvas.save and restore keep the
 * rotation from affecting anything drawn after the text.
 */
package com.dorberel.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 文字绕中心倾斜 45 度绘制（角标）
 */
public class LeanTextView extends AppCompatTextView {

    private static final float DEGREES = 45;

    public LeanTextView(Context context) {
        this(context, null);
    }

    public LeanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Pivoting at the centre keeps the rotated text over the middle of the view.
        canvas.rotate(DEGREES, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
