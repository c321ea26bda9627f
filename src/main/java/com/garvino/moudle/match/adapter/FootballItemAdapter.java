/*
 * Binds a football match list with three row types: match rows (type 0) drawn by FootballCompt,
 * banner ad rows (type 1) and time header rows (type 2). Every row forwards taps to one
 * OnClickCallback: whole-row taps go to onClick, the match view's own button goes to onAttention,
 * and banner taps go to onAd. bannerId is read during binding, so it needs to be set before rows
 * are bound.
 */
package com.garvino.moudle.match.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.main.Util.BannerUtilsView;
import com.garvino.moudle.match.view.FootballCompt;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.match.FootballItemEntity;
import com.dorberel.base.utils.NoDoubleClickListener;

import java.util.List;

public class FootballItemAdapter extends BaseMultiItemQuickAdapter<FootballItemEntity, BaseViewHolder> {

    private OnClickCallback callback;
    private String bannerId;

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public FootballItemAdapter(List<FootballItemEntity> data, Context mContext) {
        super(data);
        addItemType(0, R.layout.compt_football);
        addItemType(1, R.layout.item_match_ads);
        addItemType(2, R.layout.item_match_time);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballItemEntity item) {
        // Holders are kept out of the recycle pool, so each bound view keeps the listeners and
        // banner set up here for its own item.
        helper.setIsRecyclable(false);
        switch (item.getItemType()) {
            case 1:
                BannerUtilsView banner = helper.getView(R.id.banner_view);
                banner.setOnCallbackAll(new OnCallbackAll() {
                    @Override
                    public void onClick(Object data) {
                        if (callback != null) {
                            callback.onAd();
                        }
                    }
                });
                banner.initBannerAd(item.getBannerList(), true, bannerId);
                break;
            case 2:
                viewType2(helper, item);
                break;
            // Type 0, and any type without its own case, ends up here, so the row view must be a
            // FootballCompt.
            default:
                FootballCompt compt = (FootballCompt) helper.itemView;
                compt.setData(item);
                compt.setCallback(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            // The position is read when the tap happens, not at bind time, so it
                            // reflects inserts or removals made after binding.
                            callback.onAttention(item, helper.getAdapterPosition());
                        }
                    }
                });
                break;
        }
        // Set for every row type, including banners and time headers, after the type-specific
        // setup.
        helper.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (callback != null) {
                    callback.onClick(item, helper.getAdapterPosition());
                }
            }
        });
    }

    private void viewType2(BaseViewHolder helper, FootballItemEntity item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_time, item.getStart_time3());
    }

    public void setCallback(OnClickCallback callback) {
        this.callback = callback;
    }

    public interface OnClickCallback {
        void onAttention(FootballItemEntity entity, int position);

        void onClick(FootballItemEntity entity, int position);

        void onAd();
    }
}
