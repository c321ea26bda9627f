/*
 * Binds the rows of an odds table for football or basketball, where item type 1 is the column
 * header and any other type is a data row. The odds type and sport flag given to the constructor
 * stay fixed for the adapter's life. They steer both bind methods: which header words appear,
 * whether the middle column shows, which value fills it, and whether home and away values swap
 * columns. Data rows colour each value by its own status field and show a missing value as "-".
 */
package com.garvino.moudle.match.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.dorberel.base.entity.match.FootballDetailThreeEntity;
import com.dorberel.base.utils.ColorUtils;
import com.dorberel.base.utils.TimeUtils;

import java.util.List;

public class FootBallThreeInOneAdapter extends BaseMultiItemQuickAdapter<FootballDetailThreeEntity, BaseViewHolder> {

    /**
     * Compared with "3004", "3006" and "3010", and in data rows also "cr"; any other value leaves
     * the header words and the middle-cell text as the layout or a recycled row left them.
     */
    private String oddsType;
    private boolean isBasketball;

    /**
     * A type-0 layout is registered, but convert sends every type except 1 to setType0.
     */
    public FootBallThreeInOneAdapter(List<FootballDetailThreeEntity> data, String oddsType, boolean isBasketball) {
        super(data);
        this.oddsType = oddsType;
        this.isBasketball = isBasketball;
        addItemType(1, R.layout.item_detail_three_num_1);
        addItemType(0, R.layout.item_detail_three_num_0);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballDetailThreeEntity item) {
        if (item.getItemType() != 1) {
            setType0(helper, item);
        } else {
            setType1(helper, item);
        }
    }

    private void setType1(BaseViewHolder helper, FootballDetailThreeEntity item) {
        // For basketball, the 3006 and 3010 headings put the away win first to match the column
        // swap in setType0; 3010 also hides the middle heading, as setType0 hides that cell.
        if (isBasketball) {
            switch (oddsType) {
                case "3006":
                    helper.setText(R.id.tv_win, "客胜").setText(R.id.tv_ping, "让分").setText(R.id.tv_fu, "主胜");
                    break;
                case "3004":
                    helper.setText(R.id.tv_win, "大于").setText(R.id.tv_ping, "总分").setText(R.id.tv_fu, "小于");
                    break;
                case "3010":
                    helper.setText(R.id.tv_win, "客胜").setText(R.id.tv_ping, "").setGone(R.id.tv_ping, false).setText(R.id.tv_fu, "主胜");
                    break;
            }
        } else {
            switch (oddsType) {
                case "3006":
                    helper.setText(R.id.tv_win, "主胜").setText(R.id.tv_ping, "让球").setText(R.id.tv_fu, "客胜");
                    break;
                case "3004":
                    helper.setText(R.id.tv_win, "大于").setText(R.id.tv_ping, "大小球").setText(R.id.tv_fu, "小于");
                    break;
                case "3010":
                    helper.setText(R.id.tv_win, "胜").setText(R.id.tv_ping, "平").setText(R.id.tv_fu, "负");
                    break;
            }
        }
    }

