/*
 * Splits one horizontal bar into a left and a right part using ConstraintSet weights and labels
 * each side.
 */
package com.garvino.moudle.aidata.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvino.R;

public class RedBlueProgressBar extends LinearLayout {

    View vLeft,vRight;
    TextView tvLeft,tvRight;
    ConstraintLayout cl;

    public RedBlueProgressBar(Context context) {
        this(context, null);
    }

    public RedBlueProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.red_blue_progress_bar_view, this);
        initView();
    }

    private void initView() {
        vLeft   =findViewById(R.id.v_left);
        vRight  =findViewById(R.id.v_right);
        tvLeft  =findViewById(R.id.tv_left);
        tvRight =findViewById(R.id.tv_right);

        cl      =findViewById(R.id.cl);
    }

    /**
     * Weights are relative, not percentages: 3 and 1 give the left part three quarters of the
     * width. The labels are taken as given from leftS and rightS.
     */
    public void setData(int left,int right,String leftS,String rightS) {
        ConstraintSet cls = new ConstraintSet();
        cls.clone(cl);
        cls.setHorizontalWeight(R.id.v_left,left);
        cls.setHorizontalWeight(R.id.v_right,right);

        cls.applyTo(cl);
        tvLeft.setText(leftS);
        tvRight.setText(rightS);
    }

    /**
     * Uses the same numbers as labels with a percent sign, so 60 and 40 show 60% and 40% and split
     * the bar 60:40.
     */
    public void setData(int left,int right) {
        ConstraintSet cls = new ConstraintSet();
        cls.clone(cl);
        cls.setHorizontalWeight(R.id.v_left,left);
        cls.setHorizontalWeight(R.id.v_right,right);

        cls.applyTo(cl);
        tvLeft.setText(left+"%");
        tvRight.setText(right+"%");
    }
}
