/*
 * Binds an expert's article list to five registered row types. Type 0 and any unlisted type are
 * article rows without author info. Type 2 is a bracketed title number, type 3 is a three-tab
 * filter bar, type 4 is a plain 8dp divider, and type 6 is an empty placeholder. Row taps and tab
 * changes go to one OnClickCallback. A tab tap also writes the chosen type code into the bar's
 * entity, and the colours are read back from that entity when the row is next bound.
 */
package com.garvino.moudle.forecast.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.forecast.view.ForecastItemCompt;
import com.dorberel.base.entity.forecast.ForecastArticleListNewEntity;
import com.dorberel.base.view.EmptyViewCompt;

import java.util.List;

public class ForecastExpertDetailAdapter extends BaseMultiItemQuickAdapter<ForecastArticleListNewEntity, BaseViewHolder> {


    private OnClickCallback callback;


    public ForecastExpertDetailAdapter(List<ForecastArticleListNewEntity> data, Context mContext) {
        super(data);
        this.mContext = mContext;
        addItemType(0, R.layout.compt_forecast_item);
        addItemType(2, R.layout.item_expert_detail_2);
        addItemType(3, R.layout.item_expert_detail_3);
        addItemType(4, R.layout.view_line_8dp);
        addItemType(6, R.layout.compt_empty);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForecastArticleListNewEntity item) {
        // Every row, dividers and placeholders included, gets the whole-row click listener. The
        // position is reported relative to the data, after the header count is subtracted.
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
                default:
                    ForecastItemCompt itemView = (ForecastItemCompt) helper.itemView;
                    // Whether a row is first comes from the entity's own isFirst flag, not from
                    // its position, and the third argument is always true. Author info is then
                    // hidden on every article row.
                    itemView.setDataIsDetail(item, item.isFirst(), true);
                    itemView.setShowAuthorInfo(View.GONE);
                    break;
                case 2:
                    setTypeView2(helper, item);
                    break;
                case 3:
                    setTypeView3(helper, item);
                    break;
                // Divider rows need nothing bound beyond their layout.
                case 4:

                    break;
                case 6:
                    setType6(helper, item);
                    break;
            }
        }
    }

    /**
     * Turns the type-6 row into a fixed empty state with the ic_empty icon and the text "暂无数据",
     * using the height-wrapping layout.
     */
    public void setType6(BaseViewHolder holder, ForecastArticleListNewEntity entity) {
        EmptyViewCompt emptyView = (EmptyViewCompt) holder.getView(R.id.ll_empty);
        emptyView.setEmptyIcon(R.mipmap.ic_empty);
        emptyView.setEmptyContent("暂无数据");
        emptyView.showHeightWarpLinearLayout();
    }

    private void setTypeView2(BaseViewHolder holder, ForecastArticleListNewEntity entity) {
        // Wraps the count in square brackets, so a title number of 12 is shown as "[12]".
        holder.setText(R.id.tv_title_num, "[" + entity.getTitleNum() + "]");
    }

    /**
     * Each of the three tabs maps to a type code: "0", "3" or "4". A tap stores the code on this
     * row's entity and calls onChangeType. The highlight is not redrawn by the tap itself, only
     * when the row is bound again.
     */
    private void setTypeView3(final BaseViewHolder holder, ForecastArticleListNewEntity item) {
        TextView tvTj = holder.getView(R.id.tv_tj);
        TextView tvRxj = holder.getView(R.id.tv_rxj);
        TextView tvCg = holder.getView(R.id.tv_cg);

        tvTj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setType("0");
                if (callback != null) {
                    callback.onChangeType("0");
                }
            }
        });
        tvRxj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setType("3");
                if (callback != null) {
                    callback.onChangeType("3");
                }
            }
        });
        tvCg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setType("4");
                if (callback != null) {
                    callback.onChangeType("4");
                }
            }
        });

        // The tab whose code equals the entity's type turns #ff554b and the others turn #ACACAC. A
        // type of "3" highlights only tvRxj, and a null or unknown type leaves all three grey.
        tvTj.setTextColor("0".equals(item.getType()) ? Color.parseColor("#ff554b") : Color.parseColor("#ACACAC"));
        tvRxj.setTextColor("3".equals(item.getType()) ? Color.parseColor("#ff554b") : Color.parseColor("#ACACAC"));
        tvCg.setTextColor("4".equals(item.getType()) ? Color.parseColor("#ff554b") : Color.parseColor("#ACACAC"));
    }


    /**
     * onClick carries the tapped entity and its data-relative position. onChangeType carries the
     * selected code, "0", "3" or "4".
     */
    public interface OnClickCallback {
        void onClick(ForecastArticleListNewEntity entity, int position);

        void onChangeType(String type);
    }

    public void setCallback(OnClickCallback callback) {
        this.callback = callback;
    }
}
