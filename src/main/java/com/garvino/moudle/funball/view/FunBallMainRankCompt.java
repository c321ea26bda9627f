/*
 * Renders one expert row of a ranking list: avatar, nickname, a rate value, two optional
 * achievement labels, an on-sale badge and a medal image for the top three positions. The
 * constructor inflates the row layout into this view and then calls ButterKnife.bind, which fills
 * the package-visible fields through FunBallMainRankCompt_ViewBinding, so setData can only run
 * once construction is done. setData receives the entity and its list position each time the row
 * is bound.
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

public class FunBallMainRankCompt extends LinearLayout {

    RoundImageView ivHead;
    TextView       viewUnreadNumTop;
    TextView       tvName;
    LinearLayout   llLabel;
    TextView       tvNumber;
    TextLabelView  tvLabelOne;
    TextLabelView  tvLabelTwo;
    ImageView      ivRankImg;

    public FunBallMainRankCompt(Context context) {
        this(context, null);
    }

    public FunBallMainRankCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_fun_ball_main_rank, this);
        ButterKnife.bind(this);
    }

    public void setData(FunBallExpertEntity entity, int position) {
        BitmapHelper.bind(ivHead, entity.getIcon(), R.mipmap.ic_default_expert_head);
        tvName.setText(entity.getNickname());
        tvNumber.setText(entity.getTotal_ret_rate_10());

        // The label is shown only when the parsed count is above zero, but its text is set either
        // way: a count of "5" gives the text "7中5", and a count of "0" leaves the label hidden but
        // still filled.
        tvLabelOne.setVisibility(MathUtils.getStringToInt(entity.getTotal_red_7()) > 0 ? VISIBLE : GONE);
        tvLabelOne.setData("近", String.format("7中%s", entity.getTotal_red_7()));

        tvLabelTwo.setVisibility(MathUtils.getStringToInt(entity.getNow_red_num()) > 0 ? VISIBLE : GONE);
        tvLabelTwo.setData(String.format("当前%s连红", entity.getNow_red_num()));

        // The container is hidden when neither count is positive, so no empty label row is left
        // behind.
        llLabel.setVisibility(MathUtils.getStringToInt(entity.getTotal_red_7()) > 0 || MathUtils.getStringToInt(entity.getNow_red_num()) > 0 ? VISIBLE : GONE);

        viewUnreadNumTop.setVisibility(MathUtils.getStringToInt(entity.getOnsale()) > 0 ? VISIBLE : GONE);
        viewUnreadNumTop.setText(entity.getOnsale());

        // Visibility is reset first because a recycled row that last showed position 3 or later
        // had this image set to GONE.
        ivRankImg.setVisibility(VISIBLE);
        // Positions 0, 1 and 2 get the first, second and third medal; any other value hides the
        // image.
        switch (position) {
            case 0:
                ivRankImg.setImageResource(R.mipmap.ic_fun_ball_main_one);
                break;
            case 1:
                ivRankImg.setImageResource(R.mipmap.ic_fun_ball_main_two);
                break;
            case 2:
                ivRankImg.setImageResource(R.mipmap.ic_fun_ball_main_three);
                break;
            default:
                ivRankImg.setVisibility(GONE);
                break;
        }
    }
}
