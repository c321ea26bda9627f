/*
 * Renders one followed-expert row. The constructor inflates item_fun_ball_attention into this
 * LinearLayout and binds its child views, then setData copies a FunBallExpertEntity into them.
 * Label, container and unread-badge visibility come from counts read from strings with
 * MathUtils.getStringToInt. The follow icon is set through updateAttention, which can also be
 * called on its own to swap the icon without refilling the row.
 */
package com.garvino.moudle.funball.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.forecast.FunBallExpertEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.widget.RoundImageView;

/**
 * 玩球关注适配器
 */
public class FunBallAttentionCompt extends LinearLayout {


    //头像
    RoundImageView ivHead;
    //未读消息红点
    TextView viewUnreadNumTop;
    //名称
    TextView tvName;
    //近7中label
    TextLabelView tvLabelOne;
    //当前连红label
    TextLabelView tvLabelTwo;
    //label容器
    LinearLayout llLabel;
    //关注按钮
    ImageView tvAttention;

    public FunBallAttentionCompt(Context context) {
        this(context, null);
    }

    public FunBallAttentionCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_fun_ball_attention, this);
        // ButterKnife.bind finds FunBallAttentionCompt_ViewBinding and fills the view fields. It
        // must follow inflate, because the lookup needs the inflated children.
        ButterKnife.bind(this);
    }

    public void setData(FunBallExpertEntity entity) {
        BitmapHelper.bind(ivHead, entity.getIcon(), R.mipmap.ic_default_expert_head);
        tvName.setText(entity.getNickname());
        tvLabelOne.setVisibility(MathUtils.getStringToInt(entity.getTotal_red_7()) > 0 ? VISIBLE : GONE);
        // The label text is set even when the label is hidden, so showing it later needs no extra
        // call.
        tvLabelOne.setData("近", String.format("7中%s", entity.getTotal_red_7()));
        tvLabelTwo.setVisibility(MathUtils.getStringToInt(entity.getNow_red_num()) > 0 ? VISIBLE : GONE);
        tvLabelTwo.setData(String.format("当前%s连红", entity.getNow_red_num()));
        // The container is shown when at least one label is, and it collapses entirely when both
        // counts are zero. Example: total_red_7 "5" and now_red_num "0" show "7中5", hide the
        // streak label and keep the container visible.
        llLabel.setVisibility(MathUtils.getStringToInt(entity.getTotal_red_7()) > 0 || MathUtils.getStringToInt(entity.getNow_red_num()) > 0 ? VISIBLE : GONE);

        viewUnreadNumTop.setText(entity.getOnsale());
        // The badge text is always the raw onsale string, but the badge is shown only when that
        // string parses to a count above zero.
        viewUnreadNumTop.setVisibility(MathUtils.getStringToInt(entity.getOnsale()) > 0 ? VISIBLE : GONE);

        updateAttention(entity.isAttention());
    }

    /**
     * 更新关注操作
     */
    public void updateAttention(boolean isAttention) {
        tvAttention.setImageResource(isAttention ? R.mipmap.ic_ydy_stork : R.mipmap.ic_dy_stork);
    }
}
