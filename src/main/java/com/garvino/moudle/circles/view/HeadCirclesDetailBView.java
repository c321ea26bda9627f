/*
 * Header for a circle's detail screen. It inflates its layout into itself, binds the child views,
 * and then setData fills the icon, post and fan counts, title, description and member avatars from
 * a CirclesEntity. The follow button's image comes from updateAttention, which setData calls and
 * which callers can call again later on its own. Tapping that button does not change its image
 * here; it only calls onAttention on the OnCallback registered through setOnCallback.
 */
package com.garvino.moudle.circles.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvino.R;
import com.garvino.main.view.HeadView;
import com.dorberel.base.entity.circle.CirclesEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ListUtils;

public class HeadCirclesDetailBView extends LinearLayout {


    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_post_num)
    TextView tvPostNum;

    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;

    @BindView(R.id.view_white)
    View viewWhite;

    @BindView(R.id.tv_attention)
    ImageView tvAttention;

    @BindView(R.id.view_head)
    HeadView viewHead;

    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.ll_heads)
    LinearLayout llHeads;

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_head)
    ImageView ivHead;


    /**
     * Stays null until setOnCallback is called; follow taps are dropped while it is null.
     */
    private OnCallback onCallback;


    /**
     * Passes null attrs to the two-argument constructor, so both construction paths inflate and
     * bind the same way.
     */
    public HeadCirclesDetailBView(Context context) {
        this(context, null);
    }

    public HeadCirclesDetailBView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    /**
     * Inflation must come before ButterKnife.bind, because binding looks up each required child id
     * in the inflated tree and throws if one is missing.
     */
    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.head_circles_detail_b_view, this);
        ButterKnife.bind(this);

    }


    /**
     * A null entity returns at once and leaves whatever was shown before. Counts are joined to a
     * fixed suffix, so total_posts 12 shows "12" followed by the suffix text.
     */
    public void setData(CirclesEntity circlesEntity) {
        if (circlesEntity == null) return;



        BitmapHelper.bind(ivHead, circlesEntity.getIcon());

        tvPostNum.setText(circlesEntity.getTotal_posts() + "帖子");
        tvFansNum.setText(circlesEntity.getTotal_num() + "粉丝");

        updateAttention(circlesEntity.isFollow());

        tvContent.setText(circlesEntity.getDescribe());
        tvTitle.setText(circlesEntity.getName());


        // With no member pictures the avatar row is hidden. Otherwise the row shows total_num, the
        // same value as the fan count, in the "等%s人加入" template; for example 30 becomes "等30人加入".
        if (ListUtils.isEmpty(circlesEntity.getUser_pic())) {
            llHeads.setVisibility(View.GONE);
        } else {
            llHeads.setVisibility(View.VISIBLE);
            tvNumber.setText(String.format("等%s人加入", circlesEntity.getTotal_num()));
            viewHead.setData(circlesEntity.getUser_pic(), 10, 20);
        }
    }

    /**
     * Picks one of two mipmaps by follow state and changes nothing else.
     */
    public void updateAttention(boolean isFollow) {
        tvAttention.setImageResource(isFollow ? R.mipmap.iv_yjr : R.mipmap.iv_jr);
    }

    /**
     * The switch has only the tv_attention case; any other id falls through and does nothing.
     */
    @OnClick({R.id.tv_attention})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_attention:
                if (onCallback != null) {
                    onCallback.onAttention();
                }
                break;
        }
    }

    public void setOnCallback(OnCallback onClick) {
        this.onCallback = onClick;
    }

    public interface OnCallback {
        void onBack();

        void onShare();

        void onAttention();
    }
}
