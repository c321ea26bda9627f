/*
 * Shows one VIP purchase order from a MyTeamOrderEntity: name, status with its colour, prices,
 * order number and payment time. The constructor inflates item_order_buy_vip into the view and
 * binds its fields, so setData can be called right after construction.
 */
package com.garvino.moudle.mine.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.mine.MyTeamOrderEntity;

/**
 * 我的订单-购买VIP
 */
public class OrderBuyVipCompt extends LinearLayout {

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

    public OrderBuyVipCompt(Context context) {
        this(context, null);
    }

    public OrderBuyVipCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating uses the constructor's context, and binding has to follow, because ButterKnife
        // searches the tree that was just inflated.
        inflate(context, R.layout.item_order_buy_vip, this);
        ButterKnife.bind(this);
    }

    @SuppressLint("SetTextI18n")
    public void setData(MyTeamOrderEntity data) {
        if (data == null) return;
        // Name and date description are joined with no separator.
        tvName.setText(data.getName() + data.getDate_description());
        // Status "1" gets the success text and the sc_ff554b colour; any other value, null
        // included, gets the refund text and txt_999999.
        tvStatus.setText("1".equals(data.getStatus()) ? "交易成功" : "已退款");
        tvStatus.setTextColor(getResources().getColor("1".equals(data.getStatus()) ? R.color.sc_ff554b : R.color.txt_999999));
        //原价
        tvOldMoney.setText("¥" + data.getMoney());
        tvOrderNumber.setText(String.format("订单编号：%s", data.getOrder_code()));
        tvOrderTime.setText(String.format("支付时间：%s", data.getCreate_time()));
        // The same money value fills both this price and tvOldMoney, each with a ¥ prefix.
        // tvOrderPriceName is not set here.
        tvOrderPrice.setText("¥" + data.getMoney());
    }
}
