/*
 * Shows three circular progress rings, each paired with a count label and a category title, for
 * summary statistics. Construction inflates a layout into the view itself and caches its child
 * views. `setData` then fills the rings and counts from a `CountDataEntity`, and `setTitle`
 * optionally replaces the three titles with fixed text.
 */
package com.garvino.moudle.aidata.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvino.R;
import com.dorberel.base.entity.forecast.CountDataEntity;

public class AIReplayHeadView extends LinearLayout {

    private CircleProgressBar pb1;
    private CircleProgressBar pb2;
    private CircleProgressBar pb3;

    private TextView tvPb1;
    private TextView tvPb2;
    private TextView tvPb3;

    private TextView tvC1;
    private TextView tvC2;
    private TextView tvC3;

    public AIReplayHeadView(Context context) {
        // Code-created instances go through the two-argument constructor with null attributes, so
        // both paths run `initView`.
        this(context,null);
    }

    public AIReplayHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs){
        // Passing `this` as root attaches the layout's children directly. The `findViewById` calls
        // below depend on that having happened first.
        inflate(getContext(), R.layout.ai_replay_head_view,this);
        pb1 = (CircleProgressBar)findViewById(R.id.pb1);
        pb2 = (CircleProgressBar)findViewById(R.id.pb2);
        pb3 = (CircleProgressBar)findViewById(R.id.pb3);

        tvPb1 = (TextView)findViewById(R.id.tv_pb1);
        tvPb2 = (TextView)findViewById(R.id.tv_pb2);
        tvPb3 = (TextView)findViewById(R.id.tv_pb3);

        tvC1 = (TextView)findViewById(R.id.tv_c1);
        tvC2 = (TextView)findViewById(R.id.tv_c2);
        tvC3 = (TextView)findViewById(R.id.tv_c3);
    }

    /**
     * Overwrites whatever titles the layout declares. Without this call, the layout's own text
     * stays.
     */
    public void setTitle(){
        tvC1.setText("胜负");
        tvC2.setText("让分胜负");
        tvC3.setText("大小分");
    }

    /**
     * `entity` must be non-null. Each ring gets a rate plus a count with `场` appended, and the
     * same count text is repeated in the label beside it. For example, an `spf_num` of 12 shows
     * "12场" on both `pb1` and `tvPb1`.
     */
    public void setData(CountDataEntity entity){
        pb1.setProgress(entity.getSpf_rate(),entity.getSpf_num()+"场");
        pb2.setProgress(entity.getRq_rate(),entity.getRq_num()+"场");
        pb3.setProgress(entity.getDxq_rate(),entity.getDxq_num()+"场");

        tvPb1.setText(entity.getSpf_num() + "场");
        tvPb2.setText(entity.getRq_num() + "场");
        tvPb3.setText(entity.getDxq_num() + "场");
    }
}
