/*
 * Shows one reward box from a GrowthCenterBoxEntity as a row that inflates its own layout into
 * itself and binds the child views through ButterKnife. Both constructors funnel into initView,
 * which binds the views before it gives the RecyclerView its layout manager and the award adapter,
 * because rvDetail is null until binding. setData fills in the name and time, switches the icon
 * and open/detail views on the box's opened flag, toggles the award list, and swaps the adapter's
 * data. Tapping an award row starts one of three screens, chosen by the award's type.
 */
package com.garvino.moudle.mine.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.main.act.H5Activity;
import com.garvino.moudle.mine.act.DiamondDetailActivity;
import com.garvino.moudle.mine.act.MyDiscountCouponActivity;
import com.garvino.utils.UrlConstant;
import com.dorberel.base.entity.mine.BoxAwardEntity;
import com.dorberel.base.entity.mine.GrowthCenterBoxEntity;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.TimeUtils;

/**
 * 活力宝箱
 */
public class MyPowerBoxCompt extends LinearLayout {

    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    /**
     * Created once in initView and kept for the life of the view; setData only replaces its list,
     * so the RecyclerView never needs re-wiring.
     */
    private BaseQuickAdapter<BoxAwardEntity, BaseViewHolder> mAdapter;

    public MyPowerBoxCompt(Context context) {
        // Passes null attrs so both construction paths run the same single inflate-and-bind.
        this(context, null);
    }

    public MyPowerBoxCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Passing this as the root attaches the layout's children to this view. This must come
        // before ButterKnife.bind, which searches this tree for every @BindView id.
        inflate(getContext(), R.layout.item_my_power_box, this);
        ButterKnife.bind(this);
        mAdapter = new BaseQuickAdapter<BoxAwardEntity, BaseViewHolder>(R.layout.item_my_power_box_award) {
            @Override
            protected void convert(BaseViewHolder helper, BoxAwardEntity item) {
                // convert runs each time a recycled row is bound, so the click listener is
                // replaced every time and always captures the item currently shown.
                helper.setText(R.id.tv_name, item.getDesc());
                helper.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The award type string is parsed to an int. 1 opens the shop page in
                        // H5Activity and 2 opens the diamond detail screen. Any other result of
                        // the parse falls to the default branch and opens the coupon list.
                        switch (MathUtils.getParseInt(item.getAward_type())) {
                            case 1:
                                getContext().startActivity(new Intent(getContext(), H5Activity.class)
                                        .putExtra("jump_url", UrlConstant.SHOP_INDEX));
                                break;
                            case 2:
                                getContext().startActivity(new Intent(getContext(), DiamondDetailActivity.class));
                                break;
                            default:
                                getContext().startActivity(new Intent(getContext(), MyDiscountCouponActivity.class));
                                break;
                        }
                    }
                });
            }
        };
        // Runs after binding, when rvDetail points at the inflated RecyclerView.
        rvDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDetail.setAdapter(mAdapter);
    }

    @SuppressLint("SetTextI18n")
    public void setData(GrowthCenterBoxEntity data) {
        // A null entity returns at once and leaves whatever the row showed before.
        if (data == null) return;
        tvName.setText(data.getBox_name());
        // The label prefix is followed by the get time, formatted through TimeUtils.
        tvTime.setText("领取时间：" + TimeUtils.stringSubYYYYMMdd(data.getGet_time()));

        // Each branch sets the icon and all three toggle views, so a view that is reused for
        // another box keeps none of the previous box's state.
        if (data.isGetBox()) {
            ivIcon.setImageResource(R.mipmap.ic_my_box_open);
            tvOpen.setVisibility(GONE);
            tvDetail.setVisibility(VISIBLE);
            ivDetail.setVisibility(VISIBLE);
        } else {
            tvOpen.setVisibility(VISIBLE);
            tvDetail.setVisibility(GONE);
            ivDetail.setVisibility(GONE);
            ivIcon.setImageResource(R.mipmap.ic_my_box_close);
        }
        // The award list's visibility follows isDetail on its own, separate from the opened flag.
        rvDetail.setVisibility(data.isDetail() ? VISIBLE : GONE);
        // setNewData replaces the adapter's whole list rather than appending to it.
        mAdapter.setNewData(data.getReward_list());
    }
}
