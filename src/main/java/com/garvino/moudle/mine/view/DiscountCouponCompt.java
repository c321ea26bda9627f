/*
 * Coupon card with two fill modes. setData shows a coupon in a list, with a status label and red
 * or grey styling by status. setDataSelect shows it in a picking list, with the status hidden and
 * a check mark tied to isSelect. Both read the value, title and expiry from a CouponEntity and
 * format the expiry through TimeUtils with the pattern yyyy.MM.dd.
 */
package com.garvino.moudle.mine.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.mine.CouponEntity;
import com.dorberel.base.utils.TimeUtils;

public class DiscountCouponCompt extends LinearLayout {
    TextView tvCouponNum;
    TextView tvTitle;
    TextView tvTime;
    TextView tvStatus;
    TextView tvFuhao;
    ImageView ivSelect;
    TextView tvContent;

    public DiscountCouponCompt(Context context) {
        this(context, null);
    }

    public DiscountCouponCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.item_discount_coupon, this);
        ButterKnife.bind(this);
    }

    public void setData(CouponEntity couponEntity) {
        if (couponEntity == null) return;
        tvCouponNum.setText(couponEntity.getCoupon_value());
        tvTitle.setText(couponEntity.getTitle());
        // getExpired_time must parse as a long, or Long.valueOf throws NumberFormatException.
        tvTime.setText("有效期至 " + TimeUtils.transferLongToDate("yyyy.MM.dd", Long.valueOf(couponEntity.getExpired_time())));
        // An empty or null status is treated as "2", the expired label. Any other value outside
        // "0", "1" and "2" matches no case and leaves the label text as it was.
        String status = TextUtils.isEmpty(couponEntity.getStatus()) ? "2" : couponEntity.getStatus();
        switch (status) {
            case "0":
                tvStatus.setText("去使用");
                break;
            case "1":
                tvStatus.setText("已使用");
                break;
            case "2":
                tvStatus.setText("已过期");
                break;
        }
        // Only coupon type "24" gets the diamond unit. Every other type, null included, shows the
        // currency unit.
        if ("24".equals(couponEntity.getCoupon_type())) {
            tvFuhao.setText("钻石");
        } else {
            tvFuhao.setText("元");
        }
        // This branch tests the raw status rather than the defaulted one, so only an exact "0"
        // gets red. An empty status falls to grey, which matches its expired label.
        if ("0".equals(couponEntity.getStatus())) {
            //未使用
            tvCouponNum.setTextColor(getResources().getColor(R.color.sc_FF2223));
            tvTitle.setTextColor(getResources().getColor(R.color.sc_FF2223));
            tvTime.setTextColor(getResources().getColor(R.color.sc_FF2223));
            tvStatus.setTextColor(getResources().getColor(R.color.sc_FF2223));
            tvFuhao.setTextColor(getResources().getColor(R.color.sc_FF2223));
            tvStatus.setBackgroundResource(R.drawable.bg_ff2223_stork_r15);
        } else {
            //已过期已使用
            tvCouponNum.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
            tvTitle.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
            tvTime.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
            tvStatus.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
            tvFuhao.setTextColor(getResources().getColor(R.color.txt_aaaaaa));
            tvStatus.setBackgroundResource(R.drawable.bg_aaaaaa_stork_r15);
        }
    }

    public void setDataSelect(CouponEntity couponEntity) {
        if (couponEntity == null) return;
        // Colours are not touched here, so they keep whatever the layout or an earlier setData
        // set.
        tvCouponNum.setText(couponEntity.getCoupon_value());
        tvTitle.setText(couponEntity.getTitle());
        tvContent.setText(couponEntity.getTips());
        tvTime.setText("有效期至 " + TimeUtils.transferLongToDate("yyyy.MM.dd", Long.valueOf(couponEntity.getExpired_time())));
        tvStatus.setVisibility(GONE);
        // This VISIBLE is overridden by the next line, which alone decides the check mark.
        ivSelect.setVisibility(VISIBLE);
        ivSelect.setVisibility(couponEntity.isSelect() ? VISIBLE : GONE);
    }

}
