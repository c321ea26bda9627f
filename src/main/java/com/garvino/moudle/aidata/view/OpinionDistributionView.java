/*
 * Shows two stacked opinion-split panels, the upper fed from data.getAll() and the lower from
 * data.getExpert(), each with labelled percentages and a row of bar segments whose widths come
 * from ConstraintSet horizontal weights. The constructor inflates opinion_distribution_view and
 * caches the child views once. setData then fills the texts, picks the layout by type and applies
 * the weights. TYPE_1 uses three numbers (home win, draw, away win). TYPE_2 and TYPE_3 use two
 * numbers plus a handicap text in the middle slot and hide both middle bar segments. The lower
 * panel is hidden when the expert total is zero or below.
 */
package com.garvino.moudle.aidata.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvino.R;
import com.dorberel.base.entity.forecast.OddsSimilarEntity;

/**
 * 分析数据详情页 观点分布
 */
public class OpinionDistributionView extends LinearLayout {

    /**
     * Selectors for setData: TYPE_1 reads three entries from each number list, and TYPE_2 and
     * TYPE_3 read two entries plus the handicap string. Any other value only updates the
     * expert-count captions and the lower panel's visibility; the weights are not applied.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    /**
     * Fields with qbtj belong to the upper panel clTop and those with dktj to the lower panel
     * clBottom; the v_ views are the bar segments whose weights setData changes.
     */
    private TextView tv_qbtj_zs, tv_qbtj_pj, tv_qbtj_ks, tv_dktj_zs, tv_dktj_pj, tv_dktj_ks, tv_zj, tv_dktj_zj;
    private View v_qbtj_zs, v_qbtj_pj, v_qbtj_ks, v_dktj_zs, v_dktj_pj, v_dktj_ks;
    private ConstraintLayout cl, clTop, clBottom;

    public OpinionDistributionView(Context context) {
        this(context, null);
    }

