/*
 * Text view that always uses the bold sans-serif-condensed system font; the font is set after
 * super, so any typeface from XML attributes is overwritten.
 */
package com.dorberel.base.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 数字用的窄体粗字（系统 condensed 字体）
 */
public class DINTextView extends AppCompatTextView {

    public DINTextView(Context context) {
        this(context, null);
    }

    public DINTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif-condensed", Typeface.BOLD));
    }
}
