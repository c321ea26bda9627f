/*
 * One selectable diamond package tile. setData fills the name, price and bonus label from a
 * DiamondItemEntity. It switches colours and backgrounds between the selected and unselected looks
 * using isSelect. The views come from the item_diamond layout, bound in initView.
 */
package com.garvino.moudle.mine.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.mine.DiamondItemEntity;

public class DiamondCompt extends LinearLayout {
    TextView tvSendMoney;
    ConstraintLayout clAll;
    View viewStork;
    TextView tvDiamondNum;
    TextView tvMoney;

    public DiamondCompt(Context context) {
        this(context, null);
    }

    public DiamondCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attrs is passed on, but initView does not read it.
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.item_diamond, this);
        ButterKnife.bind(this);
    }

    public void setData(DiamondItemEntity itemEntity) {
        // A null entity leaves the previous contents on screen.
        if (itemEntity == null) return;
        // The bonus label shows only when the give amount is non-empty and not "0". For example,
        // "" or "0" hides it and "50" shows it.
        tvSendMoney.setVisibility(!(TextUtils.isEmpty(itemEntity.getGive_diamond()) || "0".equals(itemEntity.getGive_diamond())) ? VISIBLE : GONE);
        // A first value of "1" adds the first-recharge prefix. The text is set even when the label
        // is hidden.
        tvSendMoney.setText(("1".equals(itemEntity.getFirst()) ? "首充" : "") + String.format("送%s钻", itemEntity.getGive_diamond()));

        tvDiamondNum.setText(itemEntity.getName());
        tvMoney.setText("￥" + itemEntity.getNeed_money());

        // All the style calls below depend on the same isSelect flag, so one entity gives a
        // consistent look.
        tvDiamondNum.setTextColor(getResources().getColor(itemEntity.isSelect() ? R.color.sc_ff554b : R.color.txt_333333));

        tvMoney.setTextColor(getResources().getColor(itemEntity.isSelect() ? R.color.white : R.color.txt_999999));

        tvMoney.setBackgroundResource(itemEntity.isSelect() ? R.drawable.bg_ff554b_bottom_r4 : R.drawable.bg_f0f0f0_bottom_r4);

        clAll.setBackgroundResource(itemEntity.isSelect() ? R.drawable.bg_fff0f0_r4 : R.drawable.bg_while_r4);

        viewStork.setBackgroundResource(itemEntity.isSelect() ? R.drawable.bg_ff554b_stork_c4 : R.drawable.bg_f0f0f0_sotrk_r4);
    }

}
