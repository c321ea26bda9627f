/*
 * Fills an expert header (name, avatar, purchase count, introduction, score, cumulative return and
 * three-day profit) from an ExpertBean, and manages a two-tab switch. Clicks reach onClick through
 * the generated binding and are forwarded to the OnCallback set with setOnCallback. Without one,
 * every click is ignored. updateUI recolours the two tab labels and toggles their indicator
 * images. setData calls updateUI too, so the first tab is highlighted again whenever data is set.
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
import com.dorberel.base.widget.RoundImageView;

public class HeadTwoAndOneView extends LinearLayout {
    ImageView imgBack;
    TextView tvTitle;
    TextView tvRightText;
    RoundImageView ivHead;
    TextView tvPlansTitle;
    TextView tvPeopleNum;
    TextView tvPlansOne;
    TextView tvPlansTwo;
    TextView tvPlansThree;
    TextView tvPlansFour;
    TextView tvBackNumber;
    ConstraintLayout rlWinRote;
    LinearLayout llRightNum;
    TextView tvEndTimeLab;
    ConstraintLayout clWinRote;
    TextView tvIntroduce;
    TextView tvHint;
    TextView tvAll;
    ImageView viewGoBuy;
    LinearLayout llAll;
    TextView tvAlreadyBuy;
    ImageView viewAlreadyBuy;
    LinearLayout llAlreadyBuy;
    TextView tvBackName;
    TextView tvWinBfh;

    public HeadTwoAndOneView(Context context) {
        this(context, null);
    }

    public HeadTwoAndOneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.head_two_and_one_view, this);
        ButterKnife.bind(this);
    }

    private BaseQuickAdapter<FiveLeaguesListEntity.DetailListBean, BaseViewHolder> mAdapter;

    public void setData(FiveLeaguesEntity.ExpertBean mList, String type) {
        // The highlight resets before the null check, so even null data leaves the first tab
        // selected.
        updateUI(0);
        if (mList == null) {
            return;
        }
        tvTitle.setText(mList.getName());
        BitmapHelper.bind(ivHead, mList.getPic_url());
        tvPlansTitle.setText(mList.getExpert_name());
        tvPeopleNum.setText(mList.getJoin_num() + "人已购买");
        // A count that parses to zero or less hides the purchase line, although its text is still
        // set. For example, "12" gives "12人已购买" and shows it.
        tvPeopleNum.setVisibility(MathUtils.getStringToInt(mList.getJoin_num()) > 0 ? View.VISIBLE : View.GONE);
        tvIntroduce.setText(mList.getExpert_cv());
        // An empty or null score hides the score label instead of showing a blank one.
        if (TextUtils.isEmpty(mList.getExpert_score())) {
            tvPlansOne.setVisibility(View.GONE);
        } else {
            tvPlansOne.setVisibility(View.VISIBLE);
            tvPlansOne.setText(mList.getExpert_score());
        }

        tvBackNumber.setVisibility(View.VISIBLE);

        tvBackName.setText("累计回报");
        tvWinBfh.setVisibility(View.VISIBLE);
        // The return block appears only when the parsed rate is above zero and type is not "4".
        // Rate "35.5" with type "1" shows 35.5. Rate "0", or type "4", hides the block.
        if (!(MathUtils.getParseFloat(mList.getRet_rate()) <= 0)&&!"4".equals(type)) {
            clWinRote.setVisibility(View.VISIBLE);
            tvBackNumber.setText(mList.getRet_rate());
        } else {
            clWinRote.setVisibility(View.GONE);
        }
        // Visibility depends on the integer parse of the three-day rate, but the text is set
        // either way. For example, "8" shows "近三天盈利8%".
        tvPlansTwo.setVisibility(MathUtils.getStringToInt(mList.getRet_rate_3d()) > 0 ? View.VISIBLE : View.GONE);
        tvPlansTwo.setText("近三天盈利" + mList.getRet_rate_3d() + "%");

    }

    public void setRightText() {
        tvRightText.setVisibility(VISIBLE);
    }

    public void onClick(View view) {
        // With no callback, tab clicks also return here, so the highlight does not move either.
        if (onCallback == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.imgBack:
                onCallback.onBack();
                break;
            // Each tab updates its own highlight first and then reports its index together with a
            // type code: "0" for the first tab and "3" for the second.
            case R.id.ll_all:
                updateUI(0);
                onCallback.onChangeData(0, "0");
                break;
            case R.id.ll_already_buy:
                updateUI(1);
                onCallback.onChangeData(1, "3");
                break;
            case R.id.tvRightText:
                onCallback.onRightText();
                break;
        }
    }

    /**
     * selectType 0 highlights the first tab and 1 the second. Any other value greys both labels
     * and hides both indicators. INVISIBLE keeps the indicators' space, so the tab layout does not
     * shift.
     */
    public void updateUI(int selectType) {
        tvAll.setTextColor(getResources().getColor(selectType == 0 ? R.color.sc_ff554b : R.color.sc_ACACAC));
        tvAlreadyBuy.setTextColor(getResources().getColor(selectType == 1 ? R.color.sc_ff554b : R.color.sc_ACACAC));
        viewGoBuy.setVisibility(selectType == 0 ? View.VISIBLE : View.INVISIBLE);
        viewAlreadyBuy.setVisibility(selectType == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    private OnCallback onCallback;

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    /**
     * Receives the header's actions. onChangeData gets the tab index and the type code chosen in
     * onClick.
     */
    public interface OnCallback {
        void onRightText();

        void onChangeData(int selectType, String typeText);

        void onBack();
    }
}
