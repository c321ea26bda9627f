/*
 * Fills the rows of a football match detail data screen from a list of FootballDetailDataEntity
 * items, with one layout per item type. The constructor maps each numeric item type to a layout,
 * and convert routes every bound row by its type to a setTypeN binder. Each binder copies entity
 * fields into views, picks highlight colors and background stripes, and loads team logos through
 * BitmapHelper. Several binders register toggles with addOnClickListener, so taps reach the
 * owner's item-child click listener, and every rebind restyles those toggles from flags on the
 * entity. The future-match list forwards star taps through the single OnCallback stored by
 * setOnCallback.
 */
package com.garvino.moudle.match.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.dorberel.base.entity.match.FbPackDataTopEntity;
import com.dorberel.base.entity.match.FootballDetailDataEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ColorUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.StringUtils;

import java.util.List;

/**
 * Multi-type adapter: the int returned by each entity's getItemType selects both the layout
 * registered in the constructor and the branch of convert that binds it.
 */
public class FootBallDetailDataAdapter extends BaseMultiItemQuickAdapter<FootballDetailDataEntity, BaseViewHolder> {
    /**
     * Read at click time rather than at bind time, so a callback set after rows are bound still
     * receives star taps; while it is null, taps do nothing.
     */
    private OnCallback onCallback;

    /**
     * Lets the owner react when the star of a future match row (type 8) is tapped; it receives
     * that row's MatchFutureListBean.
     */
    public interface OnCallback {
        void onItemStarClick(FootballDetailDataEntity.MatchFutureListBean match);
    }

    /**
     * Every type a data item may report must be registered here, because the base class inflates
     * the layout mapped to the row's type when its view holder is created.
     */
    public FootBallDetailDataAdapter(List<FootballDetailDataEntity> data) {
        super(data);
        // Type numbers are shared with the switch in convert; renumbering one side without the
        // other binds a layout with the wrong setTypeN.
        addItemType(1, R.layout.item_detail_data_type1);//预测信息
        addItemType(2, R.layout.item_detail_data_type2);//积分排名
        addItemType(3, R.layout.item_detail_data_type3);//进球分布
        addItemType(4, R.layout.item_detail_data_type4);//对主胜负小

        addItemType(5, R.layout.item_detail_data_type5);//近期战水概述
        addItemType(6, R.layout.item_detail_data_type6);//两队赛果
        addItemType(7, R.layout.item_detail_data_type7);//主客队胜负情况
        addItemType(8, R.layout.item_detail_data_type8);//未来赛事

        addItemType(9, R.layout.item_detail_data_type9);//半全场
        addItemType(10, R.layout.item_detail_data_type10);//半全场 内容
        addItemType(11, R.layout.item_detail_data_type11);//取线分布
        // Type 12 only registers a spacer layout and has no branch in convert, so its rows show
        // the layout as inflated.
        addItemType(12, R.layout.view_height_10dp);

        addItemType(13, R.layout.item_detail_data_type13);//过往战绩
        addItemType(14, R.layout.item_detail_data_type14);//过往战绩
        addItemType(15, R.layout.item_detail_data_type15);//过往战绩 积分排名
        addItemType(16, R.layout.item_detail_data_type16);//过往战绩 积分排名 标题
        addItemType(17, R.layout.item_detail_data_type17);//过往战绩 顶部标题
        addItemType(18, R.layout.item_detail_data_type18);//分析
        // Type 19 likewise has a layout but no branch in convert.
        addItemType(19, R.layout.item_detail_data_type19);
        addItemType(20, R.layout.item_detail_data_type20);//伤停情况
    }

    /**
     * Called by the base adapter each time a row is bound or rebound, including after view
     * recycling, so a binder that skips a view leaves whatever state that view last held.
     */
    @Override
    protected void convert(BaseViewHolder helper, FootballDetailDataEntity item) {
        // Types 5, 12 and 19 match no case, so their views are left untouched.
        switch (item.getItemType()) {
            case 1:
                setType1(helper, item);
                break;
            case 2:
                setType2(helper, item);
                break;
            case 3:
                setType3(helper, item);
                break;
            case 4:
                setType4(helper, item);
                break;
            case 6:
                setType6(helper, item);
                break;
            case 7:
                setType7(helper, item);
                break;
            case 8:
                setType8(helper, item);
                break;
            case 9:
                setType9(helper, item);
                break;
            case 10:
                setType10(helper, item);
                break;
            case 11:
                setType11(helper, item);
                break;
            case 13:
                setType13(helper, item);
                break;
            case 14:
                setType14(helper, item);
                break;
            case 15:
                setType15(helper, item);
                break;
            case 16:
                setType16(helper, item);
                break;
            case 17:
                setType17(helper, item);
                break;
            case 18:
                setType18(helper, item);
                break;
            case 20:
                setType20(helper, item);
                break;
        }
    }

    /**
     * 预测信息
     *
     * @param item
     */
    private void setType1(BaseViewHolder helper, FootballDetailDataEntity item) {
        // Both team names and logos sit above the nested list built below.
        helper.setText(R.id.tv_left_name, item.getHome_name()).setText(R.id.tv_right_name, item.getAway_name());
        ImageView iv_left = helper.getView(R.id.iv_left);
        ImageView iv_right = helper.getView(R.id.iv_right);
        BitmapHelper.bind(iv_left, item.getHome_logo());
        BitmapHelper.bind(iv_right, item.getAway_logo());

        RecyclerView mRvScore = helper.getView(R.id.rv_score);
        // A new adapter and layout manager are created on every bind of this row, so nothing from
        // the inner list of a previously bound row carries over.
        BaseQuickAdapter adapter = new BaseQuickAdapter<FootballDetailDataEntity.JqfbDTO, BaseViewHolder>(R.layout.item_football_detail_data_jqfb) {
            @Override
            protected void convert(BaseViewHolder helper, FootballDetailDataEntity.JqfbDTO item) {
                // Each inner row shows the home and away counts on either side and the time text
                // between them.
                helper.setText(R.id.tv_left_name, String.valueOf(item.getHome_num())).setText(R.id.tv_right_name, String.valueOf(item.getAway_num())).
                        setText(R.id.tv_middle, item.getTime());

                ProgressBar pg_left = helper.getView(R.id.pg_left);
                ProgressBar pg_right = helper.getView(R.id.pg_right);
                // The home bar is set to the complement of the home percentage while the away bar
                // takes its percentage directly; a home percentage of "30" gives the home bar 100
                // - 30 = 70.
                pg_left.setProgress(100 - MathUtils.getStringToInt(item.getHome_percentage())); //主队进度条
                pg_right.setProgress(MathUtils.getStringToInt(item.getAway_percentage()));
            }
        };


        // Vertical scrolling is turned off so the inner list does not scroll on its own inside the
        // outer list, leaving the scroll to the outer list.
        mRvScore.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRvScore.setAdapter(adapter);

    }

