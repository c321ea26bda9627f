/*
 * Renders one reply to a comment as a compound view built from a CirclesCommentReplyEntity. init
 * inflates the layout, binds its child views and prepares the like icons. setData then fills the
 * name, avatar, text, time, like state and level badge, and setTvContent shows the quoted comment
 * being replied to only when there is one. Taps on the head, like and more views reach the
 * OnCallback set by setCallback and are ignored while none is set.
 */
package com.garvino.moudle.circles.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvino.R;
import com.garvino.moudle.mine.util.GrowthCenterUtil;
import com.dorberel.base.entity.circle.CirclesCommentReplyEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.widget.RoundImageView;

public class CommentsReplyCompt extends LinearLayout {

    @BindView(R.id.view_line)
    View                         viewLine;
    @BindView(R.id.iv_head)
    RoundImageView               ivHead;
    @BindView(R.id.tv_name)
    TextView                     tvName;
    @BindView(R.id.iv_more)
    ImageView                    ivMore;
    @BindView(R.id.iv_vip)
    ImageView                    ivVip;
    @BindView(R.id.tv_content)
    TextView                     tvContent;
    @BindView(R.id.tv_time)
    TextView                     tvTime;
    @BindView(R.id.tv_like)
    TextView                     tvLike;
    @BindView(R.id.tv_to_user)
    TextView                     tvToUser;
    @BindView(R.id.tv_to_user_content)
    TextView                     tvToUserContent;
    @BindView(R.id.ll_posts_reply)
    ConstraintLayout llPostsReply;

    /**
     * Like icons loaded once in init and chosen per entity in setData.
     */
    private Drawable   commentUnLike;
    private Drawable   commentLike;
    /**
     * Tap receiver; null means taps do nothing.
     */
    private OnCallback callback;

    public CommentsReplyCompt(Context context) {
        this(context, null);
    }

    public CommentsReplyCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflation must come before ButterKnife.bind, which looks up the ids among the newly
        // added children.
        inflate(getContext(), R.layout.item_comment_detail2_post, this);
        ButterKnife.bind(this);
        commentUnLike = getResources().getDrawable(R.mipmap.ic_circle_up_like);
        commentLike = getResources().getDrawable(R.mipmap.ic_circle_up_like_select);
        // setCompoundDrawables sizes the icon by these bounds; without them the icon would not
        // show.
        commentUnLike.setBounds(0, 0, commentUnLike.getMinimumWidth(), commentUnLike.getMinimumHeight());       //设置边界
        commentLike.setBounds(0, 0, commentLike.getMinimumWidth(), commentLike.getMinimumHeight());       //设置边界
    }

    /**
     * A null entity returns early and leaves the earlier contents on screen; isload set to true
     * hides the divider.
     */
    public void setData(CirclesCommentReplyEntity entity, boolean isload) {
        if (entity == null) {
            return;
        }
        BitmapHelper.bind(ivHead, entity.getUser_pic());
        tvName.setText(entity.getUser_name());
        tvContent.setText(entity.getContent());
        // Both branches of setTvContent set the quoted block's visibility, so nothing from a
        // previous entity is left showing.
        setTvContent(entity);
        // Uses the same time format as the parent comment view: parsed with "yyyy-MM-dd HH:mm:ss",
        // formatted by getPostTimeMD and suffixed with " · 回复".
        tvTime.setText(TimeUtils.getPostTimeMD(TimeUtils.stringToLong(entity.getCreate_time(),
                "yyyy-MM-dd HH:mm:ss"))
                + " · 回复");
        // up_num is a string here. Null, empty or "0" shows "赞"; any other value is parsed with
        // getParseInt and formatted by getStringMessageNum.
        tvLike.setText(TextUtils.isEmpty(entity.getUp_num()) || "0".equals(entity.getUp_num()) ? "赞" : MathUtils
                .getStringMessageNum(MathUtils.getParseInt(entity.getUp_num())));
        // isUp drives both the color and the icon; the unliked color here is txt_999999.
        tvLike.setTextColor(getResources().getColor(entity.isUp() ? R.color.sc_ff554b : R.color.txt_999999));
        tvLike.setCompoundDrawables(entity.isUp() ? commentLike : commentUnLike, null, null, null);
        // The level badge shows only for a parsed level above zero.
        if (entity.getExpInfo() != null && MathUtils.getParseInt(entity.getExpInfo().getLevel()) > 0) {
            ivVip.setImageResource(GrowthCenterUtil.getLevelItemImage(MathUtils.getParseInt(entity.getExpInfo()
                    .getLevel())));
            ivVip.setVisibility(VISIBLE);
        } else {
            ivVip.setVisibility(GONE);
        }
        viewLine.setVisibility(isload ? GONE : VISIBLE);
    }

    /**
     * The quoted block depends on toComment alone: a null or empty toComment hides it even when a
     * target user name exists.
     */
    private void setTvContent(CirclesCommentReplyEntity entity) {
        if (TextUtils.isEmpty(entity.getToComment())) {
            llPostsReply.setVisibility(GONE);
            return;
        }
        llPostsReply.setVisibility(VISIBLE);
        tvToUser.setText(entity.getTo_user_name());
        tvToUserContent.setText(TextUtils.isEmpty(entity.getToComment()) ? "" : entity.getToComment());
    }

    /**
     * Dispatches by view id to the matching callback method; onContent is never called from this
     * view.
     */
    @OnClick({R.id.iv_head, R.id.tv_like, R.id.iv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                if (callback != null) {
                    callback.onHead();
                }
                break;
            case R.id.tv_like:
                if (callback != null) {
                    callback.onLike();
                }
                break;
            case R.id.iv_more:
                if (callback != null) {
                    callback.onMore();
                }
                break;
        }
    }

    /**
     * Replaces any earlier receiver.
     */
    public void setCallback(OnCallback callback) {
        this.callback = callback;
    }

    /**
     * The same four events as the parent comment view's interface, declared separately.
     */
    public interface OnCallback {
        void onHead();

        void onMore();

        void onLike();

        void onContent();
    }
}
