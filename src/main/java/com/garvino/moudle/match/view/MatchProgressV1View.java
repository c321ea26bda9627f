/*
 * Wraps one ProgressBar taken from its own inflated layout; setData passes the integer straight to
 * that bar, so the value's range is whatever max the layout gives the bar.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;

public class MatchProgressV1View extends LinearLayout {

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    public MatchProgressV1View(Context context) {
        this(context, null);
    }

    public MatchProgressV1View(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        //加载布局
        inflate(getContext(), R.layout.view_match_progress_v1, this);
        // Binding must come after the inflate, because the bar is looked up among the children
        // that inflate has just added.
        ButterKnife.bind(this);
    }

    public void setData(int progress) {
        progressBar.setProgress(progress);
    }
}
