/*
 * Binds a basketball match-detail screen built from a flat list of FootballDetailDataEntity rows,
 * each with an item type that picks a layout and a bind method. The constructor maps every type
 * number to a layout, and convert dispatches each row to one setTypeN method, which reads the
 * entity or one of its nested beans (history, bqcsf, show-list, injury) and fills that row's
 * views. Header rows register child clicks for their toggles and five/ten tabs. Their selected
 * look comes only from flags held on the nested bean, so the list shows a new selection only once
 * those flags change and the row is bound again.
 */
package com.garvino.moudle.match.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.garvino.moudle.match.view.MatchBasketProgressView;
import com.garvino.moudle.match.view.MatchProgressView;
import com.dorberel.base.entity.match.FootballDetailDataEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ColorUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.StringUtils;

import java.util.List;

/**
 * Multi-type adapter: the item type returned by each entity's getItemType() selects both the
 * layout inflated and the branch used in convert.
 */
public class BasketDataAdapter extends BaseMultiItemQuickAdapter<FootballDetailDataEntity, BaseViewHolder> {

    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * Registers one layout per item type; a type without a registration here has no layout to
     * inflate. Types 5, 12, 15 and 19 get a layout but no case in convert, so those rows show
     * their layout unchanged.
     */
    public BasketDataAdapter(List<FootballDetailDataEntity> data) {
        super(data);
        addItemType(1, R.layout.item_detail_basket_data_type1);//对阵

        addItemType(8, R.layout.compt_match_basket_progress_view);
        addItemType(15, R.layout.view_height_6dp);

        addItemType(21, R.layout.item_basket_detail_data_21);

        addItemType(2, R.layout.item_basket_detail_data_2);
        addItemType(3, R.layout.item_basket_detail_data_3);
        addItemType(4, R.layout.item_basket_detail_data_4);
        addItemType(5, R.layout.item_basket_detail_data_5);
        addItemType(6, R.layout.item_basket_detail_data_6);

        addItemType(7, R.layout.item_detail_data_type7);
        addItemType(12, R.layout.view_height_10dp);
        addItemType(13, R.layout.item_detail_data_type13);
        addItemType(14, R.layout.item_detail_data_type14);
        addItemType(17, R.layout.item_basket_detail_data_17);
        addItemType(9, R.layout.item_detail_data_type9);
        addItemType(10, R.layout.item_detail_data_type10);
        addItemType(11, R.layout.item_basket_detail_data_11);
        addItemType(16, R.layout.item_detail_data_type16);
        addItemType(18, R.layout.item_detail_data_type18);
        addItemType(19, R.layout.item_detail_data_type19);
        addItemType(20, R.layout.item_detail_data_type20);
    }