    /**
     * 积分排名
     *
     * @param item
     */
    private void setType2(BaseViewHolder helper, FootballDetailDataEntity item) {
        // addOnClickListener routes taps on the rank icon to the adapter's item-child click
        // listener instead of handling them here.
        helper.addOnClickListener(R.id.iv_integral_rank);
        // setGone shows the divider when its flag is true, so every row except the one at adapter
        // position 0 gets it.
        helper.setGone(R.id.view_line, helper.getAdapterPosition() != 0);
    }

    private void setType5(BaseViewHolder helper, FbPackDataTopEntity item) {

    }

    /**
     * 进球分布
     *
     * @param item
     */
    private void setType3(BaseViewHolder helper, FootballDetailDataEntity item) {
        FootballDetailDataEntity.JqfbMainDTO jqfb = item.getJqfb();

        // The toggle's look follows jqfb.isZhuKe(): when true it takes the sc_ff554b text and the
        // outlined background, otherwise the plain txt_333333 look on bg_eef1f4_c15.
        helper.addOnClickListener(R.id.tv_jqfb_select).

                setTextColor(R.id.tv_jqfb_select, mContext.getResources().getColor(jqfb.isZhuKe() ? R.color.sc_ff554b : R.color.txt_333333)).
                setBackgroundRes(R.id.tv_jqfb_select, jqfb.isZhuKe() ? R.drawable.bg_fff0f0_sotrk_ff554b_c16 : R.drawable.bg_eef1f4_c15);


        helper.setText(R.id.tv_item_home_name, item.getHome_name()).
                setText(R.id.tv_item_visit_name, item.getAway_name());
        ImageView iv_host_img = helper.getView(R.id.tv_item_home_img);
        ImageView iv_visit_img = helper.getView(R.id.tv_item_visit_img);
        BitmapHelper.bindWH(iv_host_img, item.getHome_logo(), R.mipmap.ic_football_host);
        BitmapHelper.bindWH(iv_visit_img, item.getAway_logo(), R.mipmap.ic_football_visitor);


        // The totals and per-slot counts below all come from this JqfbAllDTO; getAllNum(true)
        // gives the home total and getAllNum(false) the away total.
        FootballDetailDataEntity.JqfbAllDTO all = jqfb.getData();

        int homeAllNum = all.getAllNum(true);
        int visitAllNum = all.getAllNum(false);

        // Only the strictly larger total is highlighted in sc_ff554b; on a tie, say 3 and 3, both
        // stay txt_333333.
        helper.setText(R.id.tv_item_home_score, "" + homeAllNum).
                setText(R.id.tv_item_visit_score, "" + visitAllNum).
                setTextColor(R.id.tv_item_home_score,  mContext.getResources().getColor(homeAllNum <= visitAllNum ? R.color.txt_333333 : R.color.sc_ff554b)).
                setTextColor(R.id.tv_item_visit_score, mContext.getResources().getColor(visitAllNum <= homeAllNum?  R.color.txt_333333 : R.color.sc_ff554b));

        // List entries 0 to 5 fill the 15 to 90 slots in order, and each slot is blanked when the
        // list is too short to reach it; with four entries the 15, 30, 45 and 60 slots are filled
        // and 75 and 90 are empty.
        helper.setText(R.id.tv_item_home_90, all.getList().size() >= 6 ? all.getList().get(5).getHome_num() + "" : "");
        helper.setText(R.id.tv_item_home_75, all.getList().size() >= 5 ? all.getList().get(4).getHome_num() + "" : "");
        helper.setText(R.id.tv_item_home_60, all.getList().size() >= 4 ? all.getList().get(3).getHome_num() + "" : "");
        helper.setText(R.id.tv_item_home_45, all.getList().size() >= 3 ? all.getList().get(2).getHome_num() + "" : "");
        helper.setText(R.id.tv_item_home_30, all.getList().size() >= 2 ? all.getList().get(1).getHome_num() + "" : "");
        helper.setText(R.id.tv_item_home_15, all.getList().size() >= 1 ? all.getList().get(0).getHome_num() + "" : "");

        // The away column uses the same index-to-slot mapping with getAway_num.
        helper.setText(R.id.tv_item_visit_90, all.getList().size() >= 6 ? all.getList().get(5).getAway_num() + "" : "");
        helper.setText(R.id.tv_item_visit_75, all.getList().size() >= 5 ? all.getList().get(4).getAway_num() + "" : "");
        helper.setText(R.id.tv_item_visit_60, all.getList().size() >= 4 ? all.getList().get(3).getAway_num() + "" : "");
        helper.setText(R.id.tv_item_visit_45, all.getList().size() >= 3 ? all.getList().get(2).getAway_num() + "" : "");
        helper.setText(R.id.tv_item_visit_30, all.getList().size() >= 2 ? all.getList().get(1).getAway_num() + "" : "");
        helper.setText(R.id.tv_item_visit_15, all.getList().size() >= 1 ? all.getList().get(0).getAway_num() + "" : "");


    }

