/*
 * Renders a basketball league standings list with four row kinds, keyed by item type: 1 is a group
 * title, 2 is a team row, 3 shows its layout with nothing bound, and 4 is a footer showing the
 * group name. Team rows show rank, logo, team name, game_back, wins/losses and won_rate. Every
 * row's tap goes to the optional OnCallback along with its adapter position.
 */
package com.garvino.moudle.intelligence.adapter;

import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.dorberel.base.entity.index.LeagueIntegralEntity;
import com.dorberel.base.utils.BitmapHelper;

import java.util.List;

public class LeagueIntegralBasketAdapter extends BaseMultiItemQuickAdapter<LeagueIntegralEntity, BaseViewHolder> {


    public LeagueIntegralBasketAdapter(List<LeagueIntegralEntity> data) {
        super(data);
        // These ints must match what each entity's getItemType returns; type 4 uses the
        // leagues-detail footer layout.
        addItemType(1, R.layout.item_league_basket_type1);
        addItemType(2, R.layout.item_league_basket_type2);
        addItemType(3, R.layout.item_league_type3);
        addItemType(4, R.layout.foot_leagues_detail_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LeagueIntegralEntity item) {
        // The listener is set before the null check, so a row whose item is null still reports
        // taps, with null as the item.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCallback != null) {
                    // Reports the raw adapter position, including any header rows, unlike
                    // IndexItemAdapter, which subtracts them.
                    onCallback.onItemClick(item, helper.getAdapterPosition());
                }
            }
        });
        // A null item gets only the click listener; no text or background is bound.
        if (item == null) {
            return;
        }
        switch (item.getItemType()) {
            case 1:
                setItem1(helper, item);
                break;
            case 2:
                setItem(helper, item);
                break;
            // Type 3 rows are shown exactly as inflated.
            case 3:

                break;
            case 4:
                setItem4(helper, item);
                break;
        }

    }

    /**
     * Optional; while it is null, taps are ignored.
     */
    private OnCallback onCallback;

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    public interface OnCallback {
        public void onItemClick(LeagueIntegralEntity item, int pos);
    }

    private void setItem1(BaseViewHolder helper, LeagueIntegralEntity item) {
        helper.setText(R.id.tv_league_t1, item.getGroup_name());
    }

    private void setItem4(BaseViewHolder helper,  LeagueIntegralEntity item) {
        helper.setText(R.id.tv_content, item.getGroup_name());
    }

    public SparseArray<String> itemBg;
    public SparseArray<String> itemBg2;

    public void setItem(BaseViewHolder helper, LeagueIntegralEntity item) {
        setBg(item.getColor_type(), helper.getView(R.id.ll_league_item2), item.getIndex());
        // Appending an empty string turns the int rank into text; passing the int itself would
        // select the overload that treats it as a string resource id.
        helper.setText(R.id.tv_league_t1, item.getRank() + "");
        helper.setText(R.id.tv_league_t2, item.getTeam_name());
        helper.setText(R.id.tv_league_t4, item.getGame_back());
        // Wins and losses appear as "wins/losses", e.g. 30 and 12 become 30/12.
        helper.setText(R.id.tv_league_t5, item.getWin_num() + "/" + item.getLose_num());
        helper.setText(R.id.tv_league_t6, item.getWon_rate());
        BitmapHelper.bind((ImageView) helper.getView(R.id.iv_league1), item.getTeam_logo());
        LinearLayout layout = helper.getView(R.id.ll_league_item2);
        // Positions 0 to 7 alternate two pink tones and later positions alternate light grey and
        // white; e.g. position 3 is odd and below 8, so it gets sc_fff0f0.
        if (item.getPosition() < 8) {
            layout.setBackgroundColor(layout.getResources().getColor(item.getPosition() % 2 == 0 ? R.color.sc_f8e6e6: R.color.sc_fff0f0));
        } else {
            layout.setBackgroundColor(layout.getResources().getColor(item.getPosition() % 2 == 0 ? R.color.sc_fafafa : R.color.white));
        }
    }

    /**
     * Even indices get the darker shade of each pair and odd indices the lighter. Color type 4 and
     * any unlisted type fall to the default pair; e.g. color type 2 with index 5 gives #EEF1F9.
     */
    private void setBg(int colorType, View holder, int position) {
        switch (colorType) {
            case 1:
                holder.setBackgroundColor(Color.parseColor(position % 2 == 0 ? "#F8E6E6" : "#FFF0F0"));
                break;
            case 2:
                holder.setBackgroundColor(Color.parseColor(position % 2 == 0 ? "#E6ECF8" : "#EEF1F9"));
                break;
            case 3:
                holder.setBackgroundColor(Color.parseColor(position % 2 == 0 ? "#E9F8E6" : "#F0FAF0"));
                break;
            case 5:
                holder.setBackgroundColor(Color.parseColor(position % 2 == 0 ? "#E6F0ED" : "#EDF6F3"));
                break;
            case 6:
                holder.setBackgroundColor(Color.parseColor(position % 2 == 0 ? "#FBF1E4" : "#FFF7ED"));
                break;
            case 7:
                holder.setBackgroundColor(Color.parseColor(position % 2 == 0 ? "#F2F1F1" : "#FAFAFA"));
                break;
            default:
                holder.setBackgroundColor(Color.parseColor(position % 2 == 0 ? "#FAF0EB" : "#FFF4EF"));
        }

    }

    /**
     * Picks a rounded-bottom title background using the same cases as setBg (1, 2, 3, 5, 6, 7).
     * Any other type, including 4, gets the default drawable.
     */
    private void setTitleBg(int colorType, TextView view) {

        switch (colorType) {
            case 1:
                view.setBackgroundResource(R.drawable.bg_ff554b_bottom_r4);
                break;
            case 2:
                view.setBackgroundResource(R.drawable.bg_5aa0f5_bottom_r4);
                break;
            case 3:
                view.setBackgroundResource(R.drawable.bg_37a037_bottom_r4);
                break;
            case 5:
                view.setBackgroundResource(R.drawable.bg_51abbd_bottom_r4);
                break;
            case 6:
                view.setBackgroundResource(R.drawable.bg_c59a65_bottom_r4);
                break;
            case 7:
                view.setBackgroundResource(R.drawable.bg_b1a7a7_bottom_r4);
                break;
            default:
                view.setBackgroundResource(R.drawable.bg_fe9966_bottom_r4);
                break;
        }

    }
}
