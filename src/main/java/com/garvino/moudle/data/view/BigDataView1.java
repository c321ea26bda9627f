/*
 * Shows one model entry as a block of texts. The views are looked up once in the constructor, and
 * setData keeps the model so getCode can report it later. The tip text joins the price and the
 * purchase count.
 */
package com.garvino.moudle.data.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvino.R;
import com.dorberel.base.entity.data.BigDataEntity;

/**
 * 大数据推荐
 */
public class BigDataView1 extends LinearLayout {

    /**
     * Held only so that getCode can answer after setData. It stays null until the first setData
     * call.
     */
    private BigDataEntity.ModelDTO modelDTO;

    private TextView tvTitle, tvSubtitle, tvNum, tvNumTitle, tvNumSubtitle,tvTip;
    private ImageView ivArrow;

    public BigDataView1(Context context) {
        this(context, null);
    }

    public BigDataView1(Context context, AttributeSet attrs) {
        super(context, attrs);

        // findViewById has to come after inflation, since the ids exist only in the inflated
        // children.
        inflate(getContext(), R.layout.compt_big_data_view1, this);

        tvTitle = findViewById(R.id.tv_title);
        tvSubtitle = findViewById(R.id.tv_subtitle);
        tvNum = findViewById(R.id.tv_num);
        tvNumTitle = findViewById(R.id.tv_num_title);
        tvNumSubtitle = findViewById(R.id.tv_num_subtitle);
        tvTip = findViewById(R.id.tv_tip);
        ivArrow = findViewById(R.id.iv_arrow);

    }


    /**
     * Requires a non-null model; there is no null check, unlike BigDataTopicCompt.
     */
    public void setData(BigDataEntity.ModelDTO modelDTO) {
        this.modelDTO = modelDTO;
        tvTitle.setText(modelDTO.getTitle());
        tvSubtitle.setText(modelDTO.getDesc());
        tvNum.setText(modelDTO.getNum_1());
        tvNumTitle.setText(modelDTO.getNum_1_text());
        tvNumSubtitle.setText(modelDTO.getNum_2_text());
        // Price and purchase count are joined with + and no separator.
        tvTip.setText(modelDTO.getPrice() + modelDTO.getPurchase_count());
    }


    /**
     * Requires setData to have run first, because it reads the stored model.
     */
    public int getCode() {
        return modelDTO.getCode();
    }
}
