/*
 * Binds football odds rows in a multi-type list. Item type 1 is a header whose column labels
 * depend on oddsType and type; type 3 and all other types are company rows filled from the opening
 * (getChu) and live (getJi) odds objects. oddsType, type and status are shared by every bind, so
 * changing them affects only rows bound afterwards. Clicks on any row are sent to one optional
 * OnClickCallback with the item and its current adapter position.
 */
package com.garvino.moudle.match.adapter;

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

public class FootBallIndexOpAdapter extends BaseMultiItemQuickAdapter<FootballDetailOddsEntity, BaseViewHolder> {



    private String oddsType;//3010->欧赔 ,3006->亚盘  3004->大小球
    /**
     * When this equals 2, the header labels change, the middle column's visibility flag changes,
     * and for 3010 and 3006 the left and right odds columns trade places.
     */
    private int type;
    /**
     * Only compared with "2", and only in setType0, to choose the tv_second label.
     */
    private String status; //2->赛前 others->即时

    public FootBallIndexOpAdapter(List<FootballDetailOddsEntity> data, String oddsType, int type, String status) {
        super(data);
        this.oddsType = oddsType;
        this.type = type;
        this.status = status;
        // Each item type maps to its own layout: 1 is the header and 0 and 3 are rows; convert
        // sends every type other than 1 and 3 to setType0.
        addItemType(1, R.layout.item_detail_index_num2);
        addItemType(0, R.layout.item_detail_index_num);
        addItemType(3, R.layout.item_detail_index_num3);
    }

