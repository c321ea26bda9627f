/*
 * Builds a mixed list of forecast rows from FunBallItemEntity items, choosing one of eight layouts
 * by item type. Types 1 and 5 only inflate their layout; the other types bind item data. Types 2
 * and 4 also register child views for click handling through the base adapter. setScore_type and
 * setTitlePosition hold state that is read during binding, so rows show a new value only when they
 * are bound again.
 */
package com.garvino.moudle.match.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.funball.view.FunBallCompt;
import com.garvino.moudle.match.view.BasketballDetailAIView;
import com.garvino.moudle.match.view.MatchExpertPointView;
import com.dorberel.base.entity.forecast.FunBallItemEntity;
import com.dorberel.base.view.EmptyViewCompt;

import java.util.List;

public class MatchFunBallAdapter extends BaseMultiItemQuickAdapter<FunBallItemEntity, BaseViewHolder> {
    private int titlePosition;
    private int score_type;

    public MatchFunBallAdapter(List<FunBallItemEntity> data) {
        super(data);

        addItemType(0, R.layout.compt_fun_ball);
        addItemType(1, R.layout.view_match_expert_title);
        addItemType(2, R.layout.view_match_expert_open);
        addItemType(3, R.layout.compt_match_expert_point);
        addItemType(4, R.layout.item_match_fun_ball_4);
        addItemType(5, R.layout.view_height_10dp);
        addItemType(6, R.layout.compt_empty);
        addItemType(7, R.layout.compt_basketball_detail_ai);
    }

    @Override
    protected void convert(BaseViewHolder helper, FunBallItemEntity item) {
        switch (item.getItemType()) {
            case 3:
                MatchExpertPointView pointView = (MatchExpertPointView) helper.itemView;
                pointView.setData(item.getDto(), item.getTitle());
                break;

            case 0:
                FunBallCompt compt = (FunBallCompt) helper.itemView;
                // Only the row whose current adapter position equals titlePosition gets true; with
                // the default of 0, that is the first row.
                compt.setData(item, helper.getAdapterPosition() == titlePosition, score_type);
                break;

            case 1:
                break;

            case 2:
                setType2(helper, item);
                break;

            case 4:
                setType4(helper, item);
                break;

            case 6:
                setType6(helper, item);
                break;
            case 7:
                ((BasketballDetailAIView) helper.itemView).setData(item.getSmartForecastDetailEntity(), item.getBuyStatus(), item.getPrice());
                break;
        }
    }

    public void setType2(BaseViewHolder helper, FunBallItemEntity item) {
        helper.addOnClickListener(R.id.tv_open_vip);
        // Shows the item's price after a yuan sign inside a fixed label. Taps on this view reach
        // the adapter's child-click listener.
        helper.setText(R.id.tv_open_vip, String.format("￥%s开通专家观点分布", item.getPrice()));
    }

    /**
     * Three filter tabs, one highlighted by score_type: 2 selects tv_one with the left background,
     * 1 selects tv_two with the middle background, and 3 selects tv_three with the right
     * background. Example: score_type 1 makes only tv_two red with the middle image, while the
     * other two stay grey on a transparent background. Any other value, such as the default 0,
     * highlights none.
     */
    public void setType4(BaseViewHolder helper, FunBallItemEntity item) {
        helper.addOnClickListener(R.id.tv_one);
        helper.addOnClickListener(R.id.tv_two);
        helper.addOnClickListener(R.id.tv_three);
        TextView tvOne = (TextView) helper.getView(R.id.tv_one);
        TextView tvTwo = (TextView) helper.getView(R.id.tv_two);
        TextView tvThree = (TextView) helper.getView(R.id.tv_three);
        tvOne.setTextColor(tvOne.getResources().getColor(score_type == 2 ? R.color.sc_ff554b : R.color.txt_999999));
        tvTwo.setTextColor(tvTwo.getResources().getColor(score_type == 1 ? R.color.sc_ff554b : R.color.txt_999999));
        tvThree.setTextColor(tvThree.getResources().getColor(score_type == 3 ? R.color.sc_ff554b : R.color.txt_999999));
        tvOne.setBackgroundResource(score_type == 2 ? R.mipmap.ic_tab_three_left : R.drawable.bg_tran);
        tvTwo.setBackgroundResource(score_type == 1 ? R.mipmap.ic_tab_three_middle : R.drawable.bg_tran);
        tvThree.setBackgroundResource(score_type == 3 ? R.mipmap.ic_tab_three_right : R.drawable.bg_tran);
    }

    /**
     * Fills the empty-state view with a fixed icon and message.
     */
    public void setType6(BaseViewHolder helper, FunBallItemEntity item) {
        EmptyViewCompt viewCompt = helper.getView(R.id.ll_empty);
        viewCompt.setEmptyIcon(R.mipmap.ic_empty);
        viewCompt.setEmptyContent("暂无数据");
        viewCompt.showHeightWarpLinearLayout();
    }

    public void setScore_type(int score_type) {
        this.score_type = score_type;
    }

    public void setTitlePosition(int titlePosition) {
        this.titlePosition = titlePosition;
    }
}
