/*
 * Stacks the following pages behind the current one. The -width × position term pulls each
 * following page back over the current one, and the 12dp × position term leaves it peeking out
 * 12dp per slot. Its height shrinks by 0.1 per slot, and pages from the second slot onward fade
 * out. Pages to the left shift 12dp per slot and fade as they move from 0 to -1.
 */
package com.garvino.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.dorberel.base.utils.DimenTransitionUtil;

/**
 * ViewPager的滑动效果
 */
public class CardTransformer1 implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 1.0f;
    private static final float MAX_SCALE = 1.2f;

    @Override
    public void transformPage(View view, float position) {
        if (position < 0) {
            view.setTranslationX(DimenTransitionUtil.dp2px(view.getContext(), 12) * position);
        } else {
            view.setTranslationX(-view.getWidth() * position + DimenTransitionUtil.dp2px(view.getContext(), 12) * position);
        }
        if (position >= 3) {
            view.setAlpha(0);
            view.setScaleY(0.8f);
        } else if (position >= 2) {
            // For example, position 2.5 gives alpha 0.5 and scaleY 0.75.
            view.setAlpha(1 - (position - 2));
            view.setScaleY(0.7f + (1 - (position - 2)) * 0.1f);
        } else if (position >= 1) {
            view.setScaleY(0.8f + (1 - (position - 1)) * 0.1f);
            view.setAlpha(1);
        } else if (position > 0) {
            view.setScaleY(0.9f + (1 - (position)) * 0.1f);
            view.setAlpha(1);
        } else {
            if (position <= 0 && position >= -1) {
                view.setAlpha(position + 1);
                view.setScaleY(1f);
            } else {
                view.setScaleY(1f);
                view.setAlpha(1);
            }
        }
    }
}
