/*
 * Shows one forecast topic: its name as text, its logo image, and a hot marker that is visible
 * only when the topic is flagged as new. Both constructors inflate the item layout into the widget
 * and bind its views. setData then fills those views from an entity.
 */
package com.garvino.moudle.forecast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.forecast.ForecastTopItemEntity;
import com.dorberel.base.utils.BitmapHelper;

public class ForecastTopicCompt extends LinearLayout{

    @BindView(R.id.tv_img)
    ImageView tvImg;
    @BindView(R.id.iv_hot)
    ImageView ivHot;
    @BindView(R.id.tv_topic)
    TextView tvTopic;


    public ForecastTopicCompt(Context context) {
        this(context,null);
    }

    public ForecastTopicCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_forecast_topic, this);
        // Binding has to come after inflate, because the required views are looked up among the
        // children that inflate has just added.
        ButterKnife.bind(this);
    }

    public void setData(ForecastTopItemEntity data){
        // A null entity returns at once, so the views keep whatever they were showing before.
        if(data==null){
            return;
        }
        tvTopic.setText(data.getName());
        BitmapHelper.bind(tvImg,data.getLogo());
        // GONE, unlike INVISIBLE, also removes the marker's space from the row.
        ivHot.setVisibility(data.getIs_new()?VISIBLE:GONE);
    }
}