    /**
     * Only rows bound after this call see the new value, so rows already on screen keep their old
     * labels and cells until they are bound again.
     */
    public void setOddsType(String oddsType) {
        this.oddsType = oddsType;
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballDetailOddsEntity item) {
        switch (item.getItemType()) {
            case 1:
                setType1(helper, item);
                break;
            case 3:
                setType3(helper, item);
                break;
            default:
                setType0(helper, item);
                break;
        }
        // A new listener is attached on every bind so it captures the current item; the position
        // is read when the click happens, not when the row was bound.
        helper.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (callback == null) return;
                callback.onClick(item, helper.getAdapterPosition());
            }
        });
    }

    private void setType1(BaseViewHolder holder, FootballDetailOddsEntity item) {
        holder.setVisible(R.id.tv_item_comp, true);
        // With type 2 the left label belongs to the away side and the right to the home side for
        // 3010 and 3006, which matches the column swap in the row binders. Only 3010 passes false
        // to setGone for the middle label, the same flag the rows use for their middle cells.
        if (2 == type) {
            switch (oddsType) {
                case "3004":
                    holder.setText(R.id.tv_win_3010, "大于")
                            .setText(R.id.tv_ping_3010, "总分")
                            .setGone(R.id.tv_ping_3010, true)
                            .setText(R.id.tv_fu_3010, "小于");
                    break;

                case "3006":
                    holder.setText(R.id.tv_win_3010, "客胜")
                            .setText(R.id.tv_ping_3010, "让分")
                            .setGone(R.id.tv_ping_3010, true)
                            .setText(R.id.tv_fu_3010, "主胜");
                    break;

                case "3010":
                    holder.setText(R.id.tv_win_3010, "客胜")
                            .setText(R.id.tv_ping_3010, "平")
                            .setGone(R.id.tv_ping_3010, false)
                            .setText(R.id.tv_fu_3010, "主胜");
                    break;
            }
        } else {

            // Any oddsType other than these three, such as cr, sets no labels, so a recycled
            // header keeps whatever text it had.
            switch (oddsType) {
                case "3004":
                    holder.setText(R.id.tv_win_3010, "大于")
                            .setText(R.id.tv_ping_3010, "大小球")
                            .setText(R.id.tv_fu_3010, "小于");
                    break;

                case "3006":
                    holder.setText(R.id.tv_win_3010, "主胜")
                            .setText(R.id.tv_ping_3010, "让球")
                            .setText(R.id.tv_fu_3010, "客胜");
                    break;

                case "3010":
                    holder.setText(R.id.tv_win_3010, "主胜")
                            .setText(R.id.tv_ping_3010, "平局")
                            .setText(R.id.tv_fu_3010, "客胜");
                    break;
            }

        }
    }


    private void setType0(BaseViewHolder holder, FootballDetailOddsEntity item) {
        //（Type==0）即时  赛前

        holder
                .setText(R.id.tv_item_comp, item.getCompany_name())
                .setText(R.id.tv_second, "2".equals(status) ? "赛前" : "即时");

        // A row lacking either opening or live odds keeps only its name and label; the odds cells
        // show "-".
        if (item == null || item.getChu() == null || item.getJi() == null) {
            holder.setText(R.id.tv_item1, "-").setText(R.id.tv_item2, "-").setText(R.id.tv_item3, "-")
                    .setText(R.id.tv_item4, "-").setText(R.id.tv_item5, "-").setText(R.id.tv_item6, "-");
            return;
        }
        // The flag is true in every case except type 2 with oddsType 3010. For example, type 2
        // with 3006 gives true, and type 1 with 3010 also gives true.
        boolean isThree = true;
        if (2 == type) {
            if ("3010".equals(oddsType)) {
                isThree = false;
            } else {
                isThree = true;
            }
        }


        boolean finalIsThree = isThree;
        holder.setGone(R.id.tv_item2, finalIsThree)
                .setGone(R.id.tv_item5, finalIsThree)
                .setVisible(R.id.iv_right, !TextUtils.isEmpty(item.getCompany_id()));

        TextView item4 = holder.getView(R.id.tv_item4);//主胜
        TextView item5 = holder.getView(R.id.tv_item5);//平局/盘口
        TextView item6 = holder.getView(R.id.tv_item6);//客胜
        TextView item1 = holder.getView(R.id.tv_item1);//主胜
        TextView item2 = holder.getView(R.id.tv_item2);//平局/盘口
        TextView item3 = holder.getView(R.id.tv_item3);//客胜

        // Rows are striped by adapter position: position 0 gets app_bg, position 1 white, position
        // 2 app_bg again.
        holder.setBackgroundColor(R.id.ll_all, item4.getResources().getColor(holder.getAdapterPosition() % 2 == 1 ? R.color.white : R.color.app_bg));

        item4.setText(getTextStr(item.getJi().getHome_win()));
        item6.setText(getTextStr(item.getJi().getVisit_win()));

        item1.setText(getTextStr(item.getChu().getHome_win()));
        item3.setText(getTextStr(item.getChu().getVisit_win()));

        // Only live values are coloured by their status; opening values keep the layout's colour.
        item4.setTextColor(item4.getResources().getColor(ColorUtils.getColor2(item.getJi().getHome_win_status())));
        item6.setTextColor(item6.getResources().getColor(ColorUtils.getColor2(item.getJi().getVisit_win_status())));

        // The middle cells show the line (getPan) for 3004, 3006 and cr, and the draw odds for
        // 3010. Only the 3010 draw is coloured. Any other oddsType leaves both middle cells
        // unchanged.
        switch (oddsType) {
            //盘口
            case "3004":
            case "3006":
            case "cr":
                item5.setText(getTextStr(item.getJi().getPan()));
                item2.setText(getTextStr(item.getChu().getPan()));
                break;
            case "3010":

                item5.setText(getTextStr(item.getJi().getDraw()));
                item2.setText(getTextStr(item.getChu().getDraw()));
                item5.setTextColor(item5.getResources().getColor(ColorUtils.getColor2(item.getJi().getDraw_status())));
                break;

        }
        // This runs after the default fill and overwrites it, so for type 2 the home values, with
        // their colour, end up in the right column and the away values in the left. 3004 is not
        // swapped.
        if (2 == type && ("3010".equals(oddsType) || "3006".equals(oddsType))) {

            item6.setText(getTextStr(item.getJi().getHome_win()));
            item6.setTextColor(item4.getResources().getColor(ColorUtils.getColor2(item.getJi().getHome_win_status())));
            item3.setText(getTextStr(item.getChu().getHome_win()));

            item4.setText(getTextStr(item.getJi().getVisit_win()));
            item4.setTextColor(item6.getResources().getColor(ColorUtils.getColor2(item.getJi().getVisit_win_status())));
            item1.setText(getTextStr(item.getChu().getVisit_win()));
        }

    }


    private void setType3(BaseViewHolder holder, FootballDetailOddsEntity item) {//（Type==3）
        // The stripe is set before the null check, so placeholder rows are striped too, unlike in
        // setType0.
        holder.setBackgroundColor(R.id.ll_all, mContext.getResources().getColor(holder.getAdapterPosition() % 2 == 1 ? R.color.white : R.color.app_bg));
        // Unlike setType0, the company name and arrow are set here only when the item exists, and
        // no tv_second label is written.
        if (item == null || item.getChu() == null || item.getJi() == null) {
            if (item != null) {
                holder.setText(R.id.tv_item_comp, item.getCompany_name())
                        .setVisible(R.id.iv_right, !TextUtils.isEmpty(item.getCompany_id()));
            }
            holder.setText(R.id.tv_item1, "-").setText(R.id.tv_item2, "-").setText(R.id.tv_item3, "-")
                    .setText(R.id.tv_item4, "-").setText(R.id.tv_item5, "-").setText(R.id.tv_item6, "-");
            return;
        }

        boolean isThree = true;
        if (2 == type) {
            if ("3010".equals(oddsType)) {
                isThree = false;
            } else {
                isThree = true;
            }
        }

        boolean finalIsThree = isThree;
        holder.setText(R.id.tv_item_comp, item.getCompany_name())
                .setGone(R.id.tv_item2, finalIsThree)
                .setGone(R.id.tv_item5, finalIsThree)
                .setVisible(R.id.iv_right, !TextUtils.isEmpty(item.getCompany_id()));

        TextView item4 = holder.getView(R.id.tv_item4);//主胜
        TextView item5 = holder.getView(R.id.tv_item5);//平局/盘口
        TextView item6 = holder.getView(R.id.tv_item6);//客胜

        TextView item1 = holder.getView(R.id.tv_item1);//主胜
        TextView item2 = holder.getView(R.id.tv_item2);//平局/盘口
        TextView item3 = holder.getView(R.id.tv_item3);//客胜


        item4.setText(getTextStr(item.getJi().getHome_win()));
        item6.setText(getTextStr(item.getJi().getVisit_win()));

        item1.setText(getTextStr(item.getChu().getHome_win()));
        item3.setText(getTextStr(item.getChu().getVisit_win()));


        item4.setTextColor(item4.getResources().getColor(ColorUtils.getColor2(item.getJi().getHome_win_status())));
        item6.setTextColor(item6.getResources().getColor(ColorUtils.getColor2(item.getJi().getVisit_win_status())));


        switch (oddsType) {
            //盘口
            case "3004":
            case "3006":
            case "cr":
                item5.setText(getTextStr(item.getJi().getPan()));
                item2.setText(getTextStr(item.getChu().getPan()));
                break;
            case "3010":

                item5.setText(getTextStr(item.getJi().getDraw()));
                item2.setText(getTextStr(item.getChu().getDraw()));
                item5.setTextColor(item5.getResources().getColor(ColorUtils.getColor2(item.getJi().getDraw_status())));
                break;
        }
        if (2 == type && ("3010".equals(oddsType) || "3006".equals(oddsType))) {

            item6.setText(getTextStr(item.getJi().getHome_win()));
            item6.setTextColor(item4.getResources().getColor(ColorUtils.getColor2(item.getJi().getHome_win_status())));
            item3.setText(getTextStr(item.getChu().getHome_win()));
            item4.setText(getTextStr(item.getJi().getVisit_win()));
            item4.setTextColor(item6.getResources().getColor(ColorUtils.getColor2(item.getJi().getVisit_win_status())));
            item1.setText(getTextStr(item.getChu().getVisit_win()));

        }
    }

    /**
     * Both null and "" become "-", so a missing value and an empty one look the same. For example,
     * "1.85" stays "1.85".
     */
    private String getTextStr(String text) {
        return TextUtils.isEmpty(text) ? "-" : text;
    }

    /**
     * A single listener shared by all rows; while it is null, clicks do nothing.
     */
    private OnClickCallback callback;

    public void setCallback(OnClickCallback callback) {
        this.callback = callback;
    }

    public interface OnClickCallback {
        void onClick(FootballDetailOddsEntity item, int position);
    }
}
