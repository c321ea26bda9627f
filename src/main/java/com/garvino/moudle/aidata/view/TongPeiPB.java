/*
 * Shows one percentage bar with a title and a count. The constructor inflates the layout and
 * caches the views. setData colours the bars and text by a type code and sets the labels. It then
 * sizes view1 as a share of its height at the first call. That first height is kept in baseHeight,
 * so every call scales from the same base.
 */
package com.garvino.moudle.aidata.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvino.R;

public class TongPeiPB extends LinearLayout {

    private TextView tvContent;
    private TextView tvTitle;
    private TextView tvCount;
    private View view1;
    private View view2;
    /**
     * -1 marks "not captured yet"; setData replaces it with view1's layout height on its first
     * call and reuses that value afterwards.
     */
    private int baseHeight = -1;

    /**
     * The type codes accepted by setData; any other value matches no case and leaves the previous
     * backgrounds and text colour in place.
     */
    public static final int COLOR_TYPE_RED = 0;  //红色
    public static final int COLOR_TYPE_GREEN = 1;  //绿色
    public static final int COLOR_TYPE_BLUE = 2;  //蓝色

    public TongPeiPB(Context context) {
        this(context, null);
    }

    /**
     * This constructor inflates tongpei_pb and caches the child views that setData uses; the
     * one-argument constructor delegates here.
     */
    public TongPeiPB(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.tongpei_pb, this);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvCount = (TextView) findViewById(R.id.tv_count);
        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);

    }


    /**
     * content is read as a percentage, 0 to 100, of the base height. title and count are shown as
     * given.
     */
    public void setData(float content, int type, String title, String count) {
        switch (type) {
            case COLOR_TYPE_RED:
                view1.setBackground(getResources().getDrawable(R.drawable.bg_ff5048_r3_30));
                view2.setBackground(getResources().getDrawable(R.drawable.bg_ff5048_r3));
                tvContent.setTextColor(getResources().getColor(R.color.sc_ff554b));
                break;
            case COLOR_TYPE_GREEN:
                view1.setBackground(getResources().getDrawable(R.drawable.bg_37a037_r3_30));
                view2.setBackground(getResources().getDrawable(R.drawable.bg_37a037_r3));
                tvContent.setTextColor(getResources().getColor(R.color.sc_37a037));
                break;
            case COLOR_TYPE_BLUE:
                view1.setBackground(getResources().getDrawable(R.drawable.bg_5aa0f5_r3_30));
                view2.setBackground(getResources().getDrawable(R.drawable.bg_5aa0f5_r3));
                tvContent.setTextColor(getResources().getColor(R.color.sc_5aa0f5));
                break;

        }
        // Float concatenation keeps the decimal part, so 45f is shown as "45.0%".
        tvContent.setText(content + "%");
        tvTitle.setText(title);
        tvCount.setText(count);
        // The cast requires view1's parent in tongpei_pb to be a ConstraintLayout; another parent
        // type would throw ClassCastException here.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view1.getLayoutParams();
        if (baseHeight < 0) {
            baseHeight = layoutParams.height;
        }
        if (content != 0) {
            // Scales the original height, for example 200px at 45 gives 90px. Each call scales
            // from the height first seen, not the previous result.
            layoutParams.height = (int) (baseHeight * (content / 100f));
            view1.setLayoutParams(layoutParams);
        } else {
            // A zero value still draws a bar at 20% of the base height, for example 200px gives
            // 40px, so an empty entry stays visible.
            layoutParams.height = (int) (baseHeight * (0.2));
            view1.setLayoutParams(layoutParams);
        }

    }
}
