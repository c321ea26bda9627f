/*
 * Compound view that inflates view_anim and slides its single image sideways.
 * AnimImgView_ViewBinding fills in ivLhb when ButterKnife.bind runs in the constructor.
 * starAnimLeft moves the image 40dp to the right and starAnimRight moves it back to 0, each over
 * 500 ms.
 */
package com.garvino.moudle.match.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.utils.DimenTransitionUtil;

public class AnimImgView extends LinearLayout {

    ImageView ivLhb;

    private ObjectAnimator animatorLeft;
    private ObjectAnimator animatorRight;

    public AnimImgView(Context context) {
        this(context, null);
    }

    public AnimImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_anim, this);
        ButterKnife.bind(this);

    }

    public void setData(int resId) {

        ivLhb.setImageResource(resId);

    }

    public void starAnimLeft() {
        // With a single target value, the animator starts from the image's current translationX,
        // so a call made mid-slide continues from that position; each call builds a new animator.
        animatorLeft = ObjectAnimator.ofFloat(ivLhb, "translationX", DimenTransitionUtil.dp2px(getContext(), 40));
        animatorLeft.setDuration(500);
        animatorLeft.setRepeatCount(0);
        animatorLeft.start();
    }

    public void starAnimRight() {
        animatorRight = ObjectAnimator.ofFloat(ivLhb, "translationX", 0);
        animatorRight.setDuration(500);
        animatorRight.setRepeatCount(0);
        animatorRight.start();
    }


}
