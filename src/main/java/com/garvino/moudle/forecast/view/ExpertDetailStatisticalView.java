/*
 * A four-tab statistics panel for an expert's record. The host calls updateSelect with a tab
 * position from 1 to 4, the ExpertScoreEntity and a game type; the method highlights that tab,
 * shows one content section and fills it through setDataOne to setDataFour. Tab 1 has a day-range
 * sub-selector whose choice lives in dayType and persists across calls, and onClick redraws tab 1
 * from the stored item when a range is tapped. Tab taps go to OnCallback.updateSelect so the host
 * can call back into updateSelect, and taps on league rows go to OnCallback.onItemLeague.
 */
package com.garvino.moudle.forecast.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.dorberel.base.entity.forecast.ExpertScoreChildEntity;
import com.dorberel.base.entity.forecast.ExpertScoreEntity;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.utils.NoDoubleClickListener;
import com.dorberel.base.widget.RoundProgressBar;

import java.util.ArrayList;

public class ExpertDetailStatisticalView extends LinearLayout {
    LinearLayout llEmptyFour;
    TextView tvOne;
    TextView tvTwo;
    TextView tvThree;
    TextView tvFour;
    RecyclerView rv10;
    ImageView ivOne;
    ImageView ivTwo;
    ImageView ivThree;
    ImageView ivFour;
    LinearLayout llLeagueFour;
    ConstraintLayout clOne;
    ConstraintLayout clTwo;
    LinearLayout clThree;
    RecyclerView rvLeagueFour;
    TextView tvThreeDay;
    TextView tvSevenDay;
    LinearLayout llSelectDay;
    TextView tvTenDay;
    TextView tvOneAll;
    TextView tvDxq;
    TextView tvRed;
    TextView tvRun;
    TextView tvBlack;
    RoundProgressBar pbHit;
    TextView tvThirtyDay;
    LinearLayout llOne;
    TextView tvAllNumTwo;
    View viewLineMiddle;
    TextView tvRedTwo;
    TextView tvRunTwo;
    TextView tvBlackTwo;
    RoundProgressBar pbHitTwo;
    TextView tvRq;
    TextView tvSpf;
    TextView tvThree3010All;
    TextView tvThree3010Win;
    RoundProgressBar pbHitThree3010;
    TextView tvThree3006All;
    TextView tvThree3006Win;
    RoundProgressBar pbHitThree3006;
    TextView tvThree3004All;
    TextView tvThree3004Win;
    RoundProgressBar pbHitThree3004;
    LinearLayout llWinThree;
    LinearLayout llTwo;
    LinearLayout llThree;
    LinearLayout llFour;
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    private BaseQuickAdapter<ExpertScoreChildEntity, BaseViewHolder> mLeagueAdapter;
    private int dayType = 1;// 1: 3 days, 2: 7 days, 3: 10 days, 4: 30 days
    /**
     * The entity last passed to updateSelect, reused by the day-range clicks; until then it is
     * null and setDataOne returns without drawing.
     */
    private ExpertScoreEntity item;

    public ExpertDetailStatisticalView(Context context) {
        this(context, null);
    }

