/*
 * Labeled two-sided comparison row: a title, left and right values printed as whole numbers, and
 * two bars (MatchProgressBasketLeftView and MatchProgressBasketRightView) that are both sized from
 * numbers passed in together. The constructors inflate and bind the children. Each setData
 * overload then writes the three labels and hands a value pair to each bar.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;

public class MatchBasketProgressView extends LinearLayout {

    TextView tvLeftName;
    TextView tvTitle;
    TextView tvRightName;
    MatchProgressBasketLeftView pgLeft;
    MatchProgressBasketRightView pgRight;

    public MatchBasketProgressView(Context context) {
        this(context, null);
    }

    public MatchBasketProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_match_basket_progress, this);
        ButterKnife.bind(this);
    }

    public void setData(String title, float left, float right, boolean flag) {
        // The int cast truncates, so 48.7 prints as "48", or "48%" when flag is true.
        tvLeftName.setText(((int) left) + (flag ? "%" : ""));
        tvRightName.setText(((int) right) + (flag ? "%" : ""));
        tvTitle.setText(title);
        // Both bars get the same pair; each one decides on its own which segments to show.
        pgLeft.setProgress(left, right);
        pgRight.setProgress(left, right);
    }

    /**
     * @param flag    appends "%" to the shown values
     * @param reverse compares each side against its remainder to 100 instead of the other side
     */
    public void setData(String title, float left, float right, boolean flag, boolean reverse) {
        tvLeftName.setText(((int) left) + (flag ? "%" : ""));
        tvRightName.setText(((int) right) + (flag ? "%" : ""));
        tvTitle.setText(title);
        // With reverse, e.g. left 60 and right 45, the left bar gets (60, 40) and the right bar
        // gets (55, 45), so each side is measured against 100 instead of against the other side.
        pgLeft.setProgress(left, reverse ? 100 - left : right);
        pgRight.setProgress(reverse ? 100 - right : left, right);
    }

}
