/*
 * Draws a laid-out container onto a white bitmap as tall as its direct children combined.
 */
package com.dorberel.base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.ViewGroup;

public class BitmapUtils {

    /**
     * 把 ScrollView 等容器的全部内容画成一张图
     */
    public static Bitmap loadBitmapFromView(ViewGroup view) {
        int height = 0;
        for (int i = 0; i < view.getChildCount(); i++) {
            height += view.getChildAt(i).getHeight();
        }
        // createBitmap rejects a zero size, so an empty container still gives a bitmap 1 pixel
        // high; the view's width must already be nonzero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
