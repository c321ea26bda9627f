/*
 * Coupon row for the user's own coupon list. setData fills the tips, value, title and expiry, and
 * styles only the status label by whether the status is "0". setDataDialog reuses setData, then
 * swaps the status label for a selection mark. The views come from item_discount_coupon_mine,
 * bound in initView.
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

public class DiscountCouponMineCompt extends LinearLayout {
    TextView tvTitle;
    TextView tvContent;
    TextView tvCouponNum;
    TextView tvTime;
    TextView tvStatus;
    /**
     * tvUnit is bound but never written by this class.
     */
    TextView tvUnit;
    ImageView ivSelect;

    public DiscountCouponMineCompt(Context context) {
        this(context, null);
    }

    public DiscountCouponMineCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.item_discount_coupon_mine, this);
        ButterKnife.bind(this);
    }

    public void setData(CouponEntity couponEntity) {
        if (couponEntity == null) return;
        tvContent.setText(couponEntity.getTips());
        tvCouponNum.setText(couponEntity.getCoupon_value());
        tvTitle.setText(couponEntity.getTitle());
        tvTime.setText("有效期至 " + TimeUtils.transferLongToDate("yyyy.MM.dd", Long.valueOf(couponEntity.getExpired_time())));
        // An empty status defaults to "2", the expired label. Values other than "0", "1" and "2"
        // leave the label text unchanged.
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
        // Uses the raw status, so only an exact "0" gets the red colour and border. Everything
        // else, empty included, is grey.
        tvStatus.setTextColor(getResources().getColor("0".equals(couponEntity.getStatus()) ? R.color.sc_F1352C : R.color.txt_aaaaaa));
        tvStatus.setBackgroundResource("0".equals(couponEntity.getStatus()) ? R.drawable.bg_ff2223_stork_r15 : R.drawable.bg_aaaaaa_stork_r15);

    }

    public void setDataDialog(CouponEntity couponEntity) {
        // setData ignores a null entity, but the lines below still call couponEntity.isSelect(),
        // so callers must pass a non-null entity.
        setData(couponEntity);
        // Hidden after setData has styled it, so the dialog shows only the selection mark.
        tvStatus.setVisibility(GONE);
        ivSelect.setVisibility(couponEntity.isSelect() ? VISIBLE : GONE);
    }

}
