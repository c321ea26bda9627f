/*
 * Draws one labelled comparison row: two numbers around a title and two coloured bars. The split
 * between the bars is set through the left bar's LinearLayout weight. setData takes integer
 * counts, while setDataBFH takes float percentages.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;

public class HeadMatchDetailProgressView extends LinearLayout {

    TextView tvItemTopLeft;
    View viewShootLeft;
    TextView tvTitle;
    TextView tvItemTopRight;
    View viewShootRight;
    LinearLayout llShootPg;
    LinearLayout llShoot;


    public HeadMatchDetailProgressView(Context context) {
        this(context, null);
    }

    public HeadMatchDetailProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.head_football_detail_progress_view, this);
        ButterKnife.bind(this);
    }

    /**
     * left and right are color resource ids, resolved through getResources().getColor before use.
     */
    public void setColorAll(int left, int right) {
        viewShootLeft.setBackgroundColor(getResources().getColor(left));
        viewShootRight.setBackgroundColor(getResources().getColor(right));
    }

    public void setData(int left, int right, String title) {
        tvTitle.setText(title);
        tvItemTopLeft.setText(String.valueOf(left));
        tvItemTopRight.setText(String.valueOf(right));
        LinearLayout.LayoutParams lp = (LayoutParams) viewShootLeft.getLayoutParams();

        // With both values zero only the texts change, and with right zero the right bar is
        // hidden. Otherwise the left weight becomes left/right, e.g. 6 and 3 give 2.0; the float
        // cast avoids integer division, which would turn 1/2 into 0.
        if (left == 0 && right == 0) {
        } else if (right == 0) {
            viewShootRight.setVisibility(GONE);
        } else
            lp.weight = left / (float) right;

    }

    public void setDataBFH(float left, float right, String title) {
        tvTitle.setText(title);
        // Float concatenation prints a decimal, so 55f shows "55.0%".
        tvItemTopLeft.setText(left + "%");
        tvItemTopRight.setText(right + "%");
        LinearLayout.LayoutParams lp = (LayoutParams) viewShootLeft.getLayoutParams();

        if (left == 0 && right == 0) {
        } else if (right == 0) {
            viewShootRight.setVisibility(GONE);
        } else
            lp.weight = left / right;

    }
}
