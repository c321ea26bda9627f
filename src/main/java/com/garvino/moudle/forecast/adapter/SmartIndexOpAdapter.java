/*
 * Binds one company list of football odds into three layouts chosen by each entity's item type: 1
 * is a column header, 0 is an odds row with a pre-match or live label, and 3 is an odds row bound
 * without that label. The constructor's oddsType, type and status drive the binding. oddsType
 * picks the market, and with it the column titles and which middle value is shown; type 2 puts the
 * away (客胜) column first; status only sets the label text. Empty values print as a dash through
 * getTextStr, and row taps reach the optional OnClickCallback.
 */
package com.garvino.moudle.forecast.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.dorberel.base.entity.match.FootballDetailOddsEntity;
import com.dorberel.base.utils.ColorUtils;
import com.dorberel.base.utils.NoDoubleClickListener;

import java.util.List;

public class SmartIndexOpAdapter extends BaseMultiItemQuickAdapter<FootballDetailOddsEntity, BaseViewHolder> {

    /**
     * Optional listener; while it is null, row taps do nothing.
     */
    private OnClickCallback callback;
    /**
     * Market code compared with "3010", "3006" and "3004", and in body rows also with "cr";
     * setOddsType can replace it, but rows already on screen only change once they are rebound.
     */
    private String oddsType;
    /**
     * Layout mode: 2 reverses the home and away columns and hides the draw column for "3010"; any
     * other value keeps home-first order.
     */
    private int type;
    /**
     * Only compared with "2", which labels body rows 赛前; any other value, null included, gives 即时.
     */
    private String status;

    public SmartIndexOpAdapter(List<FootballDetailOddsEntity> data, String oddsType, int type, String status) {
        super(data);
        this.oddsType = oddsType;
        this.type = type;
        this.status = status;

        // The type keys must match FootballDetailOddsEntity.getItemType(): 1 is the header, 0 is
        // the labelled odds row, and 3 is the unlabelled odds row.
        addItemType(1, R.layout.item_detail_index_num2);
        addItemType(0, R.layout.item_detail_index_num);
        addItemType(3, R.layout.item_detail_index_num3);
    }

    /**
     * Does not refresh the list; the caller must notify the adapter so that headers and middle
     * columns are rebound with the new market.
     */
    public void setOddsType(String oddsType) {
        this.oddsType = oddsType;
    }


