/*
 * Binds league standings rows in a RecyclerView, choosing one of four layouts from each entity's
 * item type. Every row forwards taps to an optional OnCallback with its adapter position. Type 2
 * rows fill rank, team, record, goals, score and logo, and tint both the row and its group label
 * from the entity's color type. Type 4 rows show only a group name, and types 1 and 3 get no data
 * bound. The row background alternates between two shades keyed on the entity's index.
 */
package com.garvino.moudle.data.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.dorberel.base.entity.index.LeagueIntegralEntity;
import com.dorberel.base.utils.BitmapHelper;

import java.util.List;

public class LeagueIntegralAdapter extends BaseMultiItemQuickAdapter<LeagueIntegralEntity, BaseViewHolder> {
    public SparseArray<String> itemBg;
    public SparseArray<String> itemBg2;
    private OnCallback onCallback;

    /**
     * Maps item types 1 to 4 to their layouts; getItemType on each entity selects which layout
     * convert receives.
     */
    public LeagueIntegralAdapter(List<LeagueIntegralEntity> data) {
        super(data);
        addItemType(1, R.layout.item_league_type1);
        addItemType(2, R.layout.item_league_type2);
        addItemType(3, R.layout.item_league_type3);
        addItemType(4, R.layout.item_league_type4);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LeagueIntegralEntity item) {
        // The listener is attached before the null check, so a row holding a null item still
        // reports taps; the adapter position is read at click time rather than at bind time.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCallback != null) {
                    onCallback.onItemClick(item,helper.getAdapterPosition());
                }
            }
        });
        if (item == null) return;
        // Types 1 and 3 bind nothing, leaving their layouts exactly as inflated.
        switch (item.getItemType()) {
            case 1:

                break;
            case 2:
                setItem(helper, item);
                break;
            case 3:

                break;
            case 4:
                setItem4(helper, item);
                break;
        }
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    /**
     * Type 4 rows act as group headings and show only the group name in the second text slot.
     */
    private void setItem4(BaseViewHolder helper, LeagueIntegralEntity item) {
        helper.setText(R.id.tv_league_t2, item.getGroup_name());
    }

    /**
     * Implemented by the host to react to row taps; the position is the raw adapter position with
     * no header adjustment.
     */
    public interface OnCallback{
        void onItemClick(LeagueIntegralEntity item,int position);
    }

    /**
     * Fills a type 2 standings row; win, level and lose counts are joined with slashes, so 10, 3
     * and 2 give "10/3/2", and goal counts likewise, so 25 and 12 give "25/12".
     */
    public void setItem(BaseViewHolder helper, LeagueIntegralEntity item) {
        setBg(item.getColor_type(), helper.getView(R.id.ll_league_item2), item.getIndex());
        helper.setText(R.id.tv_league_t1, item.getRank() + "");
        helper.setText(R.id.tv_league_t2, item.getTeam_name());
        helper.setText(R.id.tv_league_t3, item.getRound());
        helper.setText(R.id.tv_league_t4, item.getWin_num() + "/" + item.getLevel_num() + "/" + item.getLose_num());
        helper.setText(R.id.tv_league_t5, item.getWin_goal_num() + "/" + item.getLost_goal_num());
        helper.setText(R.id.tv_league_t6, item.getScore());

        // The group label is visible only for a title row with a non-empty group name; because
        // every bind sets it, a recycled holder hides the label again when the condition fails.
        helper.setGone(R.id.tv_type,!TextUtils.isEmpty(item.getGroup_name()) && item.isTitle());
        helper.setText(R.id.tv_type, item.getGroup_name());
        TextView tvStatus=helper.getView(R.id.tv_type);
        setTitleBg(item.getColor_type(),tvStatus);
        ImageView imageView = helper.getView(R.id.iv_league1);

        BitmapHelper.bind(imageView, item.getTeam_logo());

    }

    /**
     * Picks a pale two-shade background per color type, using the first shade for an even index
     * and the second for an odd one; color type 2 with index 3 gets #EEF1F9. Color type 4 and any
     * unlisted value fall through to the grey default.
     */
    private void setBg(int color_type, View view, int position) {

        switch (color_type) {
            case 1:
                view.setBackgroundColor(Color.parseColor(position % 2 == 0 ? "#F8E6E6" : "#FFF0F0"));
                break;
            case 2:
                view.setBackgroundColor(Color.parseColor(position % 2 == 0 ? "#E6ECF8" : "#EEF1F9"));
                break;
            case 3:
                view.setBackgroundColor(Color.parseColor(position % 2 == 0 ? "#E9F8E6" : "#F0FAF0"));
                break;
            case 5:
                view.setBackgroundColor(Color.parseColor(position % 2 == 0 ? "#FAF0EB" : "#FFF4EF"));
                break;
            case 6:
                view.setBackgroundColor(Color.parseColor(position % 2 == 0 ? "#E6F0ED" : "#EDF6F3"));
                break;
            case 7:
                view.setBackgroundColor(Color.parseColor(position % 2 == 0 ? "#FBF1E4" : "#FFF7ED"));
                break;
            default:
                view.setBackgroundColor(Color.parseColor(position % 2 == 0 ? "#F2F1F1" : "#FAFAFA"));
                break;
        }
    }

    /**
     * Gives the group label a drawable following the same color type grouping as setBg, with type
     * 4 and unlisted values sharing the default drawable.
     */
    private void setTitleBg(int color_type, TextView tvStatus){
        switch (color_type) {
            case 1:
                tvStatus.setBackgroundResource(R.drawable.bg_ff554b_bottom_r4);
                break;
            case 2:
                tvStatus.setBackgroundResource(R.drawable.bg_5aa0f5_bottom_r4);
                break;
            case 3:
                tvStatus.setBackgroundResource(R.drawable.bg_37a037_bottom_r4);
                break;
            case 5:
                tvStatus.setBackgroundResource(R.drawable.bg_fe9966_bottom_r4);
                break;
            case 6:
                tvStatus.setBackgroundResource(R.drawable.bg_51abbd_bottom_r4);
                break;
            case 7:
                tvStatus.setBackgroundResource(R.drawable.bg_c59a65_bottom_r4);
                break;
            default:
                tvStatus.setBackgroundResource(R.drawable.bg_b1a7a7_bottom_r4);
                break;
        }
    }

}
