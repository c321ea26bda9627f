/*
 * Shows one row of an expert ranking list: it inflates its row layout into itself, has Butter
 * Knife fill its view fields, and setData then fills those views from an ExpertListEntity. The
 * entity kept by setData is what a tap on the attention icon hands to the registered OnCallback,
 * through onClick, which the binding's listener calls. setData and setCallback must both have been
 * called before such a tap does anything.
 */
package com.garvino.moudle.forecast.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.forecast.ExpertListEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.widget.RoundImageView;

public class ExpertRankingListCompt extends LinearLayout {

    ImageView ivAttention;
    TextView tvName;
    TextView tvNum;
    TextView tvNumber;
    RoundImageView ivHead;
    LinearLayout llBack;
    TextView tvNumRed;
    LinearLayout llRed;
    LinearLayout llAll;
    View viewLine;
    TextView tv10;
    TextView viewUnreadNumTop;

    /**
     * Set by setCallback and may stay null, in which case onClick ignores taps.
     */
    private OnCallback callback;
    private ExpertListEntity data;

    public void setCallback(OnCallback callback) {
        this.callback = callback;
    }

    public ExpertRankingListCompt(Context context) {
        this(context, null);
    }

    public ExpertRankingListCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_expert_ranking_list, this);
        // Must come after inflate, since binding looks up the inflated children by id and throws
        // if any is missing.
        ButterKnife.bind(this);
    }

    public void setData(ExpertListEntity data, int position, int itemCount, int timeType) {

        // A null entity returns at once, leaving the row's views and the data used by onClick as
        // they were.
        if (data == null) return;
        this.data = data;
        BitmapHelper.bind(ivHead, data.getIcon());
        tvName.setText(data.getNickname());
        // The shown rank is position plus four, so position 0 displays 4 and position 5 displays
        // 9.
        tvNumber.setText(String.valueOf(position + 4));
        setAttention(data.isAttention());

        viewUnreadNumTop.setVisibility(data.isShowDot() ? VISIBLE : GONE);
        viewUnreadNumTop.setText(data.getArticle_num());

        // A sort value containing a percent sign is shown as a rate with its last character cut
        // off, for example 65% becomes 65, together with the text from getNumStr; any other value
        // is shown unchanged in the red block and that text is hidden.
        if (!TextUtils.isEmpty(data.getSort_value())
                && data.getSort_value().contains("%")) {
            tvNum.setText(data.getSort_value().substring(0, data.getSort_value().length() - 1));
            llBack.setVisibility(VISIBLE);
            llRed.setVisibility(GONE);
            tv10.setVisibility(VISIBLE);
            tv10.setText(getNumStr(data, timeType));
        } else {
            tvNumRed.setText(data.getSort_value());
            llBack.setVisibility(GONE);
            llRed.setVisibility(VISIBLE);
            tv10.setVisibility(GONE);
        }
    }

    // 拼 近N中xx 字符串
    private String getNumStr(ExpertListEntity data, int type) {
        String result;
        // type picks the window: 1 gives 近3中 plus getRed_3, 2 uses getRed_7, 3 getRed_10, 4
        // getRed_20, and any other value falls back to the form for 1; for example type 2 with
        // getRed_7 of 5 gives 近7中5. Cases 2 and 3 format with %d, which needs an integer value.
        switch (type) {
            case 1:
                result = String.format("近3中%s", data.getRed_3());
                break;
            case 2:
                result = String.format("近7中%d", data.getRed_7());
                break;
            case 3:
                result = String.format("近10中%d", data.getRed_10());
                break;
            case 4:
                result = String.format("近20中%s", data.getRed_20());
                break;
            default:
                result = String.format("近3中%s", data.getRed_3());
                break;
        }
        return result;
    }

    /**
     * 是否关注
     */
    public void setAttention(boolean isAttention) {
        ivAttention.setImageResource(isAttention ? R.mipmap.iv_ygz_stork : R.mipmap.iv_gz_stork);
    }

    public void onClick(View view) {
        // Reached from the binding's debounced listener on the attention icon; taps before setData
        // or without a callback do nothing, and only the iv_attention id is acted on.
        if (data == null || callback == null) return;
        switch (view.getId()) {
            case R.id.iv_attention:
                callback.attention(data);
                break;
        }
    }

    /**
     * Implemented by the row's owner; attention receives the entity last passed to setData.
     */
    public interface OnCallback {
        void attention(ExpertListEntity data);
    }
}
