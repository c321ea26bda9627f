/*
 * Shows a bar of up to three coloured segments (left, center, right) with separator views between
 * them. Segment widths come from LinearLayout weights written into each child's existing layout
 * params. The three-value setProgress covers three-way splits. The two-value setProgress and
 * setProgressBasket hide center and line2 and split between left and right. A zero value hides its
 * segment, and updateOne and updateTwo set visibility and end drawables when one or two segments
 * remain. A weight that a branch does not reassign keeps whatever value it already had.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;

public class MatchProgressView extends LinearLayout {

    @BindView(R.id.view_left)
    View viewLeft;
    @BindView(R.id.view_line1)
    View viewLine1;
    @BindView(R.id.view_center)
    View viewCenter;
    @BindView(R.id.view_line2)
    View viewLine2;
    @BindView(R.id.view_right)
    View viewRight;

    public MatchProgressView(Context context) {
        this(context, null);
    }

    public MatchProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        //加载布局
        inflate(getContext(), R.layout.view_match_progress, this);
        ButterKnife.bind(this);
    }

    /**
     * Branches are tested in order, so each later branch can rely on the zero cases above it being
     * ruled out, which keeps every divisor below non-zero. Examples: (0, 0, 5) shows only right
     * through updateOne(2), and (4, 0, 0) shows only left through updateOne(0).
     */
    public void setProgress(float left, float center, float right) {
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) viewLeft.getLayoutParams();
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) viewCenter.getLayoutParams();
        LinearLayout.LayoutParams lp3 = (LinearLayout.LayoutParams) viewRight.getLayoutParams();
        // All three zero: equal weights of 1 and both separators shown.
        if (left == 0f && center == 0f && right == 0f) {
            lp1.weight = 1f;
            lp2.weight = 1f;
            lp3.weight = 1f;
            viewLine1.setVisibility(VISIBLE);
            viewLine2.setVisibility(VISIBLE);
            viewLeft.setBackgroundResource(R.drawable.bg_ff554b_left_c15);
            viewRight.setBackgroundResource(R.drawable.bg_5aa0f5_right_c15);
        } else if (left == 0f && center == 0f) {
            updateOne(2);
        } else if (left == 0f && right == 0f) {
            updateOne(1);
        } else if (center == 0f && right == 0f) {
            updateOne(0);
        } else if (left == 0f) {
            updateTwo(0);
            // Center is sized against right, whose weight this branch leaves as it is; center 3
            // and right 6 give center weight 0.5.
            lp2.weight = center / right;
        } else if (center == 0f) {
            updateTwo(1);
            // Right cannot be zero here, since the center-and-right-zero case was caught earlier.
            lp1.weight = left / right;
        } else if (right == 0f) {
            updateTwo(2);
            // Center cannot be zero here, since center == 0 was handled by the branches above.
            lp1.weight = left / center;
        } else {
            viewLine1.setVisibility(VISIBLE);
            viewLine2.setVisibility(VISIBLE);
            viewLeft.setVisibility(VISIBLE);
            viewCenter.setVisibility(VISIBLE);
            viewRight.setVisibility(VISIBLE);

            // Center's weight is the reference and is not changed. With (2, 4, 6), left becomes
            // 0.5 and right 1.5, so a center weight of 1 splits the bar 0.5:1:1.5.
            lp1.weight = left / center;
            lp3.weight = right / center;
            viewLeft.setBackgroundResource(R.drawable.bg_ff554b_left_c15);
            // Center gets a plain colour here, while the two ends get drawable resources.
            viewCenter.setBackgroundColor(getResources().getColor(R.color.sc_37a037));
            viewRight.setBackgroundResource(R.drawable.bg_5aa0f5_right_c15);
        }
    }

    /**
     * Two-way split: center and line2 are hidden first, so only left, line1 and right can appear.
     * With (3, 6), left's weight becomes 0.5 against right's current weight.
     */
    public void setProgress(float left, float right) {
        viewCenter.setVisibility(GONE);
        viewLine2.setVisibility(GONE);

        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) viewLeft.getLayoutParams();
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) viewRight.getLayoutParams();
        if (left == 0f && right == 0f) {
            lp1.weight = 1f;
            lp2.weight = 1f;
            viewLeft.setVisibility(VISIBLE);
            viewRight.setVisibility(VISIBLE);
            viewLine1.setVisibility(VISIBLE);
            viewLeft.setBackgroundResource(R.drawable.bg_ff554b_left_c15);
            viewRight.setBackgroundResource(R.drawable.bg_5aa0f5_right_c15);
        } else if (left == 0f) {
            viewLeft.setVisibility(GONE);
            viewLine1.setVisibility(GONE);
            viewRight.setBackgroundResource(R.drawable.bg_5aa0f5_r15);
        } else if (right == 0f) {
            viewLeft.setVisibility(GONE);
            viewLine1.setVisibility(GONE);
            viewRight.setBackgroundResource(R.drawable.bg_ff554b_c15);
        } else {
            viewLine1.setVisibility(VISIBLE);
            viewLeft.setVisibility(VISIBLE);
            viewRight.setVisibility(VISIBLE);
            lp1.weight = left / right;

            viewLeft.setBackgroundResource(R.drawable.bg_ff554b_left_c15);
            viewRight.setBackgroundResource(R.drawable.bg_5aa0f5_right_c15);
        }
    }

    /**
     * Follows the same rules as setProgress(float, float) with two differences: the left and right
     * drawables are the other colour pair, and both values zero hides every part instead of
     * showing an even split.
     */
    public void setProgressBasket(float left, float right) {
        viewCenter.setVisibility(GONE);
        viewLine2.setVisibility(GONE);

        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) viewLeft.getLayoutParams();
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) viewRight.getLayoutParams();
        if (left == 0f && right == 0f) {
            lp1.weight = 1f;
            lp2.weight = 1f;
            viewLeft.setVisibility(GONE);
            viewRight.setVisibility(GONE);
            viewLine1.setVisibility(GONE);
        } else if (left == 0f) {
            viewLeft.setVisibility(GONE);
            viewLine1.setVisibility(GONE);
            viewRight.setBackgroundResource(R.drawable.bg_ff554b_c15);
        } else if (right == 0f) {
            viewLeft.setVisibility(GONE);
            viewLine1.setVisibility(GONE);
            viewRight.setBackgroundResource(R.drawable.bg_5aa0f5_r15);
        } else {
            viewLine1.setVisibility(VISIBLE);
            viewLeft.setVisibility(VISIBLE);
            viewRight.setVisibility(VISIBLE);
            lp1.weight = left / right;

            viewLeft.setBackgroundResource(R.drawable.bg_5aa0f5_left_c15);
            viewRight.setBackgroundResource(R.drawable.bg_ff554b_right_c15);
        }
    }

    /**
     * Used when two of the three values are zero: shows only the segment at index (0 left, 1
     * center, 2 right) and hides both separators.
     */
    private void updateOne(int index) {
        viewLine1.setVisibility(GONE);
        viewLine2.setVisibility(GONE);
        viewLeft.setVisibility(index == 0 ? VISIBLE : GONE);
        viewCenter.setVisibility(index == 1 ? VISIBLE : GONE);
        viewRight.setVisibility(index == 2 ? VISIBLE : GONE);
    }

    /**
     * Hides the segment at index and shows the other two. Line1 shows only for index 2, and line2
     * shows for any other index. The remaining pair then gets a left-end and a right-end drawable.
     */
    private void updateTwo(int index) {
        viewLine1.setVisibility(index == 2 ? VISIBLE : GONE);
        viewLine2.setVisibility(index == 2 ? GONE : VISIBLE);
        viewLeft.setVisibility(index == 0 ? GONE : VISIBLE);
        viewCenter.setVisibility(index == 1 ? GONE : VISIBLE);
        viewRight.setVisibility(index == 2 ? GONE : VISIBLE);

        if (index == 0) {
            viewCenter.setBackgroundResource(R.drawable.bg_37a037_left_c15);
            viewRight.setBackgroundResource(R.drawable.bg_5aa0f5_right_c15);
        } else if (index == 1) {
            viewLeft.setBackgroundResource(R.drawable.bg_ff554b_left_c15);
            viewRight.setBackgroundResource(R.drawable.bg_5aa0f5_right_c15);
        } else {
            viewLeft.setBackgroundResource(R.drawable.bg_ff554b_left_c15);
            viewCenter.setBackgroundResource(R.drawable.bg_37a037_right_c15);
        }
    }
}
