/*
 * Card for one circle post that shows the author, level badge, time, first topic, text, like and
 * comment counts, circle name and images. setDataUserDetailMy fills all of these from a
 * CirclesItemEntity and stores the item and the first topic id. onClick later uses them to open
 * the circle or topic screen for a logged-in user. setData and its variants call it and then
 * adjust the follow icon and divider lines. setFirstData must be called before filling, because
 * the image strip reads isFirstData at that moment.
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

import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.circles.act.CirclesDetailActivity;
import com.garvino.moudle.circles.act.TopicDetailActivity;
import com.garvino.moudle.mine.util.GrowthCenterUtil;
import com.dorberel.base.entity.circle.CirclesItemEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class MyCirclesAllChildCompt extends LinearLayout {

    LinearLayout llClick;
    TextView tvName;
    ImageView ivLevelName;
    ImageView ivLevel;
    TextView tvTime;
    TextView tvTopicName;
    TextView tvContent;
    RoundImageView ivPostsImg;
    TextView tvPostsContent;
    LinearLayout llPostsContent;
    PostImageView viewPostImage;
    TextView tvToUser;
    TextView tvToUserContent;
    LinearLayout llPostsReply;
    TextView tvForward;
    LinearLayout llForward;
    TextView tvComment;
    LinearLayout llComment;
    TextView tvUpLike;
    ImageView ivUpLike;
    LinearLayout llUpLike;
    TextView tvStatus;
    TextView tvCircleName;
    LinearLayout llCircle;
    LinearLayout llAddCircle;
    LinearLayout llAll;
    LinearLayout llCircleAll;
    RoundImageView ivHead;
    ImageView tvAttention;
    ImageView ivShieldingView;
    TextView tvTop;
    View viewLine4;
    View viewLine;
    View viewLine1;
    View viewLine12;

    /**
     * The last entity shown. onClick reads the circle id from it, so it stays null until a fill
     * method runs.
     */
    private CirclesItemEntity item;

    /**
     * Id of the first topic of the last filled item. It is not cleared when a later item has no
     * topics; the topic label is hidden instead.
     */
    private String topicId;

    private boolean isDetailAndMy;

    private String circleId;

    /**
     * Affects only later fill calls, which pass the flag to PostImageView.setData.
     */
    public void setFirstData(boolean firstData) {
        isFirstData = firstData;
    }

    private boolean isFirstData;

    public MyCirclesAllChildCompt(Context context) {
        this(context, null);
    }

    public MyCirclesAllChildCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private boolean isContentClick = false;

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.item_my_circles_all_child, this);
        ButterKnife.bind(this);
    }

    public void setData(CirclesItemEntity entity) {
        if (entity == null) return;
        setDataUserDetailMy(entity);
        // setDataUserDetailMy ends by hiding tvAttention. This line shows it again unless the
        // author is the current user, and the next line picks the followed or not-followed image.
        tvAttention.setVisibility(UserMgrImpl.getInstance().isMy(entity.getUser_id()) ? View.GONE : View.VISIBLE);
        setTvAttention(entity.isFollow());
    }

    public void setDataFirst(CirclesItemEntity entity) {
        if (entity == null) return;
        setDataUserDetailMy(entity);
        tvAttention.setVisibility(UserMgrImpl.getInstance().isMy(entity.getUser_id()) ? View.GONE : View.VISIBLE);
        setTvAttention(entity.isFollow());
        // Also swaps the dividers. setData(entity, isLastData) sets viewLine again later but never
        // hides viewLine1.
        viewLine.setVisibility(View.GONE);
        viewLine1.setVisibility(View.VISIBLE);
    }

    /**
     * Works like setData(entity, isLastData) and also forces the time label visible. The last card
     * gets no bottom divider.
     */
    public void setDataTopicDetail(CirclesItemEntity entity, boolean isLastData) {
        if (entity == null) return;
        setData(entity);
        viewLine.setVisibility(isLastData ? View.GONE : View.VISIBLE);
        tvTime.setVisibility(View.VISIBLE);
    }

    public void setData(CirclesItemEntity entity, boolean isLastData) {
        if (entity == null) return;
        setData(entity);
        // When isLastData is true, the bottom divider viewLine is hidden.
        viewLine.setVisibility(isLastData ? View.GONE : View.VISIBLE);
    }


    /**
     * Only the image changes; visibility is left to the fill methods.
     */
    public void setTvAttention(boolean isFollow) {
        tvAttention.setImageResource(isFollow ? R.mipmap.iv_ygz_stork : R.mipmap.iv_gz_stork);
    }

    public void setDetailAttention(boolean isFollow) {
        tvAttention.setImageResource(isFollow ? R.mipmap.iv_ygz_stork : R.mipmap.iv_gz_stork);
    }

    /**
     * Fills every shared field and leaves tvAttention hidden. Callers that want the follow icon
     * must set it afterwards, as setData does.
     */
    public void setDataUserDetailMy(CirclesItemEntity item) {
        if (item == null) return;
        this.item = item;
        //等级徽章
        if (item.getExpInfo() != null && MathUtils.getParseInt(item.getExpInfo().getLevel()) > 0) {
            ivLevelName.setImageResource(GrowthCenterUtil.getLevelItemImage(MathUtils.getParseInt(item.getExpInfo().getLevel())));
            ivLevelName.setVisibility(View.VISIBLE);
        } else {
            ivLevelName.setVisibility(View.GONE);
        }

        BitmapHelper.bind(ivHead, item.getUser_pic(), R.mipmap.ic_default_head);
        tvName.setText(item.getUser_name());
        // create_time is parsed with the pattern yyyy-MM-dd HH:mm:ss and then formatted by
        // TimeUtils.getPostTimeMD.
        tvTime.setText(TimeUtils.getPostTimeMD(TimeUtils.stringToLong(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss")));
        // Only the first topic is shown and remembered, however many topics the item lists.
        if (ListUtils.isEmpty(item.getTopics())) {
            tvTopicName.setVisibility(View.GONE);
        } else {
            tvTopicName.setVisibility(View.VISIBLE);
            topicId = item.getTopics().get(0).getTopic_id();
            tvTopicName.setText(item.getTopics().get(0).getName());
        }
        tvContent.setText(item.getContent());
        tvContent.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);

        // Counts that do not come out above 0 show as empty text. So "0" leaves the label blank,
        // while "12" is shown unchanged.
        tvUpLike.setText(MathUtils.getStringToInt(item.getUp_num()) > 0 ? item.getUp_num() : "");
        tvUpLike.setTextColor(getResources().getColor(item.isUp() ? R.color.sc_ff554b : R.color.txt_aaaaaa));
        ivUpLike.setImageResource(item.isUp() ? R.mipmap.ic_circle_up_like_select : R.mipmap.ic_circle_up_like);
        tvComment.setText(MathUtils.getStringToInt(item.getComment_num()) > 0 ? item.getComment_num() : "");
        tvCircleName.setText(item.getCircle_name());
        llCircle.setVisibility(TextUtils.isEmpty(item.getCircle_name()) ? View.GONE : View.VISIBLE);
        // The join-circle button is hidden once the user already follows the circle.
        llAddCircle.setVisibility(item.isFollowCircle() ? View.GONE : View.VISIBLE);
        // A null or empty resource list hides the image area. Otherwise PostImageView receives the
        // list together with isFirstData.
        if (ListUtils.isEmpty(item.getResources())) {
            viewPostImage.setVisibility(View.GONE);
        } else {
            viewPostImage.setVisibility(View.VISIBLE);
            viewPostImage.setData(item.getResources(), isFirstData);
        }
        tvAttention.setVisibility(View.GONE);

    }


    /**
     * Performs the same steps as setDataUserDetailMy, including leaving tvAttention hidden.
     */
    public void setDataMy(CirclesItemEntity item) {
        if (item == null) return;
        this.item = item;
        //等级徽章
        if (item.getExpInfo() != null && MathUtils.getParseInt(item.getExpInfo().getLevel()) > 0) {
            ivLevelName.setImageResource(GrowthCenterUtil.getLevelItemImage(MathUtils.getParseInt(item.getExpInfo().getLevel())));
            ivLevelName.setVisibility(View.VISIBLE);
        } else {
            ivLevelName.setVisibility(View.GONE);
        }

        BitmapHelper.bind(ivHead, item.getUser_pic(), R.mipmap.ic_default_head);
        tvName.setText(item.getUser_name());
        tvTime.setText(TimeUtils.getPostTimeMD(TimeUtils.stringToLong(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss")));
        if (ListUtils.isEmpty(item.getTopics())) {
            tvTopicName.setVisibility(View.GONE);
        } else {
            tvTopicName.setVisibility(View.VISIBLE);
            topicId = item.getTopics().get(0).getTopic_id();
            tvTopicName.setText(item.getTopics().get(0).getName());
        }
        tvContent.setText(item.getContent());
        tvContent.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);

        tvUpLike.setText(MathUtils.getStringToInt(item.getUp_num()) > 0 ? item.getUp_num() : "");
        tvUpLike.setTextColor(getResources().getColor(item.isUp() ? R.color.sc_ff554b : R.color.txt_aaaaaa));
        ivUpLike.setImageResource(item.isUp() ? R.mipmap.ic_circle_up_like_select : R.mipmap.ic_circle_up_like);
        tvComment.setText(MathUtils.getStringToInt(item.getComment_num()) > 0 ? item.getComment_num() : "");
        tvCircleName.setText(item.getCircle_name());
        llCircle.setVisibility(TextUtils.isEmpty(item.getCircle_name()) ? View.GONE : View.VISIBLE);
        llAddCircle.setVisibility(item.isFollowCircle() ? View.GONE : View.VISIBLE);
        if (ListUtils.isEmpty(item.getResources())) {
            viewPostImage.setVisibility(View.GONE);
        } else {
            viewPostImage.setVisibility(View.VISIBLE);
            viewPostImage.setData(item.getResources(), isFirstData);
        }
        tvAttention.setVisibility(View.GONE);

    }

    /**
     * Turns the card into a header: llClick is hidden and the content text is no longer capped in
     * lines.
     */
    public void setHead() {
        llClick.setVisibility(View.GONE);
        tvContent.setMaxLines(Integer.MAX_VALUE);
    }

    private ArrayList<String> imgDataList(List<CirclesItemEntity.Resources> imageList) {
        ArrayList<String> data = new ArrayList<>();
        if (ListUtils.isEmpty(imageList)) return data;
        for (int i = 0; i < imageList.size(); i++) {
            data.add(imageList.get(i).getLink());
        }
        return data;
    }

    /**
     * Both branches need a logged-in user; otherwise taps do nothing. The circle branch also needs
     * a stored item with a non-empty circle id, and the topic branch needs a remembered topicId.
     */
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_circle:
                if (UserMgrImpl.getInstance().isLogin()) {
                    if (item != null && !TextUtils.isEmpty(item.getCircle_id()))
                        getContext().startActivity(new Intent(getContext(), CirclesDetailActivity.class)
                                .putExtra("jump_url", item.getCircle_id()));
                }
                break;
            case R.id.tv_topic_name:
                if (UserMgrImpl.getInstance().isLogin()) {
                    if (TextUtils.isEmpty(topicId)) return;
                    getContext().startActivity(new Intent(getContext(), TopicDetailActivity.class)
                            .putExtra("jump_url", topicId));
                }
                break;
        }
    }

    /**
     * Exposes the shield icon view so callers can attach their own handling.
     */
    public ImageView getShieldingView() {
        return ivShieldingView;
    }

    public void setContentClick(boolean contentClick) {
        isContentClick = contentClick;
    }
}
