/*
 * Renders one purchasable plan row from a DiamondItemEntity. The constructor inflates the row
 * layout into this view and binds the fields through ButterKnife. setData then fills the name,
 * price, original price and saving, and switches text colour and backgrounds between a selected
 * and an unselected look. isTop only decides whether the top divider is visible.
 */
package com.garvino.moudle.aidata.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.mine.DiamondItemEntity;

public class BuyDataModelCompt extends LinearLayout {

    /**
     * 上面线
     */
    @BindView(R.id.view_first)
    View viewFirst;
    /**
     * 时间
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * 金额
     */
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * 原价
     */
    @BindView(R.id.tv_old_money)
    TextView tvOldMoney;
    /**
     * 优惠金额
     */
    @BindView(R.id.tv_discount_money)
    TextView tvDiscountMoney;
    /**
     * 跟布局
     */
    @BindView(R.id.ll_all)
    LinearLayout llAll;


    public BuyDataModelCompt(Context context) {
        this(context, null);
    }

    public BuyDataModelCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_buy_data_model, this);
        // Binding must come after inflate, because the generated binder looks up the ids inside
        // the views just added to this layout.
        ButterKnife.bind(this);
    }

    public void setData(DiamondItemEntity entity, boolean isTop) {
        // A null entity leaves whatever the row last showed in place.
        if (entity == null) {
            return;
        }
        viewFirst.setVisibility(isTop ? VISIBLE : GONE);
        tvTime.setText(entity.getName());
        tvMoney.setText(entity.getMoney());
        tvOldMoney.setText("原价￥" + entity.getOld_money());
        tvDiscountMoney.setText(String.format("立省%s元", entity.getDiscount()));
        // The selected state is read from the entity on each call, so calling setData again after
        // the flag changes is what refreshes the colours and backgrounds.
        tvDiscountMoney.setTextColor(getResources().getColor(entity.isSelect() ? R.color.white : R.color.txt_666666));
        tvDiscountMoney.setBackgroundResource(entity.isSelect() ? R.drawable.bg_ff554b_bottom_r4 : R.drawable.bg_f0f0f0_bottom_r4);
        llAll.setBackgroundResource(entity.isSelect() ? R.drawable.bg_ff554b_stork_c4 : R.drawable.bg_f0f0f0_sotrk_r4);
    }
}
