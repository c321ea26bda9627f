/*
 * Header for an expert plan page: it inflates its layout, has its child views bound by
 * HeadWinPlanView_ViewBinding, and fills them from an ExpertBean in setData. Clicks on the back
 * button, the right-hand text and the two tab rows reach onClick through the binding's listeners
 * and are passed on to an OnCallback. The selected tab is shown only by text colours and indicator
 * visibility, set in updateUI; setData always resets it to tab 0. setOnCallback must be called
 * first, because onClick returns early without a callback and the tab highlight then does not
 * change either.
 */
package com.garvino.main.view;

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

public class HeadWinPlanView extends LinearLayout {

    ImageView imgBack;

    TextView tvTitle;

    TextView tvRightText;

    ImageView ivLogo;

    TextView tvPlansTitle;

    TextView tvPeopleNum;

    TextView tvPlansThree;

    TextView tvBackNumber;

    TextView tvWinBfh;

    TextView tvIntroduce;

    TextView tvHint;

    TextView tvAll;

    ImageView viewAll;

    LinearLayout llAll;

    TextView tvGoBuy;

    ImageView viewGoBuy;

    LinearLayout llGoBuy;

    TextView tvEnd;

    View viewEnd;

    LinearLayout llEnd;

    TextView tvAlreadyBuy;

    ImageView viewAlreadyBuy;

    LinearLayout llAlreadyBuy;

    TextView tvPlansOne;

    ConstraintLayout rlWinRote;

    LinearLayout llRightNum;

    TextView tvEndTimeLab;

    TextView tvBackName;

    private OnCallback onCallback;

    private BaseQuickAdapter<FiveLeaguesListEntity.DetailListBean, BaseViewHolder> mAdapter;

    public HeadWinPlanView(Context context) {
        this(context, null);
    }

    public HeadWinPlanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.head_win_plan_view, this);
        // Must run after inflate, because the binding looks up the inflated children by id and
        // throws if a required one is missing; it also attaches the click listeners that call
        // onClick.
        ButterKnife.bind(this);

    }

    public void setData(FiveLeaguesEntity.ExpertBean entity, String type) {
        // Runs before the null check, so a null entity still resets the highlight to the first
        // tab.
        updateUI(0);
        if (entity == null) {
            return;
        }
        tvTitle.setText(entity.getName());
        BitmapHelper.bind(ivLogo, entity.getPic_url());
        tvPlansTitle.setText(entity.getExpert_name());
        tvPeopleNum.setText(entity.getJoin_num() + "人已购买");
        // The count is shown only when the parsed join number is above zero, e.g. "12" shows
        // "12人已购买" and "0" hides it.
        tvPeopleNum.setVisibility(MathUtils.getStringToInt(entity.getJoin_num()) > 0 ? View.VISIBLE : GONE);
        tvIntroduce.setText(entity.getExpert_cv());
        tvBackNumber.setText(entity.getRet_rate());
        // A null or empty score hides the view instead of showing a blank label.
        if (TextUtils.isEmpty(entity.getExpert_score())) {
            tvPlansThree.setVisibility(GONE);
        } else {
            tvPlansThree.setVisibility(View.VISIBLE);
            tvPlansThree.setText(entity.getExpert_score());
        }
        tvBackName.setText("累计回报");
        // Both conditions are needed: e.g. ret_rate_3d "15" with type "24" shows "近三天盈利15%", while
        // the same rate with another type, or "0" with type "24", hides the view.
        if (MathUtils.getStringToInt(entity.getRet_rate_3d()) > 0 && "24".equals(type)) {
            tvPlansOne.setVisibility(View.VISIBLE);
            tvPlansOne.setText("近三天盈利" + entity.getRet_rate_3d() + "%");
        } else {
            tvPlansOne.setVisibility(GONE);
        }
    }

    public void setRightText() {
        tvRightText.setVisibility(View.VISIBLE);
    }

    /**
     * The switch runs on the clicked view's id. Each tab click first updates the highlight and
     * then requests data with the tab index and a type code: 0 with "0", and 1 with "3".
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
            case R.id.ll_all:
                updateUI(0);
                onCallback.onChangeData(0, "0");
                break;
            case R.id.ll_already_buy:
                updateUI(1);
                onCallback.onChangeData(1, "3");
                break;
        }
    }


    /**
     * An index of 0 highlights the first tab and 1 highlights the second; any other value greys
     * both texts and hides both indicators. INVISIBLE keeps the indicators' space, so the tab rows
     * do not shift.
     */
    public void updateUI(int i) {
        tvAll.setTextColor(getResources().getColor(i == 0 ? R.color.sc_ff554b : R.color.sc_ACACAC));
        tvAlreadyBuy.setTextColor(getResources().getColor(i == 1 ? R.color.sc_ff554b : R.color.sc_ACACAC));
        viewAll.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
        viewAlreadyBuy.setVisibility(i == 1 ? View.VISIBLE : View.INVISIBLE);

    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    /**
     * Implemented by the host screen. onChangeData receives the tab index and its type code from
     * onClick.
     */
    public interface OnCallback {
        void onRightText();

        void onBack();

        void onChangeData(int i, String type);
    }

}
