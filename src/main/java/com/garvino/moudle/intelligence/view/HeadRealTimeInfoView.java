/*
 * Displays a viewer count and a row of user heads from the RealTimeInfoEntity passed to setData,
 * in the inflated head_real_time_info_view layout.
 */
package com.garvino.moudle.intelligence.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.main.view.HeadView;
import com.dorberel.base.entity.index.RealTimeInfoEntity;

public class HeadRealTimeInfoView extends LinearLayout {

    TextView tvNumber;
    HeadView headView;

    public HeadRealTimeInfoView(Context context) {
        this(context,null);
    }

    public HeadRealTimeInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.head_real_time_info_view, this);
        ButterKnife.bind(this);
    }

    public void setData(RealTimeInfoEntity entity){
        // A null entity returns early, keeping the earlier text and heads.
        if(entity==null)return;
        // The count fills the %s, so a personel_num of 120 reads "120人查看情报".
        tvNumber.setText(String.format("%s人查看情报",entity.getPersonel_num()));
        headView.setData(entity.getUserDataList(), 8, 30);
    }
}
