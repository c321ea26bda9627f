/*
 * Abstract clickable span that paints its text a fixed blue and stores an optional group string
 * for subclasses.
 */
package com.garvino.utils;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class ClickableSpanTopic extends ClickableSpan {

    public ClickableSpanTopic() {
    }

    public ClickableSpanTopic(String group) {
        this.group = group;
    }

    protected String group;

    /**
     * 设置TextView文本部分字体颜色
     */
    public void updateDrawState(TextPaint ds) {
        // super.updateDrawState is not called, so the default underline and link color are not
        // applied.
        ds.setColor(Color.parseColor("#5aa0f5")); // 这里设置颜色
    }
}
