/*
 * A span that carries a display string without changing text measurement or drawing, since both
 * update hooks are empty.
 */
package com.dorberel.base.entity.circle;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class PublishContentTextSpan extends MetricAffectingSpan {


    private String showText;
    private long userId;

    public String getShowText() {
        return showText;
    }

    public PublishContentTextSpan(String showText) {
        this.showText = showText;
    }

    /**
     * Leaves the paint untouched, so marked text measures exactly like unmarked text.
     */
    @Override
    public void updateMeasureState(TextPaint p) {
    }

    @Override
    public void updateDrawState(TextPaint tp) {
    }


}
