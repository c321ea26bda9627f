/*
 * A header view that shows a subscription's introduction, avatar, buyer count, monthly price and a
 * tip line, all filled from a PurchaseInfoEntity by setData. The tip shows an expiry date only
 * when the pay status is "3" and an expiry time is present; otherwise it shows a fixed prompt to
 * subscribe. The generated binder routes clicks on the price to onClick, which forwards them to
 * the listener set with setOnCallbackAll.
 */
package com.garvino.moudle.aidata.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.main.view.HeadView;
import com.dorberel.base.entity.forecast.PurchaseInfoEntity;
import com.dorberel.base.utils.NoDoubleClickListener;

public class HeadForecastListAllView extends LinearLayout {

    /**
     * 顶部简介内容
     */
    @BindView(R.id.tv_top_content)
    TextView tvTopContent;
    /**
     * 共几人购买
     */
    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;


    /**
     * 头像
     */
    @BindView(R.id.view_head_new)
    HeadView viewHeadNew;
    /**
     * 温馨提示
     */
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * 开通包月
     */
    @BindView(R.id.tv_price)
    TextView tvPrice;

    public HeadForecastListAllView(Context context) {
        this(context, null);
    }

    public HeadForecastListAllView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.head_forecast_list_all_view, this);
        ButterKnife.bind(this);
    }

    public void setData(PurchaseInfoEntity entity) {
        if (entity == null) {
            return;
        }
        tvTopContent.setText(entity.getContent());
        viewHeadNew.setData(entity.getHead_portrait(), 10, 26);
        tvBuyCount.setText("共" + entity.getPurchase_count() + "人购买");
        tvPrice.setText(entity.getPrice() + "元/月");
        // A null or empty status is mapped to "" first, because switching on a null String throws
        // NullPointerException.
        switch (TextUtils.isEmpty(entity.getPay_status()) ? "" : entity.getPay_status()) {
            case "3":
                if (!TextUtils.isEmpty(entity.getExpire_time()) && !"".equals(entity.getExpire_time())) {
                    tvTip.setText("有效日期截止：" + entity.getExpire_time());
                    break;
                } else {
                    tvTip.setText("【 开通包月，每日为您奉上最新推荐 】");
                    break;
                }
            default:
                tvTip.setText("【 开通包月，每日为您奉上最新推荐 】");
                break;
        }
    }

    /**
     * Null by default, so price clicks do nothing until setOnCallbackAll is called.
     */
    private NoDoubleClickListener onCallbackAll;

    public void onClick(View view) {
        // The id check means only the price view can trigger the callback.
        if (view.getId() == R.id.tv_price) {
            if (onCallbackAll != null) onCallbackAll.onClick(view);
        }
    }

    public void setOnCallbackAll(NoDoubleClickListener onCallbackAll) {
        this.onCallbackAll = onCallbackAll;
    }
}
