/*
 * Builds the header of a post detail screen: it inflates its layout, binds the child views, and
 * sets up three lists for recommended posts, topics and images. setData fills everything from one
 * CirclesItemEntity, and setHeadData separately fills the participant avatar row. Five clickable
 * views all lead to onClick, which forwards to the ArticleHeadCallback. Until setCallback is
 * called, clicks do nothing, not even the sort state change. The fields type and tiemType hold the
 * sort choice across taps, and updateSortUI draws it.
 */
package com.garvino.moudle.circles.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.view.HeadView;
import com.garvino.moudle.circles.act.BigImageViewActivity;
import com.garvino.moudle.circles.act.PostDetailActivity;
import com.garvino.moudle.circles.act.TopicDetailActivity;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.circle.CirclesItemEntity;
import com.dorberel.base.entity.circle.TopicEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.utils.TimeUtils;
import com.dorberel.base.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class HeadPostDetailView extends LinearLayout {

    RoundImageView ivHead;
    TextView tvName;
    ImageView ivLevel;
    TextView tvTime;
    ImageView tvAttention;
    TextView tvTitle;
    TextView tvContent;
    RecyclerView rvImg;
    RecyclerView rvTopic;
    View viewLineBottom;
    HeadView headView;
    TextView tvNumber;
    LinearLayout llHead;
    TextView tvMoreRecommend;
    RecyclerView rvRecommend;
    ImageView ivCircleHead;
    TextView tvCircleName;
    TextView tvCircleIntroduce;
    LinearLayout llCircles;
    TextView tvAllComment;
    TextView tvHotSort;
    TextView tvTimeSort;
    ImageView ivTime;
    LinearLayout llTime;
    LinearLayout llMatch;
    private BaseQuickAdapter<CirclesItemEntity, BaseViewHolder> mAdapter;
    private BaseQuickAdapter<TopicEntity, BaseViewHolder> mTopicAdapter;
    private BaseQuickAdapter<CirclesItemEntity.Resources, BaseViewHolder> mImageAdapter;
    private ArticleHeadCallback callback;
    private CirclesItemEntity entity;
    /**
     * Remembers the last time direction (1 or 2) so that a tap on the time control after a hot
     * sort restores that direction instead of resetting it.
     */
    private int tiemType = 1;
    // 1、2 按时间排序，3 按热度排序
    private int type = 3;

    public HeadPostDetailView(Context context) {
        this(context, null);
    }

    public HeadPostDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The one-argument constructor delegates here, so every instance inflates and wires itself
        // exactly once.
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.head_post_detail_view, this);
        // Binding must follow inflate, because it looks up the freshly inflated children by id;
        // before this call every view field is null.
        ButterKnife.bind(this);
        // Adapter for the horizontal recommended-posts strip; each card shows text counts and at
        // most the first attached image.
        mAdapter = new BaseQuickAdapter<CirclesItemEntity, BaseViewHolder>(R.layout.item_recommend_circles) {
            @Override
            protected void convert(BaseViewHolder helper, final CirclesItemEntity item) {
                helper.setText(R.id.tv_title, item.getContent());
                helper.setText(R.id.tv_name, item.getUser_name());
                helper.setText(R.id.tv_up_num, item.getUp_num());
                helper.setText(R.id.tv_comment_num, item.getComment_num());

                ImageView imageView = helper.getView(R.id.iv_img);
                // Both branches set visibility because holders are recycled, so a card without
                // images must not keep a previous card's image visible.
                if (ListUtils.isEmpty(item.getResources())) {
                    imageView.setVisibility(GONE);
                } else {
                    imageView.setVisibility(VISIBLE);
                    BitmapHelper.bind(imageView, item.getResources().get(0).getLink());
                }
                helper.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Opens the post detail screen, passing the post id under the jump_url
                        // extra.
                        getContext().startActivity(new Intent(getContext(), PostDetailActivity.class)
                                .putExtra("jump_url", item.getId()));
                    }
                });
            }
        };
        // Horizontal layout with vertical scrolling disabled, so vertical drags are not handled by
        // this strip.
        rvRecommend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvRecommend.setAdapter(mAdapter);

        mTopicAdapter = new BaseQuickAdapter<TopicEntity, BaseViewHolder>(R.layout.item_post_detail_topic) {
            @Override
            protected void convert(BaseViewHolder helper, final TopicEntity item) {
                helper.setText(R.id.tv_name, item.getNameStr());
                helper.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        getContext().startActivity(new Intent(getContext(), TopicDetailActivity.class)
                                .putExtra("jump_url", item.getTopic_id()));
                    }
                });
            }
        };
        // Vertical scrolling is turned off so the topic list never scrolls inside the header on
        // its own.
        rvTopic.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvTopic.setAdapter(mTopicAdapter);

        mImageAdapter = new BaseQuickAdapter<CirclesItemEntity.Resources, BaseViewHolder>(R.layout.compt_post_detail_image) {
            @Override
            protected void convert(final BaseViewHolder helper, CirclesItemEntity.Resources item) {
                // Relies on the root of compt_post_detail_image being a PostDetailImageView; any
                // other root type throws ClassCastException here.
                PostDetailImageView postDetailImageView = (PostDetailImageView) helper.itemView;
                postDetailImageView.setData(item.getLink());
                postDetailImageView.setOnCallbackAll(new OnCallbackAll() {
                    @Override
                    public void onClick(Object o) {
                        // Collects every image link currently in the adapter, in order, so the
                        // viewer gets the full set and not just the tapped image.
                        ArrayList<String> list = new ArrayList<>();
                        for (int i = 0; i < mImageAdapter.getData().size(); i++) {
                            list.add(mImageAdapter.getData().get(i).getLink());
                        }
                        // extra_two carries the tapped position; getAdapterPosition returns
                        // RecyclerView.NO_POSITION (-1) if the item is no longer in the adapter.
                        getContext().startActivity(new Intent(getContext(), BigImageViewActivity.class)
                                .putExtra("jump_url", list)
                                .putExtra("extra_two", helper.getAdapterPosition()));

                    }
                });
            }
        };
        // As with the topic list, vertical scrolling is disabled for the image list inside the
        // header.
        rvImg.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvImg.setAdapter(mImageAdapter);


    }

    /**
     * A null item returns at once, leaving whatever the previous call displayed; otherwise every
     * section is rewritten from the item.
     */
    public void setData(CirclesItemEntity item) {
        if (item == null) {
            return;
        }
        entity = item;
        // With a comment count of 12 this shows "全部回帖 12".
        tvAllComment.setText("全部回帖 " + item.getComment_num());
        setAttention(item.isFollow());
        // The follow button is hidden when the post's author is the logged-in user, so no one can
        // follow themselves.
        tvAttention.setVisibility(UserMgrImpl.getInstance().isMy(item.getUser_id()) ? GONE : VISIBLE);

        // Activity posts hide both the recommendation strip and the circle card; the bottom
        // divider is left to setHeadData in that case.
        if (item.isActivity()) {
            tvMoreRecommend.setVisibility(GONE);
            rvRecommend.setVisibility(GONE);
            llCircles.setVisibility(GONE);

        } else {
            llCircles.setVisibility(TextUtils.isEmpty(item.getCircle_name()) ? GONE : VISIBLE);
            // The divider shows only when there is no circle card. setHeadData also writes this
            // view, so whichever of the two runs last decides it.
            viewLineBottom.setVisibility(TextUtils.isEmpty(item.getCircle_name()) ? VISIBLE : GONE);

            BitmapHelper.bind(ivCircleHead, item.getCircle_icon());
            tvCircleName.setText(item.getCircle_name());
            tvCircleIntroduce.setText(item.getDescribe());

            // On an empty list the strip is only hidden; the adapter keeps its old items until the
            // next non-empty list arrives.
            if (ListUtils.isEmpty(item.getCircle_post_list())) {
                tvMoreRecommend.setVisibility(GONE);
                rvRecommend.setVisibility(GONE);
            } else {
                tvMoreRecommend.setVisibility(VISIBLE);
                rvRecommend.setVisibility(VISIBLE);
                mAdapter.setNewData(item.getCircle_post_list());
            }
        }

        rvImg.setVisibility(ListUtils.isEmpty(item.getResources()) ? GONE : VISIBLE);
        mImageAdapter.setNewData(item.getResources());

        BitmapHelper.bind(ivHead, item.getUser_pic(), R.mipmap.ic_default_head);
        tvName.setText(item.getUser_name());
        tvTitle.setText(item.getTitle());
        tvTitle.setVisibility(TextUtils.isEmpty(item.getTitle()) ? GONE : VISIBLE);
        tvTime.setText(TimeUtils.stringSubYYYYMMDDHHmm(item.getCreate_time()));
        tvContent.setText(item.getContent());
        tvContent.setVisibility(TextUtils.isEmpty(item.getContent()) ? GONE : VISIBLE);
        // Set again outside the branch, so the circle name text is also written for activity posts
        // even though the card is hidden.
        tvCircleName.setText(item.getCircle_name());
        mTopicAdapter.setNewData(item.getTopics());
        rvTopic.setVisibility(ListUtils.isEmpty(item.getTopics()) ? GONE : VISIBLE);
    }

    /**
     * A null or empty list hides the avatar row and shows the divider, returning before headView
     * or tvNumber are touched.
     */
    public void setHeadData(List<String> headList, String joinNum) {
        viewLineBottom.setVisibility(ListUtils.isEmpty(headList) ? VISIBLE : GONE);

        llHead.setVisibility(ListUtils.isEmpty(headList) ? GONE : VISIBLE);
        if (ListUtils.isEmpty(headList)) {
            return;
        }
        headView.setData(headList, 10);
        // joinNum is inserted as given, so "25" yields "等25人参与了活动".
        tvNumber.setText(String.format("等%s人参与了活动", joinNum));
    }

    /**
     * Public so the follow icon can be switched on its own after a follow change, without redoing
     * setData.
     */
    public void setAttention(boolean isAttention) {
        tvAttention.setImageResource(isAttention ? R.mipmap.iv_ygz : R.mipmap.iv_gz);
    }

    /**
     * Turns resources into their links in the same order; null or empty input yields a new empty
     * list, never null.
     */
    private ArrayList<String> imgDataList(List<CirclesItemEntity.Resources> list) {
        ArrayList<String> imageList = new ArrayList<>();
        if (ListUtils.isEmpty(list)) {
            return imageList;
        }
        for (int i = 0; i < list.size(); i++) {
            imageList.add(list.get(i).getLink());
        }
        return imageList;
    }

    /**
     * Values 1 and 2 highlight the time control and 3 highlights hot. The icon is black for 3,
     * ic_infos_time for 1, and the up variant for 2.
     */
    private void updateSortUI(int type) {
        llTime.setBackgroundResource(type == 1 || type == 2 ? R.drawable.bg_ededed_sotrk_r20 : R.drawable.bg_tran);
        tvTimeSort.setTextColor(getResources().getColor(type == 1 || type == 2 ? R.color.txt_333333 : R.color.txt_666666));
        ivTime.setImageResource(type == 3 ? R.mipmap.ic_infos_time_black :
                type == 1 ? R.mipmap.ic_infos_time : R.mipmap.ic_infos_time_up);

        tvHotSort.setBackgroundResource(type == 3 ? R.drawable.bg_ededed_sotrk_r20 : R.drawable.bg_tran);
        tvHotSort.setTextColor(getResources().getColor(type == 3 ? R.color.txt_333333 : R.color.txt_666666));
    }

    @OnClick({R.id.iv_head, R.id.tv_hot_sort, R.id.ll_time, R.id.tv_attention, R.id.ll_circles})
    public void onClick(View view) {
        int id = view.getId();
        // With no callback the click is dropped entirely, so the sort fields and the highlighted
        // control also stay unchanged.
        if (callback == null) {
            return;
        }
        switch (id) {
            case R.id.ll_circles:
                callback.onCircleDetail();
                break;
            case R.id.iv_head:
                callback.onExpert();
                break;
            case R.id.tv_hot_sort:
                // Hot sort always uses type 3 and leaves tiemType untouched, so the time direction
                // survives.
                type = 3;
                updateSortUI(type);
                callback.onSort(type + "");
                break;
            case R.id.ll_time:
                // Coming from hot (3), the remembered direction is restored. Otherwise 1 and 2
                // flip. Trace from the defaults 3 and 1: tap gives 1, tap gives 2, hot gives 3,
                // tap gives 2 again.
                type = type == 3 ? tiemType : tiemType == 1 ? 2 : 1;
                tiemType = type;
                updateSortUI(type);
                // The sort is sent as the string "1", "2" or "3".
                callback.onSort(type + "");
                break;
            case R.id.tv_attention:
                callback.onAttention();
                break;
        }
    }

    public void setCallback(ArticleHeadCallback callback) {
        this.callback = callback;
    }

    /**
     * Events the header raises for its host. onSort receives the same numeric sort code as the
     * type field, in string form.
     */
    public interface ArticleHeadCallback {
        void onAttention();

        void onCircleDetail();

        void onLike();

        void onExpert();

        void onCircleAttention();

        void onSort(String type);
    }
}
