/*
 * Header for a topic page that shows one expert's profile and stats, and a three-tab bar whose
 * taps are passed to a host through OnCallback. The constructor inflates the layout into this view
 * and binds the widget fields, so setData, updateUI and onClick can only run after construction.
 * setData resets the tabs to the first one and then fills text and visibility from the bean, with
 * different rules depending on the topic code. onClick changes the highlighted tab, then tells the
 * callback which tab index and type string were chosen.
 */
package com.garvino.moudle.topic.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvino.R;
import com.dorberel.base.entity.forecast.FiveLeaguesEntity;
import com.dorberel.base.entity.forecast.FiveLeaguesListEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.view.DINTextView;
import com.dorberel.base.widget.RoundImageView;

/**
 * 五大联赛
 */

public class HeadFiveLeaguesView extends LinearLayout {

    TextView tvPlansTitle;
    TextView tvPeopleNum;
    TextView tvPlansOne;
    TextView tvPlansThree;
    TextView tvPlansFour;
    TextView tvIntroduce;
    TextView tvAll;
    View viewAll;
    LinearLayout llAll;
    TextView tvGoBuy;
    ImageView viewGoBuy;
    LinearLayout llGoBuy;
    TextView tvEnd;
    ImageView viewEnd;
    LinearLayout llEnd;
    TextView tvAlreadyBuy;
    ImageView viewAlreadyBuy;
    LinearLayout llAlreadyBuy;
    ImageView ivLogo;
    ImageView imgBack;
    TextView tvTitle;
    RoundImageView ivHead;
    TextView tvRightText;

    DINTextView tvBackNumber;
    ConstraintLayout clWinRote;

    /**
     * Declared but never assigned or read in this class.
     */
    private BaseQuickAdapter<FiveLeaguesListEntity.DetailListBean, BaseViewHolder> mAdapter;

    public HeadFiveLeaguesView(Context context) {
        this(context, null);
    }

    public HeadFiveLeaguesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.head_five_leagues_view, this);
        // Fills every widget field and attaches the click listeners that call onClick, so no field
        // may be used before this line.
        ButterKnife.bind(this);
    }

    /**
     * Always resets the tabs to index 0 first, even when bean is null and nothing else changes.
     */
    public void setData(FiveLeaguesEntity.ExpertBean bean, String topicCode) {
        updateUI(0);
        if (bean == null) {
            return;
        }
        tvTitle.setText(bean.getName());
        BitmapHelper.bind(ivLogo, bean.getPic_url());
        BitmapHelper.bind(ivHead, bean.getPic_url());
        // Topic code "3" shows the round head image instead of the logo; both views load the same
        // picture URL.
        ivLogo.setVisibility("3".equals(topicCode) ? View.GONE : View.VISIBLE);
        ivHead.setVisibility("3".equals(topicCode) ? View.VISIBLE : View.GONE);

        tvPlansTitle.setText(bean.getExpert_name());
        tvPeopleNum.setText(bean.getJoin_num());
        tvIntroduce.setText(bean.getExpert_cv());
        // Topic "4" shows the red_14 text as it is, hiding the label when it is empty; other
        // topics show the red_7 count only when it is above 2, e.g. 3 is shown and 2 is hidden.
        if ("4".equals(topicCode)) {
            tvPlansOne.setText(bean.getRed_14());
            tvPlansOne.setVisibility(TextUtils.isEmpty(bean.getRed_14()) ? View.GONE : View.VISIBLE);
        } else {
            if (bean.getRed_7() <= 2) {
                tvPlansOne.setVisibility(View.GONE);
            } else {
                tvPlansOne.setVisibility(View.VISIBLE);
                tvPlansOne.setText(getResources().getString(R.string.forecast_zhong_num, bean.getRed_7()));
            }
        }

        // A return rate that parses to 0 or less hides the whole win-rate block, as does topic
        // "4"; e.g. "12.5" shows "12.5%".
        if (MathUtils.getParseFloat(bean.getRet_rate()) <= 0 || "4".equals(topicCode)) {
            clWinRote.setVisibility(View.GONE);
        } else {
            clWinRote.setVisibility(View.VISIBLE);
            tvBackNumber.setText(bean.getRet_rate() + "%");
        }

        // For tvPlansThree this topic check is replaced right below by the now_red_num check, so
        // only tvPlansFour keeps the topic-based visibility.
        tvPlansThree.setVisibility("4".equals(topicCode) ? View.GONE : View.VISIBLE);
        tvPlansFour.setVisibility("4".equals(topicCode) ? View.GONE : View.VISIBLE);

        // The current streak row is shown only above 2, e.g. 3 is shown and 2 is hidden; the
        // highest streak text is set no matter what its value is.
        if (bean.getNow_red_num() <= 2) {
            tvPlansThree.setVisibility(View.GONE);
        } else {
            tvPlansThree.setVisibility(View.VISIBLE);
            tvPlansThree.setText("当前" + getResources().getString(R.string.forecast_long_red, bean.getNow_red_num()));
        }
        tvPlansFour.setText("最高" + getResources().getString(R.string.forecast_long_red, bean.getLong_red_num()));
    }

    /**
     * Only makes the right-side text visible; nothing in this class hides it again.
     */
    public void setRightText() {
        tvRightText.setVisibility(View.VISIBLE);
    }

    /**
     * Tab taps also do nothing while no callback is set, so the highlight changes only when a host
     * is listening.
     */
    public void onClick(View view) {
        if (onCallback == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.imgBack:
                onCallback.onBack();
                break;
            case R.id.tvRightText:
                onCallback.onRightText();
                break;
            // Each tab sends its index and a type string one higher: 0→"1", 1→"2", 2→"3".
            case R.id.ll_already_buy:
                updateUI(2);
                onCallback.onChangeData(2, "3");
                break;
            case R.id.ll_end:
                updateUI(1);
                onCallback.onChangeData(1, "2");
                break;
            case R.id.ll_go_buy:
                updateUI(0);
                onCallback.onChangeData(0, "1");
                break;
        }

    }


    /**
     * State 0, 1 or 2 picks the tab that gets dark text and a visible indicator; any other value
     * greys out all three. INVISIBLE keeps the indicator's space so the tab bar does not shift.
     */
    public void updateUI(int state) {
        tvGoBuy.setTextColor(getResources().getColor(state == 0 ? R.color.txt_333333 : R.color.sc_ACACAC));
        tvEnd.setTextColor(getResources().getColor(state == 1 ? R.color.txt_333333 : R.color.sc_ACACAC));
        tvAlreadyBuy.setTextColor(getResources().getColor(state == 2 ? R.color.txt_333333 : R.color.sc_ACACAC));

        viewGoBuy.setVisibility(state == 0 ? View.VISIBLE : View.INVISIBLE);
        viewEnd.setVisibility(state == 1 ? View.VISIBLE : View.INVISIBLE);
        viewAlreadyBuy.setVisibility(state == 2 ? View.VISIBLE : View.INVISIBLE);
    }


    private OnCallback onCallback;

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    /**
     * Host hooks for the back button, the right text and tab changes, with the same position/type
     * pairs that onClick sends.
     */
    public interface OnCallback {
        void onBack();

        void onChangeData(int position, String type);

        void onRightText();
    }

}
