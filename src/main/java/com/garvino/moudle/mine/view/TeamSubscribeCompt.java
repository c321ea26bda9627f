/*
 * A selectable row that inflates a subscription-option layout into itself, binds its child views,
 * and fills them from one TeamSubscribeEntity in setData. The discount it shows is the entity's
 * cost price minus its current price. The entity's select flag drives both the row background and
 * whether the check icon shows. Callers pass isLast to decide whether the divider view appears.
 */
package com.garvino.moudle.mine.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.mine.TeamSubscribeEntity;
import com.dorberel.base.utils.MathUtils;

public class TeamSubscribeCompt extends LinearLayout {


    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_discount_money)
    TextView tvDiscountMoney;
    @BindView(R.id.linearLayout13)
    LinearLayout linearLayout13;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.cl_all)
    ConstraintLayout clAll;

    public TeamSubscribeCompt(Context context) {
        this(context, null);
    }

    public TeamSubscribeCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors end here, so the layout exists whether the view is built in code or
        // from XML.
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // ButterKnife.bind looks up views by id, so inflation must come first or the lookups find
        // nothing.
        inflate(getContext(), R.layout.item_team_subscribe, this);
        ButterKnife.bind(this);
    }

    public void setData(TeamSubscribeEntity entity,boolean isLast) {
        // A null entity returns early and leaves the row's previous contents in place.
        if (entity == null) return;
        // The divider shows only on the row flagged as last; every other row hides it with GONE,
        // so it takes no space.
        viewLine.setVisibility(isLast?VISIBLE:GONE);
        tvTitle.setText(entity.getTitle());
        tvMoney.setText(entity.getCurrent_price());
        // Both price strings are parsed as integers and subtracted, so a cost of "100" and a
        // current price of "80" show 20.
        int discountMoneyInt = MathUtils.getParseInt(entity.getCost_price()) - MathUtils.getParseInt(entity.getCurrent_price());
        tvDiscountMoney.setText(String.valueOf(discountMoneyInt));
        tvNumber.setText(entity.getSub_title());
        // Selection picks between a filled and a stroked background, and the check icon shows only
        // when selected, so the two stay in step.
        clAll.setBackgroundResource(entity.isSelect()?R.drawable.bg_f0f0f0_r4:R.drawable.bg_f0f0f0_sotrk_r4);
        ivSelect.setVisibility(entity.isSelect()?VISIBLE:GONE);
    }
}
