/*
 * A membership-option card that inflates its own layout, binds six child views and fills them from
 * a VipItemEntity in setData. When the entity is selected, ColorUtils supplies the label
 * background, the card outline and the duration text color, keyed by the entity id. Otherwise
 * fixed grey drawables and a grey color are used. The isLast flag alone picks the color of the
 * price and its symbol.
 */
package com.garvino.moudle.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.utils.ColorUtils;
import com.dorberel.base.entity.mine.VipItemEntity;

public class VipInfoCompt extends LinearLayout {

    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_old_money)
    TextView tvOldMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_money_fuhao)
    TextView tvMoneyFuhao;

    public VipInfoCompt(Context context) {
        this(context, null);
    }

    public VipInfoCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.item_vip_info, this);
        ButterKnife.bind(this);
    }

    public void setData(VipItemEntity entity,boolean isLast) {
        // Returns early on null and keeps whatever was shown before.
        if (entity == null) return;
        tvLevel.setText(entity.getName());
        tvTime.setText(entity.getNum());
        tvOldMoney.setText(entity.getOld_money());
        tvMoney.setText(entity.getMoney());
        // Selected rows get id-specific styling from ColorUtils, so each id can have its own look;
        // unselected rows all share the grey drawables.
        tvLevel.setBackgroundResource(entity.isSelect() ? ColorUtils.getVipLevelBgColorVip(entity.getId()) : R.drawable.bg_e0e0e0_vip_c8);
        viewBg.setBackgroundResource(entity.isSelect() ? ColorUtils.getVipLevelBgColorStork(entity.getId()) : R.drawable.bg_e0e0e0_stork_c4);
        // Both ternaries give txt_333333 when isLast is true and txt_aaaaaa otherwise, so the
        // price and its symbol always share a color.
        tvMoney.setTextColor(getResources().getColor(isLast ? R.color.txt_333333 :R.color.txt_aaaaaa ));
        tvMoneyFuhao.setTextColor(getResources().getColor(!isLast ? R.color.txt_aaaaaa :R.color.txt_333333 ));
        tvTime.setTextColor(getResources().getColor(entity.isSelect() ? ColorUtils.getVipLevelTextColor(entity.getId()) : R.color.txt_aaaaaa));
    }
}
