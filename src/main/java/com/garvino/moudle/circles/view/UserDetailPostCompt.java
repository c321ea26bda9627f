/*
 * Displays one entry of a user's activity feed inside a layout it inflates into itself.
 * setDataUserDetail is the main entry. Type "1" shows the full layout through setData, which fills
 * the shared views via setDataUserDetailMy and then sets the follow icon, while other types switch
 * to a compact layout filled directly. The bound item and first topic id are kept in fields so
 * onClick, reached through the binding class, can open the matching detail screen. setFirstData
 * must be called before binding, because its flag is handed to the image grid when data is set.
 */
package com.garvino.moudle.circles.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.circles.act.CirclesDetailActivity;
import com.garvino.moudle.circles.act.TopicDetailActivity;
import com.garvino.moudle.mine.util.GrowthCenterUtil;
import com.dorberel.base.entity.circle.CirclesItemEntity;
import com.dorberel.base.entity.circle.TopicEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.widget.RoundImageView;

public class UserDetailPostCompt extends LinearLayout {

    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_attention)
    ImageView tvAttention;
    @BindView(R.id.iv_shieldingView)
    ImageView ivShieldingView;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_to_user)
    TextView tvToUser;
    @BindView(R.id.tv_to_user_content)
    TextView tvToUserContent;
    @BindView(R.id.ll_posts_reply)
    LinearLayout llPostsReply;
    @BindView(R.id.view_line_4)
    View viewLine4;
    @BindView(R.id.view_line_12)
    View viewLine12;
    @BindView(R.id.iv_posts_img)
    RoundImageView ivPostsImg;
    @BindView(R.id.tv_posts_content)
    TextView tvPostsContent;
    @BindView(R.id.ll_posts_content)
    LinearLayout llPostsContent;
    @BindView(R.id.view_post_image)
    PostImageView viewPostImage;

    @BindView(R.id.tv_circle_name)
    TextView tvCircleName;
    @BindView(R.id.ll_add_circle)
    LinearLayout llAddCircle;
    @BindView(R.id.ll_circle)
    LinearLayout llCircle;
    @BindView(R.id.tv_topic_name)
    TextView tvTopicName;
    @BindView(R.id.ll_circle_all)
    LinearLayout llCircleAll;
    @BindView(R.id.tv_forward)
    TextView tvForward;
    @BindView(R.id.ll_forward)
    LinearLayout llForward;
    @BindView(R.id.iv_up_like)
    ImageView ivUpLike;
    @BindView(R.id.tv_up_like)
    TextView tvUpLike;
    @BindView(R.id.ll_up_like)
    LinearLayout llUpLike;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_click)
    LinearLayout llClick;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.view_line_1)
    View viewLine1;
    @BindView(R.id.iv_level_name)
    ImageView ivLevelName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * Holds the last entity bound by setDataUserDetailMy. setTextViewStatus and the circle click
     * read it, so both depend on that method having run first.
     */
    private CirclesItemEntity item;

    private boolean isContentClick = false;

    /**
     * Passed to PostImageView.setData whenever images are bound, so it only takes effect if it is
     * set before setData.
     */
    private boolean isFirstData;
    /**
     * True when the shown user is the signed-in user, and decides whether the more-settings icon
     * appears.
     */
    private boolean isDetailAndMy;
    /**
     * Id of the first topic, kept for the topic-name click. It is overwritten but not cleared when
     * a later item has no topics, and the topic view is hidden in that case.
     */
    private String topicId;
    private String circleId;

    public void setFirstData(boolean firstData) {
        isFirstData = firstData;
    }

    public UserDetailPostCompt(Context context) {
        this(context, null);
    }

    public UserDetailPostCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.item_user_detail_post, this);
        ButterKnife.bind(this);
    }

    public void setData(CirclesItemEntity item) {
        if (item == null) return;
        setDataUserDetailMy(item);
        // Must come after setDataUserDetailMy, which ends by hiding this icon. Here it is shown
        // again except on the user's own posts.
        tvAttention.setVisibility(UserMgrImpl.getInstance().isMy(item.getUser_id()) ? GONE : VISIBLE);
        setTvAttention(item.isFollow());
    }

    /**
     * Chooses between the followed and not-followed icons. It only swaps the image and leaves
     * visibility unchanged.
     */
    public void setTvAttention(boolean isFollow) {
        tvAttention.setImageResource(isFollow ? R.mipmap.iv_ygz_stork : R.mipmap.iv_gz_stork);
    }

    public void setDetailAttention(boolean isFollow) {
        tvAttention.setImageResource(isFollow ? R.mipmap.iv_ygz_stork : R.mipmap.iv_gz_stork);
    }

    public void setDataUserDetailMy(CirclesItemEntity item) {
        if (item == null) return;
        this.item = item;
        // The level icon needs both expInfo and a parsed level above 0. For example, level "3"
        // selects GrowthCenterUtil's image for 3, while "0" hides the icon.
        if (item.getExpInfo() != null && MathUtils.getParseInt(item.getExpInfo().getLevel()) > 0) {
            ivLevelName.setImageResource(GrowthCenterUtil.getLevelItemImage(MathUtils.getParseInt(item.getExpInfo().getLevel())));
            ivLevelName.setVisibility(VISIBLE);
        } else {
            ivLevelName.setVisibility(GONE);
        }
        BitmapHelper.bind(ivHead, item.getUser_pic(), R.mipmap.ic_default_head);
        tvName.setText(item.getUser_name());
        // create_time is parsed with the pattern yyyy-MM-dd HH:mm:ss before it is formatted for
        // display.
        tvTime.setText(TimeUtils.getPostTimeMD(TimeUtils.stringToLong(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss")));
        // Only the first topic is shown and remembered, however many the list holds.
        if (ListUtils.isEmpty(item.getTopics())) {
            tvTopicName.setVisibility(GONE);
        } else {
            tvTopicName.setVisibility(VISIBLE);
            topicId = item.getTopics().get(0).getTopic_id();
            tvTopicName.setText(item.getTopics().get(0).getName());
        }
        tvContent.setText(item.getContent());
        tvContent.setVisibility(TextUtils.isEmpty(item.getContent()) ? GONE : VISIBLE);

        // Each count shows its raw string only when it parses above zero, so "0" leaves the field
        // blank instead of printing 0. The liked state switches the text colour and the icon
        // together.
        tvUpLike.setText(MathUtils.getStringToInt(item.getUp_num()) > 0 ? item.getUp_num() : "");
        tvUpLike.setTextColor(getResources().getColor(item.isUp() ? R.color.sc_ff554b : R.color.txt_aaaaaa));
        ivUpLike.setImageResource(item.isUp() ? R.mipmap.ic_circle_up_like_select : R.mipmap.ic_circle_up_like);
        tvComment.setText(MathUtils.getStringToInt(item.getComment_num()) > 0 ? item.getComment_num() : "");
        tvCircleName.setText(item.getCircle_name());
        llCircle.setVisibility(TextUtils.isEmpty(item.getCircle_name()) ? GONE : VISIBLE);
        // The join-circle control is offered only while the user does not yet follow the circle.
        llAddCircle.setVisibility(item.isFollowCircle() ? GONE : VISIBLE);
        // The image grid is hidden for an empty list; otherwise it receives the resources together
        // with isFirstData.
        if (ListUtils.isEmpty(item.getResources())) {
            viewPostImage.setVisibility(GONE);
        } else {
            viewPostImage.setVisibility(VISIBLE);
            viewPostImage.setData(item.getResources(), isFirstData);
        }
        // The follow icon is hidden by default here. setData turns it back on for other users, so
        // callers that want the icon must go through setData.
        tvAttention.setVisibility(GONE);
    }


    /**
     * hideLine hides the top divider. Type "1" uses the full layout with circle row and action
     * row, other types show the compact quoted-content layout, and "3" adds the reply-to block.
     */
    public void setDataUserDetail(CirclesItemEntity item, boolean hideLine) {
        if (item == null) return;
        isDetailAndMy = UserMgrImpl.getInstance().isMy(item.getShow_user_id());
        // Only the icon is set here; getShieldingView hands the view to callers so they can attach
        // their own handling.
        ivShieldingView.setImageResource(R.mipmap.ic_post_more_setting);
        ivShieldingView.setVisibility(isDetailAndMy ? VISIBLE : GONE);

        viewLine.setVisibility(hideLine ? GONE : VISIBLE);
        tvTop.setVisibility(item.isTop() ? VISIBLE : GONE);
        if ("1".equals(item.getType())) {
            llCircleAll.setVisibility(VISIBLE);
            llClick.setVisibility(VISIBLE);
            llPostsReply.setVisibility(GONE);
            viewLine4.setVisibility(GONE);
            viewLine12.setVisibility(GONE);
            llPostsContent.setVisibility(GONE);
            // setData re-shows the follow icon for other users, so the next line hides it again on
            // this screen.
            setData(item);
            tvAttention.setVisibility(GONE);
            // Must run after setData, because setTextViewStatus reads the item field that
            // setDataUserDetailMy stores.
            setTextViewStatus(item.getOnline(), item.getStatus());
        } else {
            // Resets the views that the type-1 branch may have shown, so a view bound earlier with
            // another type does not keep them.
            tvStatus.setVisibility(GONE);
            tvAttention.setVisibility(GONE);
            llCircleAll.setVisibility(GONE);
            llClick.setVisibility(GONE);
            llPostsContent.setVisibility(VISIBLE);
            viewPostImage.setVisibility(GONE);

            // This branch reads the show_user fields and commont_content instead of the entry's
            // own user and content, and the content moves into the quoted block below.
            tvTime.setText(TimeUtils.getPostTimeMD(TimeUtils.stringToLong(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss")));
            BitmapHelper.bind(ivHead, item.getShow_user_pic(), R.mipmap.ic_default_head);
            tvName.setText(item.getShow_user_name());
            tvContent.setText(item.getCommont_content());
            tvContent.setVisibility(TextUtils.isEmpty(item.getCommont_content()) ? GONE : VISIBLE);
            // Only the first resource's link is shown, as a single thumbnail.
            if (ListUtils.isEmpty(item.getResources())) {
                ivPostsImg.setVisibility(GONE);
            } else {
                ivPostsImg.setVisibility(VISIBLE);
                BitmapHelper.bind(ivPostsImg, item.getResources().get(0).getLink());
            }
            tvPostsContent.setText(item.getContent());
            tvPostsContent.setVisibility(TextUtils.isEmpty(item.getContent()) ? GONE : VISIBLE);
            // Type "3" shows the reply target's name and text together with view_line_4; other
            // types show view_line_12 instead.
            if ("3".equals(item.getType())) {
                llPostsReply.setVisibility(VISIBLE);
                viewLine4.setVisibility(VISIBLE);
                viewLine12.setVisibility(GONE);
                tvToUser.setText(item.getTo_user_name());
                tvToUserContent.setText(item.getTo_commont_content());
            } else {
                llPostsReply.setVisibility(GONE);
                viewLine4.setVisibility(GONE);
                viewLine12.setVisibility(VISIBLE);
            }
        }
        // Applied after both branches: the time always shows, and the level icon set by
        // setDataUserDetailMy is always hidden on this screen.
        tvTime.setVisibility(VISIBLE);
        ivLevelName.setVisibility(GONE);
    }

    /*
     *   3	评论审核中
     *   2	评论被拒
     */
    private void setTextViewStatus(String online, String status) {
        // Only the author sees a review status. item must already be set, which the type-1 path
        // ensures by calling setData first.
        if (!UserMgrImpl.getInstance().isMy(item.getUser_id())) {
            tvStatus.setVisibility(GONE);
            return;
        }
        // Resets the label first so a status from a previous item does not linger. Any status
        // other than "2" or "3" leaves it hidden.
        tvStatus.setVisibility(GONE);
        if ("2".equals(status)) {
            tvStatus.setVisibility(VISIBLE);
            tvStatus.setText("审核被拒");
        } else if ("3".equals(status)) {
            tvStatus.setVisibility(VISIBLE);
            tvStatus.setText("审核中");
        }
    }

    /**
     * Expanded form: hides the action row and removes any line limit on the content text.
     */
    public void setHead() {
        llClick.setVisibility(GONE);
        tvContent.setMaxLines(Integer.MAX_VALUE);
    }


    /**
     * Reached through the listeners the binding class sets on ll_circle and tv_topic_name. Both
     * cases do nothing unless a user is logged in, and each passes its id to the detail screen as
     * the "jump_url" extra.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_circle:
                if (UserMgrImpl.getInstance().isLogin()) {
                    // Returns early on a click before any item is bound, or for an item without a
                    // circle id.
                    if (item == null || TextUtils.isEmpty(item.getCircle_id()))
                        return;
                    getContext().startActivity(new Intent(getContext(), CirclesDetailActivity.class).
                            putExtra("jump_url", item.getCircle_id()));
                }
                break;
            case R.id.tv_topic_name:
                if (UserMgrImpl.getInstance().isLogin()) {
                    if (TextUtils.isEmpty(topicId)) return;
                    getContext().startActivity(new Intent(getContext(), TopicDetailActivity.class).putExtra("jump_url", topicId
                    ));
                }
                break;
        }
    }

    public ImageView getShieldingView() {
        return ivShieldingView;
    }

    public void setContentClick(boolean contentClick) {
        isContentClick = contentClick;
    }
}