    private void setType0(BaseViewHolder helper, FootballDetailThreeEntity item) {
        if (item == null)
            return;
        TextView tv_match_time = helper.getView(R.id.tv_match_time);
        TextView tv_football = helper.getView(R.id.tv_football);
        TextView tv_win = helper.getView(R.id.tv_win);
        TextView tvPing = helper.getView(R.id.tv_ping);
        TextView tvFu = helper.getView(R.id.tv_fu);
        TextView tv_time = helper.getView(R.id.tv_time);
        // The middle cell is hidden only for basketball with odds type 3010, matching the header
        // row.
        tvPing.setVisibility(isBasketball && "3010".equals(oddsType) ? View.GONE : View.VISIBLE);

        tv_match_time.setText(item.getMatch_time());
        // State "1" and state "2" get two grey shades; any other state, including null, gets the
        // red text colour.
        if ("1".equals(item.getState()))
            tv_match_time.setTextColor(tv_match_time.getResources().getColor(R.color.txt_999999));
        else if ("2".equals(item.getState()))
            tv_match_time.setTextColor(tv_match_time.getResources().getColor(R.color.txt_666666));
        else
            tv_match_time.setTextColor(tv_match_time.getResources().getColor(R.color.sc_ff554b));
        // Basketball reads match_score and football reads score; a score_status of "1" makes that
        // cell white text on red.
        String score = isBasketball ? item.getMatch_score() : item.getScore();
        tv_football.setText(getTextStr(score));
        tv_football.setTextColor(tv_football.getResources().getColor("1".equals(item.getScore_status()) ? R.color.white : R.color.txt_333333));
        tv_football.setBackgroundColor(tv_football.getResources().getColor("1".equals(item.getScore_status()) ? R.color.sc_ff554b : R.color.transparent));

        // 篮球非大小分时主客队位置互换
        if (isBasketball && !"3004".equals(oddsType)) {
            // For basketball other than 3004, the home value goes in the right cell and the away
            // value in the left: home 1.85 and away 2.05 show as 2.05 | middle | 1.85. getColor2
            // picks the text colour and getColor the background, both keyed by the status as a
            // string.
            tvFu.setText(getTextStr(item.getHome_win()));
            tvFu.setTextColor(tvPing.getResources().getColor(ColorUtils.getColor2(String.valueOf(item.getHome_win_status()))));
            tvFu.setBackgroundColor(tv_win.getResources().getColor(ColorUtils.getColor(String.valueOf(item.getHome_win_status()))));
            tv_win.setText(getTextStr(item.getVisit_win()));
            tv_win.setTextColor(tvPing.getResources().getColor(ColorUtils.getColor2(String.valueOf(item.getVisit_win_status()))));
            tv_win.setBackgroundColor(tvFu.getResources().getColor(ColorUtils.getColor(String.valueOf(item.getVisit_win_status()))));
        } else {
            tv_win.setText(getTextStr(item.getHome_win()));
            tv_win.setTextColor(tvPing.getResources().getColor(ColorUtils.getColor2(String.valueOf(item.getHome_win_status()))));
            tv_win.setBackgroundColor(tv_win.getResources().getColor(ColorUtils.getColor(String.valueOf(item.getHome_win_status()))));
            tvFu.setText(getTextStr(item.getVisit_win()));
            tvFu.setTextColor(tvPing.getResources().getColor(ColorUtils.getColor2(String.valueOf(item.getVisit_win_status()))));
            tvFu.setBackgroundColor(tvFu.getResources().getColor(ColorUtils.getColor(String.valueOf(item.getVisit_win_status()))));
        }
        // Shows "-" when the change time is null or empty, and otherwise the result of
        // TimeUtils.stringSubHHmm.
        tv_time.setText(TextUtils.isEmpty(item.getChange_time()) ? "-" : TimeUtils.stringSubHHmm(item.getChange_time()));


        // Zebra striping by adapter position: odd positions are white and even ones app_bg, e.g.
        // position 3 is white and position 4 is app_bg.
        helper.setBackgroundColor(R.id.ll_all, tv_match_time.getResources().getColor(helper.getAdapterPosition() % 2 == 1 ? R.color.white :  R.color.app_bg));

        // For 3010 the middle cell shows the draw value, coloured through ColorUtils like the win
        // cells. For 3006, 3004 and "cr" it shows the pan value, with a red background and white
        // text unless pan_status is "0".
        switch (oddsType) {
            case "3010":
                tvPing.setText(getTextStr(item.getDraw()));
                tvPing.setBackgroundColor(tvPing.getResources().getColor(ColorUtils.getColor(String.valueOf(item.getDraw_status()))));
                tvPing.setTextColor(tvPing.getResources().getColor(ColorUtils.getColor2(String.valueOf(item.getDraw_status()))));
                break;
            case "3006":
            case "3004":
            case "cr":
                tvPing.setText(getTextStr(item.getPan()));
                tvPing.setBackgroundColor(tvPing.getResources().getColor("0".equals(item.getPan_status()) ? R.color.transparent : R.color.sc_ff554b));
                tvPing.setTextColor(tvPing.getResources().getColor("0".equals(item.getPan_status()) ? R.color.txt_333333 : R.color.white));
                break;
        }

    }



    /**
     * Null or empty becomes "-"; any other string, even one of only spaces, is returned unchanged.
     */
    private String getTextStr(String s) {
        return TextUtils.isEmpty(s) ? "-" : s;
    }
}