    public ExpertDetailStatisticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_expert_detail_statistical, this);
        ButterKnife.bind(this);

        // Null is turned into an empty string first because a switch on a null String throws.
        // Codes other than "3" and "2", including the empty string, show the red icon.
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_expert_detail_result) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                item = item == null ? "" : item;
                ImageView ivItem = helper.getView(R.id.tv_item);
                switch (item) {
                    case "3":
                        ivItem.setImageResource(R.mipmap.ic_forecast_ite_zou);
                        break;
                    case "2":
                        ivItem.setImageResource(R.mipmap.ic_forecast_ite_hei);
                        break;
                    default:
                        ivItem.setImageResource(R.mipmap.ic_forecast_ite_red);
                        break;
                }
            }
        };

        // A ten-column grid with scrolling turned off on both axes, so every result cell is laid
        // out and the list never scrolls by itself.
        rv10.setLayoutManager(new GridLayoutManager(getContext(), 10) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        rv10.setAdapter(mAdapter);

        mLeagueAdapter = new BaseQuickAdapter<ExpertScoreChildEntity, BaseViewHolder>(R.layout.item_expert_detail_league) {
            @Override
            protected void convert(BaseViewHolder helper, final ExpertScoreChildEntity item) {
                // Rows at odd adapter positions get sc_f9f9f9 and rows at even positions get
                // white. Title rows show the red rate without a "%" sign.
                helper.setBackgroundColor(R.id.ll_all, getResources().getColor(helper.getAdapterPosition() % 2 == 1 ? R.color.sc_f9f9f9 : R.color.white))
                        .setText(R.id.tv_l_name, item.getL_name())
                        .setText(R.id.tv_all_num, item.getTotal_num())
                        .setText(R.id.tv_red, item.getRed_num())
                        .setText(R.id.tv_black, item.getBlack_num())
                        .setText(R.id.tv_run, item.getRun_num())
                        .setText(R.id.tv_win, item.getRed_rate() + (item.isTitle() ? "" : "%"));
                // The listener is set on every bind so that it captures the entity of the row now
                // shown; a recycled row view therefore reports its current item. A tap does
                // nothing when no callback is set.
                helper.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (onCallback != null) onCallback.onItemLeague(item);
                    }
                });
            }
        };
        rvLeagueFour.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        rvLeagueFour.setAdapter(mLeagueAdapter);

    }

    /**
     * Tab clicks only notify the host, while day-range clicks change dayType and redraw tab 1 here
     * from the stored item.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // These calls do not check for null, so setOnCallback must be called before any tab
            // can be clicked.
            case R.id.ll_one:
                onCallback.updateSelect(1);
                break;
            case R.id.ll_two:
                onCallback.updateSelect(2);
                break;
            case R.id.ll_three:
                onCallback.updateSelect(3);
                break;
            case R.id.ll_four:
                onCallback.updateSelect(4);
                break;
            case R.id.tv_three_day:
                dayType = 1;
                setDataOne(item);
                break;
            case R.id.tv_seven_day:
                dayType = 2;
                setDataOne(item);
                break;
            case R.id.tv_ten_day:
                dayType = 3;
                setDataOne(item);
                break;
            case R.id.tv_thirty_day:
                dayType = 4;
                setDataOne(item);
                break;
        }
    }

    /**
     * A position outside 1 to 4 hides all four sections and fills none of them. gameType 2 selects
     * the 让分/大小分/胜负 labels; every other value selects the 让球/大小球/胜平负 labels.
     */
    public void updateSelect(int position, ExpertScoreEntity item, int gameType) {
        this.item = item;
        tvRq.setText(gameType == 2 ? "让分" : "让球");
        tvDxq.setText(gameType == 2 ? "大小分" : "大小球");
        tvSpf.setText(gameType == 2 ? "胜负" : "胜平负");
        tvOne.setTextColor(getResources().getColor(position == 1 ? R.color.txt_333333 : R.color.txt_666666));
        tvTwo.setTextColor(getResources().getColor(position == 2 ? R.color.txt_333333 : R.color.txt_666666));
        tvThree.setTextColor(getResources().getColor(position == 3 ? R.color.txt_333333 : R.color.txt_666666));
        tvFour.setTextColor(getResources().getColor(position == 4 ? R.color.txt_333333 : R.color.txt_666666));
        ivOne.setVisibility(position == 1 ? VISIBLE : INVISIBLE);
        ivTwo.setVisibility(position == 2 ? VISIBLE : INVISIBLE);
        ivThree.setVisibility(position == 3 ? VISIBLE : INVISIBLE);
        ivFour.setVisibility(position == 4 ? VISIBLE : INVISIBLE);
        clOne.setVisibility(position == 1 ? VISIBLE : GONE);
        clTwo.setVisibility(position == 2 ? VISIBLE : GONE);
        clThree.setVisibility(position == 3 ? VISIBLE : GONE);
        llLeagueFour.setVisibility(position == 4 ? VISIBLE : GONE);
        // The empty placeholder is hidden on every switch; setDataFour shows it again only when
        // the league list is empty.
        llEmptyFour.setVisibility(GONE);
        switch (position) {
            case 1:
                setDataOne(item);
                break;
            case 2:
                setDataTwo(item);
                break;
            case 3:
                setDataThree(item);
                break;
            case 4:
                setDataFour(item);
                break;
        }
    }

    /**
     * All four range entries must be non-null, otherwise the method returns without touching the
     * views. For example, a missing D30 leaves tab 1 showing its old numbers even when the 3-day
     * range is selected.
     */
    private void setDataOne(ExpertScoreEntity item) {
        if (item == null || item.getData() == null || item.getData().getD3() == null || item.getData().getD7() == null ||
                item.getData().getD10() == null || item.getData().getD30() == null) {
            return;
        }
        tvThreeDay.setTextColor(getResources().getColor(dayType == 1 ? R.color.sc_ff554b : R.color.txt_aaaaaa));
        tvSevenDay.setTextColor(getResources().getColor(dayType == 2 ? R.color.sc_ff554b : R.color.txt_aaaaaa));
        tvTenDay.setTextColor(getResources().getColor(dayType == 3 ? R.color.sc_ff554b : R.color.txt_aaaaaa));
        tvThirtyDay.setTextColor(getResources().getColor(dayType == 4 ? R.color.sc_ff554b : R.color.txt_aaaaaa));
        ExpertScoreChildEntity entity = null;
        // A dayType outside 1 to 4 leaves entity null, so the check below returns without drawing.
        switch (dayType) {
            case 1:
                entity = item.getData().getD3();
                break;
            case 2:
                entity = item.getData().getD7();
                break;
            case 3:
                entity = item.getData().getD10();
                break;
            case 4:
                entity = item.getData().getD30();
                break;
        }
        if (entity == null) {
            return;
        }
        tvOneAll.setText(entity.getTotal_num() + "场");
        tvRed.setText("红  " + entity.getRed_rate() + "%");
        tvRun.setText("走  " + entity.getRun_rate() + "%");
        tvBlack.setText("黑  " + entity.getBlack_rate() + "%");
        // The main progress takes the red rate and the secondary progress takes the run rate; for
        // example, red "60" and run "10" set 60 and 10.
        pbHit.setProgress(MathUtils.getStringToInt(entity.getRed_rate()));
        pbHit.setSecondaryProgress(MathUtils.getStringToInt(entity.getRun_rate()));
    }

    /**
     * A null item or null data leaves the section unchanged; otherwise the real_red codes become
     * the cells of the ten-column grid.
     */
    private void setDataTwo(ExpertScoreEntity item) {
        if (item != null && item.getData() != null) {
            tvRedTwo.setText("红  " + item.getData().getRed_rate() + "%");
            tvRunTwo.setText("走  " + item.getData().getRun_rate() + "%");
            tvBlackTwo.setText("黑  " + item.getData().getBlack_rate() + "%");
            pbHitTwo.setProgress(MathUtils.getStringToInt(item.getData().getRed_rate()));
            pbHitTwo.setSecondaryProgress(MathUtils.getStringToInt(item.getData().getRun_rate()));
            mAdapter.setNewData(item.getData().getReal_red());
        }

    }


    /**
     * Each play block is updated only when its entry exists, so a missing entry keeps whatever
     * that block showed before.
     */
    private void setDataThree(ExpertScoreEntity item) {
        if (item != null && item.getData() != null) {
            if (item.getData().getPlay_3010() != null) {
                tvThree3010All.setText(item.getData().getPlay_3010().getTotal() + "场");
                tvThree3010Win.setText(item.getData().getPlay_3010().getRed_rate() + "%");
                pbHitThree3010.setProgress(MathUtils.getStringToInt(item.getData().getPlay_3010().getRed_rate()));
            }
            if (item.getData().getPlay_3006() != null) {
                tvThree3006All.setText(item.getData().getPlay_3006().getTotal() + "场");
                tvThree3006Win.setText(item.getData().getPlay_3006().getRed_rate() + "%");
                pbHitThree3006.setProgress(MathUtils.getStringToInt(item.getData().getPlay_3006().getRed_rate()));
            }
            if (item.getData().getPlay_3004() != null) {
                tvThree3004All.setText(item.getData().getPlay_3004().getTotal() + "场");
                tvThree3004Win.setText(item.getData().getPlay_3004().getRed_rate() + "%");
                pbHitThree3004.setProgress(MathUtils.getStringToInt(item.getData().getPlay_3004().getRed_rate()));
            }

        }

    }

    /**
     * A null item returns early and leaves llLeagueFour as updateSelect set it. A null or empty
     * list clears the adapter and shows the empty placeholder in place of the table.
     */
    private void setDataFour(ExpertScoreEntity item) {
        if (item == null) {
            return;
        }
        if (ListUtils.isEmpty(item.getList())) {
            mLeagueAdapter.setNewData(new ArrayList<ExpertScoreChildEntity>());
            llEmptyFour.setVisibility(VISIBLE);
            llLeagueFour.setVisibility(GONE);
        } else {
            llEmptyFour.setVisibility(GONE);
            llLeagueFour.setVisibility(VISIBLE);
            mLeagueAdapter.setNewData(item.getList());
        }

    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    private OnCallback onCallback;

    /**
     * onItemLeague receives the tapped league row's entity; updateSelect receives the tapped tab's
     * position, 1 to 4.
     */
    public interface OnCallback {
        void onItemLeague(ExpertScoreChildEntity entity);

        void updateSelect(int position);
    }


}
