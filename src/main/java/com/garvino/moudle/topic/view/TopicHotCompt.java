/*
 * Shows a list of topics that does not scroll itself, inside a linear layout inflated from
 * item_topic_hot. The constructor inflates, binds and then builds the adapter, so rvTopic must be
 * bound before initView runs. Callers push data through setData, which replaces the adapter's list
 * and toggles the leading viewFirst view. Tapping a row logs an analytics event and opens the
 * topic detail screen with the topic id.
 */
package com.garvino.moudle.topic.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.circles.act.TopicDetailActivity;
import com.dorberel.base.entity.circle.TopicEntity;
import com.dorberel.base.utils.StringUtils;
import com.dorberel.base.widget.shadow.ShadowLayout;

import java.util.List;

/*
热门话题
 */

public class TopicHotCompt extends LinearLayout {
    RecyclerView rvTopic;
    View viewFirst;
    private BaseQuickAdapter<TopicEntity, BaseViewHolder> mAdapter;
    ShadowLayout rlBanner;


    public TopicHotCompt(Context context) {
        this(context, null);
    }

    public TopicHotCompt(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(context, R.layout.item_topic_hot, this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Each row shows the name and the formatted hot count with a suffix, and a status icon
        // picked by priority: reward, then hot, then new. For example, a topic that is both hot
        // and new gets the hot icon, and one with none of the three flags has the icon hidden.
        mAdapter = new BaseQuickAdapter<TopicEntity, BaseViewHolder>(R.layout.item_hot_topic) {
            @Override
            protected void convert(BaseViewHolder helper, TopicEntity item) {
                helper.setText(R.id.tv_title, item.getName())
                        .setText(R.id.tv_number, StringUtils.getNumStr(item.getHot_num()) + "互动")
                        .setGone(R.id.iv_status, item.isReward() || item.isHot() || item.isNew())
                        .setImageResource(R.id.iv_status, item.isReward() ? R.mipmap.ic_topic_award : item.isHot() ? R.mipmap.ic_topic_hot : R.mipmap.ic_topic_new);

                helper.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UmUtils.onEvent(getContext(), getContext().getString(R.string.um_Community_hot_topic));
                        // The activity is started from the view's own context, so that context
                        // must be able to launch activities.
                        getContext().startActivity(new Intent(getContext(), TopicDetailActivity.class).putExtra("jump_url", item.getId()));
                    }
                });
            }
        };

        // Vertical scrolling is turned off, so scroll gestures are left to an enclosing container
        // instead of this list.
        rvTopic.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvTopic.setAdapter(mAdapter);
    }

    /**
     * isFirstShow only changes viewFirst's visibility, and the whole list is replaced on every
     * call.
     */
    public void setData(List<TopicEntity> beans, boolean isFirstShow) {
        viewFirst.setVisibility(isFirstShow ? VISIBLE : GONE);
        mAdapter.setNewData(beans);
    }
}
