/*
 * Shows a list of topics as a two-column grid of cards; tapping a card opens TeamListActivity with
 * that card's topic code. The constructor inflates the layout, binds rvTopic through ButterKnife
 * and then builds the adapter in initView. That order matters because initView dereferences
 * rvTopic. setData hands the list to the adapter, which calls convert for each row to fill its
 * card.
 */
package com.garvino.moudle.forecast.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.topic.act.TeamListActivity;
import com.dorberel.base.entity.circle.TopicEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.NoDoubleClickListener;

import java.util.List;

/**
 * description：专家预测 话题预测
 */

public class HeadTopicForecastView extends LinearLayout {

    private BaseQuickAdapter<TopicEntity, BaseViewHolder> mAdapter;
    RecyclerView rvTopic;

    public HeadTopicForecastView(Context context) {
        this(context, null);
    }

    public HeadTopicForecastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.head_topic_forecast_view, this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // convert runs every time a row is bound, so the click listener is recreated each time and
        // captures the topic that row currently shows.
        mAdapter = new BaseQuickAdapter<TopicEntity, BaseViewHolder>(R.layout.item_recommend_topic_child) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, final TopicEntity information) {
                BitmapHelper.bindWH((ImageView) baseViewHolder.getView(R.id.iv_bg), information.getImage());

                baseViewHolder.setText(R.id.tv_title, information.getTopic_name())
                        .setText(R.id.tv_content, information.getTopic_score())
                        .setText(R.id.tv_number, information.getPeriods_num())
                        .setText(R.id.tv_qi, information.getPeriods_num_name())
                        .setText(R.id.tv_status, information.getPeriods_status())
                        ;
                baseViewHolder.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // mContext is the adapter's context; returning when it is null avoids a
                        // crash on a tap that arrives without one.
                        if (mContext == null) {
                            return;
                        }
                        mContext.startActivity(new Intent(mContext, TeamListActivity.class).putExtra("jump_url",information.getTopic_code()));

                    }
                });


            }
        };

        // Two columns means five topics make three rows, with one card in the last row. Returning
        // false from canScrollVertically keeps the grid from scrolling on its own.
        rvTopic.setLayoutManager(new GridLayoutManager(rvTopic.getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvTopic.setAdapter(mAdapter);

    }

    /**
     * setNewData replaces the whole list rather than appending to it.
     */
    public void setData(List<TopicEntity> result) {
        mAdapter.setNewData(result);

    }


}
