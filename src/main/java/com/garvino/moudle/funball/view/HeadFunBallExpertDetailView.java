/*
 * Header for an expert detail screen showing avatar, nickname, the same two achievement labels
 * used in ranking rows, follower and article counts, and a follow-state icon. After construction,
 * ButterKnife.bind wires the fields and routes taps on the follow icon to onClick, which forwards
 * them to the callback set through setOnCallbackAll. The caller decides what following means and
 * reports the new state back through updateAttention.
 */
package com.garvino.moudle.funball.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.forecast.FunBallExpertEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.widget.RoundImageView;

public class HeadFunBallExpertDetailView extends LinearLayout {

    RoundImageView ivHead;
    TextView       tvName;
    TextLabelView  tvLabelOne;
    TextLabelView  tvLabelTwo;
    LinearLayout   llLabel;
    ImageView      tvAttention;
    TextView       tvAttentionNum;
    TextView       tvArticleNum;
    private OnCallbackAll onCallbackAll;

    public HeadFunBallExpertDetailView(Context context) {
        this(context, null);
    }

    public HeadFunBallExpertDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.head_fun_ball_expert_detail_view, this);
        ButterKnife.bind(this);
    }

    public void setData(FunBallExpertEntity entity) {
        BitmapHelper.bind(ivHead, entity.getIcon(), R.mipmap.ic_default_expert_head);
        tvName.setText(entity.getNickname());

        // Visibility depends on the parsed count being above zero, while the formatted text is
        // always set; for example, "3" gives "7中3".
        tvLabelOne.setVisibility(MathUtils.getStringToInt(entity.getTotal_red_7()) > 0 ? VISIBLE : GONE);
        tvLabelOne.setData("近", String.format("7中%s", entity.getTotal_red_7()));

        tvLabelTwo.setVisibility(MathUtils.getStringToInt(entity.getNow_red_num()) > 0 ? VISIBLE : GONE);
        tvLabelTwo.setData(String.format("当前%s连红", entity.getNow_red_num()));

        // The container is hidden when both counts are zero or below, so no empty row remains.
        llLabel.setVisibility(MathUtils.getStringToInt(entity.getTotal_red_7()) > 0 || MathUtils.getStringToInt(entity.getNow_red_num()) > 0 ? VISIBLE : GONE);

        tvAttentionNum.setText(entity.getFollow_total());
        tvArticleNum.setText(entity.getTotal_num());
        // setData also refreshes the follow icon from the entity, so a later updateAttention call
        // needs only the boolean.
        updateAttention(entity.isAttention());
    }

    public void updateAttention(boolean isAttention) {
        // Chooses between two icons: the first for a followed expert, the second for one not
        // followed.
        tvAttention.setImageResource(isAttention ? R.mipmap.ic_ydy : R.mipmap.ic_dy);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_attention:
                // Without a registered callback the tap is ignored. The callback receives null
                // because the click carries no data.
                if (onCallbackAll != null) {
                    onCallbackAll.onClick(null);
                }
                break;
            default:
                break;
        }
    }

    public void setOnCallbackAll(OnCallbackAll onCallbackAll) {
        this.onCallbackAll = onCallbackAll;
    }
}
