/*
 * A one-line label that inflates its layout, binds one TextView and shows either a single string
 * or two strings joined with no separator.
 */
package com.garvino.moudle.funball.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;

public class TextLabelView extends LinearLayout {

    TextView tvOne;

    public TextLabelView(Context context) {
        this(context, null);
    }

    public TextLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_text_label, this);
        ButterKnife.bind(this);
    }

    public void setData(String s1, String s2) {
        // "A" and "B" give "AB". String concatenation turns a null argument into the text "null".
        tvOne.setText(s1 + s2);
    }

    public void setData(String s1) {
        tvOne.setText(s1);
    }
}
