/*
 * Shows one expert summary card. The constructor inflates the item layout into this LinearLayout
 * and binds its views, and setData fills the avatar, nickname and res_rate text from a
 * FunBallExpertEntity.
 */
package com.garvino.moudle.forecast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.forecast.FunBallExpertEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.widget.RoundImageView;

public class FunBallExpertCompt extends LinearLayout {
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.view_unread_num_top)
    TextView viewUnreadNumTop;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    public FunBallExpertCompt(Context context) {
        this(context, null);
    }

    public FunBallExpertCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_fun_ball_expert, this);
        ButterKnife.bind(this);
    }

    public void setData(FunBallExpertEntity item) {
        // A null item returns early and keeps the previous content. viewUnreadNumTop and tvNumber
        // are bound but not filled here, so they keep what the layout gives them.
        if (item == null) return;
        BitmapHelper.bind(ivHead, item.getIcon(), R.mipmap.ic_default_head);
        tvName.setText(item.getNickname());
        tvAttention.setText(item.getRes_rate());
    }
}
