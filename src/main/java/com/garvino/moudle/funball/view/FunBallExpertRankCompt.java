/*
 * Renders one row of the expert ranking list. Construction inflates item_fun_ball_expert_rank and
 * binds its views. setData then fills the avatar, name, streak labels, rate text, new-content dot
 * and rank marker from a FunBallExpertEntity and the row's list position. The rank marker depends
 * only on the zero-based position passed in, not on any entity field. updateAttention sets the
 * follow icon; setData calls it at the end, and it can also be called on its own.
 */
package com.garvino.moudle.funball.view;

import android.content.Context;
import android.text.TextUtils;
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
 * 玩球专家排行适配器
 */
public class FunBallExpertRankCompt extends LinearLayout {

    //前三名排行图标
    ImageView ivNumber;
    //排行数字
    TextView tvNumber;
    //头像
    RoundImageView ivHead;
    //名称
    TextView tvName;
    //近7中label
    TextLabelView tvLabelOne;
    //当前连红label
    TextLabelView tvLabelTwo;
    //label容器
    LinearLayout llLabel;
    //命中率或连红场次
    TextView tvStatus;
    //关注按钮
    ImageView tvAttention;
    //关注提醒(未读消息红点)
    TextView viewUnreadNumTop;

    public FunBallExpertRankCompt(Context context) {
        this(context, null);
    }

    public FunBallExpertRankCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_fun_ball_expert_rank, this);
        ButterKnife.bind(this);
    }

    /**
     * 设置数据
     */
    public void setData(FunBallExpertEntity entity, int position, boolean isHit) {
        BitmapHelper.bind(ivHead, entity.getIcon(), R.mipmap.ic_default_expert_head);
        tvName.setText(entity.getNickname());
        tvLabelOne.setVisibility(MathUtils.getStringToInt(entity.getTotal_red_7()) > 0 ? VISIBLE : GONE);
        tvLabelOne.setData("近", String.format("7中%s", entity.getTotal_red_7()));
        tvLabelTwo.setVisibility(MathUtils.getStringToInt(entity.getNow_red_num()) > 0 ? VISIBLE : GONE);
        tvLabelTwo.setData(String.format("当前%s连红", entity.getNow_red_num()));
        // The label container is visible when either count is above zero, the same rule the
        // attention row uses.
        llLabel.setVisibility(MathUtils.getStringToInt(entity.getTotal_red_7()) > 0 || MathUtils.getStringToInt(entity.getNow_red_num()) > 0 ? VISIBLE : GONE);
        // The rate text is hidden when res_rate is null or empty. In that case the concatenation
        // below can produce "null%" or "%", but the view is already gone.
        tvStatus.setVisibility(TextUtils.isEmpty(entity.getRes_rate()) ? GONE : VISIBLE);
        // isHit chooses the unit: "场" for a streak count and "%" for a rate. Example: res_rate
        // "65" with isHit false shows "65%".
        tvStatus.setText(entity.getRes_rate() + (isHit ? "场" : "%"));

        // Unlike the attention row, the dot follows the entity's isShowDot flag rather than a
        // parsed onsale count, though it still shows onsale as its text.
        viewUnreadNumTop.setVisibility(entity.isShowDot() ? VISIBLE : GONE);
        viewUnreadNumTop.setText(entity.getOnsale());

        // Positions 0 to 2 replace the number text with the first, second and third rank images.
        // Every later position shows a one-based number; for example, position 3 displays "4".
        // Each branch sets both views, so exactly one of them is visible.
        switch (position) {
            case 0:
                ivNumber.setVisibility(VISIBLE);
                tvNumber.setVisibility(GONE);
                ivNumber.setImageResource(R.mipmap.ic_fun_ball_rank_one);
                break;
            case 1:
                ivNumber.setVisibility(VISIBLE);
                tvNumber.setVisibility(GONE);
                ivNumber.setImageResource(R.mipmap.ic_fun_ball_rank_two);
                break;
            case 2:
                ivNumber.setVisibility(VISIBLE);
                tvNumber.setVisibility(GONE);
                ivNumber.setImageResource(R.mipmap.ic_fun_ball_rank_three);
                break;
            default:
                ivNumber.setVisibility(GONE);
                tvNumber.setVisibility(VISIBLE);
                tvNumber.setText(String.valueOf(position + 1));
                break;
        }

        updateAttention(entity.isAttention());
    }

    /**
     * 更新关注操作
     */
    public void updateAttention(boolean isAttention) {
        tvAttention.setImageResource(isAttention ? R.mipmap.ic_ydy_stork : R.mipmap.ic_dy_stork);
    }
}
