/*
 * Binds a mixed list of forecast entries to rows chosen by item type: 1 is a recommended-topic
 * block with a nested two-column grid, 2 is an ad banner, and 0 or any other type goes through the
 * default branch as an article row. Row taps and banner taps go to one OnClickCallback set from
 * outside, with positions counted from the first data row. The "more" link posts a
 * ForecastTopicEvent on the default EventBus. Topic tiles start TeamListActivity themselves and do
 * not go through the callback.
 */
package com.garvino.moudle.forecast.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.main.Util.BannerUtilsView;
import com.garvino.moudle.forecast.view.ForecastItemCompt;
import com.garvino.moudle.topic.act.TeamListActivity;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.circle.TopicEntity;
import com.dorberel.base.entity.forecast.ForecastArticleListNewEntity;
import com.dorberel.base.event.ForecastTopicEvent;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.NoDoubleClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ForecastArticleAdapter extends BaseMultiItemQuickAdapter<ForecastArticleListNewEntity, BaseViewHolder> {

    private OnClickCallback callback;
    /**
     * Read on each bind of an article row, so changing it affects rows only when they are bound
     * again, for example after a notify call.
     */
    private boolean         isShowPlayType;

    public void setShowPlayType(boolean showPlayType) {
        isShowPlayType = showPlayType;
    }

    public ForecastArticleAdapter(List<ForecastArticleListNewEntity> data, Context mContext) {
        super(data);
        this.mContext = mContext;
        // The default branch casts itemView to ForecastItemCompt, so the root of the type-0 layout
        // has to be that view.
        addItemType(0, R.layout.compt_forecast_item);
        addItemType(1, R.layout.item_recommend_topic);
        addItemType(2, R.layout.item_match_ads);
    }


    @Override
    protected void convert(BaseViewHolder helper, ForecastArticleListNewEntity item) {
        // Holders are marked non-recyclable, and every convert call installs new listeners. Type 1
        // rows also get a new nested adapter on each bind.
        helper.setIsRecyclable(false);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    // Subtracting the header count makes the position relative to the data. With
                    // one header, adapter position 3 is reported as 2. If the holder has lost its
                    // position, getAdapterPosition returns -1, so the result can be negative.
                    callback.onClick(item, helper.getAdapterPosition() - getHeaderLayoutCount());
                }
            }
        });
        if (item != null) {
            switch (item.getItemType()) {
                // The second flag is true only for the first data row, where adapter position
                // minus header count equals 0.
                default://资讯列表
                    ((ForecastItemCompt) helper.itemView).setData(item, helper.getAdapterPosition() - getHeaderLayoutCount() == 0, isShowPlayType);
                    break;
                case 1://推荐主题
                    setTypeView3(helper, item);
                    break;
                case 2://广告
                    BannerUtilsView view = helper.getView(R.id.banner_view);
                    // Banner taps call onAd and ignore the clicked object. The listener is set
                    // before initBannerAd so it is in place once the banner is built.
                    view.setOnCallbackAll(new OnCallbackAll() {
                        @Override
                        public void onClick(Object o) {
                            if (callback != null) {
                                callback.onAd();
                            }
                        }
                    });
                    // The true flag is passed through to BannerUtilsView unchanged, together with
                    // the item's banner list.
                    view.initBannerAd(item.getBannerList(), true);
                    break;
            }
        }
    }

    /**
     * Wires the "more" link, then fills the nested grid from the entity's topic list. A new
     * adapter is created on each call, so nothing carries over from an earlier bind.
     */
    private void setTypeView3(BaseViewHolder holder, ForecastArticleListNewEntity entity) {
        //更多主题
        holder.getView(R.id.ll_more).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                EventBus.getDefault().post(new ForecastTopicEvent());
            }
        });
        RecyclerView rv = holder.getView(R.id.rv_topic);
        BaseQuickAdapter<TopicEntity, BaseViewHolder> topicAdapter = new BaseQuickAdapter<TopicEntity, BaseViewHolder>(R.layout.item_recommend_topic_child) {
            @Override
            protected void convert(BaseViewHolder helper, final TopicEntity item) {
                ImageView iv_bg = helper.getView(R.id.iv_bg);
                BitmapHelper.bindWH(iv_bg, item.getImage());
                helper.setText(R.id.tv_title, item.getTopic_name())
                        .setText(R.id.tv_content, item.getTopic_score())
                        .setText(R.id.tv_number, item.getPeriods_num())
                        .setText(R.id.tv_qi, item.getPeriods_num_name())
                        .setText(R.id.tv_status, item.getPeriods_status());
                helper.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The guard covers the case where mContext was passed as null to the
                        // constructor, so a tap does nothing instead of throwing.
                        if (mContext == null) return;
                        // The topic code is handed to TeamListActivity under the "jump_url" key.
                        mContext.startActivity(new Intent(mContext, TeamListActivity.class)
                                .putExtra("jump_url", item.getTopic_code())
                        );
                    }
                });
            }
        };
        // Vertical scrolling is turned off so the two-column grid does not scroll on its own
        // inside the outer list.
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv.setAdapter(topicAdapter);
        topicAdapter.setNewData(entity.getTopicDataList());
    }

    /**
     * onClick receives the tapped entity and its data-relative position. onAd receives no
     * arguments.
     */
    public interface OnClickCallback {
        void onClick(ForecastArticleListNewEntity entity, int position);

        void onAd();
    }

    public void setCallback(OnClickCallback callback) {
        this.callback = callback;
    }

}
