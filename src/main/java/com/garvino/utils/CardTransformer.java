/*
 * Scrolls each page's content down by 200dp × |position| × 0.2. A page one slot from center moves
 * 40dp, and the centered page does not move.
 */
package com.garvino.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.dorberel.base.utils.DimenTransitionUtil;

/**
 * ViewPager的滑动效果
 */
public class CardTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 1.0f;
    private static final float MAX_SCALE = 1.2f;

    @Override
    public void transformPage(View page, float position) {
        float scaleFactor = MAX_SCALE - MIN_SCALE;
        int i = (int) (DimenTransitionUtil.dp2px(page.getContext(), 200) * Math.abs(position) * scaleFactor);
        page.scrollTo(0, -i);
    }
}
