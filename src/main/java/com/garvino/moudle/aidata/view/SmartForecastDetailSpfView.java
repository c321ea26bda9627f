/*
 * Renders one forecast item: a title, away and home odds with an optional middle line, each side's
 * rate as text, and one progress bar. It also shows a result icon and a marker that is placed over
 * the larger side's segment once the bar has a width. ButterKnife binds the annotated fields after
 * the layout is inflated. setData then fills everything from one bean, with the away side on the
 * left and the home side on the right.
 */
package com.garvino.moudle.aidata.view;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.forecast.SmartForecastDetailEntity;
import com.dorberel.base.utils.MathUtils;

public class SmartForecastDetailSpfView extends LinearLayout {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_odds_left)
    TextView tvOddsLeft;
    @BindView(R.id.tv_odds_middle_title)
    TextView tvOddsMiddleTitle;
    @BindView(R.id.tv_odds_middle)
    TextView tvOddsMiddle;
    @BindView(R.id.tv_odds_right)
    TextView tvOddsRight;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_left_name)
    TextView tvLeftName;
    @BindView(R.id.tv_left_rote)
    TextView tvLeftRote;
    @BindView(R.id.ll_middle)
    LinearLayout llMiddle;
    @BindView(R.id.tv_middle_name)
    TextView tvMiddleName;
    @BindView(R.id.tv_middle_rote)
    TextView tvMiddleRote;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_right_name)
    TextView tvRightName;
    @BindView(R.id.tv_right_rote)
    TextView tvRightRote;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * An ImageView whose left padding setData sets to place it over the bar.
     */
    @BindView(R.id.tv_first)
    ImageView tvFirst;
    @BindView(R.id.tv_second)
    ImageView tvSecond;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.iv_result)
    ImageView ivResult;

    public SmartForecastDetailSpfView(Context context) {
        this(context, null);
    }

    public SmartForecastDetailSpfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_smart_forecast_detail_spf, this);
        // Binding must follow inflate, because the bound ids exist only once the layout's children
        // are added.
        ButterKnife.bind(this);
    }

    public void setData(SmartForecastDetailEntity.Bean item) {

        tvTitle.setText(item.getType());

        tvOddsLeft.setText(item.getAway_odds());
        tvOddsRight.setText(item.getHome_odds());
        tvOddsMiddle.setText(item.getPan());
        // The middle odds line is removed from layout when the pan text is null or empty.
        tvOddsMiddle.setVisibility(TextUtils.isEmpty(item.getPan()) ? View.GONE : View.VISIBLE);

        tvLeftRote.setText(item.getAway_rate() + "%");
        tvRightRote.setText(item.getHome_rate() + "%");
        // Only the away rate drives the bar, so the home share is whatever part of the bar is
        // left.
        progressBar.setProgress(MathUtils.getStringToInt(item.getAway_rate()));

        // A null red value becomes an empty string so the switch does not throw. Values 1 and 2
        // pick the two result icons, and any other value hides the icon.
        switch (TextUtils.isEmpty(item.getRed()) ? "" : item.getRed()) {
            case "1":
                ivResult.setVisibility(View.VISIBLE);
                ivResult.setImageResource(R.mipmap.ic_forecast_ite_red);
                break;
            case "2":
                ivResult.setVisibility(View.VISIBLE);
                ivResult.setImageResource(R.mipmap.ic_forecast_ite_hei);
                break;
            default:
                ivResult.setVisibility(View.GONE);
                break;
        }
        // The marker position needs the bar's measured width, which is 0 before layout, so the
        // work waits for a global layout pass with a positive width. Each setData call adds one
        // more listener.
        ViewTreeObserver vto = progressBar.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = progressBar.getMeasuredWidth();
                if (width > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // Removing the listener after the first pass with a width stops repeat
                        // work. Below API 16 the listener stays and recomputes on every layout.
                        progressBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    //标记指向较大一方进度段的中点
                    float rate = MathUtils.getParseFloat(item.getAway_rate()) > MathUtils.getParseFloat(item.getHome_rate()) ? MathUtils.getParseFloat(item.getAway_rate()) / 2 : MathUtils.getParseFloat(item.getAway_rate()) + MathUtils.getParseFloat(item.getHome_rate()) / 2;
                    // For away 30 and home 70, rate is 30 + 35 = 65, so on a 400 px bar the
                    // padding is 260 px. For away 60 and home 40, rate is 30, giving 120 px. Equal
                    // rates take the home branch.
                    tvFirst.setPadding((int) (width * (rate / 100)), 0, 0, 0);
                }
            }
        });
        // A null type becomes an empty string, and types other than the three below leave the name
        // labels as they were.
        switch (TextUtils.isEmpty(item.getType())?"":item.getType()) {
            case "胜负":
                tvLeftName.setText("客胜概率");
                tvRightName.setText("主胜概率");

                break;
            case "让分":
                tvLeftName.setText("客队概率");
                tvRightName.setText("主队概率");

                break;
            case "大小分":
                tvLeftName.setText("小分概率");
                tvRightName.setText("大分概率");

                break;
        }
    }
}
