/*
 * Binds topic-based forecast entries to six registered row types. Type 3 is a section title, type
 * 4 is a team-list block, types 5 and 6 are topic rows sharing one layout, type 7 is a goal row,
 * and type 8 is an ad banner. Rows flag themselves as first using the entity's own position field,
 * not the adapter position. Whole-row taps go to the OnClickCallback. Banner taps only log an
 * analytics event through UmUtils.
 */
package com.garvino.moudle.forecast.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.main.Util.BannerUtilsView;
import com.garvino.main.Util.UmUtils;
import com.garvino.moudle.forecast.view.ForecastGoalItemCompt;
import com.garvino.moudle.forecast.view.ForecastTopicItemCompt;
import com.garvino.moudle.topic.view.TeamListCompt;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.forecast.ForecastTopicItemEntity;

import java.util.List;

public class ForecastTopicArticleAdapter extends BaseMultiItemQuickAdapter<ForecastTopicItemEntity, BaseViewHolder> {

    private OnClickCallback callback;
    /**
     * Set through setShowPlayType, but convert in this adapter never reads it.
     */
    private boolean isShowPlayType;

    public void setShowPlayType(boolean showPlayType) {
        isShowPlayType = showPlayType;
    }

    public ForecastTopicArticleAdapter(List<ForecastTopicItemEntity> data, Context mContext) {
        super(data);
        this.mContext = mContext;
        addItemType(3, R.layout.item_forecast_project_title);
        addItemType(4, R.layout.compt_team_list);
        addItemType(5, R.layout.compt_forecast_topic_item);
        // Types 5 and 6 share one layout. The item type is passed on to setData so the view can
        // tell them apart.
        addItemType(6, R.layout.compt_forecast_topic_item);
        addItemType(7, R.layout.compt_forecast_topic_goal_item);
        addItemType(8, R.layout.item_match_ads);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForecastTopicItemEntity  item) {
        // Holders are not recycled, and the click listener is set again on every bind with a
        // data-relative position.
        helper.setIsRecyclable(false);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {

                    callback.onClick(item, helper.getAdapterPosition() - getHeaderLayoutCount());
                }
            }
        });
        if (item != null) {
            switch (item.getItemType()) {
                case 4://队伍列表
                    // Returns from convert before binding anything else, so a team-list row
                    // without an entity keeps only the click listener set above.
                    if (item.getYlEntity() == null) return;
                    TeamListCompt teamCompt = (TeamListCompt) helper.itemView;
                    teamCompt.setData(item.getYlEntity(),item.getYlEntity().getTopic_code(),item.getPosition() == 0?true:false);
                    // Touch events on the inner list are handed to the row view. The row has a
                    // click listener, which makes it clickable, so its onTouchEvent consumes them.
                    // Taps there therefore fire the row click instead of being handled by the
                    // inner list.
                    helper.getView(R.id.rv_content).setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            return helper.itemView.onTouchEvent(motionEvent);
                        }
                    });
                    break;
                case 3:
                    setTypeView3(helper, item);
                    break;
                case 5:
                case 6:
                    ForecastTopicItemCompt compt = (ForecastTopicItemCompt)helper.itemView;
                    // The first-row flag is true only when the entity's position field is 0.
                    compt.setData(item.getItemEntity(),item.getItemType(),item.getPosition() == 0?true:false);
                    break;
                case 7:
                    ForecastGoalItemCompt goalCompt = (ForecastGoalItemCompt)helper.itemView;
                    goalCompt.setData(item.getItemEntity(),item.getItemType(),item.getPosition() == 0?true:false);
                    break;
                case 8:
                    BannerUtilsView view = (BannerUtilsView) helper.getView(R.id.banner_view);
                    view.setBackgrounds(R.color.white);
                    view.setOnCallbackAll(new OnCallbackAll() {
                        @Override
                        public void onClick(Object o) {
                            // A code of "2" picks the um_Home_expert_basket_banner2 event name.
                            // Any other code, including null, picks um_Home_expert_foot_banner2.
                            UmUtils.onEvent(getRecyclerView().getContext(), getRecyclerView().getContext().getString("2".equals(item.getCode()) ?
                                    R.string.um_Home_expert_basket_banner2 :
                                    R.string.um_Home_expert_foot_banner2));
                        }
                    });
                    view.initBannerAd(item.getBannerList(),true);
                    break;
            }
        }
    }

    private void setTypeView3(BaseViewHolder holder,ForecastTopicItemEntity item) {
        // With setGone the divider is visible when isHiddleLine is false and gone when it is true.
        holder.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_sub_title,item.getSubTitle())
                .setGone(R.id.view_line,!item.isHiddleLine());
    }

    public interface  OnClickCallback{
        void onClick(ForecastTopicItemEntity entity, int position);
    }

    public void setCallback(OnClickCallback callback) {
        this.callback = callback;
    }

}