    public OpinionDistributionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating attaches the layout's children to this view, which the findViewById lookups in
        // initView rely on; running initView first would leave every field null.
        inflate(context, R.layout.opinion_distribution_view, this);
        initView();
    }


    private void initView() {
        tv_qbtj_zs = findViewById(R.id.tv_qbtj_zs);
        tv_qbtj_pj = findViewById(R.id.tv_qbtj_pj);
        tv_qbtj_ks = findViewById(R.id.tv_qbtj_ks);
        tv_dktj_zs = findViewById(R.id.tv_dktj_zs);
        tv_dktj_pj = findViewById(R.id.tv_dktj_pj);
        tv_dktj_ks = findViewById(R.id.tv_dktj_ks);
        tv_zj = findViewById(R.id.tv_zj);
        tv_dktj_zj = findViewById(R.id.tv_dktj_zj);

        v_qbtj_zs = findViewById(R.id.v_qbtj_zs);
        v_qbtj_pj = findViewById(R.id.v_qbtj_pj);
        v_qbtj_ks = findViewById(R.id.v_qbtj_ks);
        v_dktj_zs = findViewById(R.id.v_dktj_zs);
        v_dktj_pj = findViewById(R.id.v_dktj_pj);
        v_dktj_ks = findViewById(R.id.v_dktj_ks);

        cl = findViewById(R.id.cl);
        clTop = findViewById(R.id.cl_top);
        clBottom = findViewById(R.id.cl_bottom);

    }

    /**
     * 赋值
     */
    public void setData(int type, OddsSimilarEntity.DTO data, boolean isShowProgress) {
        // Expects data, data.getAll() and data.getExpert() to be non-null, since no null checks
        // are made. A total of 25 gives the caption 共统计25位专家.
        tv_zj.setText("共统计"+data.getAll().getTotal()+"位专家");
        //没有大咖统计时隐藏下半部分
        if (Integer.valueOf(data.getExpert().getTotal())<=0){
            // A total of 0 removes the whole lower panel from layout; its texts are still filled
            // below but are not shown.
            clBottom.setVisibility(View.GONE);
        }else {
            // Set back to VISIBLE on every non-zero call, so a panel hidden by an earlier call
            // reappears.
            clBottom.setVisibility(View.VISIBLE);
            tv_dktj_zj.setText("共统计"+data.getExpert().getTotal()+"位近10场盈利的大咖");
        }


        // Each ConstraintSet starts as a copy of its panel's current constraints, so only the
        // weights set below change when applyTo runs. The first set drives clTop and the second
        // drives clBottom.
        ConstraintSet clSet = new ConstraintSet();
        ConstraintSet clSet2 = new ConstraintSet();
        clSet.clone(clTop);
        clSet2.clone(clBottom);

        switch (type) {
            case TYPE_1:
                // Html.fromHtml colours only the percentage span. In the number list, indexes 0, 1
                // and 2 are home win, draw and away win.
                tv_qbtj_zs.setText(Html.fromHtml("主胜 <font color=\"#F05555\">" + data.getAll().getNumber().get(0) + "%</font>"));
                tv_qbtj_pj.setText(Html.fromHtml("平局 <font color=\"#00A700\">" + data.getAll().getNumber().get(1) + "%</font>"));
                tv_qbtj_ks.setText(Html.fromHtml("客胜 <font color=\"#3FA1FC\">" + data.getAll().getNumber().get(2) + "%</font>"));
                tv_dktj_zs.setText(Html.fromHtml("主胜 <font color=\"#F05555\">" + data.getExpert().getNumber().get(0) + "%</font>"));
                tv_dktj_pj.setText(Html.fromHtml("平局 <font color=\"#00A700\">" + data.getExpert().getNumber().get(1) + "%</font>"));
                tv_dktj_ks.setText(Html.fromHtml("客胜 <font color=\"#3FA1FC\">" + data.getExpert().getNumber().get(2) + "%</font>"));

                if (isShowProgress) {
                    // Weights are relative shares of the chain width, converted with
                    // Integer.valueOf. Numbers 50, 30 and 20 give segments of one half, three
                    // tenths and one fifth.
                    clSet.setHorizontalWeight(R.id.v_qbtj_zs, Integer.valueOf(data.getAll().getNumber().get(0)));
                    clSet.setHorizontalWeight(R.id.v_qbtj_pj, Integer.valueOf(data.getAll().getNumber().get(1)));
                    clSet.setHorizontalWeight(R.id.v_qbtj_ks, Integer.valueOf(data.getAll().getNumber().get(2)));
                    clSet2.setHorizontalWeight(R.id.v_dktj_zs, Integer.valueOf(data.getExpert().getNumber().get(0)));
                    clSet2.setHorizontalWeight(R.id.v_dktj_pj, Integer.valueOf(data.getExpert().getNumber().get(1)));
                    clSet2.setHorizontalWeight(R.id.v_dktj_ks, Integer.valueOf(data.getExpert().getNumber().get(2)));
                } else {
                    // With progress off, weights of 1 split the bar into equal thirds whatever the
                    // numbers are.
                    clSet.setHorizontalWeight(R.id.v_qbtj_zs, 1);
                    clSet.setHorizontalWeight(R.id.v_qbtj_pj, 1);
                    clSet.setHorizontalWeight(R.id.v_qbtj_ks, 1);
                    clSet2.setHorizontalWeight(R.id.v_dktj_zs, 1);
                    clSet2.setHorizontalWeight(R.id.v_dktj_pj, 1);
                    clSet2.setHorizontalWeight(R.id.v_dktj_ks, 1);
                }
                clSet.applyTo(clTop);
                clSet2.applyTo(clBottom);
                break;
            case TYPE_2:
                tv_qbtj_zs.setText(Html.fromHtml("主胜 <font color=\"#F05555\">" + data.getAll().getNumber().get(0) + "%</font>"));
                // The middle label shows the handicap text instead of a draw percentage, and only
                // indexes 0 and 1 of the number list are read.
                tv_qbtj_pj.setText(data.getAll().getHandicap());
                tv_qbtj_ks.setText(Html.fromHtml("客胜 <font color=\"#3FA1FC\">" + data.getAll().getNumber().get(1) + "%</font>"));
                tv_dktj_zs.setText(Html.fromHtml("主胜 <font color=\"#F05555\">" + data.getExpert().getNumber().get(0) + "%</font>"));
                tv_dktj_pj.setText(data.getExpert().getHandicap());
                tv_dktj_ks.setText(Html.fromHtml("客胜 <font color=\"#3FA1FC\">" + data.getExpert().getNumber().get(1) + "%</font>"));
                if (isShowProgress) {
                    // Only the two outer segments get weights here, because the middle segments
                    // are set GONE below. For numbers 60 and 40 the bar splits 60:40.
                    clSet.setHorizontalWeight(R.id.v_qbtj_zs, Integer.valueOf(data.getAll().getNumber().get(0)));
                    clSet.setHorizontalWeight(R.id.v_qbtj_ks, Integer.valueOf(data.getAll().getNumber().get(1)));
                    clSet2.setHorizontalWeight(R.id.v_dktj_zs, Integer.valueOf(data.getExpert().getNumber().get(0)));
                    clSet2.setHorizontalWeight(R.id.v_dktj_ks, Integer.valueOf(data.getExpert().getNumber().get(1)));
                } else {
                    clSet.setHorizontalWeight(R.id.v_qbtj_zs, 1);
                    clSet.setHorizontalWeight(R.id.v_qbtj_ks, 1);
                    clSet2.setHorizontalWeight(R.id.v_dktj_zs, 1);
                    clSet2.setHorizontalWeight(R.id.v_dktj_ks, 1);
                }
                clSet.applyTo(clTop);
                clSet2.applyTo(clBottom);
                // The middle segments are hidden after applyTo, so they take no space in either
                // panel's chain.
                v_dktj_pj.setVisibility(GONE);
                v_qbtj_pj.setVisibility(GONE);
                break;
            case TYPE_3:
                // Same flow as TYPE_2, but the outer labels are the 大球 and 小球 sides instead of
                // home and away win.
                tv_qbtj_zs.setText(Html.fromHtml("大球 <font color=\"#F05555\">" + data.getAll().getNumber().get(0) + "%</font>"));
                tv_qbtj_pj.setText(data.getAll().getHandicap());
                tv_qbtj_ks.setText(Html.fromHtml("小球 <font color=\"#3FA1FC\">" + data.getAll().getNumber().get(1) + "%</font>"));
                tv_dktj_zs.setText(Html.fromHtml("大球 <font color=\"#F05555\">" + data.getExpert().getNumber().get(0) + "%</font>"));
                tv_dktj_pj.setText(data.getExpert().getHandicap());
                tv_dktj_ks.setText(Html.fromHtml("小球 <font color=\"#3FA1FC\">" + data.getExpert().getNumber().get(1) + "%</font>"));
                if (isShowProgress) {
                    clSet.setHorizontalWeight(R.id.v_qbtj_zs, Integer.valueOf(data.getAll().getNumber().get(0)));
                    clSet.setHorizontalWeight(R.id.v_qbtj_ks, Integer.valueOf(data.getAll().getNumber().get(1)));
                    clSet2.setHorizontalWeight(R.id.v_dktj_zs, Integer.valueOf(data.getExpert().getNumber().get(0)));
                    clSet2.setHorizontalWeight(R.id.v_dktj_ks, Integer.valueOf(data.getExpert().getNumber().get(1)));
                } else {
                    clSet.setHorizontalWeight(R.id.v_qbtj_zs, 1);
                    clSet.setHorizontalWeight(R.id.v_qbtj_ks, 1);
                    clSet2.setHorizontalWeight(R.id.v_dktj_zs, 1);
                    clSet2.setHorizontalWeight(R.id.v_dktj_ks, 1);
                }
                clSet.applyTo(clTop);
                clSet2.applyTo(clBottom);
                v_dktj_pj.setVisibility(GONE);
                v_qbtj_pj.setVisibility(GONE);
                break;
        }
    }
}
