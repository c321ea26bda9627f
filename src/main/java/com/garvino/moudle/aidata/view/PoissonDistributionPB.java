/*
 * Shows a pair of progress bars with numeric labels on either side and a caption between them,
 * filled either from a team-ability entity or from raw values.
 */
package com.garvino.moudle.aidata.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvino.R;
import com.dorberel.base.entity.forecast.OddsSimilarEntity;
import com.dorberel.base.utils.MathUtils;

/**
 * 分析数据详情页 泊松分布等等
 */
public class PoissonDistributionPB extends LinearLayout {

    private ProgressBar pbLeft, pbRight;
    private TextView tvLeft, tvRight, tvCenter;

    public PoissonDistributionPB(Context context) {
        this(context, null);
    }

    public PoissonDistributionPB(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.poissondistribution_pb, this);
        initView();
    }


    private void initView() {
        pbLeft = findViewById(R.id.pb_left);
        pbRight = findViewById(R.id.pb_right);
        tvLeft = findViewById(R.id.tv_left);
        tvRight = findViewById(R.id.tv_right);
        tvCenter = findViewById(R.id.tv_center);
    }


    /**
     * A null entity leaves the views unchanged. Percentages are read as fractions and scaled to
     * the fixed max of 100, so 0.45 gives progress 45; the int cast truncates, so 0.456 also gives
     * 45.
     */
    public void setData(OddsSimilarEntity.HomeTeamAbilityDTO data) {
        if (data == null) {
            return;
        }
        pbLeft.setMax(100);
        pbRight.setMax(100);
        pbLeft.setProgress((int) (MathUtils.getParseFloat(data.getHome_percentage())* 100));
        pbRight.setProgress((int) (MathUtils.getParseFloat(data.getAway_percentage())* 100));
        // The side labels parse the name fields as numbers and show two decimals, so 1.5 becomes
        // 1.50.
        tvLeft.setText(String.format("%.2f", MathUtils.getParseFloat(data.getHome_name())));
        tvRight.setText(String.format("%.2f", MathUtils.getParseFloat(data.getAway_name())));
        tvCenter.setText(data.getTitle());
    }

    /**
     * Progress is always the value times 100, whatever max is. Left 0.3 gives progress 30: with
     * max 100 that is thirty percent, with max 50 it is more than half.
     */
    public void setData(double left, double right, String center, int max) {

        pbLeft.setMax(max);
        pbRight.setMax(max);
        pbLeft.setProgress((int) (left * 100));
        pbRight.setProgress((int) (100 * right));
        tvLeft.setText(String.format("%.2f", left));
        tvRight.setText(String.format("%.2f", right));
        tvCenter.setText(center);
    }
}
