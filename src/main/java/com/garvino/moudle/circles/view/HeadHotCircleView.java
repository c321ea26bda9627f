/*
 * Builds the header of a hot-circles screen: a rounded, auto-scrolling banner, a vertically polled
 * news strip, a horizontal row of topic groups and an activity block, each filled by its own
 * setter. The constructor inflates the layout and binds the child views before any setter can run,
 * so every setter relies on those fields. Each setter hides its section when given an empty list.
 * The news and activity sections are also hidden when either isAuditStatues or isAuditStatues2 of
 * the user manager is true. Tapping the more-topics row opens the topic ranking screen.
 */
package com.garvino.moudle.circles.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.circles.act.TopicRankActivity;
import com.garvino.moudle.topic.adapter.NewsAdapter;
import com.garvino.moudle.topic.adapter.TopicHotAdapter;
import com.garvino.utils.BannerUtils;
import com.dorberel.base.entity.BannerEntity;
import com.dorberel.base.entity.circle.TopicEntity;
import com.dorberel.base.entity.index.ActivityListEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.DimenTransitionUtil;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.widget.AutoPollRecyclerView;
import com.dorberel.base.widget.banner.AutoScrollCycleBannerView;
import com.dorberel.base.widget.banner.BannerCallBack;

import java.util.ArrayList;
import java.util.List;

public class HeadHotCircleView extends LinearLayout {
    @BindView(R.id.banner_view)
    AutoScrollCycleBannerView bannerView;
    @BindView(R.id.iv_real_time_info)
    ImageView ivRealTimeInfo;
    @BindView(R.id.rv_news)
    AutoPollRecyclerView rvNews;
    @BindView(R.id.ll_news)
    LinearLayout llNews;
    @BindView(R.id.ll_more_topic)
    LinearLayout llMoreTopic;
    @BindView(R.id.rv_topic)
    RecyclerView rvTopic;
    @BindView(R.id.ll_topic)
    LinearLayout llTopic;
    @BindView(R.id.view_activity)
    IndexActivityCompt viewActivity;
    /**
     * Receives the grouped pages built by getTopicList, not the flat topic list passed to
     * setDataTopic.
     */
    private TopicHotAdapter mAdapter;
    private NewsAdapter mNewsAdapter;


    public HeadHotCircleView(Context context) {
        this(context, null);
    }