    /**
     * 对主胜负小
     *
     * @param item
     */
    private void setType4(BaseViewHolder helper, FootballDetailDataEntity item) {
        //显示的是主客哪一方历史数据
        FootballDetailDataEntity.MatchHistoryBean showHistory = item.getHistory().getShowHistory();
        // Without a history to show, the binder returns before touching any view, so the views
        // keep what they held.
        if (showHistory == null) {
            return;
        }
        //是否显示的是主队历史 true 显示主队历史  false 显示客队历史
        boolean isHost = item.isShowHostTeam();

        // isShowHostTeam decides whose logo, fallback icon and name are shown, so this one flag
        // switches the row between the home and away team's records.
        ImageView iv_logo = helper.getView(R.id.iv_logo);
        BitmapHelper.bindWH(iv_logo, isHost ? item.getHome_logo() : item.getAway_logo(), isHost ? R.mipmap.ic_football_host : R.mipmap.ic_football_visitor);
        helper.setText(R.id.tv_item1, isHost ? item.getHome_name() : item.getAway_name());
        // The three rates are shown as given with a percent sign appended; no rounding happens
        // here.
        helper.setText(R.id.tv_item8, showHistory.getA_3010_rate() + "%");
        helper.setText(R.id.tv_ying, showHistory.getA_3006_rate() + "%");
        helper.setText(R.id.tv_da, showHistory.getA_3004_rate() + "%");


    }

    /**
     * 取线分布
     *
     * @param item
     */
    private void setType11(BaseViewHolder helper, FootballDetailDataEntity item) {
        if (item == null) {
            return;
        }
        ImageView iv_host_img = helper.getView(R.id.iv_host_img);
        ImageView iv_visit_img = helper.getView(R.id.iv_visit_img);
        BitmapHelper.bindWH(iv_host_img, item.getHome_logo(), R.mipmap.ic_football_host);
        BitmapHelper.bindWH(iv_visit_img, item.getAway_logo(), R.mipmap.ic_football_visitor);
        //线的颜色View
        View leftLineView = helper.getView(R.id.view_left);
        View leftLineView1 = helper.getView(R.id.view_line1);
        View centerLeftLineView = helper.getView(R.id.view_center);
        View centerRightLineView = helper.getView(R.id.view_line2);
        View rightLineView = helper.getView(R.id.view_right);
        //赔率的值
        TextView tvLeftNumView = helper.getView(R.id.tv_left_num);
        TextView tvCenterNumView = helper.getView(R.id.tv_center_num);
        TextView tvRightNumView = helper.getView(R.id.tv_right_num);
        //赔率的名字
        LinearLayout leftNameView = helper.getView(R.id.ll_left_name);
        TextView centerNameView = helper.getView(R.id.tv_center_name);
        LinearLayout rightNameView = helper.getView(R.id.ll_right_name);

        // The left, center and right columns each have a line, a number and a name, sized through
        // LinearLayout weights; the code below writes the weight fields of these LayoutParams
        // objects in place.
        LinearLayout.LayoutParams leftLayoutParams = (LinearLayout.LayoutParams) leftLineView.getLayoutParams();
        LinearLayout.LayoutParams centerLeftLayoutParams = (LinearLayout.LayoutParams) centerLeftLineView.getLayoutParams();
        LinearLayout.LayoutParams rightLayoutParams = (LinearLayout.LayoutParams) rightLineView.getLayoutParams();
        LinearLayout.LayoutParams tvLeftLayoutParams = (LinearLayout.LayoutParams) tvLeftNumView.getLayoutParams();
        LinearLayout.LayoutParams tvCenterLayoutParams = (LinearLayout.LayoutParams) tvCenterNumView.getLayoutParams();
        LinearLayout.LayoutParams tvRightLayoutParams = (LinearLayout.LayoutParams) tvRightNumView.getLayoutParams();
        LinearLayout.LayoutParams leftNameLayoutParams = (LinearLayout.LayoutParams) leftNameView.getLayoutParams();
        LinearLayout.LayoutParams centerNameLayoutParams = (LinearLayout.LayoutParams) centerNameView.getLayoutParams();
        LinearLayout.LayoutParams rightNameLayoutParams = (LinearLayout.LayoutParams) rightNameView.getLayoutParams();
        // All separators are first made visible because the view may be recycled from a row where
        // a branch below hid them.
        leftLineView1.setVisibility(View.VISIBLE);
        rightLineView.setVisibility(View.VISIBLE);
        centerLeftLineView.setVisibility(View.VISIBLE);
        centerRightLineView.setVisibility(View.VISIBLE);

        // Win, draw and loser values come from the history picked by getShowHistory.
        FootballDetailDataEntity.MatchHistoryBean showHistory = item.getHistory().getShowHistory();
        if (showHistory == null || item == null) {
            return;
        }

        // The raw strings are shown as text; the floats parsed below only drive the column widths.
        tvLeftNumView.setText(showHistory.getWin());
        tvCenterNumView.setText(showHistory.getDraw());
        tvRightNumView.setText(showHistory.getLoser());

        float leftNum = MathUtils.getParseFloat(showHistory.getWin());
        float centerNum = MathUtils.getParseFloat(showHistory.getDraw());
        float rightNum = MathUtils.getParseFloat(showHistory.getLoser());
        //最后赔率值都为0的时候的权重
        if (leftNum == 0 && centerNum == 0 && rightNum == 0) {
            // With all three values at 0 no ratio can be formed, so every column gets equal weight
            // 1 and the method stops.
            leftLayoutParams.weight = 1;
            centerLeftLayoutParams.weight = 1;
            rightLayoutParams.weight = 1;
            tvLeftLayoutParams.weight = 1;
            tvCenterLayoutParams.weight = 1;
            tvRightLayoutParams.weight = 1;
            leftNameLayoutParams.weight = 1;
            centerNameLayoutParams.weight = 1;
            rightNameLayoutParams.weight = 1;
            return;
        }
        // Loser is 0 but draw is not: the right column collapses to weight 0 and the left column
        // is sized against the center, so win 2 and draw 4 give a left weight of 0.5.
        if (rightNum == 0 && centerNum != 0) {
            centerRightLineView.setVisibility(View.GONE);
            rightLayoutParams.weight = 0;
            tvRightLayoutParams.weight = 0;
            rightNameLayoutParams.weight = 0;
            float l_num = leftNum / centerNum;
            leftLayoutParams.weight = l_num;
            tvLeftLayoutParams.weight = l_num;
            leftNameLayoutParams.weight = l_num;
        }
        // Draw is 0 but loser is not: the center column collapses and the left column is sized
        // against the right one, so win 3 and loser 1.5 give a left weight of 2.
        if (centerNum == 0 && rightNum != 0) {
            centerRightLineView.setVisibility(View.GONE);
            centerLeftLayoutParams.weight = 0;
            tvCenterLayoutParams.weight = 0;
            centerNameLayoutParams.weight = 0;
            float l_num = leftNum / rightNum;
            leftLayoutParams.weight = l_num;
            tvLeftLayoutParams.weight = l_num;
            leftNameLayoutParams.weight = l_num;
        }
        // Win is 0 but loser is not: the left column collapses and the center column is sized
        // against the right one.
        if (leftNum == 0 && rightNum != 0) {
            centerRightLineView.setVisibility(View.GONE);
            leftLayoutParams.weight = 0;
            tvLeftLayoutParams.weight = 0;
            leftNameLayoutParams.weight = 0;
            float c_num = centerNum / rightNum;
            centerLeftLayoutParams.weight = c_num;
            tvCenterLayoutParams.weight = c_num;
            centerNameLayoutParams.weight = c_num;
        }
        //只有一项不为0时隐藏分隔线
        if ((leftNum == 0 && rightNum == 0) || (leftNum == 0 && centerNum == 0)
                || (centerNum == 0 && rightNum == 0)) {
            // When two of the three values are 0 only one column keeps width, so the remaining
            // separator is hidden and the all-nonzero sizing is skipped; win 0, draw 2, loser 0
            // passes the loser-zero branch with left weight 0/2 = 0 and ends here.
            leftLineView1.setVisibility(View.GONE);
            return;
        }
        //权重比例
        if (leftNum != 0 && rightNum != 0 && centerNum != 0) {
            // With all three nonzero the center column is the unit: win 2, draw 3 and loser 4 give
            // left 2/3, center 1 and right 4/3, so widths follow 2:3:4.
            float lNum = leftNum / centerNum;
            leftLayoutParams.weight = lNum;
            centerLeftLayoutParams.weight = 1;
            tvCenterLayoutParams.weight = 1;
            centerNameLayoutParams.weight = 1;
            float cNum = rightNum / centerNum;
            rightLayoutParams.weight = cNum;
            tvLeftLayoutParams.weight = lNum;
            tvRightLayoutParams.weight = cNum;
            leftNameLayoutParams.weight = lNum;
            rightNameLayoutParams.weight = cNum;
        }

    }

