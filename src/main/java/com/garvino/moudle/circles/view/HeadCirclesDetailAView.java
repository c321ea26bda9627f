/*
 * Builds a user profile header with avatar, frame, name, signature, three counters and a level
 * badge. It shows either a follow button or edit and background controls, depending on whether the
 * user is the current one. setData fills everything from a UserEntity and starts the background
 * animation. updateAttention and updateSign let the host refresh single parts later. Taps arrive
 * through onClick, which forwards follow to OnCallback and opens the edit or background screens
 * only while logged in.
 */
package com.garvino.moudle.circles.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.mine.act.MyPowerActivity;
import com.garvino.moudle.mine.act.UserInfoActivity;
import com.garvino.moudle.mine.util.GrowthCenterUtil;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.widget.RoundImageView;

public class HeadCirclesDetailAView extends LinearLayout {

    /**
     * Bound view fields, including those declared further down, are set between ButterKnife.bind
     * in initView and unbind.
     */
    RoundImageView ivHead;

    TextView tvTitle;

    ImageView ivLevel;

    ImageView tvAttention;

    TextView tvUpNum;

    TextView tvPostNum;

    TextView tvFansNum;

    TextView tvEdit;

    LinearLayout llLikeNum;

    public HeadCirclesDetailAView(Context context) {
        this(context, null);
    }

    public HeadCirclesDetailAView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    /**
     * @param attrs 属性集
     */
    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.head_circles_detail_a_view, this);
        ButterKnife.bind(this);
    }

    public void setData(UserEntity data) {
        // Null data leaves every view as it was and does not start the background animation.
        if (data == null) {
            return;
        }

        BitmapHelper.bind(ivHead, data.getUser_pic());
        tvUpNum.setText(data.getUp_num());
        tvPostNum.setText(data.getFollow_num());
        tvFansNum.setText(data.getFans_num());

        tvTitle.setText(data.getUser_name());//昵称
        updateSign(data.getPersonal_sign());//个人签名

        // No exp info hides the level badge. Otherwise GrowthCenterUtil maps the level to a
        // drawable resource, and the image is first cleared with 0.
        if (data.getExpInfo() == null) {
            ivLevel.setVisibility(GONE);
        } else {
            ivLevel.setVisibility(VISIBLE);
            ivLevel.setImageResource(0);
            ivLevel.setImageResource(GrowthCenterUtil.getLevelItemImage(data.getExpInfo().getLevel()));
        }

        // 自己的信息时隐藏关注，显示编辑和切换背景
        tvAttention.setVisibility(UserMgrImpl.getInstance().isMy(data.getUser_id()) ? GONE : VISIBLE);
        // The same isMy check drives three views: on the user's own profile edit and background
        // switching show and follow hides, and the reverse holds for anyone else.
        tvEdit.setVisibility(UserMgrImpl.getInstance().isMy(data.getUser_id()) ? VISIBLE : GONE);
        llSettingBg.setVisibility(UserMgrImpl.getInstance().isMy(data.getUser_id()) ? VISIBLE : GONE);
        updateAttention(data.isFollow());
        // An empty or null frame url hides the frame view, though bind is still called with that
        // url.
        ivHeadFrame.setVisibility(TextUtils.isEmpty(data.getFrame_img_url()) ? GONE : VISIBLE);
        BitmapHelper.bind(ivHeadFrame, data.getFrame_img_url());

        // The cast requires ivBgAnim's background to be an AnimationDrawable; any other background
        // throws ClassCastException here.
        AnimationDrawable ad = (AnimationDrawable) ivBgAnim.getBackground();
        ad.start();
    }

    public void updateAttention(boolean isFollow) {
        tvAttention.setImageResource(isFollow ? R.mipmap.iv_ygz : R.mipmap.iv_gz);
    }


    ImageView ivSettingBg;

    LinearLayout llSettingBg;

    TextView tvContent;

    public void updateSign(String sign) {
        // The null check skips the update when tvContent is not bound; an empty or null sign shows
        // a fixed fallback text.
        if (tvContent != null) {
            tvContent.setText(TextUtils.isEmpty(sign) ? "该用户很懒，什么都没有留下。" : sign);
        }
    }

    ImageView ivBgAnim;

    RoundImageView ivHeadFrame;

    /**
     * Of these three methods, onAttention is the only one this view calls.
     */
    public interface OnCallback {
        void onBack();

        void onAttention();

        void onShare();
    }

    private OnCallback onCallback;

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    /**
     * The edit and background actions run only when isLogin returns true; the background screen
     * receives 1 as its "jump_url" extra.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_attention: {
                //关注
                if (onCallback != null) {
                    onCallback.onAttention();
                }
                break;
            }
            case R.id.tv_edit: {
                //编辑
                if (UserMgrImpl.getInstance().isLogin()) {
                    getContext().startActivity(new Intent(getContext(), UserInfoActivity.class));
                }

                break;
            }
            case R.id.ll_setting_bg:
                //切换背景
                if (UserMgrImpl.getInstance().isLogin()) {
                    getContext().startActivity(new Intent(getContext(), MyPowerActivity.class)
                            .putExtra("jump_url", 1));
                }
                break;
        }


    }
}