    public HeadHotCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    /**
     * Runs once from the constructor; ButterKnife.bind must follow inflate because the bound
     * fields are looked up among the freshly inflated children, and the adapters below are
     * attached to them.
     */
    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.head_hot_circle_view, this);
        ButterKnife.bind(this);
        // Rounded clipping uses the outline API, so on releases before Lollipop the banner keeps
        // square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bannerView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The outline is recomputed from the view's current size, with a 5 dp corner
                    // radius converted to pixels for the screen density.
                    outline.setRoundRect(0, 0, view.getWidth(),
                            view.getHeight(), DimenTransitionUtil.dp2px(getContext(), 5.0F));
                }
            });
            bannerView.setClipToOutline(true);
        }

        mAdapter = new TopicHotAdapter(new ArrayList<>(), getContext());
        rvTopic.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvTopic.setAdapter(mAdapter);
        // Topic groups are laid out side by side in one horizontal row, one adapter item per
        // group.
        rvTopic.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvTopic.setAdapter(mAdapter);
        mNewsAdapter = new NewsAdapter(getContext());
        // News items stack vertically with horizontal scrolling refused; the strip is moved by
        // rvNews.start() in initNews.
        rvNews.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        rvNews.setAdapter(mNewsAdapter);
    }

    /**
     * An empty list hides the whole topic section and leaves the adapter's previous data in place.
     */
    public void setDataTopic(List<TopicEntity> list) {
        if (ListUtils.isEmpty(list)) {
            llTopic.setVisibility(GONE);
            return;
        } else {
            llTopic.setVisibility(VISIBLE);
        }
        list = getTopicList(list);
        mAdapter.setNewData(list);
    }

    /**
     * Splits the topics into at most three pages of three, in order, then appends an empty entity
     * with item type 1; topics past the ninth are dropped. Example: 7 topics give pages [0,3),
     * [3,6) and [6,7) plus the type-1 entity, 4 items; 2 topics give one page [0,2) plus the
     * type-1 entity, 2 items. Each page is a subList view over the caller's list, so that list
     * must not be structurally changed afterwards.
     */
    private List<TopicEntity> getTopicList(List<TopicEntity> list) {
        List<TopicEntity> subList = new ArrayList<>();
        TopicEntity entity;
        TopicEntity entity1;
        TopicEntity entity2;
        TopicEntity entity3;

        entity = new TopicEntity();
        // The first page is always added, even when fewer than three topics exist; setDataTopic
        // has already rejected an empty list.
        if (list.size() > 3) {
            entity.setDataList(list.subList(0, 3));
        } else {
            entity.setDataList(list);
        }
        subList.add(entity);

        entity1 = new TopicEntity();
        if (list.size() > 6) {
            entity1.setDataList(list.subList(3, 6));
            subList.add(entity1);
        } else if (list.size() > 3) {
            entity1.setDataList(list.subList(3, list.size()));
            subList.add(entity1);
        }

        entity2 = new TopicEntity();
        if (list.size() > 9) {
            entity2.setDataList(list.subList(6, 9));
            subList.add(entity2);
        } else if (list.size() > 6) {
            entity2.setDataList(list.subList(6, list.size()));
            subList.add(entity2);
        }

        entity3 = new TopicEntity();
        entity3.setItemType(1);
        subList.add(entity3);
        return subList;
    }

    /**
     * Sets the banner's indicator colors and spacing, attaches the image and click callbacks, then
     * starts automatic scrolling; an empty list hides the banner instead.
     */
    public void initBanner(List<BannerEntity> bannerEntityList) {
        if (bannerView != null && !ListUtils.isEmpty(bannerEntityList)) {
            bannerView.setVisibility(VISIBLE);
            bannerView.setIndicatorColor(getResources().getColor(R.color.transparent), getResources().getColor(R.color.sc_ff554b), getResources().getColor(R.color.white));
            bannerView.setIndicatorHorizonalSpace(20);
            bannerView.setIndicatorPosition(5);
            bannerView.setup(bannerEntityList, new BannerCallBack.ImageListener<BannerEntity>() {
                @Override
                public void display(BannerEntity data, ImageView imageView) {
                    // Entries without a picture URL are left undisplayed; the others are stretched
                    // to fill the slide with FIT_XY.
                    if (data != null && !android.text.TextUtils.isEmpty(data.getPic_url())) {
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        BitmapHelper.bindWH(imageView, data.getPic_url());
                    }
                }

                @Override
                public void onClick(BannerEntity data, int position, View view) {
                    UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Community_hot_oneclickbanner));
                    BannerUtils.jumpTo(getContext(), data);
                }
            });
            bannerView.startAutoScroll();
        } else {
            bannerView.setVisibility(GONE);
        }

    }


    /**
     * Shows the news strip only when there are items and neither isAuditStatues nor
     * isAuditStatues2 returns true; otherwise the strip is hidden.
     */
    public void initNews(List<BannerEntity> newsList) {
        if (!ListUtils.isEmpty(newsList) && !UserMgrImpl.getInstance().isAuditStatues() && !UserMgrImpl.getInstance().isAuditStatues2()) {

            stop();//可能被重复调用，先停止之前的滚动
            llNews.setVisibility(VISIBLE);
            mNewsAdapter.setNewData(newsList);
            rvNews.start();
        } else {
            llNews.setVisibility(GONE);
        }
    }

    /**
     * The null check lets a host call this after unbind has cleared rvNews.
     */
    public void stop() {
        if (rvNews != null) {
            rvNews.stop();
        }
    }

    public void setDataActivity(List<ActivityListEntity> list) {
        // Uses the same empty-list and audit checks as the news strip; the value 8 is passed to
        // the activity view unchanged.
        if (ListUtils.isEmpty(list) || UserMgrImpl.getInstance().isAuditStatues() || UserMgrImpl.getInstance().isAuditStatues2()) {
            viewActivity.setVisibility(GONE);
            return;
        }

        viewActivity.setVisibility(VISIBLE);
        viewActivity.setData(list, 8);

    }


    /**
     * Only the more-topics row is bound here; it logs an analytics event, then starts
     * TopicRankActivity from this view's context.
     */
    @OnClick({R.id.ll_more_topic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_more_topic:
                UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Community_hot_topicrank));
                Intent intent = new Intent(getContext(), TopicRankActivity.class);
                getContext().startActivity(intent);
                break;
        }
    }
}
