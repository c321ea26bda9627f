/*
 * Binds each similar-odds record to one row of item_history_tongpei_detail. A single colour,
 * chosen by comparing home and away goal counts, tints both the score text and the result text.
 */
package com.garvino.moudle.aidata.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.dorberel.base.entity.forecast.OddsSimilarDetailEntity;
import com.dorberel.base.utils.MathUtils;

import java.util.List;

/**
 * 历史同赔比赛：日期联赛、主队、比分、客队、初/终赔和赛果，赛果按主队胜平负着色。
 */
public class HistoryTongpeiDetaiAdapter extends BaseQuickAdapter<OddsSimilarDetailEntity.ListDTO, BaseViewHolder> {

    public HistoryTongpeiDetaiAdapter(List<OddsSimilarDetailEntity.ListDTO> data) {
        super(R.layout.item_history_tongpei_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OddsSimilarDetailEntity.ListDTO item) {
        // The home count arrives as a string and is parsed, while the away count is already an
        // int, so both sides are compared as integers.
        int home = MathUtils.getStringToInt(item.getHome_num());
        int visit = item.getVisit_num();
        // e.g. home "2" vs visit 1 gives sc_ff554b, 1 vs 1 gives sc_5aa0f5, and 0 vs 3 gives
        // sc_37a037.
        int color = home > visit ? R.color.sc_ff554b : (home == visit ? R.color.sc_5aa0f5 : R.color.sc_37a037);
        // Date and league share one cell, as do opening and closing odds; each pair is split onto
        // two lines by a newline.
        helper.setText(R.id.tv_league, item.getStart_time() + "\n" + item.getLeague_name())
                .setText(R.id.tv_home, item.getHome_team())
                .setText(R.id.tv_score, item.getScore())
                .setTextColor(R.id.tv_score, mContext.getResources().getColor(color))
                .setText(R.id.tv_visit, item.getVisit_team())
                .setText(R.id.tv_odds, item.getFirst_p() + "\n" + item.getEnd_p())
                .setText(R.id.tv_result, item.getWin())
                .setTextColor(R.id.tv_result, mContext.getResources().getColor(color));
    }
}