    /**
     * 过往战绩
     *
     * @param item
     */
    private void setType6(BaseViewHolder helper, FootballDetailDataEntity item) {
        // Rows without an item or a past-match entry are left as they are.
        if (item == null) {
            return;
        }
        if (item.getShowListEntity() == null) {
            return;
        }
        FootballDetailDataEntity.MatchHistoryListBean showListEntity = item.getShowListEntity();

        // The score is colored by getColorName, which gets whether the current home team was also
        // home in that past match. Stripes alternate by item.getPosition(), with even positions
        // white and odd ones app_bg, and the bottom divider shows only on the last item (position
        // count - 1) when that position is even.
        helper.setText(R.id.tv_item1, showListEntity.getDate() + "\n" + showListEntity.getL_name()).
                setText(R.id.tv_item2, showListEntity.getHome_name()).
                setText(R.id.tv_item3, String.format("(%s)", showListEntity.getBc_score())).
                setText(R.id.tv_score, showListEntity.getScore()).
                setTextColor(R.id.tv_score, mContext.getResources().getColor(getColorName(showListEntity.getScore(), item.getHome_name().equals(showListEntity.getHome_name())))).
                setText(R.id.tv_item4, showListEntity.getAway_name()).
                setText(R.id.tv_item5, StringUtils.getEmptyStr(showListEntity.getPan_3006() + "\n" + showListEntity.getWin3006())).
                setText(R.id.tv_item6, StringUtils.getEmptyStr(showListEntity.getPan_3004() + "\n" + showListEntity.getWin3004())).
                setText(R.id.tv_item7, StringUtils.getEmptyJqStr(showListEntity.getJq())).
                setText(R.id.tv_item8, StringUtils.getEmptyJqStr(showListEntity.getBc_jq())).
                setBackgroundColor(R.id.cl_all, mContext.getResources().getColor(item.getPosition() % 2 == 0 ? R.color.white : R.color.app_bg)).
                setGone(R.id.view_line, item.getPosition() % 2 == 0 && item.getPosition() == item.getCount() - 1);


        // Whichever column holds the current match's home team is drawn in the darker txt_333333
        // and the other in txt_666666; if that team was away in this past match, tv_item4 is dark
        // and tv_item2 light.
        helper.setTextColor(R.id.tv_item2, mContext.getResources().getColor(item.getHome_name().equals(showListEntity.getHome_name()) ? R.color.txt_333333 : R.color.txt_666666));
        helper.setTextColor(R.id.tv_item4, mContext.getResources().getColor(item.getHome_name().equals(showListEntity.getAway_name()) ? R.color.txt_333333 : R.color.txt_666666));

        // The text colors of the two result fields come from ColorUtils.getColorHistory applied to
        // their status values.
        helper.setTextColor(R.id.tv_item5, helper.itemView.getResources().getColor(ColorUtils.getColorHistory(showListEntity.getWin_3006_status())));
        helper.setTextColor(R.id.tv_item6, helper.itemView.getResources().getColor(ColorUtils.getColorHistory(showListEntity.getWin_3004_status())));


    }


