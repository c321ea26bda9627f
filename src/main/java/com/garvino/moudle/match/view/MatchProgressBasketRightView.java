/*
 * Three-part bar with the same parts and the same weight formula as MatchProgressBasketLeftView,
 * but with the one-sided zero cases swapped. When left is zero only viewLeft shows, and when right
 * is zero every part hides. The constructors inflate and bind the parts before setProgress can be
 * used.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.garvino.R;

public class MatchProgressBasketRightView extends LinearLayout {

    View viewLeft;
    View viewLine1;
    View viewRight;

    public MatchProgressBasketRightView(Context context) {
        this(context, null);
    }

    public MatchProgressBasketRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_match_progress_basket_right, this);
        ButterKnife.bind(this);
    }

    /**
     * Cases: both zero or only right zero hide all three parts; only left zero shows viewLeft
     * alone; otherwise all show with weight right / left, e.g. left 40 and right 50 give 1.25.
     */
    public void setProgress(float left, float right) {
        // The cast requires a LinearLayout parent for viewLeft and happens before the zero checks,
        // so it can throw even when nothing is shown.
        LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) viewLeft.getLayoutParams();
        if (left == 0 && right == 0) {
            viewLeft.setVisibility(GONE);
            viewLine1.setVisibility(GONE);
            viewRight.setVisibility(GONE);
        } else if (left == 0) {
            viewLeft.setVisibility(VISIBLE);
            viewLine1.setVisibility(GONE);
            viewRight.setVisibility(GONE);
        } else if (right == 0) {
            viewLeft.setVisibility(GONE);
            viewLine1.setVisibility(GONE);
            viewRight.setVisibility(GONE);
        } else {
            viewLine1.setVisibility(VISIBLE);
            viewLeft.setVisibility(VISIBLE);
            viewRight.setVisibility(VISIBLE);
            // Only this branch writes the weight; in the zero cases the previously set weight
            // stays.
            leftParams.weight = right / left;
        }
    }

}
