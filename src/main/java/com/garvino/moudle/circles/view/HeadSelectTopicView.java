/*
 * Shows the topics currently picked in the shared PublicTopicUtils selection as chips, together
 * with an "n/3" counter. Tapping a chip removes that topic from the shared selection and refreshes
 * the counter and the list. setData reloads both from the shared selection. setSelectData switches
 * the header to a different text-only mode by hiding the topic label and the chip list.
 */
package com.garvino.moudle.circles.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.circles.utils.PublicTopicUtils;
import com.garvino.moudle.forecast.util.AutoLineFeedLayoutManager;
import com.dorberel.base.entity.circle.TopicEntity;

public class HeadSelectTopicView extends LinearLayout {

    TextView tvSelectNum;
    RecyclerView rvSelectTopic;
    TextView tvSelectTopic;
    TextView tvTopic;
    private BaseQuickAdapter<TopicEntity, BaseViewHolder> mSearchAdapter;

    public HeadSelectTopicView(Context context) {
        this(context, null);
    }

    public HeadSelectTopicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.head_select_topic_view, this);
        ButterKnife.bind(this);

        // Adapter setup happens after binding, because it uses rvSelectTopic and tvSelectNum,
        // which are null until bind runs.
        initView();
    }

    private void initView() {
        mSearchAdapter = new BaseQuickAdapter<TopicEntity, BaseViewHolder>(R.layout.item_search_topic_str){
            @Override
            protected void convert(BaseViewHolder helper, final TopicEntity item) {
                helper.setText(R.id.tv_str,item.getName());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletes by topic id from the shared selection, then rewrites the counter
                        // and redraws every chip, not just the tapped one.
                        PublicTopicUtils.newInstance().deleteSelectTopic(item.getId());
                        // The limit text is fixed, so with two topics left this reads "2/3".
                        tvSelectNum.setText(PublicTopicUtils.newInstance().getSelectTopicList().size()+"/3");
                        notifyDataSetChanged();
                    }
                });
            }
        };

        rvSelectTopic.setLayoutManager(new AutoLineFeedLayoutManager());
        rvSelectTopic.setAdapter(mSearchAdapter);
        setData();
    }


    /**
     * Reads the shared selection fresh on each call, so it must be called again after the
     * selection changes elsewhere.
     */
    public void setData(){
        mSearchAdapter.setNewData(PublicTopicUtils.newInstance().getSelectTopicList());
        tvSelectNum.setText(PublicTopicUtils.newInstance().getSelectTopicList().size()+"/3");
    }

    /**
     * Only hides views and replaces texts. A later setData rewrites the counter but does not make
     * the hidden label or list visible again.
     */
    public void setSelectData(){
        tvTopic.setVisibility(View.GONE);
        rvSelectTopic.setVisibility(View.GONE);
        tvSelectNum.setText("最多添加3个话题");
        tvSelectTopic.setText("匹配话题");
    }
}
