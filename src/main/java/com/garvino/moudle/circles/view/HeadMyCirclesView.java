/*
 * Shows a user's profile header (avatar, name, subtitle, and like, follow and fan counts) and
 * routes taps from its back icon and its follow and fan rows. setData fills the views from a
 * UserEntity after the constructor has inflated and bound them. A back tap goes to the listener
 * passed to setOnClickListener. The two count rows open MyFansActivity directly, but only for a
 * logged-in user.
 */
package com.garvino.moudle.circles.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.mine.act.MyFansActivity;
import com.dorberel.base.entity.login.UserEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.widget.RoundImageView;

public class HeadMyCirclesView extends LinearLayout {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.tv_attention_num)
    TextView tvAttentionNum;
    @BindView(R.id.ll_attention)
    LinearLayout llAttention;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    /**
     * Set through the overridden setOnClickListener and never registered on this view itself, so
     * it is invoked only for the back icon and taps elsewhere on the header never reach it.
     */
    private OnClickListener onClickListener;

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public HeadMyCirclesView(Context context) {
        this(context, null);
    }

    public HeadMyCirclesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.head_my_circles_view, this);
        ButterKnife.bind(this);

    }

    /**
     * A null user returns early, leaving whatever the views showed before.
     */
    public void setData(UserEntity data) {
        if (data == null) {
            return;
        }
        BitmapHelper.bind(ivHead, data.getUser_pic(), R.mipmap.ic_default_head);
        tvName.setText(data.getUser_name());
        tvSubTitle.setText(data.getDays());
        tvLikeNum.setText(data.getUp_num());
        tvAttentionNum.setText(data.getFollow_num());
        tvFansNum.setText(data.getFans_num());
    }

    @OnClick({R.id.iv_back, R.id.ll_attention, R.id.ll_fans})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            case R.id.ll_attention:
                // For a user who is not logged in the tap does nothing; the follow row passes "2"
                // and the fans row passes "1" under the jump_url extra.
                if (UserMgrImpl.getInstance().isLogin()) {
                    getContext().startActivity(new Intent(getContext(), MyFansActivity.class).putExtra("jump_url", "2"));
                }
                break;
            case R.id.ll_fans:
                if (UserMgrImpl.getInstance().isLogin()) {
                    getContext().startActivity(new Intent(getContext(), MyFansActivity.class).putExtra("jump_url", "1"));
                }
                break;
        }
    }
}
