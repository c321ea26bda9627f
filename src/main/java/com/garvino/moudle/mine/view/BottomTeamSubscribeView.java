/*
 * Bottom pay bar that shows the amount to pay and the coupon choice, and passes taps on to a
 * callback. The constructor inflates the layout and binds its child views. After that,
 * selectCoupon sets the shown amount and the coupon label, colour and icon. The binding class
 * wires onClick to the coupon and pay views, and onClick calls the registered OnCallback.
 */
package com.garvino.moudle.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.mine.CouponEntity;

public class BottomTeamSubscribeView extends LinearLayout {
    TextView tvPay;
    ImageView ivXzyhq;
    TextView tvVipHintBottom;
    TextView tvPayVip;
    LinearLayout llPay;
    TextView tvXzyhq;
    /**
     * Last amount worked out by selectCoupon, kept as a decimal string. After a coupon it can be
     * zero or negative, unlike the text shown in tvPay.
     */
    private String payMoney;
    private OnCallback onCallback;

    public BottomTeamSubscribeView(Context context) {
        this(context, null);
    }

    public BottomTeamSubscribeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated into this view before ButterKnife.bind. Binding looks up the
        // child views by id and throws if any required one is missing.
        inflate(context, R.layout.bottom_team_subscribe_view, this);
        ButterKnife.bind(this);
    }

    public void selectCoupon(CouponEntity couponEntity, String payMoney) {
        if (couponEntity != null) {
            //选择了优惠券
            int money = Integer.valueOf(payMoney) - Integer.valueOf(couponEntity.getCoupon_value());
            this.payMoney = money + "";
            // Only the display is clamped: "20" minus "30" shows "0" while payMoney keeps "-10".
            if (money <= 0) {
                this.tvPay.setText("0");
            } else {
                this.tvPay.setText(money + "");
            }
            this.tvXzyhq.setText("抵扣" + couponEntity.getCoupon_value() + "钻");
            this.tvXzyhq.setTextColor(getResources().getColor(R.color.fc_f05555));
            this.ivXzyhq.setImageResource(R.mipmap.iv_xzyhq_red);
        } else {
            //没有选择优惠券
            this.payMoney = payMoney;
            this.tvXzyhq.setText("选择优惠券");
            this.tvPay.setText(payMoney + "");
            this.tvXzyhq.setTextColor(getResources().getColor(R.color.sc_ACACAC));
            this.ivXzyhq.setImageResource(R.mipmap.iv_xzyhq);
        }


    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_xzyhq:
                // Taps made before setOnCallback is called are ignored.
                if (onCallback != null)
                    onCallback.onSelectCoupon();
                break;
            case R.id.tv_pay_vip:
                if (onCallback != null)
                    onCallback.onPay();
                break;
        }
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    public interface OnCallback {
        void onSelectCoupon();

        void onPay();
    }
}