    /**
     * 未来赛事
     *
     * @param item
     */
    private void setType8(BaseViewHolder helper, FootballDetailDataEntity item) {
        // Nested list of the home team's upcoming matches, rebuilt with a fresh adapter on each
        // bind.
        RecyclerView rv_content = helper.getView(R.id.rv_content);
        BaseQuickAdapter adapter = new BaseQuickAdapter<FootballDetailDataEntity.MatchFutureListBean, BaseViewHolder>(R.layout.item_football_detail_data_future) {
            @Override
            protected void convert(BaseViewHolder helper, FootballDetailDataEntity.MatchFutureListBean item) {
                // Inner rows alternate white and app_bg by their position within this inner list,
                // not the outer one, and the star image follows isAttention.
                helper.setText(R.id.tv_item10, item.getStart_time() + "\n" + item.getL_name()).
                        setText(R.id.tv_item20, item.getHome_team_name()).
                        setText(R.id.tv_item40, item.getVisitor_team_name()).
                        setText(R.id.tv_item60, item.getDay()).

                        setBackgroundColor(R.id.cl_title, mContext.getResources().getColor(helper.getAdapterPosition() % 2 == 0 ? R.color.white : R.color.app_bg)).
                        setImageResource(R.id.tv_item70, item.isAttention() ? R.mipmap.item_match_star : R.mipmap.item_match_unstar).

                        getView(R.id.tv_item70).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap only forwards the bean; the star image changes only when the row
                        // is bound again with a new isAttention value.
                        if (onCallback != null) {
                            onCallback.onItemStarClick(item);
                        }

                    }
                });
            }
        };
        // As in type 1, the inner list cannot scroll vertically on its own.
        rv_content.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_content.setAdapter(adapter);
        // Only getHome_future is listed, and the data is set after the adapter is attached.
        adapter.setNewData(item.getHome_future());
    }

    /**
     * 半全场
     *
     * @param item
     */
    public void setType9(BaseViewHolder helper, FootballDetailDataEntity item) {
        // The divider is hidden only on adapter row 0, as in the other section headers.
        helper.setGone(R.id.view_line, helper.getAdapterPosition() != 0);
        // 半全场主客页面
        FootballDetailDataEntity.BqcMainEntity bqcsfEntity = item.getBqcsf();
        if (bqcsfEntity == null) {
            return;
        }


        // The two check toggles and the five/ten switches report taps to the item-child click
        // listener; their look is restored below from flags on the BqcMainEntity.
        helper.addOnClickListener(R.id.cb_bqc_match);
        helper.addOnClickListener(R.id.cb_bqc_zhuke);
        helper.addOnClickListener(R.id.tv_bqc_history_five);
        helper.addOnClickListener(R.id.tv_bqc_history_ten);

        // Each toggle is drawn highlighted (sc_ff554b text, outlined background) when its own flag
        // is set and plain otherwise, so the two flags are styled independently.
        helper.

                setTextColor(R.id.cb_bqc_match, mContext.getResources().getColor(bqcsfEntity.isCheckMatch() ? R.color.sc_ff554b : R.color.txt_333333)).
                setBackgroundRes(R.id.cb_bqc_match, bqcsfEntity.isCheckMatch() ? R.drawable.bg_fff0f0_sotrk_ff554b_c16 : R.drawable.bg_eef1f4_c15).

                setTextColor(R.id.cb_bqc_zhuke, mContext.getResources().getColor(bqcsfEntity.isCheckZhuKe() ? R.color.sc_ff554b : R.color.txt_333333)).
                setBackgroundRes(R.id.cb_bqc_zhuke, bqcsfEntity.isCheckZhuKe() ? R.drawable.bg_fff0f0_sotrk_ff554b_c16 : R.drawable.bg_eef1f4_c15);


        ImageView host_img = helper.getView(R.id.iv_host_logo);
        ImageView visit_img = helper.getView(R.id.iv_visit_logo);
        BitmapHelper.bindWH(host_img, item.getHome_logo(), R.mipmap.ic_football_host);
        BitmapHelper.bindWH(visit_img, item.getAway_logo(), R.mipmap.ic_football_visitor);

        //主客名字
        helper.setText(R.id.iv_host_name, item.getHome_name()).
                setText(R.id.iv_visit_name, item.getAway_name());


        TextView tv_bqc_history_five = helper.getView(R.id.tv_bqc_history_five);
        TextView tv_bqc_history_ten = helper.getView(R.id.tv_bqc_history_ten);

        // Both switches read the single isTen flag, so one is drawn selected (bg_ededed_sotrk_r20,
        // txt_333333) and the other transparent with txt_666666; isTen true selects the ten
        // switch.
        tv_bqc_history_five.setBackgroundResource(bqcsfEntity.isTen() ? R.drawable.bg_tran : R.drawable.bg_ededed_sotrk_r20);
        tv_bqc_history_five.setTextColor(tv_bqc_history_five.getResources().getColor(bqcsfEntity.isTen() ? R.color.txt_666666 : R.color.txt_333333));

        tv_bqc_history_ten.setBackgroundResource(bqcsfEntity.isTen() ? R.drawable.bg_ededed_sotrk_r20 : R.drawable.bg_tran);
        tv_bqc_history_ten.setTextColor(tv_bqc_history_ten.getResources().getColor(bqcsfEntity.isTen() ? R.color.txt_333333 : R.color.txt_666666));

    }

    /**
     * 半全场内容
     *
     * @param item
     */
    private void setType10(BaseViewHolder helper, FootballDetailDataEntity item) {
        // Rows without a BqcEntity are skipped.
        FootballDetailDataEntity.BqcEntity bqcEntity = item.getBqcEntity();
        if (bqcEntity == null) {
            return;
        }

        // Each of the six counts is colored by getMaxColorId against its own maximum, and the
        // middle label falls back to getKey when getKey_name is empty. Stripes use the opposite
        // parity to types 6 and 20: odd positions are white, and the divider shows only on a last
        // row at an odd position.
        helper.setText(R.id.tv_host_zhu, bqcEntity.getHome_home()).

                setTextColor(R.id.tv_host_zhu, mContext.getResources().getColor(getMaxColorId(bqcEntity.getHomeHomeMax(), bqcEntity.getHome_home()))).

                setText(R.id.tv_host_ke, bqcEntity.getHome_away()).

                setTextColor(R.id.tv_host_ke, mContext.getResources().getColor(getMaxColorId(bqcEntity.getHomeAwayMax(), bqcEntity.getHome_away()))).

                setText(R.id.tv_host_zong, bqcEntity.getHome_total()).

                setTextColor(R.id.tv_host_zong, mContext.getResources().getColor(getMaxColorId(bqcEntity.getHomeTotalMax(), bqcEntity.getHome_total()))).

                setText(R.id.tv_middle, TextUtils.isEmpty(bqcEntity.getKey_name()) ? bqcEntity.getKey() : bqcEntity.getKey_name()).
                setText(R.id.tv_visit_zhu, bqcEntity.getAway_home()).

                setTextColor(R.id.tv_visit_zhu, mContext.getResources().getColor(getMaxColorId(bqcEntity.getAwayHomeMax(), bqcEntity.getAway_home()))).

                setText(R.id.tv_visit_ke, bqcEntity.getAway_away()).

                setTextColor(R.id.tv_visit_ke, mContext.getResources().getColor(getMaxColorId(bqcEntity.getAwayAwayMax(), bqcEntity.getAway_away()))).

                setText(R.id.tv_visit_zong, bqcEntity.getAway_total()).

                setTextColor(R.id.tv_visit_zong, mContext.getResources().getColor(getMaxColorId(bqcEntity.getAwayTotalMax(), bqcEntity.getAway_total()))).
                setBackgroundColor(R.id.ll_all, mContext.getResources().getColor(item.getPosition() % 2 == 1 ? R.color.white : R.color.app_bg)).
                setGone(R.id.view_line, item.getPosition() % 2 == 1 && item.getPosition() == item.getCount() - 1);

    }

    /**
     * Returns the highlight color only when the parsed maximum is above 0 and the value string is
     * textually identical to it: max "5" with value "5" highlights, max "5" with value "05" does
     * not, and max "0" never highlights.
     */
    private int getMaxColorId(String maxNum, String num_) {
        int maxNumInt = MathUtils.getParseInt(maxNum);
        if (maxNumInt > 0 && maxNum.equals(num_)) {
            return R.color.sc_ff554b;
        } else {
            return R.color.txt_333333;
        }
    }

    /**
     * 过往战绩
     *
     * @param item
     */
    private void setType13(BaseViewHolder helper, FootballDetailDataEntity item) {
        // Home-team variant of the past-record header; types 7 and 14 follow the same steps.
        helper.setGone(R.id.view_line, helper.getAdapterPosition() != 0);

        FootballDetailDataEntity.MatchHistoryAllBean history = item.getHome_history();
        if (history == null) {
            return;
        }


        helper.addOnClickListener(R.id.cb_host_match);
        helper.addOnClickListener(R.id.cb_host_zhuke);
        helper.addOnClickListener(R.id.tv_home_history_five);
        helper.addOnClickListener(R.id.tv_home_history_ten);

        // Each toggle's colors follow its own flag on the history, isCheckMatch or isCheckZhuKe.
        helper.setTextColor(R.id.cb_host_match, mContext.getResources().getColor(history.isCheckMatch() ? R.color.sc_ff554b : R.color.txt_333333)).

                setBackgroundRes(R.id.cb_host_match, history.isCheckMatch() ? R.drawable.bg_fff0f0_sotrk_ff554b_c16 : R.drawable.bg_eef1f4_c15).

                setTextColor(R.id.cb_host_zhuke, mContext.getResources().getColor(history.isCheckZhuKe() ? R.color.sc_ff554b : R.color.txt_333333)).
                setBackgroundRes(R.id.cb_host_zhuke, history.isCheckZhuKe() ? R.drawable.bg_fff0f0_sotrk_ff554b_c16 : R.drawable.bg_eef1f4_c15);


        ImageView iv_team_logo = helper.getView(R.id.iv_team_logo);
        BitmapHelper.bindWH(iv_team_logo, item.getHome_logo(), R.mipmap.ic_football_host);


        TextView tv_home_history_five = helper.getView(R.id.tv_home_history_five);
        TextView tv_home_history_ten = helper.getView(R.id.tv_home_history_ten);

        // The five/ten pair is driven by the one isTen flag, which selects the ten switch when
        // true.
        tv_home_history_five.setBackgroundResource(history.isTen() ? R.drawable.bg_tran : R.drawable.bg_ededed_sotrk_r20);
        tv_home_history_five.setTextColor(tv_home_history_five.getResources().getColor(history.isTen() ? R.color.txt_666666 : R.color.txt_333333));

        tv_home_history_ten.setBackgroundResource(history.isTen() ? R.drawable.bg_ededed_sotrk_r20 : R.drawable.bg_tran);
        tv_home_history_ten.setTextColor(tv_home_history_ten.getResources().getColor(history.isTen() ? R.color.txt_333333 : R.color.txt_666666));


    }

    /**
     * 过往战绩
     *
     * @param item
     */
    private void setType14(BaseViewHolder helper, FootballDetailDataEntity item) {
        // Title rows show tv_item_title and drop the divider; other rows show the divider except
        // at adapter position 0.
        helper.setGone(R.id.view_line, !item.isTitle() && helper.getAdapterPosition() != 0).
                setGone(R.id.tv_item_title, !item.isTitle());
        // Reads the away history and the away logo, where type 13 reads the home side.
        FootballDetailDataEntity.MatchHistoryAllBean history = item.getAway_history();
        if (history == null) {
            return;
        }
        helper.addOnClickListener(R.id.cb_away_match);
        helper.addOnClickListener(R.id.cb_away_zhuke);
        helper.addOnClickListener(R.id.tv_away_history_five);
        helper.addOnClickListener(R.id.tv_away_history_ten);

        helper.setTextColor(R.id.cb_away_match, mContext.getResources().getColor(history.isCheckMatch() ? R.color.sc_ff554b : R.color.txt_333333)).
                setBackgroundRes(R.id.cb_away_match, history.isCheckMatch() ? R.drawable.bg_fff0f0_sotrk_ff554b_c16 : R.drawable.bg_eef1f4_c15).

                setTextColor(R.id.cb_away_zhuke, mContext.getResources().getColor(history.isCheckZhuKe() ? R.color.sc_ff554b : R.color.txt_333333)).
                setBackgroundRes(R.id.cb_away_zhuke, history.isCheckZhuKe() ? R.drawable.bg_fff0f0_sotrk_ff554b_c16 : R.drawable.bg_eef1f4_c15);


        ImageView iv_team_logo = helper.getView(R.id.iv_team_logo);
        BitmapHelper.bindWH(iv_team_logo, item.getAway_logo(), R.mipmap.ic_football_visitor);

        TextView tv_away_history_five = helper.getView(R.id.tv_away_history_five);
        TextView tv_away_history_ten = helper.getView(R.id.tv_away_history_ten);

        tv_away_history_five.setBackgroundResource(history.isTen() ? R.drawable.bg_tran : R.drawable.bg_ededed_sotrk_r20);
        tv_away_history_five.setTextColor(tv_away_history_five.getResources().getColor(history.isTen() ? R.color.txt_666666 : R.color.txt_333333));

        tv_away_history_ten.setBackgroundResource(history.isTen() ? R.drawable.bg_ededed_sotrk_r20 : R.drawable.bg_tran);
        tv_away_history_ten.setTextColor(tv_away_history_ten.getResources().getColor(history.isTen() ? R.color.txt_333333 : R.color.txt_666666));


    }

    /**
     * 过往战绩
     *
     * @param item
     */
    private void setType15(BaseViewHolder helper, FootballDetailDataEntity item) {
        // Stripe parity here: even positions get app_bg and odd ones white.
        helper.setBackgroundColor(R.id.ll_all, mContext.getResources().getColor(item.getPosition() % 2 == 0 ? R.color.app_bg : R.color.white));
        // jf is dereferenced only on non-title rows, so title rows may carry none.
        FootballDetailDataEntity.TableBean.LsjfEntity jf = item.getLsjfEntity();
        // The divider shows only on the last row when its position is odd.
        helper.setGone(R.id.view_line, item.getPosition() % 2 == 1 && item.getPosition() == item.getCount() - 1);
        // Title rows fill the same columns with fixed header labels, keeping headers and data
        // aligned in one layout.
        if (item.isTitle()) {
            helper.setText(R.id.tv_item1, item.getL_name()).
                    setText(R.id.tv_item2, "赛").
                    setText(R.id.tv_item3, "胜/平/负").
                    setText(R.id.tv_item6, "进/失").
                    setText(R.id.tv_item8, "积分").
                    setText(R.id.tv_item9, "排名");
        } else {
            // Won, drawn and lost are joined with slashes, so 5, 2 and 3 become "5/2/3"; goals and
            // against become, for example, "12/9".
            helper.setText(R.id.tv_item1, item.getL_name()).
                    setText(R.id.tv_item2, jf.getPlayed()).
                    setText(R.id.tv_item3, jf.getWon() + "/" + jf.getDrawn() + "/" + jf.getLost()).
                    setText(R.id.tv_item6, jf.getGoals() + "/" + jf.getAgainst()).
                    setText(R.id.tv_item8, jf.getPts()).
                    setText(R.id.tv_item9, jf.getPosition());
        }
    }

    /**
     * 过往战绩
     *
     * @param item
     */
    private void setType16(BaseViewHolder helper, FootballDetailDataEntity item) {
        // isHost picks the home or the away name, logo and fallback icon together.
        helper.setText(R.id.iv_team_name, item.isHost() ? item.getHome_name() : item.getAway_name());
        ImageView iv_team_logo = helper.getView(R.id.iv_team_logo);
        BitmapHelper.bindWH(iv_team_logo, item.isHost() ? item.getHome_logo() : item.getAway_logo(), item.isHost() ? R.mipmap.ic_football_host : R.mipmap.ic_football_visitor);
    }

    /**
     * 主客队胜负情况
     *
     * @param item
     */
    private void setType7(BaseViewHolder helper, FootballDetailDataEntity item) {
        // The divider is hidden only on adapter row 0.
        helper.setGone(R.id.view_line, helper.getAdapterPosition() != 0);
        FootballDetailDataEntity.MatchHistoryAllBean history = item.getHistory();
        if (history == null) {
            return;
        }

        helper.addOnClickListener(R.id.cb_history_match);
        helper.addOnClickListener(R.id.cb_history_zhuke);
        helper.addOnClickListener(R.id.tv_history_five);
        helper.addOnClickListener(R.id.tv_history_ten);

        // Besides colors, the checkable toggles also take their checked state from the same flags,
        // which types 9, 13 and 14 do not set.
        helper.setChecked(R.id.cb_history_match, history.isCheckMatch());
        helper.setChecked(R.id.cb_history_zhuke, history.isCheckZhuKe());

        helper.setTextColor(R.id.cb_history_match, mContext.getResources().getColor(history.isCheckMatch() ? R.color.sc_ff554b : R.color.txt_333333)).
                setBackgroundRes(R.id.cb_history_match, history.isCheckMatch() ? R.drawable.bg_fff0f0_sotrk_ff554b_c16 : R.drawable.bg_eef1f4_c15).

                setTextColor(R.id.cb_history_zhuke, mContext.getResources().getColor(history.isCheckZhuKe() ? R.color.sc_ff554b : R.color.txt_333333)).
                setBackgroundRes(R.id.cb_history_zhuke, history.isCheckZhuKe() ? R.drawable.bg_fff0f0_sotrk_ff554b_c16 : R.drawable.bg_eef1f4_c15);


        ImageView iv_team_logo = helper.getView(R.id.iv_team_logo);
        BitmapHelper.bindWH(iv_team_logo, item.getHome_logo(), R.mipmap.ic_football_host);


        TextView tv_history_five = helper.getView(R.id.tv_history_five);
        TextView tv_history_ten = helper.getView(R.id.tv_history_ten);

        // Same five/ten switch styling, selecting the ten switch when isTen is true.
        tv_history_five.setBackgroundResource(history.isTen() ? R.drawable.bg_tran : R.drawable.bg_ededed_sotrk_r20);
        tv_history_five.setTextColor(tv_history_five.getResources().getColor(history.isTen() ? R.color.txt_666666 : R.color.txt_333333));

        tv_history_ten.setBackgroundResource(history.isTen() ? R.drawable.bg_ededed_sotrk_r20 : R.drawable.bg_tran);
        tv_history_ten.setTextColor(tv_history_ten.getResources().getColor(history.isTen() ? R.color.txt_333333 : R.color.txt_666666));

    }

    /**
     * 主客队胜负情况
     *
     * @param item
     */
    private void setType17(BaseViewHolder helper, FootballDetailDataEntity item) {
        // Summary row for the shown history; it returns without changes when none is set.
        FootballDetailDataEntity.MatchHistoryBean showHistory = item.getHistory().getShowHistory();
        if (showHistory == null) {
            return;
        }


        // The total is computed as an int before the empty string is appended, since + evaluates
        // left to right: goal "7" and concede "4" show "11", not "74". Positional format arguments
        // fill each description in order, so win 5, draw 2 and loser 3 fill the three slots of
        // tv_sheng_desc.
        helper.setText(R.id.tv_number, showHistory.getCount() + "场").
                setText(R.id.tv_ball_all, MathUtils.getParseInt(showHistory.getGoal_num()) + MathUtils.getParseInt(showHistory.getConcede_num()) + "").
                setText(R.id.tv_ball_desc, String.format("进%1$s失%2$s", showHistory.getGoal_num(), showHistory.getConcede_num())).
                setText(R.id.tv_sheng, showHistory.getA_3010_rate() + "%").
                setText(R.id.tv_sheng_desc, String.format("%1$s胜%2$s平%3$s负", showHistory.getWin(), showHistory.getDraw(), showHistory.getLoser())).
                setText(R.id.tv_win, showHistory.getA_3006_rate() + "%").
                setText(R.id.tv_win_desc, String.format("%1$s赢%2$s走%3$s输", showHistory.getA_3006_win(), showHistory.getA_3006_draw(), showHistory.getA_3006_loser())).
                setText(R.id.tv_big, showHistory.getA_3004_rate() + "%").
                setText(R.id.tv_big_desc, String.format("%1$s大%2$s走%3$s小", showHistory.getA_3004_win(), showHistory.getA_3004_draw(), showHistory.getA_3004_loser()));
    }

    /**
     * 分析
     *
     * @param item
     */
    private void setType18(BaseViewHolder helper, FootballDetailDataEntity item) {
        // Section title row; the divider is hidden only at adapter position 0.
        helper.setGone(R.id.view_line, helper.getAdapterPosition() != 0);
        helper.setText(R.id.tv_item_title, item.getHome_title());

    }

    /**
     * 伤停情况
     *
     * @param item
     */
    private void setType20(BaseViewHolder helper, FootballDetailDataEntity item) {
        // Rows without an injury entry are skipped.
        FootballDetailDataEntity.InjuryEntity injuryEntity = item.getInjuryEntity();
        if (injuryEntity == null) {
            return;
        }
        // Same striping as type 6: even positions are white, and the divider shows only on a last
        // row at an even position.
        helper.setText(R.id.tv_name, injuryEntity.getName()).
                setText(R.id.tv_position, injuryEntity.getPosition()).
                setText(R.id.tv_why, injuryEntity.getReason())
                .setBackgroundColor(R.id.ll_all, mContext.getResources().getColor(item.getPosition() % 2 == 0 ? R.color.white : R.color.app_bg))
                .setGone(R.id.view_line, item.getPosition() % 2 == 0 && item.getPosition() == item.getCount() - 1);
        ImageView iv_logo = helper.getView(R.id.iv_logo);

        // ic_football_icon is passed as the fallback image for the player logo.
        BitmapHelper.bindWH(iv_logo, injuryEntity.getLogo(), R.mipmap.ic_football_icon);
    }


    /**
     * Colors a past score "home-away" from the side of the current match's home team, with isHost
     * telling whether that team was home in the past match. "2-1" gives sc_ff554b when isHost is
     * true and sc_37a037 when it is false, and "1-1" gives sc_5AA0F5.
     */
    private int getColorName(String score, boolean isHost) {
        // An empty score gets the sc_ff554b color.
        if (TextUtils.isEmpty(score)) {
            return R.color.sc_ff554b;
        }
        // Only the first two parts of the split are read, each parsed with
        // MathUtils.getStringToInt.
        if (score.contains("-")) {
            String[] strings = score.split("-");
            int homeNum = MathUtils.getStringToInt(strings[0]);
            int visitNum = MathUtils.getStringToInt(strings[1]);
            if (homeNum > visitNum) {
                return isHost ? R.color.sc_ff554b : R.color.sc_37a037;
            }
            if (homeNum < visitNum) {
                return isHost ? R.color.sc_37a037 : R.color.sc_ff554b;
            }
            return R.color.sc_5AA0F5;
        }
        // A score without a dash also falls back to sc_ff554b.
        return R.color.sc_ff554b;
    }

    /**
     * Replaces any previous callback, and passing null turns star taps off.
     */
    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

}
