/*
 * Inflates a layout into this LinearLayout, lets ButterKnife fill the view fields, and then copies
 * the period number, title, creation time and join count from the entity into them. A refund row
 * is shown only for one flag value.
 */
package com.garvino.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.forecast.FiveLeaguesDetailEntity;

public class HeadNoDetailView extends LinearLayout {
    TextView tvNumber;
    LinearLayout llTop;
    TextView tvTitle;
    TextView tvTime;
    TextView tvPeopleNum;
    LinearLayout llTopTitle;
    TextView tvMoney1;
    LinearLayout llMoney1;
    TextView tvTitleBottom;
    public HeadNoDetailView(Context context) {
        this(context, null);
    }

    public HeadNoDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.head_no_detail_view, this);
        // The bind call must come after inflate, because the generated binding looks the children
        // up by id inside this view.
        ButterKnife.bind(this);
    }

    public void setData(FiveLeaguesDetailEntity entity){
        // A null entity or a null periods object returns early and leaves whatever the previous
        // call displayed.
        if (entity==null){return;}
        if (entity.getPeriods()==null){return;}
        tvNumber.setText(entity.getPeriods().getPeriods_num());
        tvTitle.setText(entity.getPeriods().getPeriods_title());
        tvTime.setText(entity.getPeriods().getCreate_time());
        tvPeopleNum.setText(entity.getPeriods().getJoin_num());
        // Only the exact string "2" shows the refund row. Any other value, null included, hides
        // both the row and its text.
        if ("2".equals(entity.getPeriods().getIs_red())){
            llMoney1.setVisibility(View.VISIBLE);
            tvMoney1.setVisibility(View.VISIBLE);
            tvMoney1.setText("已返\n"+entity.getPeriods().getRefund());//已返	返回金额
        }else {
            llMoney1.setVisibility(View.GONE);
            tvMoney1.setVisibility(View.GONE);
        }
    }
}
