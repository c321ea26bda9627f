/*
 * Shows one ordinary day-tile of a sign-in strip. It inflates its layout, lets ButterKnife fill
 * the view fields, and setData restyles the tile from a SignEntity. Statuses 1 and 2 get the faded
 * look, 3 and any other value the normal look, and 4 also swaps in an animated image loaded with
 * Glide.
 */
package com.garvino.moudle.mine.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garvino.R;
import com.dorberel.base.entity.mine.SignEntity;

public class SignChildView extends LinearLayout {
    TextView tvDay;
    ImageView ivDou;
    TextView tvAward;
    LinearLayout llChildAll;
    ImageView ivDouAnim;

    private AnimationDrawable animationDrawable;

    public SignChildView(Context context) {
        this(context, null);
    }

    public SignChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_sign_child, this);
        // The fields stay null until this binding returns; setData relies on it having run in the
        // constructor.
        ButterKnife.bind(this);
    }

    public void setData(SignEntity signEntity) {
        // Null input is ignored, leaving the previous name, award and style on screen.
        if (signEntity == null) return;

        tvDay.setText(signEntity.getName());
        tvAward.setText(signEntity.getAward_desc());
        switch (signEntity.getStatus()) {
            // Status 1 overrides the name with the signed-in label, then falls through so its
            // styling matches status 2.
            case 1: //已签到
                tvDay.setText("已签到");
            case 2:
                llChildAll.setBackgroundResource(R.drawable.bg_fff0f0_r6);
                tvDay.setTextColor(getResources().getColor(R.color.txt_333333_a40));
                tvAward.setTextColor(getResources().getColor(R.color.txt_666666_a40));
                // Faded variant of the image that status 3 and the default branch use.
                ivDou.setImageResource(R.mipmap.ic_task_dou_normal_a40);
                break;
            case 3:
            default:
                llChildAll.setBackgroundResource(R.drawable.bg_f7f7f7_c6);
                tvDay.setTextColor(getResources().getColor(R.color.txt_333333));
                tvAward.setTextColor(getResources().getColor(R.color.txt_666666));
                ivDou.setImageResource(R.mipmap.ic_task_dou_normal);
                break;
        }

        // Checked after the switch, so status 4 keeps the normal colours while showing the
        // animated image in place of the static one.
        if (signEntity.getStatus() == 4) {
            ivDouAnim.setVisibility(VISIBLE);
            ivDou.setVisibility(GONE);
            Glide.with(this).load(R.mipmap.ic_dou_gif).into(ivDouAnim);
        } else {
            ivDouAnim.setVisibility(GONE);
            ivDou.setVisibility(VISIBLE);
        }
    }

    public void stopAnimAll() {
        if (animationDrawable != null)
            animationDrawable.stop();
    }
}
