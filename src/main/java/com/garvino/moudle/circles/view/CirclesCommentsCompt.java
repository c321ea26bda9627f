/*
 * Renders one top-level comment of a circles post as a compound view. init inflates the layout,
 * binds its child views through ButterKnife, and prepares the like icons and a capped reply
 * sub-list, all once. Either setData overload then fills the views from a CirclesCommentEntity:
 * the two-argument one shows the comment with up to three replies beneath it, and the
 * three-argument one shows it without replies. Taps on the head, like and more views, and on any
 * reply row, go to the OnCallback set by setCallback, and each tap is ignored while no callback is
 * set.
 */
package com.garvino.moudle.circles.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garvino.R;
import com.garvino.moudle.mine.util.GrowthCenterUtil;
import com.dorberel.base.entity.circle.CirclesCommentEntity;
import com.dorberel.base.entity.circle.CirclesCommentReplyEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.widget.RoundImageView;

public class CirclesCommentsCompt extends LinearLayout {

    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_comment_sub)
    RecyclerView rvCommentSub;
    @BindView(R.id.tv_back_num)
    TextView tvBackNum;
    @BindView(R.id.ll_sub_comment)
    LinearLayout llSubComment;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.view_line8)
    View viewLine8;
    @BindView(R.id.tv_all_reply)
    TextView tvAllReply;

    /**
     * Unselected and selected like icons, loaded once in init and reused by both setData
     * overloads.
     */
    private Drawable                commentUnLike;
    private Drawable                commentLike;
    /**
     * Adapter for the reply rows under the comment; created in init and refilled by the
     * two-argument setData.
     */
    private BaseQuickAdapter        commentSubAdapter;
    /**
     * Receiver for tap events; may be null, in which case every tap is ignored.
     */
    private OnCallback              callback;

    public CirclesCommentsCompt(Context context) {
        this(context, null);
    }

    /**
     * Both constructors end in init, so the view is ready whether it is built in code or inflated
     * from XML.
     */
    public CirclesCommentsCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflating into this view must come before ButterKnife.bind, since bind looks up the
        // annotated ids among the children that inflate just added.
        inflate(getContext(), R.layout.item_comment_detail_post, this);
        ButterKnife.bind(this);
        commentUnLike = getResources().getDrawable(R.mipmap.ic_circle_up_like);
        commentLike = getResources().getDrawable(R.mipmap.ic_circle_up_like_select);
        // setCompoundDrawables draws a drawable within its current bounds, so without these bounds
        // the icons set in setData would have zero size.
        commentUnLike.setBounds(0, 0, commentUnLike.getMinimumWidth(), commentUnLike.getMinimumHeight());       //设置边界
        commentLike.setBounds(0, 0, commentLike.getMinimumWidth(), commentLike.getMinimumHeight());       //设置边界

        rvCommentSub.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row renders one CirclesCommentReplyEntity as a single line of text in
        // tv_item_comment_back_name.
        commentSubAdapter = new BaseQuickAdapter<CirclesCommentReplyEntity, BaseViewHolder>(R.layout
                .item_comments_back_list) {
            @Override
            protected void convert(BaseViewHolder helper, CirclesCommentReplyEntity item) {
                // A null or empty user name becomes "", so the concatenation below never prints
                // "null" and the length() call for the span start cannot fail.
                if (TextUtils.isEmpty(item.getUser_name())) {
                    item.setUser_name("");
                }
                // The plain grey form "name：content" is used when there is no target user name, or
                // the pid is empty or "0"; otherwise the row reads "name 回复 target：content" with
                // the target name colored.
                if (TextUtils.isEmpty(item.getTo_user_name()) || TextUtils.isEmpty(item.getPid()) || "0".equals
                        (item.getPid())) {
                    helper.setText(R.id.tv_item_comment_back_name, item.getUser_name() + "：" + item.getContent());
                    helper.setTextColor(R.id.tv_item_comment_back_name, getResources().getColor(R.color.txt_666666));
                } else {
                    String       content = item.getUser_name() + " 回复 " + item.getTo_user_name() + "：" + item
                            .getContent();
                    Spannable    span    = new SpannableString(content);
                    int          color   = getResources().getColor(R.color.txt_333333);
                    ForegroundColorSpan span1 = new ForegroundColorSpan(color);
                    // The 4 is the length of " 回复 " (space, two characters, space). For example,
                    // user "Ann" and target "Bo" give start 3 + 4 = 7 and end 7 + 2 = 9, which
                    // covers exactly "Bo" in "Ann 回复 Bo：...".
                    int                 start = item.getUser_name().length() + 4;
                    int                 end   = start + item.getTo_user_name().length();
                    span.setSpan(span1, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.tv_item_comment_back_name, span);
                }
            }

            @Override
            public int getItemCount() {
                // Caps the visible rows at three however many replies are set: five replies show
                // three rows, while the adapter data still holds all five.
                return getData().size() > 3 ? 3 : getData().size();
            }
        };
        rvCommentSub.setAdapter(commentSubAdapter);
        // Every tap on a reply row, whatever its position, is reported as onContent, with no
        // per-reply detail.
        rvCommentSub.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (callback != null) {
                    callback.onContent();
                }
            }

        });
    }

    /**
     * Fills the views for a comment shown in a list; isLast hides the divider on the final item. A
     * null entity returns early and leaves the previous contents on screen.
     */
    public void setData(CirclesCommentEntity entity, boolean isLast) {
        if (entity == null) {
            return;
        }
        BitmapHelper.bind(ivHead, entity.getUser_pic());
        tvName.setText(entity.getUser_name());
        tvContent.setText(entity.getContent());
        // create_time is parsed with the pattern "yyyy-MM-dd HH:mm:ss", formatted by
        // TimeUtils.getPostTimeMD, and then suffixed with " · 回复".
        tvTime.setText(TimeUtils.getPostTimeMD(TimeUtils.stringToLong(entity.getCreate_time(),
                "yyyy-MM-dd HH:mm:ss")) +
                " · 回复");
        tvBackNum.setText("查看全部" + entity.getReply() + "条回复");
        // The text is always set from getReply, but the "view all N replies" link is visible only
        // when isMoreReply is true.
        tvBackNum.setVisibility(entity.isMoreReply() ? VISIBLE : GONE);
        // A zero like count shows the literal "赞" instead of a number; any other count is
        // formatted by MathUtils.getStringMessageNum.
        tvLike.setText(entity.getUp_num() == 0 ? "赞" : MathUtils.getStringMessageNum(entity.getUp_num()));
        // Both the text color and the icon follow isLike, so the two always agree.
        tvLike.setTextColor(getResources().getColor(entity.isLike() ? R.color.sc_ff554b : R.color.txt_aaaaaa));
        tvLike.setCompoundDrawables(entity.isLike() ? commentLike : commentUnLike, null, null, null);

        // INVISIBLE rather than GONE keeps the divider's space on the last item, so every row
        // keeps the same height.
        viewLine.setVisibility(isLast ? INVISIBLE : VISIBLE);
        // The level badge appears only for a parsed level above zero; missing exp info, or a level
        // of zero or below, hides it.
        if (entity.getExpInfo() != null && MathUtils.getParseInt(entity.getExpInfo().getLevel()) > 0) {
            ivVip.setImageResource(GrowthCenterUtil.getLevelItemImage(MathUtils.getParseInt(entity.getExpInfo()
                    .getLevel())));
            ivVip.setVisibility(VISIBLE);
        } else {
            ivVip.setVisibility(GONE);
        }
        //处理子评论
        if (entity.isReply()) {
            llSubComment.setVisibility(VISIBLE);
            // Replaces the sub-list adapter's data with the entity's replies, of which getItemCount
            // shows no more than three.
            commentSubAdapter.setNewData(entity.getReplyCommentOne());
        } else {
            // Only the container is hidden here; the adapter keeps whatever replies it held
            // before.
            llSubComment.setVisibility(GONE);
        }
    }

    /**
     * Shows the comment without its replies: the reply-count link, the inline divider and the
     * reply RecyclerView are hidden, and viewLine8 and tvAllReply are shown. isReplyComment is not
     * read.
     */
    public void setData(CirclesCommentEntity entity, boolean isLast, boolean isReplyComment) {
        if (entity == null) {
            return;
        }
        BitmapHelper.bind(ivHead, entity.getUser_pic());
        tvName.setText(entity.getUser_name());
        tvContent.setText(entity.getContent());
        tvTime.setText(TimeUtils.getPostTimeMD(TimeUtils.stringToLong(entity.getCreate_time(),
                "yyyy-MM-dd HH:mm:ss")) +
                " · 回复");
        tvBackNum.setVisibility(GONE);
        // Unlike the other overload, this one shows a nonzero count as the raw number via
        // String.valueOf, without getStringMessageNum formatting.
        tvLike.setText(entity.getUp_num() == 0 ? "赞" : String.valueOf(entity.getUp_num()));
        tvLike.setTextColor(getResources().getColor(entity.isLike() ? R.color.sc_ff554b : R.color.txt_aaaaaa));
        tvLike.setCompoundDrawables(entity.isLike() ? commentLike : commentUnLike, null, null, null);

        viewLine.setVisibility(GONE);
        viewLine8.setVisibility(VISIBLE);
        tvAllReply.setVisibility(VISIBLE);
        if (entity.getExpInfo() != null && MathUtils.getParseInt(entity.getExpInfo().getLevel()) > 0) {
            ivVip.setImageResource(GrowthCenterUtil.getLevelItemImage(MathUtils.getParseInt(entity.getExpInfo()
                    .getLevel())));
            ivVip.setVisibility(VISIBLE);
        } else {
            ivVip.setVisibility(GONE);
        }
        // Only the RecyclerView is hidden here; llSubComment keeps its current visibility.
        rvCommentSub.setVisibility(GONE);
    }

    /**
     * ButterKnife wires this one method to all three ids, and each case forwards to the matching
     * callback method if one is set. iv_more has no field in this class and is reached only
     * through this click binding.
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
     * Replaces any previous receiver; passing null makes every tap a no-op.
     */
    public void setCallback(OnCallback callback) {
        this.callback = callback;
    }

    /**
     * Events reported by this view: onContent comes only from reply-row taps, and the other three
     * come from onClick.
     */
    public interface OnCallback {
        void onHead();

        void onMore();

        void onLike();

        void onContent();
    }
}
