/*
 * Binds MatchBasketballEntity rows to three layouts chosen by item type: 0 is a BasketballCompt
 * match row, 1 is an ad banner and 2 is a time row. convert fills each row and sends taps,
 * attention clicks and ad clicks to one OnClickCallback. Listeners read callback when the click
 * happens, so setCallback may come after binding.
 */
package com.garvino.moudle.match.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.main.Util.BannerUtilsView;
import com.garvino.moudle.match.view.BasketballCompt;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.match.MatchBasketballEntity;
import com.dorberel.base.utils.NoDoubleClickListener;

import java.util.List;

/**
 * 篮球对阵
 */
public class BasketballItemAdapter extends BaseMultiItemQuickAdapter<MatchBasketballEntity, BaseViewHolder> {


    /**
     * Passed to every banner at bind time, so set it before the rows are bound.
     */
    private String bannerId;

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public BasketballItemAdapter(List<MatchBasketballEntity> data, Context context) {
        super(data);
        // Type 0 layouts must have a BasketballCompt as their root, because convert casts itemView
        // to it.
        addItemType(0, R.layout.compt_basketball);
        addItemType(1, R.layout.item_match_ads);
        addItemType(2, R.layout.item_match_time);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchBasketballEntity item) {
        // Holders are not recycled, so listeners and banner state are not reused by other rows.
        helper.setIsRecyclable(false);
        switch (item.getItemType()) {
            case 1:
                BannerUtilsView view = helper.getView(R.id.banner_view);
                view.setOnCallbackAll(new OnCallbackAll() {
                    @Override
                    public void onClick(Object data) {
                        if (callback != null) {
                            callback.onAd();
                        }
                    }
                });
                view.initBannerAd(item.getBannerList(), true, bannerId);
                break;
            case 2:
                viewType2(helper, item);
                break;
            // Type 0 and any unregistered type end up here and are cast to BasketballCompt.
            default:
                BasketballCompt itemView = (BasketballCompt) helper.itemView;
                itemView.setData(item);
                itemView.setCallback(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (callback != null) {
                            // The position is read at click time, so it can be -1 (NO_POSITION) if
                            // the row has since been removed.
                            callback.onAttention(item, helper.getAdapterPosition());
                        }
                    }
                });
                break;
        }

        // This listener is set for every type, so whole-row taps on banners and time rows also
        // call onClick.
        helper.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (callback != null) {
                    callback.onClick(item, helper.getAdapterPosition());
                }
            }
        });
    }

    /**
     * 时间
     *
     * @param helper
     * @param item
     */
    private void viewType2(BaseViewHolder helper, MatchBasketballEntity item) {
        // With a null item the time text is left unchanged.
        if (item == null) {
            return;
        }


        helper.setText(R.id.tv_time, item.getStart_time3());


    }


    public void setCallback(OnClickCallback callback) {
        this.callback = callback;
    }

    private OnClickCallback callback;

    public interface OnClickCallback {

        void onClick(MatchBasketballEntity item, int adapterPosition);

        void onAttention(MatchBasketballEntity item, int adapterPosition);

        void onAd();
    }
}