    /**
     * Dispatches on item type to the matching bind method. Types with no case fall to default and
     * bind nothing.
     */
    @Override
    protected void convert(BaseViewHolder helper, FootballDetailDataEntity item) {
        // Holders are never recycled. Several bind methods return early when a nested bean is
        // null, which would otherwise leave a reused view showing the previous row's text, colours
        // and checked state.
        helper.setIsRecyclable(false);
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
            // The type 8 layout's root view must be a MatchBasketProgressView, or this cast
            // throws. The away value is passed before the home value, both parsed to float by
            // MathUtils, alongside the middle label and the entity's isBfb flag.
            case 8:
                ((MatchBasketProgressView) helper.itemView).setData(
                        item.getMiddle(),
                        MathUtils.getParseFloat(item.getAwayWin()),
                        MathUtils.getParseFloat(item.getHomeWin()),
                        false,
                        item.isBfb());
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
            case 21:
                setType21(helper, item);
                break;
            // Types 5, 12, 15 and 19, and any unregistered type, land here and keep their layout's
            // default content.
            default:
                break;
        }
    }

    /**
     * Two-tab switcher row. Both tabs report clicks through the adapter's child-click listener,
     * and item.isLeft() alone decides which tab looks selected.
     */
    private void setType21(BaseViewHolder helper, FootballDetailDataEntity item) {
        helper.addOnClickListener(R.id.tv_left_live);
        helper.addOnClickListener(R.id.tv_right_event);
        TextView tvLeft = helper.getView(R.id.tv_left_live);
        TextView tvRight = helper.getView(R.id.tv_right_event);

        // With isLeft true the left tab gets sc_ff554b and the right gets txt_999999; with isLeft
        // false the colours swap, so exactly one tab carries the selected colour.
        tvLeft.setTextColor(tvLeft.getResources().getColor(item.isLeft()? R.color.sc_ff554b:R.color.txt_999999));
        tvRight.setTextColor(tvLeft.getResources().getColor(item.isLeft()? R.color.txt_999999:R.color.sc_ff554b));

        // The selected tab gets its side's title mipmap and the other gets bg_tran, following the
        // same isLeft choice as the colours above.
        tvLeft.setBackgroundResource(item.isLeft() ? R.mipmap.ic_title_2_left : R.drawable.bg_tran);
        tvRight.setBackgroundResource(!item.isLeft() ? R.mipmap.ic_title_2_right : R.drawable.bg_tran);
    }


    /**
     * 对阵
     */
    private void setType1(BaseViewHolder helper, FootballDetailDataEntity item) {
        // Views with host ids receive the away team's name and logo, and views with visit ids
        // receive the home team's. Each logo falls back to its side's placeholder mipmap through
        // BitmapHelper.bindWH.
        helper.setText(R.id.tv_host_name, item.getAway_name())
                .setText(R.id.tv_visit_name, item.getHome_name());
        ImageView ivHost = helper.getView(R.id.iv_host_logo);
        ImageView ivVisit = helper.getView(R.id.iv_visit_logo);
        BitmapHelper.bindWH(ivVisit, item.getHome_logo(), R.mipmap.ic_football_host);
        BitmapHelper.bindWH(ivHost, item.getAway_logo(), R.mipmap.ic_football_visitor);
    }

    /**
     * 对阵
     */
    private void setType2(BaseViewHolder helper, FootballDetailDataEntity item) {
        // Same host/away to visit/home mapping as setType1, plus each side's win value shown as
        // its raw string.
        helper.setText(R.id.tv_host_name, item.getAway_name())
                .setText(R.id.tv_visit_name, item.getHome_name())
                .setText(R.id.tv_host_win, item.getAwayWin())
                .setText(R.id.tv_visit_win, item.getHomeWin());
        ImageView ivHost = helper.getView(R.id.iv_host_logo);
        ImageView ivVisit = helper.getView(R.id.iv_visit_logo);
        BitmapHelper.bindWH(ivVisit, item.getHome_logo(), R.mipmap.ic_football_host);
        BitmapHelper.bindWH(ivHost, item.getAway_logo(), R.mipmap.ic_football_visitor);
    }

    /**
     * Comparison row: away value on the left, home value on the right, label in the middle.
     */
    private void setType3(BaseViewHolder helper, FootballDetailDataEntity item) {
        // setGone shows view_line only when isShowLine is true. Background alternates by entity
        // position: even positions (0, 2, …) get app_bg and odd positions get transparent.
        helper.setText(R.id.tv_left_name, item.getAwayWin())
                .setText(R.id.tv_right_name, item.getHomeWin())
                .setText(R.id.tv_middle_name, item.getMiddle())
                .setGone(R.id.view_line, item.isShowLine())
                .setBackgroundColor(R.id.ll_all, mContext.getResources().getColor(item.getPosition() % 2 == 0 ? R.color.app_bg : R.color.transparent));
    }

    /**
     * 近期历史战绩
     */
    private void setType6(BaseViewHolder helper, FootballDetailDataEntity item) {
        // Rows without an entity or without show-list data are left as inflated.
        if (item == null) return;
        if (item.getShowListEntity() == null) return;
        // Date and league share one cell separated by a newline, and the half-time score is
        // wrapped in parentheses. For example, a bc_score of "45-50" displays as "(45-50)".
        helper.setText(R.id.tv_item1, item.getShowListEntity().getDate() + "\n" + item.getShowListEntity().getL_name())
                .setText(R.id.tv_item2, item.getShowListEntity().getAway_name())
                .setText(R.id.tv_item3, String.format("(%s)", item.getShowListEntity().getBc_score()))
                .setText(R.id.tv_score, item.getShowListEntity().getScore())
                .setTextColor(R.id.tv_score, mContext.getResources().getColor(getColorName(item.getShowListEntity().getScore(), item.getHome_name().equals(item.getShowListEntity().getHome_name()))))
                .setText(R.id.tv_item4, item.getShowListEntity().getHome_name())
                .setText(R.id.tv_item6, StringUtils.getEmptyStr(item.getShowListEntity().getPan_3006() + "\n" + item.getShowListEntity().getWin3006()))
                .setText(R.id.tv_item7, StringUtils.getEmptyStr(item.getShowListEntity().getPan_3004() + "\n" + item.getShowListEntity().getWin3004()))
                .setBackgroundColor(R.id.cl_all, mContext.getResources().getColor(item.getPosition() % 2 == 0 ? R.color.white : R.color.app_bg))
                .setGone(R.id.view_line, item.getPosition() % 2 == 0 && item.getPosition() == item.getCount() - 1);
        // The team cell matching the viewed team (the entity's home name) gets txt_333333; the
        // opponent's cell gets txt_666666.
        helper.setTextColor(R.id.tv_item2, mContext.getResources().getColor(item.getHome_name().equals(item.getShowListEntity().getAway_name()) ? R.color.txt_333333 : R.color.txt_666666));
        helper.setTextColor(R.id.tv_item4, mContext.getResources().getColor(!item.getHome_name().equals(item.getShowListEntity().getHome_name()) ? R.color.txt_666666 : R.color.txt_333333));
        // Colours for the two market columns come from their status values through
        // ColorUtils.getColorHistory.
        helper.setTextColor(R.id.tv_item6, helper.itemView.getResources().getColor(ColorUtils.getColorHistory(item.getShowListEntity().getWin_3006_status())));
        helper.setTextColor(R.id.tv_item7, helper.itemView.getResources().getColor(ColorUtils.getColorHistory(item.getShowListEntity().getWin_3004_status())));
    }

    /**
     * 历史交战表头
     */
    private void setType7(BaseViewHolder helper, FootballDetailDataEntity item) {
        // The divider is hidden only when this row is a head row sitting at adapter position 0;
        // every other row shows it.
        helper.setGone(R.id.view_line, !item.isHead() || (helper.getAdapterPosition() != 0));
        FootballDetailDataEntity.MatchHistoryAllBean item1 = item.getHistory();
        // The divider rule above still runs for rows without history data; the rest of the header
        // is skipped.
        if (item1 == null) return;
        // Four click targets are registered: the two toggles and the five/ten tabs. The rest of
        // the method only mirrors the bean's flags, so a tap changes nothing on screen until those
        // flags change and the row is rebound.
        helper.addOnClickListener(R.id.cb_history_match);
        helper.addOnClickListener(R.id.cb_history_zhuke);
        helper.addOnClickListener(R.id.tv_history_five);
        helper.addOnClickListener(R.id.tv_history_ten);
        // Only this header also sets the checked state of its two toggles. The other headers show
        // the flags through colour and background alone.
        helper.setChecked(R.id.cb_history_match, item1.isCheckMatch());
        helper.setChecked(R.id.cb_history_zhuke, item1.isCheckZhuKe());
        helper.setTextColor(R.id.cb_history_match, mContext.getResources().getColor(item1.isCheckMatch() ? R.color.sc_ff554b : R.color.txt_333333))
                .setBackgroundRes(R.id.cb_history_match, item1.isCheckMatch() ? R.drawable.bg_fff0f0_sotrk_ff554b_c16 : R.drawable.bg_eef1f4_c15)
                .setTextColor(R.id.cb_history_zhuke, mContext.getResources().getColor(!item1.isCheckZhuKe() ? R.color.txt_333333 : R.color.sc_ff554b))
                .setBackgroundRes(R.id.cb_history_zhuke, !item1.isCheckZhuKe() ? R.drawable.bg_eef1f4_c15 : R.drawable.bg_fff0f0_sotrk_ff554b_c16);
        ImageView imageView = helper.getView(R.id.iv_team_logo);
        BitmapHelper.bindWH(imageView, item.getHome_logo(), R.mipmap.ic_football_host);
        TextView tvTime = helper.getView(R.id.tv_history_five);
        TextView tvHistory = helper.getView(R.id.tv_history_ten);
        // isTen false highlights the five tab with bg_ededed_sotrk_r20 and txt_333333 while the
        // ten tab gets bg_tran and txt_666666; isTen true swaps them, so one tab is always
        // highlighted.
        tvTime.setBackgroundResource(!item1.isTen() ? R.drawable.bg_ededed_sotrk_r20 : R.drawable.bg_tran);
        tvTime.setTextColor(tvTime.getResources().getColor(!item1.isTen() ? R.color.txt_333333 : R.color.txt_666666));
        tvHistory.setBackgroundResource(!item1.isTen() ? R.drawable.bg_tran : R.drawable.bg_ededed_sotrk_r20);
        tvHistory.setTextColor(tvHistory.getResources().getColor(item1.isTen() ? R.color.txt_333333 : R.color.txt_666666));
    }


    /**
     * 主队近期战绩表头
     */
    private void setType13(BaseViewHolder helper, FootballDetailDataEntity item) {
        // Home-team recent-record header. It follows setType7's layout rules but reads
        // home_history and uses the home_ prefixed tab ids.
        helper.setGone(R.id.view_line, !item.isHead() || (helper.getAdapterPosition() != 0));
        FootballDetailDataEntity.MatchHistoryAllBean item1 = item.getHome_history();
        if (item1 == null) return;
        helper.addOnClickListener(R.id.cb_host_match);
        helper.addOnClickListener(R.id.cb_host_zhuke);
        helper.addOnClickListener(R.id.tv_home_history_five);
        helper.addOnClickListener(R.id.tv_home_history_ten);
        // A checked flag gives sc_ff554b text on the bordered background; unchecked gives
        // txt_333333 on bg_eef1f4_c15. The same mapping is used for both toggles.
        helper.setTextColor(R.id.cb_host_match, mContext.getResources().getColor(item1.isCheckMatch() ? R.color.sc_ff554b : R.color.txt_333333))
                .setBackgroundRes(R.id.cb_host_match, item1.isCheckMatch() ? R.drawable.bg_fff0f0_sotrk_ff554b_c16 : R.drawable.bg_eef1f4_c15)
                .setTextColor(R.id.cb_host_zhuke, mContext.getResources().getColor(!item1.isCheckZhuKe() ? R.color.txt_333333 : R.color.sc_ff554b))
                .setBackgroundRes(R.id.cb_host_zhuke, !item1.isCheckZhuKe() ? R.drawable.bg_eef1f4_c15 : R.drawable.bg_fff0f0_sotrk_ff554b_c16);
        ImageView imageView = helper.getView(R.id.iv_team_logo);
        BitmapHelper.bindWH(imageView, item.getHome_logo(), R.mipmap.ic_football_host);
        TextView tvTime = helper.getView(R.id.tv_home_history_five);
        TextView tvHistory = helper.getView(R.id.tv_home_history_ten);
        tvTime.setBackgroundResource(!item1.isTen() ? R.drawable.bg_ededed_sotrk_r20 : R.drawable.bg_tran);
        tvTime.setTextColor(tvTime.getResources().getColor(!item1.isTen() ? R.color.txt_333333 : R.color.txt_666666));
        tvHistory.setBackgroundResource(!item1.isTen() ? R.drawable.bg_tran : R.drawable.bg_ededed_sotrk_r20);
        tvHistory.setTextColor(tvHistory.getResources().getColor(item1.isTen() ? R.color.txt_333333 : R.color.txt_666666));
    }

    /**
     * 客队近期战绩表头
     */
    private void setType14(BaseViewHolder helper, FootballDetailDataEntity item) {
        // Title rows hide the divider outright. Otherwise the divider follows the head/position-0
        // rule. tv_item_title is visible only when isTitle is false.
        helper.setGone(R.id.view_line, !item.isTitle() && (!item.isHead() || (helper.getAdapterPosition() != 0)))
                .setGone(R.id.tv_item_title, !item.isTitle());
        // Away-team recent-record header. It reads away_history, uses the away logo with the
        // visitor placeholder, and shares setType13's toggle and tab logic.
        FootballDetailDataEntity.MatchHistoryAllBean item1 = item.getAway_history();
        if (item1 == null) return;
        helper.addOnClickListener(R.id.cb_away_match);
        helper.addOnClickListener(R.id.cb_away_zhuke);
        helper.addOnClickListener(R.id.tv_away_history_five);
        helper.addOnClickListener(R.id.tv_away_history_ten);
        helper.setTextColor(R.id.cb_away_match, mContext.getResources().getColor(item1.isCheckMatch() ? R.color.sc_ff554b : R.color.txt_333333))
                .setBackgroundRes(R.id.cb_away_match, item1.isCheckMatch() ? R.drawable.bg_fff0f0_sotrk_ff554b_c16 : R.drawable.bg_eef1f4_c15)
                .setTextColor(R.id.cb_away_zhuke, mContext.getResources().getColor(!item1.isCheckZhuKe() ? R.color.txt_333333 : R.color.sc_ff554b))
                .setBackgroundRes(R.id.cb_away_zhuke, !item1.isCheckZhuKe() ? R.drawable.bg_eef1f4_c15 : R.drawable.bg_fff0f0_sotrk_ff554b_c16);
        ImageView imageView = helper.getView(R.id.iv_team_logo);
        BitmapHelper.bindWH(imageView, item.getAway_logo(), R.mipmap.ic_football_visitor);
        TextView tvTime = helper.getView(R.id.tv_away_history_five);
        TextView tvHistory = helper.getView(R.id.tv_away_history_ten);
        tvTime.setBackgroundResource(!item1.isTen() ? R.drawable.bg_ededed_sotrk_r20 : R.drawable.bg_tran);
        tvTime.setTextColor(tvTime.getResources().getColor(!item1.isTen() ? R.color.txt_333333 : R.color.txt_666666));
        tvHistory.setBackgroundResource(!item1.isTen() ? R.drawable.bg_tran : R.drawable.bg_ededed_sotrk_r20);
        tvHistory.setTextColor(tvHistory.getResources().getColor(item1.isTen() ? R.color.txt_333333 : R.color.txt_666666));
    }

    /**
     * 单双、胜负、输赢、大小统计
     */
    private void setType17(BaseViewHolder helper, FootballDetailDataEntity item) {
        // Reads the show-history summary from the entity's history bean and skips the row when
        // that summary is null.
        FootballDetailDataEntity.MatchHistoryBean item1 = item.getHistory().getShowHistory();
        if (item1 == null) return;
        // Each rate is shown with a percent sign next to a count breakdown. For example, win 2,
        // draw 1 and loser 3 give "2胜1平3负", and a_3005_loser 3 with a_3005_win 5 gives "3单5双".
        helper.setText(R.id.tv_number, item1.getCount() + "场")
                .setText(R.id.tv_ball_all, item1.getA_3005_rate() + "%")
                .setText(R.id.tv_ball_desc, String.format("%1$s单%2$s双", item1.getA_3005_loser(), item1.getA_3005_win()))
                .setText(R.id.tv_sheng, item1.getA_3010_rate() + "%")
                .setText(R.id.tv_sheng_desc, String.format("%1$s胜%2$s平%3$s负", item1.getWin(), item1.getDraw(), item1.getLoser()))
                .setText(R.id.tv_win, item1.getA_3006_rate() + "%")
                .setText(R.id.tv_win_desc, String.format("%1$s赢%2$s走%3$s输", item1.getA_3006_win(), item1.getA_3006_draw(), item1.getA_3006_loser()))
                .setText(R.id.tv_big, item1.getA_3004_rate() + "%")
                .setText(R.id.tv_big_desc, String.format("%1$s大%2$s走%3$s小", item1.getA_3004_win(), item1.getA_3004_draw(), item1.getA_3004_loser()));
    }

    /**
     * 半全场
     */
    public void setType9(BaseViewHolder helper, FootballDetailDataEntity item) {
        // Same divider rule as the other headers.
        helper.setGone(R.id.view_line, !item.isHead() || (helper.getAdapterPosition() != 0));
        // Reads bqcsf, the same bean that setType11 reads, so both headers share one set of check
        // and five/ten flags.
        FootballDetailDataEntity.BqcMainEntity item1 = item.getBqcsf();
        if (item1 == null) return;
        helper.addOnClickListener(R.id.cb_bqc_match);
        helper.addOnClickListener(R.id.cb_bqc_zhuke);
        helper.addOnClickListener(R.id.tv_bqc_history_five);
        helper.addOnClickListener(R.id.tv_bqc_history_ten);
        helper.setTextColor(R.id.cb_bqc_match, mContext.getResources().getColor(item1.isCheckMatch() ? R.color.sc_ff554b : R.color.txt_333333))
                .setBackgroundRes(R.id.cb_bqc_match, item1.isCheckMatch() ? R.drawable.bg_fff0f0_sotrk_ff554b_c16 : R.drawable.bg_eef1f4_c15)
                .setTextColor(R.id.cb_bqc_zhuke, mContext.getResources().getColor(!item1.isCheckZhuKe() ? R.color.txt_333333 : R.color.sc_ff554b))
                .setBackgroundRes(R.id.cb_bqc_zhuke, !item1.isCheckZhuKe() ? R.drawable.bg_eef1f4_c15 : R.drawable.bg_fff0f0_sotrk_ff554b_c16);
        ImageView ivHost = helper.getView(R.id.iv_host_logo);
        ImageView ivVisit = helper.getView(R.id.iv_visit_logo);
        BitmapHelper.bindWH(ivVisit, item.getHome_logo(), R.mipmap.ic_football_host);
        BitmapHelper.bindWH(ivHost, item.getAway_logo(), R.mipmap.ic_football_visitor);
        // Names follow the logo mapping: host ids show the away name and visit ids show the home
        // name.
        helper.setText(R.id.iv_host_name, item.getAway_name())
                .setText(R.id.iv_visit_name, item.getHome_name());
        TextView tvTime = helper.getView(R.id.tv_bqc_history_five);
        TextView tvHistory = helper.getView(R.id.tv_bqc_history_ten);
        tvTime.setBackgroundResource(!item1.isTen() ? R.drawable.bg_ededed_sotrk_r20 : R.drawable.bg_tran);
        tvTime.setTextColor(tvTime.getResources().getColor(!item1.isTen() ? R.color.txt_333333 : R.color.txt_666666));
        tvHistory.setBackgroundResource(!item1.isTen() ? R.drawable.bg_tran : R.drawable.bg_ededed_sotrk_r20);
        tvHistory.setTextColor(tvHistory.getResources().getColor(item1.isTen() ? R.color.txt_333333 : R.color.txt_666666));
    }

    private void setType10(BaseViewHolder helper, FootballDetailDataEntity item) {
        FootballDetailDataEntity.BqcEntity item1 = item.getBqcEntity();
        if (item1 == null) return;
        // Each of the six cells is coloured by getMaxColorId against its own max. The middle label
        // prefers key_name and falls back to key when key_name is empty.
        helper.setText(R.id.tv_host_zhu, item1.getAway_home())
                .setTextColor(R.id.tv_host_zhu, mContext.getResources().getColor(getMaxColorId(item1.getAwayHomeMax(), item1.getAway_home())))
                .setText(R.id.tv_host_ke, item1.getAway_away())
                .setTextColor(R.id.tv_host_ke, mContext.getResources().getColor(getMaxColorId(item1.getAwayAwayMax(), item1.getAway_away())))
                .setText(R.id.tv_host_zong, item1.getAway_total())
                .setTextColor(R.id.tv_host_zong, mContext.getResources().getColor(getMaxColorId(item1.getAwayTotalMax(), item1.getAway_total())))
                .setText(R.id.tv_middle, TextUtils.isEmpty(item1.getKey_name()) ? item1.getKey() : item1.getKey_name())
                .setText(R.id.tv_visit_zhu, item1.getHome_home())
                .setTextColor(R.id.tv_visit_zhu, mContext.getResources().getColor(getMaxColorId(item1.getHomeHomeMax(), item1.getHome_home())))
                .setText(R.id.tv_visit_ke, item1.getHome_away())
                .setTextColor(R.id.tv_visit_ke, mContext.getResources().getColor(getMaxColorId(item1.getHomeAwayMax(), item1.getHome_away())))
                .setText(R.id.tv_visit_zong, item1.getHome_total())
                .setTextColor(R.id.tv_visit_zong, mContext.getResources().getColor(getMaxColorId(item1.getHomeTotalMax(), item1.getHome_total())))
                .setBackgroundColor(R.id.ll_all, mContext.getResources().getColor(item.getPosition() % 2 == 1 ? R.color.white : R.color.app_bg))
                .setGone(R.id.view_line, item.getPosition() % 2 == 1 && item.getPosition() == item.getCount() - 1);
    }

    /**
     * 胜平负
     */
    public void setType11(BaseViewHolder helper, FootballDetailDataEntity item) {
        // Header with the same toggle, tab and logo logic as setType9, on the spc-prefixed ids and
        // the same bqcsf bean.
        helper.setGone(R.id.view_line, !item.isHead() || (helper.getAdapterPosition() != 0));
        FootballDetailDataEntity.BqcMainEntity item1 = item.getBqcsf();
        if (item1 == null) return;
        helper.addOnClickListener(R.id.cb_spc_match);
        helper.addOnClickListener(R.id.cb_spc_zhuke);
        helper.addOnClickListener(R.id.tv_spc_history_five);
        helper.addOnClickListener(R.id.tv_spc_history_ten);
        helper.setTextColor(R.id.cb_spc_match, mContext.getResources().getColor(item1.isCheckMatch() ? R.color.sc_ff554b : R.color.txt_333333))
                .setBackgroundRes(R.id.cb_spc_match, item1.isCheckMatch() ? R.drawable.bg_fff0f0_sotrk_ff554b_c16 : R.drawable.bg_eef1f4_c15)
                .setTextColor(R.id.cb_spc_zhuke, mContext.getResources().getColor(!item1.isCheckZhuKe() ? R.color.txt_333333 : R.color.sc_ff554b))
                .setBackgroundRes(R.id.cb_spc_zhuke, !item1.isCheckZhuKe() ? R.drawable.bg_eef1f4_c15 : R.drawable.bg_fff0f0_sotrk_ff554b_c16);
        ImageView ivHost = helper.getView(R.id.iv_host_logo);
        ImageView ivVisit = helper.getView(R.id.iv_visit_logo);
        BitmapHelper.bindWH(ivVisit, item.getHome_logo(), R.mipmap.ic_football_host);
        BitmapHelper.bindWH(ivHost, item.getAway_logo(), R.mipmap.ic_football_visitor);
        helper.setText(R.id.iv_host_name, item.getAway_name())
                .setText(R.id.iv_visit_name, item.getHome_name());
        TextView tvTime = helper.getView(R.id.tv_spc_history_five);
        TextView tvHistory = helper.getView(R.id.tv_spc_history_ten);
        tvTime.setBackgroundResource(!item1.isTen() ? R.drawable.bg_ededed_sotrk_r20 : R.drawable.bg_tran);
        tvTime.setTextColor(tvTime.getResources().getColor(!item1.isTen() ? R.color.txt_333333 : R.color.txt_666666));
        tvHistory.setBackgroundResource(!item1.isTen() ? R.drawable.bg_tran : R.drawable.bg_ededed_sotrk_r20);
        tvHistory.setTextColor(tvHistory.getResources().getColor(item1.isTen() ? R.color.txt_333333 : R.color.txt_666666));
    }

    /**
     * 球队表头
     */
    private void setType16(BaseViewHolder helper, FootballDetailDataEntity item) {
        // isHost picks the home name, logo and host placeholder; otherwise the away set is used.
        helper.setText(R.id.iv_team_name, item.isHost() ? item.getHome_name() : item.getAway_name());
        BitmapHelper.bindWH((ImageView) helper.getView(R.id.iv_team_logo), item.isHost() ? item.getHome_logo() : item.getAway_logo(),
                item.isHost() ? R.mipmap.ic_football_host : R.mipmap.ic_football_visitor);
    }


    /**
     * 标题
     */
    private void setType18(BaseViewHolder helper, FootballDetailDataEntity item) {
        // Title row: same divider rule as the other headers, and the text comes from home_title.
        helper.setGone(R.id.view_line, !item.isHead() || (helper.getAdapterPosition() != 0))
                .setText(R.id.tv_item_title, item.getHome_title());
    }

    /**
     * 伤停
     */
    private void setType20(BaseViewHolder helper, FootballDetailDataEntity item) {
        // Injury row. It is skipped when the entity carries no injury data.
        FootballDetailDataEntity.InjuryEntity item1 = item.getInjuryEntity();
        if (item1 == null) return;
        // Zebra background uses even positions as white, and the bottom line follows the same
        // last-even-row rule as setType6. The player logo falls back to ic_football_icon.
        helper.setText(R.id.tv_name, item1.getName())
                .setText(R.id.tv_position, item1.getPosition())
                .setText(R.id.tv_why, item1.getReason())
                .setBackgroundColor(R.id.ll_all, mContext.getResources().getColor(item.getPosition() % 2 == 0 ? R.color.white : R.color.app_bg))
                .setGone(R.id.view_line, item.getPosition() % 2 == 0 && item.getPosition() == item.getCount() - 1);
        ImageView imageView = helper.getView(R.id.iv_logo);
        BitmapHelper.bindWH(imageView, item1.getLogo(), R.mipmap.ic_football_icon);
    }


    private void setType4(BaseViewHolder helper, FootballDetailDataEntity item) {
        // Head-to-head summary read from the history bean's show-history.
        FootballDetailDataEntity.MatchHistoryBean item1 = item.getHistory().getShowHistory();
        if (item1 == null) return;
        // The left side shows the loser count and the right side shows the win count, both
        // suffixed with 胜. For example, loser "3" and win "7" display "3胜" and "7胜", and the count
        // field shows the number of games.
        helper.setText(R.id.tv_left_win, item1.getLoser() + "胜")
                .setText(R.id.tv_right_win, item1.getWin() + "胜")
                .setText(R.id.tv_all_win, item1.getCount() + "场")
                .setText(R.id.tv_left_avg, String.format("场均 %s分", item1.getAway_score_avg()))
                .setText(R.id.tv_right_avg, String.format("场均 %s分", item1.getHome_score_avg()));
        ImageView ivHost = helper.getView(R.id.iv_host_logo);
        ImageView ivVisit = helper.getView(R.id.iv_visit_logo);
        BitmapHelper.bindWH(ivVisit, item.getHome_logo(), R.mipmap.ic_football_host);
        BitmapHelper.bindWH(ivHost, item.getAway_logo(), R.mipmap.ic_football_visitor);
        MatchProgressView pb = helper.getView(R.id.pb_progress);
        // The progress bar receives the same two counts parsed to int by MathUtils, left (loser)
        // first. With "3" and "7" it is set from 3 and 7.
        pb.setProgressBasket(MathUtils.getParseInt(item1.getLoser()), MathUtils.getParseInt(item1.getWin()));
    }

    /**
     * Returns sc_ff554b only when max parses to a positive number and the cell's string equals max
     * exactly. For example, max "4" with value "4" is highlighted, max "4" with value "3" is not,
     * and max "0" with value "0" is not, because 0 is not positive.
     */
    private int getMaxColorId(String max, String value) {
        return MathUtils.getParseInt(max) > 0 && max.equals(value) ? R.color.sc_ff554b : R.color.txt_333333;
    }


    /**
     * 比分颜色：当前球队胜为红，负为绿，平为蓝
     *
     * @param isLeft 当前球队是否为该场主队
     */
    private int getColorName(String score, boolean isLeft) {
        // A null or empty score, or one without a dash, falls back to sc_ff554b.
        if (TextUtils.isEmpty(score) || !score.contains("-"))
            return R.color.sc_ff554b;
        // The score is split on the dash into left and right totals. For example, "98-87" gives
        // left 98 and right 87.
        int left = MathUtils.getStringToInt(score.split("-")[0]);
        int right = MathUtils.getStringToInt(score.split("-")[1]);
        int resId = R.color.sc_37a037;

        // With "98-87", left wins, so sc_ff554b is returned when isLeft is true and sc_37a037
        // otherwise. With "87-98" the choice flips, and with "90-90" sc_5AA0F5 is returned
        // regardless of side.
        if (left > right) {
            return isLeft ? R.color.sc_ff554b : resId; //主队胜
        } else if (left < right) {
            return isLeft ? resId : R.color.sc_ff554b;
        } else {
            return R.color.sc_5AA0F5;
        }
    }


}
