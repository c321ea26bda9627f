/*
 * A plain ForegroundColorSpan subtype, giving its ranges a distinct class that getSpans can look
 * up by type.
 */
package com.dorberel.base.entity.circle;

import android.text.style.ForegroundColorSpan;

public class PublishContentTextColorSpan extends ForegroundColorSpan{

    public PublishContentTextColorSpan(int color) {
        super(color);
    }
}
