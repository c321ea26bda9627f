/*
 * Shows one team order as a row: the constructor inflates item_team_order into this LinearLayout
 * and binds its child views, after which setData fills them from a MyTeamOrderEntity.
 */
package com.garvino.moudle.mine.frag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.mine.MyTeamOrderEntity;

public class TeamOrderCompt extends LinearLayout {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_old_money)
    TextView tvOldMoney;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_price_name)
    TextView tvOrderPriceName;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;

    public TeamOrderCompt(Context context) {
        this(context, null);
    }

    public TeamOrderCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_team_order, this);
        ButterKnife.bind(this);
    }

    /**
     * A null entity returns early and leaves the row's earlier text in place. Status "1" shows
     * 交易成功 in sc_ff554b; any other value, null included, shows 已退款 in txt_999999. Money, code and
     * time values are shown as given, with no formatting.
     */
    public void setData(MyTeamOrderEntity entity) {
        if (entity == null) return;
        tvName.setText(entity.getTitle());
        tvStatus.setText("1".equals(entity.getStatus()) ? "交易成功" : "已退款");
        tvStatus.setTextColor(getResources().getColor("1".equals(entity.getStatus()) ? R.color.sc_ff554b : R.color.txt_999999));
        tvOldMoney.setText(entity.getCost_money());
        tvOrderNumber.setText(String.format("订单编号：%s", entity.getBuy_code()));
        tvOrderTime.setText(String.format("支付时间：%s", entity.getCreate_time()));
        tvOrderPrice.setText(entity.getBuy_money());
    }

}
