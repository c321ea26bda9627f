/*
 * Prediction statistics row with a title, two side labels, percentage texts, an optional middle
 * value and a MatchProgressView bar. Three setData overloads fill it from three entity types. Each
 * overload picks the label texts by comparing the type string with fixed literals, then writes the
 * percentages and passes the numbers on to the bar. The overloads touch the visibility of llPing,
 * tvNumberExpert and tvOdds differently and none restores what another changed. Calling several
 * overloads on one instance therefore keeps earlier visibility settings wherever the later call
 * leaves them alone.
 */
package com.garvino.moudle.match.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.forecast.AIForecastDetailEntity;
import com.dorberel.base.entity.forecast.OddsSimilarEntity;
import com.dorberel.base.entity.forecast.SmartForecastDetailEntity;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.utils.MathUtils;

public class MatchExpertPointView extends LinearLayout {
    /**
     * Package-visible fields assigned by MatchExpertPointView_ViewBinding when initView calls
     * ButterKnife.bind.
     */
    TextView tvTitle;
    TextView tvNumberExpert;
    TextView tvHostWin;
    TextView tvOdds;
    TextView tvVisitWin;
    TextView tvPing;
    TextView tvLeftName;
    TextView tvRightName;
    LinearLayout llPing;
    MatchProgressView viewProgress;

    public MatchExpertPointView(Context context) {
        this(context, null);
    }

    public MatchExpertPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_match_expert_point, this);
        ButterKnife.bind(this);
    }

    public void setData(OddsSimilarEntity.AllDTO entity, String type) {
        // A null entity returns before anything is written, so the row keeps its previous content.
        if (entity == null) return;
        tvTitle.setText(type);
        // Two specific type strings switch the side labels to one pair; any other type, including
        // null, gets the other pair. Calling equals on the literal keeps a null type from
        // throwing.
        if ("\u5927\u5c0f\u7403\u4e13\u5bb6\u65b9\u6848\u7edf\u8ba1".equals(type) || "\u5927\u5c0f\u7403\u8fd110\u573a\u76c8\u5229\u5927\u5496\u65b9\u6848\u7edf\u8ba1".equals(type)) {
            tvLeftName.setText("\u5927\u7403");
            tvRightName.setText("\u5c0f\u7403");
        } else {
            tvLeftName.setText("\u4e3b\u80dc");
            tvRightName.setText("\u5ba2\u80dc");
        }
        // Fewer than two numbers hides the whole row but keeps its space (INVISIBLE rather than
        // GONE), after title and labels were already set. No path in this class makes the row
        // visible again.
        if (ListUtils.isEmpty(entity.getNumber()) || entity.getNumber().size() < 2) {
            setVisibility(INVISIBLE);
            return;
        }
        // Total goes through %s, so it prints in its string form whatever its type.
        tvNumberExpert.setText(String.format("\u5171\u7edf\u8ba1%s\u540d\u4e13\u5bb6", entity.getTotal()));
        tvHostWin.setText(entity.getNumber().get(0) + "%");
        tvVisitWin.setText(entity.getNumber().get(1) + "%");
        tvOdds.setText(entity.getHandicap());
        // Index 0 drives the left part of the bar and index 1 the right; both strings are
        // converted with MathUtils.getParseInt first.
        viewProgress.setProgress(MathUtils.getParseInt(entity.getNumber().get(0)), MathUtils.getParseInt(entity.getNumber().get(1)));
    }

    /**
     * There is no null check here, so a null entity, or a null nested odds or bl object on the
     * chosen branch, throws NullPointerException. A type matching none of the three literals
     * changes only the title and the three visibilities below.
     */
    public void setData(AIForecastDetailEntity.QuanweiDTO entity, String type) {
        tvTitle.setText(type);
        // Defaults for the two-way cases: middle block and expert count hidden, odds text shown;
        // the first branch below reverses llPing and tvOdds.
        llPing.setVisibility(GONE);
        tvNumberExpert.setVisibility(GONE);
        tvOdds.setVisibility(VISIBLE);
        // Three-way case: win_3 goes to the left text, win_0 to the right text and win_1 to the
        // middle, and the bar receives them in left, middle, right order.
        if ("\u80dc\u5e73\u8d1f\u9884\u6d4b".equals(type)) {
            tvLeftName.setText("\u4e3b\u80dc");
            tvRightName.setText("\u5ba2\u80dc");
            tvHostWin.setText(entity.getSpf_odds().getBl().getWin_3() + "%");
            tvVisitWin.setText(entity.getSpf_odds().getBl().getWin_0() + "%");
            tvPing.setText(entity.getSpf_odds().getBl().getWin_1() + "%");
            llPing.setVisibility(VISIBLE);
            tvOdds.setVisibility(GONE);
            viewProgress.setProgress(entity.getSpf_odds().getBl().getWin_3(),entity.getSpf_odds().getBl().getWin_1(),entity.getSpf_odds().getBl().getWin_0());
        } else if ("\u8ba9\u7403\u80dc\u8d1f\u9884\u6d4b".equals(type)) {
            tvLeftName.setText("\u4e3b\u80dc");
            tvRightName.setText("\u5ba2\u80dc");
            tvHostWin.setText(entity.getRq_odds().getBl().getWin_3() + "%");
            tvVisitWin.setText(entity.getRq_odds().getBl().getWin_0() + "%");
            tvOdds.setText(entity.getRq_odds().getLet_ball_nums());
            viewProgress.setProgress(entity.getRq_odds().getBl().getWin_3(), entity.getRq_odds().getBl().getWin_0());
        } else if ("\u5927\u5c0f\u7403\u9884\u6d4b".equals(type)) {
            tvLeftName.setText("\u5927\u7403");
            tvRightName.setText("\u5c0f\u7403");
            tvHostWin.setText(entity.getDxq_odds().getBl().getWin_3() + "%");
            tvVisitWin.setText(entity.getDxq_odds().getBl().getWin_0() + "%");
            tvOdds.setText(entity.getDxq_odds().getCutoff_nums());
            viewProgress.setProgress(entity.getDxq_odds().getBl().getWin_3(), entity.getDxq_odds().getBl().getWin_0());
        }
    }

    /**
     * No null check, so a null entity throws. Away rate goes to tvHostWin and home rate to
     * tvVisitWin, and away is also passed first to setProgressBasket.
     */
    public void setData(SmartForecastDetailEntity.Bean entity, String type) {
        if ("\u5927\u5c0f\u5206\u9884\u6d4b".equals(type)) {
            tvLeftName.setText("\u5c0f\u5206");
            tvRightName.setText("\u5927\u5206");
        } else {
            tvLeftName.setText("\u5ba2\u80dc");
            tvRightName.setText("\u4e3b\u80dc");
        }
        tvTitle.setText(type);
        tvNumberExpert.setVisibility(GONE);
        tvHostWin.setText(entity.getAway_rate() + "%");
        tvVisitWin.setText(entity.getHome_rate() + "%");
        tvOdds.setText(entity.getPan());
        viewProgress.setProgressBasket(MathUtils.getParseInt(entity.getAway_rate()), MathUtils.getParseInt(entity.getHome_rate()));
    }


}
