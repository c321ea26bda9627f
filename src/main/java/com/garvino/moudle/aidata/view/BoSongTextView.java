/*
 * A LinearLayout that inflates its own layout and shows a count next to a percentage, both set
 * through setData.
 */
package com.garvino.moudle.aidata.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvino.R;

public class BoSongTextView extends LinearLayout {
    private TextView tvCount;
    private TextView tvPercentage;

    public BoSongTextView(Context context) {
        this(context, null);
    }

    public BoSongTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.bosong_textview, this);
        tvCount = (TextView) findViewById(R.id.tv_count);
        tvPercentage = (TextView) findViewById(R.id.tv_percentage);
    }

    public void setData(String count, double percentage) {
        tvCount.setText(count);
        // Two decimals plus a percent sign, e.g. 12.3 becomes "12.30%". String.format uses the
        // default locale, so the decimal separator can differ by device.
        tvPercentage.setText(String.format("%.2f", percentage) + "%");
    }
}
