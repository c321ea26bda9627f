/*
 * Three-part bar (left segment, divider line, right segment) shaped by a single setProgress(left,
 * right) call. The constructors inflate the layout and bind the parts. setProgress then sets each
 * part's visibility and, when both values are nonzero, the left segment's layout weight.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.garvino.R;

public class MatchProgressBasketLeftView extends LinearLayout {

    View viewLeft;
    View viewLine1;
    View viewRight;

    public MatchProgressBasketLeftView(Context context) {
        this(context, null);
    }

    public MatchProgressBasketLeftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_match_progress_basket_left, this);
        ButterKnife.bind(this);
    }

    /**
     * Cases: both zero or only left zero hide all three parts; only right zero shows viewRight
     * alone; otherwise all show and the weight is right / left, e.g. left 60 and right 30 give
     * 0.5. Negative values reach the last branch.
     */
    public void setProgress(float left, float right) {
        // The cast needs viewLeft's params to be LinearLayout.LayoutParams, and it runs before any
        // branch, so a different parent throws ClassCastException even when all parts get hidden.
        LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) viewLeft.getLayoutParams();
        if (left == 0 && right == 0) {
            viewLeft.setVisibility(GONE);
            viewLine1.setVisibility(GONE);
            viewRight.setVisibility(GONE);
        } else if (left == 0) {
            viewLeft.setVisibility(GONE);
            viewLine1.setVisibility(GONE);
            viewRight.setVisibility(GONE);
        } else if (right == 0) {
            viewLeft.setVisibility(GONE);
            viewLine1.setVisibility(GONE);
            viewRight.setVisibility(VISIBLE);
        } else {
            viewLine1.setVisibility(VISIBLE);
            viewLeft.setVisibility(VISIBLE);
            viewRight.setVisibility(VISIBLE);
            // The weight is written into the params object fetched above, and only in this branch;
            // the zero cases leave the previous weight in place.
            leftParams.weight = right / left;
        }
    }

}
