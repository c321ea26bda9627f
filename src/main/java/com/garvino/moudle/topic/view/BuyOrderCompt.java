/*
 * Draws one selectable price option from either a BuyOrderEntity.BuyOrderListBean or a
 * TeamSubscribeEntity, using the same layout. Both setData overloads fill the same fields, hide
 * the discount row when no saving applies, and show the selection through the background and the
 * check icon. Null data leaves the view unchanged.
 */
package com.garvino.moudle.topic.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.forecast.BuyOrderEntity;
import com.dorberel.base.entity.mine.TeamSubscribeEntity;

public class BuyOrderCompt extends LinearLayout {

    @BindView(R.id.tv_qi_num)
    TextView tvQiNum;
    @BindView(R.id.tv_right_two)
    TextView tvRightTwo;
    @BindView(R.id.tv_right_one)
    TextView tvRightOne;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;

    public BuyOrderCompt(Context context) {
        this(context, null);
    }

    /**
     * The layout is inflated into this view before binding, so ButterKnife can find the child ids.
     */
    public BuyOrderCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_buy_order, this);
        ButterKnife.bind(this);
    }

    public void setData(BuyOrderEntity.BuyOrderListBean data) {
        if (data == null) {
            return;
        }

        tvRightOne.setText(data.getPrice());
        tvRightTwo.setText(data.getSave_price());
        // A saving of "5" shows the discount row; an empty value or "0" hides it.
        llDiscount.setVisibility(TextUtils.isEmpty(data.getSave_price()) || "0".equals(data.getSave_price()) ? GONE : VISIBLE);
        tvQiNum.setText(data.getTitle());
        // Selected options get the plain background and the check icon; the others get the stroked
        // background and no icon.
        llAll.setBackgroundResource(data.isSelect() ? R.drawable.bg_f0f0f0_r4 : R.drawable.bg_f0f0f0_sotrk_r4);
        ivSelect.setVisibility(data.isSelect() ? VISIBLE : GONE);
    }

    public void setData(TeamSubscribeEntity data) {
        if (data == null) {
            return;
        }
        // The team option fills the price slot with its join price.
        tvRightOne.setText(data.getJoin_price());
        tvRightTwo.setText(data.getSave_price());
        llDiscount.setVisibility(TextUtils.isEmpty(data.getSave_price()) || "0".equals(data.getSave_price()) ? GONE : VISIBLE);
        tvQiNum.setText(data.getTitle());
        llAll.setBackgroundResource(data.isSelect() ? R.drawable.bg_f0f0f0_r4 : R.drawable.bg_f0f0f0_sotrk_r4);
        ivSelect.setVisibility(data.isSelect() ? VISIBLE : GONE);
    }

}
