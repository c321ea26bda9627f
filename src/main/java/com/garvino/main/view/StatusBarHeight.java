/*
 * A spacer that sizes its inner view to the status bar height returned by DimenTransitionUtil. It
 * does this once in the constructor, and setData repeats it on demand.
 */
package com.garvino.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.utils.DimenTransitionUtil;

public class StatusBarHeight extends LinearLayout {

    View viewStatus;

    public StatusBarHeight(Context context) {
        this(context, null);
    }

    public StatusBarHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_status_bar_height, this);
        ButterKnife.bind(this);
        ViewGroup.LayoutParams params = viewStatus.getLayoutParams();
        params.height = DimenTransitionUtil.getStatusBarHeight(getContext());
        viewStatus.setLayoutParams(params);
    }

    /**
     * Recomputes the height and reapplies it. setLayoutParams is what makes the view request a new
     * layout pass.
     */
    public void setData() {
        ViewGroup.LayoutParams params = viewStatus.getLayoutParams();
        params.height = DimenTransitionUtil.getStatusBarHeight(getContext());
        viewStatus.setLayoutParams(params);
    }
}
