/*
 * An odds cell that shows a title and a rate. setBackground switches it between a filled look
 * (white text on a drawable background) and a result icon.
 */
package com.garvino.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;

public class OddsItemView extends LinearLayout {

    TextView tvTitle;

    TextView tvRote;

    LinearLayout llWin;

    ImageView ivResult;

    public OddsItemView(Context context) {
        this(context, null);
    }

    public OddsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.item_odds, this);
        ButterKnife.bind(this);

    }

    public void setData(String title, String rote) {
        tvTitle.setText(title);
        tvRote.setText(rote);
    }

    /**
     * When the argument is false, the text colours and background change. When it is true, only
     * the result icon is shown. Neither branch undoes the other, so a recycled view keeps whatever
     * an earlier call set.
     */
    public void setBackground(boolean is) {
        if (!is) {
            tvTitle.setTextColor(getResources().getColor(R.color.white));
            tvRote.setTextColor(getResources().getColor(R.color.white));
            llWin.setBackgroundResource(R.drawable.bg_ec6941_co4dp);
        } else {
            ivResult.setVisibility(View.VISIBLE);
        }
    }


}
