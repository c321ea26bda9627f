/*
 * Draws three vertical bars, each a column whose filled part takes a given percent of its height,
 * with a percent label per column and tip labels that can gain first- and second-choice marks.
 * setData clones the column constraints, sets vertical weights in pairs and applies them, then
 * writes the labels and marks.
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

public class QWYCYCGLView extends LinearLayout {

    /**
     * Each column pairs an air view with a content view in a vertical chain, and their weights
     * decide how much of the column each one fills.
     */
    View v_left_air, v_center_air, v_right_air;
    View v_left_content, v_center_content, v_right_content;
    TextView tv_left, tv_center, tv_right;
    TextView tv_left_tip, tv_center_tip, tv_right_tip;

    ConstraintLayout cl;

    public QWYCYCGLView(Context context) {
        this(context, null);
    }

    public QWYCYCGLView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.qwyc_ycgl_view, this);
        initView();
    }

    private void initView() {
        v_left_air = findViewById(R.id.v_left_air);
        v_center_air = findViewById(R.id.v_center_air);
        v_right_air = findViewById(R.id.v_right_air);
        v_left_content = findViewById(R.id.v_left_content);
        v_center_content = findViewById(R.id.v_center_content);
        v_right_content = findViewById(R.id.v_right_content);
        tv_left = findViewById(R.id.tv_left);
        tv_center = findViewById(R.id.tv_center);
        tv_right = findViewById(R.id.tv_right);

        tv_left_tip = findViewById(R.id.tv_left_tip);
        tv_center_tip = findViewById(R.id.tv_center_tip);
        tv_right_tip = findViewById(R.id.tv_right_tip);

        cl = findViewById(R.id.cl);
    }

    public void setData(int left, int center, int right,int topIndex,int bottonIndex) {
        ConstraintSet cls = new ConstraintSet();
        cls.clone(cl);
        // The weights in each pair sum to 100. Left 70 gives air 30 and content 70, so the content
        // fills seventy percent of the column; a value above 100 would give a negative air weight.
        cls.setVerticalWeight(R.id.v_left_air, 100 - left);
        cls.setVerticalWeight(R.id.v_left_content, left);
        cls.setVerticalWeight(R.id.v_center_air, 100 - center);
        cls.setVerticalWeight(R.id.v_center_content, center);
        cls.setVerticalWeight(R.id.v_right_air, 100 - right);
        cls.setVerticalWeight(R.id.v_right_content, right);
        cls.applyTo(cl);
        tv_left.setText(left+"%");
        tv_center.setText(center+"%");
        tv_right.setText(right+"%");

        // topIndex 0, 1 or 2 marks the left, centre or right tip with (首选), and any other value
        // adds nothing. The suffix is appended to the tip's current text, so each call adds one
        // more.
        switch (topIndex){
            case 0:
                tv_left_tip.setText(tv_left_tip.getText()+"(首选)");
                break;
            case 1:
                tv_center_tip.setText(tv_center_tip.getText()+"(首选)");
                break;
            case 2:
                tv_right_tip.setText(tv_right_tip.getText()+"(首选)");
                break;
        }

        // bottonIndex works the same way with (次选). If both indexes are equal, that tip ends with
        // both marks.
        switch (bottonIndex){
            case 0:
                tv_left_tip.setText(tv_left_tip.getText()+"(次选)");
                break;
            case 1:
                tv_center_tip.setText(tv_center_tip.getText()+"(次选)");
                break;
            case 2:
                tv_right_tip.setText(tv_right_tip.getText()+"(次选)");
                break;
        }
    }
}
