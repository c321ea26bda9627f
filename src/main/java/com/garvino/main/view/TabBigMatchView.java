/*
 * Inflates a row of four text tabs and highlights whichever one onClick receives, resetting the
 * other three to the plain background and grey text.
 */
package com.garvino.main.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;

/**
 * 四个文字标签，点击的标签高亮，其余恢复默认。
 */
public class TabBigMatchView extends LinearLayout {
    TextView tvOne;
    TextView tvTwo;
    TextView tvThree;
    TextView tvFour;
    LinearLayout llAll;

    public TabBigMatchView(Context context) {
        this(context, null);
    }

    public TabBigMatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_tab_big_match, this);
        ButterKnife.bind(this);
    }

    public void onClick(View view) {
        // Tabs are matched by identity, so a view that is none of the four tabs resets all of them
        // to the plain style.
        TextView[] tabs = {tvOne, tvTwo, tvThree, tvFour};
        for (TextView tab : tabs) {
            tab.setBackgroundResource(tab == view ? R.drawable.bg_2f9926_r2 : R.drawable.bg_tran);
            tab.setTextColor(Color.parseColor(tab == view ? "#FFFFFF" : "#acacac"));
        }
    }
}