    @Override
    protected void convert(final BaseViewHolder helper, final FootballDetailOddsEntity item) {
        // Although default is written first, Java still matches case 1 and case 3 before it, so
        // type 0 and any unmatched type fall to setType0.
        switch (item.getItemType()) {
            default:
                setType0(helper, item);
                break;
            case 1:
                setType1(helper, item);
                break;
            case 3:
                setType3(helper, item);
                break;
        }

        // The listener is replaced on every bind, and the position is read at click time so it
        // reflects moves since binding; RecyclerView reports NO_POSITION (-1) for a row that is
        // being removed.
        helper.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (callback != null)
                    callback.onClick(item, helper.getAdapterPosition());
            }

        });

    }

    /**
     * 赔率标题
     */
    private void setType1(BaseViewHolder helper, FootballDetailOddsEntity item) {
        // Header row: fixed background, company column shown, then three column titles chosen from
        // type and oddsType; an oddsType outside the three cases leaves the titles as they were.
        helper.setBackgroundColor(R.id.ll_company_3010, mContext.getResources().getColor(R.color.app_bg));
        helper.setVisible(R.id.tv_item_comp, true);
        if (2 == type) {
            switch (oddsType) {
                // In BRVAH, setGone(id, false) sets GONE and setGone(id, true) sets VISIBLE, so
                // the draw title disappears only for type 2 with "3010", matching the hidden
                // tv_item2 and tv_item5 in body rows.
                case "3010":
                    helper.setText(R.id.tv_win_3010, "客胜")
                            .setText(R.id.tv_ping_3010, "平")
                            .setGone(R.id.tv_ping_3010, false)
                            .setText(R.id.tv_fu_3010, "主胜");
                    break;
                case "3006":
                    helper.setText(R.id.tv_win_3010, "客胜")
                            .setText(R.id.tv_ping_3010, "让分")
                            .setGone(R.id.tv_ping_3010, true)
                            .setText(R.id.tv_fu_3010, "主胜");
                    break;
                case "3004":
                    helper.setText(R.id.tv_win_3010, "大于")
                            .setText(R.id.tv_ping_3010, "总分")
                            .setGone(R.id.tv_ping_3010, true)
                            .setText(R.id.tv_fu_3010, "小于");
                    break;
            }
        } else {
            // Types other than 2 keep home-first titles and never change the middle title's
            // visibility.
            switch (oddsType) {
                case "3010":
                    helper.setText(R.id.tv_win_3010, "主胜")
                            .setText(R.id.tv_ping_3010, "平局")
                            .setText(R.id.tv_fu_3010, "客胜");
                    break;
                case "3006":
                    helper.setText(R.id.tv_win_3010, "主胜")
                            .setText(R.id.tv_ping_3010, "让球")
                            .setText(R.id.tv_fu_3010, "客胜");
                    break;
                case "3004":
                    helper.setText(R.id.tv_win_3010, "大于")
                            .setText(R.id.tv_ping_3010, "大小球")
                            .setText(R.id.tv_fu_3010, "小于");
                    break;
            }
        }
    }

    /**
     * 赔率主体
     */
    private void setType0(BaseViewHolder helper, FootballDetailOddsEntity item) {
        // The label is 赛前 when status is "2" and 即时 otherwise, e.g. status "1" gives 即时.
        helper.setText(R.id.tv_item_comp, item.getCompany_name())
                .setText(R.id.tv_second, "2".equals(status) ? "赛前" : "即时");

        // Rows without both initial (getCu) and current (getJi) odds keep only the company name
        // and label; every odds cell is skipped.
        if (null != item && null != item.getCu() && null != item.getJi()) {
            // isShow is false only for type 2 with "3010", which removes both draw cells; type 1
            // with "3010", for example, keeps them.
            boolean isShow = !(2 == type && "3010".equals(oddsType));


            // The arrow icon is hidden unless the entity has a non-empty company id.
            helper.setGone(R.id.tv_item2, isShow)
                    .setGone(R.id.tv_item5, isShow).setVisible(R.id.iv_right, !TextUtils.isEmpty(item.getCompany_id()));

            TextView tv4 = helper.getView(R.id.tv_item4),//即-主
                    tv5 = helper.getView(R.id.tv_item5),//即-平
                    tv6 = helper.getView(R.id.tv_item6),//即-客
                    tv1 = helper.getView(R.id.tv_item1),//初-主
                    tv2 = helper.getView(R.id.tv_item2),//初-平
                    tv3 = helper.getView(R.id.tv_item3);//初-客

            // Stripes rows by adapter position: odd positions are white and even ones app_bg, e.g.
            // position 3 is white and position 4 is app_bg.
            helper.setBackgroundColor(R.id.ll_all, tv4.getResources().getColor(helper.getAdapterPosition() % 2 == 1 ? R.color.white : R.color.app_bg));

            tv4.setText(getTextStr(item.getJi().getHome_win()));
            tv6.setText(getTextStr(item.getJi().getVisit_win()));
            tv1.setText(getTextStr(item.getCu().getHome_win()));
            tv3.setText(getTextStr(item.getCu().getVisit_win()));


            // Only current odds get status colours through ColorUtils.getColor2; initial-odds
            // cells are never recoloured here.
            tv4.setTextColor(tv4.getResources().getColor(ColorUtils.getColor2(item.getJi().getHome_win_status())));
            tv6.setTextColor(tv6.getResources().getColor(ColorUtils.getColor2(item.getJi().getVisit_win_status())));

            // Middle column: the draw price for "3010", and the getPan value for "cr", "3006" and
            // "3004". Only the current draw is coloured, and any other code leaves both middle
            // cells unchanged.
            switch (oddsType) {
                case "3010":
                    tv5.setText(getTextStr(item.getJi().getDraw()));
                    tv2.setText(getTextStr(item.getCu().getDraw()));
                    tv5.setTextColor(tv5.getResources().getColor(ColorUtils.getColor2(item.getJi().getDraw_status())));
                    break;
                case "cr":
                case "3006":
                case "3004":
                    tv5.setText(getTextStr(item.getJi().getPan()));
                    tv2.setText(getTextStr(item.getCu().getPan()));
                    break;
            }

            // Type 2 with "3010" or "3006" overwrites the values just set: visit odds move to the
            // left cells and home odds to the right, and the colours follow their values; "3004"
            // is not swapped.
            if (2 == type && ("3010".equals(oddsType) || "3006".equals(oddsType))) {
                tv6.setText(getTextStr(item.getJi().getHome_win()));
                tv6.setTextColor(tv4.getResources().getColor(ColorUtils.getColor2(item.getJi().getHome_win_status())));

                tv3.setText(getTextStr(item.getCu().getHome_win()));

                tv4.setText(getTextStr(item.getJi().getVisit_win()));
                tv4.setTextColor(tv6.getResources().getColor(ColorUtils.getColor2(item.getJi().getVisit_win_status())));
                tv1.setText(getTextStr(item.getCu().getVisit_win()));
            }
        }
    }

    /**
     * 赔率主体（不显示赛前/即时标签）
     */
    private void setType3(BaseViewHolder helper, FootballDetailOddsEntity item) {
        // Unlike setType0, the stripe is set before the null check, so rows missing odds are still
        // striped, and tv_second is never set.
        helper.setBackgroundColor(R.id.ll_all, mContext.getResources().getColor(helper.getAdapterPosition() % 2 == 1 ? R.color.white : R.color.app_bg));

        if (null != item && null != item.getCu() && null != item.getJi()) {

            // Same rule as isShow in setType0: false hides both draw cells.
            boolean is = !(2 == type && "3010".equals(oddsType));

            helper.setText(R.id.tv_item_comp, item.getCompany_name())
                    .setGone(R.id.tv_item2, is).setGone(R.id.tv_item5, is).setVisible(R.id.iv_right, !TextUtils.isEmpty(item.getCompany_id()));

            TextView tv4 = helper.getView(R.id.tv_item4),//即-主
                    tv5 = helper.getView(R.id.tv_item5),//即-平
                    tv6 = helper.getView(R.id.tv_item6),//即-客
                    tv1 = helper.getView(R.id.tv_item1),//初-主
                    tv2 = helper.getView(R.id.tv_item2),//初-平
                    tv3 = helper.getView(R.id.tv_item3);//初-客


            // From here the binding repeats setType0's steps: home and away values, the middle
            // column by market, then the type 2 swap.
            tv4.setText(getTextStr(item.getJi().getHome_win()));
            tv6.setText(getTextStr(item.getJi().getVisit_win()));
            tv1.setText(getTextStr(item.getCu().getHome_win()));
            tv3.setText(getTextStr(item.getCu().getVisit_win()));


            tv4.setTextColor(tv4.getResources().getColor(ColorUtils.getColor2(item.getJi().getHome_win_status())));
            tv6.setTextColor(tv6.getResources().getColor(ColorUtils.getColor2(item.getJi().getVisit_win_status())));

            switch (oddsType) {
                case "3010":
                    tv5.setText(getTextStr(item.getJi().getDraw()));
                    tv2.setText(getTextStr(item.getCu().getDraw()));
                    tv5.setTextColor(tv5.getResources().getColor(ColorUtils.getColor2(item.getJi().getDraw_status())));
                    break;
                case "cr":
                case "3006":
                case "3004":
                    tv5.setText(getTextStr(item.getJi().getPan()));
                    tv2.setText(getTextStr(item.getCu().getPan()));
                    break;
            }

            if (2 == type && ("3010".equals(oddsType) || "3006".equals(oddsType))) {
                tv6.setText(getTextStr(item.getJi().getHome_win()));
                tv6.setTextColor(tv4.getResources().getColor(ColorUtils.getColor2(item.getJi().getHome_win_status())));

                tv3.setText(getTextStr(item.getCu().getHome_win()));

                tv4.setText(getTextStr(item.getJi().getVisit_win()));
                tv4.setTextColor(tv6.getResources().getColor(ColorUtils.getColor2(item.getJi().getVisit_win_status())));
                tv1.setText(getTextStr(item.getCu().getVisit_win()));
            }
        }
    }

    /**
     * Null or empty becomes "-" so missing odds show a dash; for example "" gives "-" and "1.85"
     * is returned unchanged.
     */
    private String getTextStr(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    /**
     * A replacement affects every row at once, because each listener reads this field at click
     * time.
     */
    public void setCallback(OnClickCallback callback) {
        this.callback = callback;
    }

    /**
     * position is the adapter position at the moment of the tap.
     */
    public interface OnClickCallback {
        void onClick(FootballDetailOddsEntity entity, int position);
    }
}
