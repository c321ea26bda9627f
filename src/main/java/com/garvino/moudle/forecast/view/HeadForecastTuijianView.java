/*
 * Shows a recommendation card with three lines of text and a background image, all filled from a
 * TopicOneEntity in setData. The entity's code is kept as a string so the host can read it back
 * with getCode, which returns null until setData has run.
 */
package com.garvino.moudle.forecast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvino.R;
import com.dorberel.base.entity.forecast.TopicOneEntity;
import com.dorberel.base.utils.BitmapHelper;

public class HeadForecastTuijianView extends LinearLayout{

    private TextView tvTitile;
    private TextView tvContent;
    private TextView tvTip;
    private ImageView ivBg;
    private String code;

    public HeadForecastTuijianView(Context context) {
        this(context, null);
    }

    public HeadForecastTuijianView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.head_forecast_tuijian, this);
        // Views are looked up directly after inflation, with no binding step.
        tvTitile = findViewById(R.id.tv_titile);
        tvContent = findViewById(R.id.tv_content);
        tvTip = findViewById(R.id.tv_tip);
        ivBg = findViewById(R.id.iv_bg);
    }

    public void setData(TopicOneEntity entity) {
        // String.valueOf turns the returned code into text, so 42 becomes "42".
        code = String.valueOf(entity.getCode());
        tvTitile.setText(entity.getTitle_1());
        tvContent.setText(entity.getTitle_2());
        tvTip.setText(entity.getTitle_3());
        BitmapHelper.bindWH(ivBg, entity.getImage(), 0, 0);
    }
    public String getCode() {
        return code;
    }
}
