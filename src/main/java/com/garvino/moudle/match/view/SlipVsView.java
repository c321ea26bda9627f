/*
 * Shows two or three values as side-by-side bars whose shares of the space come from LinearLayout
 * weights. initView inflates view_vs_slip, binds the five children, hides the centre bar and
 * second divider, and caches the three bars' layout params. Each setSlip overload resets
 * visibility, rewrites those cached weights from ratios of its inputs and requests a layout; any
 * weight a call does not overwrite keeps the value from the previous call. getCenterPosition reads
 * the laid-out centre bar.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.widget.banner.DensityUtil;

public class SlipVsView extends LinearLayout {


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
    /**
     * These are the same LayoutParams objects the bars hold, so changing a weight here changes the
     * child directly without calling setLayoutParams.
     */
    private LinearLayout.LayoutParams left, center, right;

    public SlipVsView(Context context) {
        super(context);
        initView();
    }

    public SlipVsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SlipVsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_vs_slip, this);
        ButterKnife.bind(this);

        // The view starts in two-bar mode; only the three-value setSlip makes these visible.
        viewCenter.setVisibility(GONE);
        viewLine2.setVisibility(GONE);

        left = (LayoutParams) viewLeft.getLayoutParams();
        center = (LayoutParams) viewCenter.getLayoutParams();
        right = (LayoutParams) viewRight.getLayoutParams();

    }

    /**
     * The left weight becomes mapData1/mapData2, set against the right bar's current weight; for
     * example, 3 and 1 give a left weight of 3.0. When both are 0, left and right reset to 1 for
     * an even split.
     */
    public void setSlip(float mapData1, float mapData2) {

        viewLine1.setVisibility(VISIBLE);
        viewRight.setVisibility(VISIBLE);


        if (mapData1 == 0 && mapData2 == 0) {

            left.weight = 1;
            right.weight = 1;

        } else {
            // A zero mapData2 is never divided by: the right bar and its divider are hidden, and
            // the left weight keeps its previous value.
            if (mapData2 == 0) {

                viewLine1.setVisibility(GONE);
                viewRight.setVisibility(GONE);

            } else {
                float left_data = mapData1 / mapData2;
                left.weight = left_data;

                // This is only reached when mapData1 is 0, so the left bar has no width and its
                // divider is hidden.
                if (left_data == 0) {
                    viewLine1.setVisibility(GONE);
                }

            }

        }


        // The weights were changed in place, so the new widths need a layout pass.
        requestLayout();
    }

    /**
     * Each weight is a ratio against a non-zero input. The checks run in order, so when mapData1
     * and mapData2 are both 0 and mapData3 is non-zero, the third block overrides the second,
     * leaving left 0, centre 0 and right 1.
     */
    public void setSlip(float mapData1, float mapData2, float mapData3) {

        viewLine1.setVisibility(VISIBLE);
        viewRight.setVisibility(VISIBLE);

        viewCenter.setVisibility(VISIBLE);
        viewLine2.setVisibility(VISIBLE);

        if (mapData1 == 0 && mapData2 == 0 && mapData3 == 0) {

            left.weight = 1;
            center.weight = 1;
            right.weight = 1;

        } else {

            // The right value is empty. For example, 2, 4, 0 give left 0.5 and centre 1, so left
            // and centre split 1:2.
            if (mapData3 == 0 && mapData2 != 0) {
                viewLine2.setVisibility(GONE);
                right.weight = 0;
                center.weight = 1;
                float left_data = mapData1 / mapData2;
                left.weight = left_data;

            }

            if (mapData2 == 0 && mapData3 != 0) {
                viewLine2.setVisibility(GONE);
                center.weight = 0;
                right.weight = 1;
                float left_data = mapData1 / mapData3;
                left.weight = left_data;

            }

            if (mapData1 == 0 && mapData3 != 0) {
                viewLine2.setVisibility(GONE);
                left.weight = 0;
                right.weight = 1;
                float left_data = mapData2 / mapData3;
                center.weight = left_data;

            }

            // && binds tighter than ||, so this is true whenever at least two inputs are 0,
            // leaving at most one bar with non-zero data.
            if (mapData1 == 0 && mapData3 == 0 || mapData1 == 0 && mapData2 == 0 || mapData2 == 0 &&
                    mapData3 == 0) {

                viewLine1.setVisibility(GONE);

            }


            // With all three non-zero, the centre is the unit. For example, 2, 4, 6 give 0.5, 1,
            // 1.5, which keeps the 2:4:6 proportions.
            if (mapData1 != 0 && mapData3 != 0 && mapData2 != 0) {

                center.weight = 1;
                left.weight = mapData1 / mapData2;
                right.weight = mapData3 / mapData2;

            }


        }
        // The weights were changed in place, so the new widths need a layout pass.
        requestLayout();
    }

    /**
     * Returns the centre bar's horizontal midpoint in pixels within this view, plus 25dp converted
     * by DensityUtil. getWidth()/2 is integer division, and before layout both x and width are 0.
     */
    public int getCenterPosition() {
        return (int) (viewCenter.getX() + viewCenter.getWidth() / 2 + DensityUtil.dip2px(getContext(), 25));
    }
}
