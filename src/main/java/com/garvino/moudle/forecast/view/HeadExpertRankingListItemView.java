/*
 * Shows the first three entries of an expert ranking as three fixed slots, each with an avatar, an
 * unread badge, a nickname, a follow icon and a score block. setData fills every slot from list
 * positions 0, 1 and 2 and keeps the list, so onClick can map a tapped slot back to its entry for
 * the registered OnCallback. The score block has two layouts. A value containing "%" goes in the
 * llBack group with the "%" cut off, plus a recent-hits line chosen by type. Any other value goes
 * whole in the llRed group. The constructor inflates and binds the children, so every field is set
 * before setData or a click can run.
 */
package com.garvino.moudle.forecast.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvino.R;
import com.dorberel.base.entity.forecast.ExpertListEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.ListUtils;
import com.dorberel.base.widget.RoundImageView;

import java.util.List;

/**
 * 表头/名字/命中率
 */
public class HeadExpertRankingListItemView extends LinearLayout {

    @BindView(R.id.tv_num_red_second)
    TextView tvNumRedSecond;
    @BindView(R.id.ll_red_second)
    LinearLayout llRedSecond;
    @BindView(R.id.iv_head_second)
    RoundImageView ivHeadSecond;
    @BindView(R.id.tv_name_second)
    TextView tvNameSecond;
    @BindView(R.id.tv_num_second)
    TextView tvNumSecond;
    @BindView(R.id.ll_back_second)
    LinearLayout llBackSecond;
    @BindView(R.id.iv_attention_second)
    ImageView ivAttentionSecond;
    @BindView(R.id.iv_head_first)
    RoundImageView ivHeadFirst;
    @BindView(R.id.tv_name_first)
    TextView tvNameFirst;
    @BindView(R.id.tv_num_first)
    TextView tvNumFirst;
    @BindView(R.id.ll_back_first)
    LinearLayout llBackFirst;
    @BindView(R.id.iv_attention_first)
    ImageView ivAttentionFirst;
    @BindView(R.id.iv_head_third)
    RoundImageView ivHeadThird;
    @BindView(R.id.tv_name_third)
    TextView tvNameThird;
    @BindView(R.id.tv_num_third)
    TextView tvNumThird;
    @BindView(R.id.ll_back_third)
    LinearLayout llBackThird;
    @BindView(R.id.iv_attention_third)
    ImageView ivAttentionThird;
    @BindView(R.id.tv_num_red_first)
    TextView tvNumRedFirst;
    @BindView(R.id.ll_red_first)
    LinearLayout llRedFirst;
    @BindView(R.id.tv_num_red_third)
    TextView tvNumRedThird;
    @BindView(R.id.ll_red_third)
    LinearLayout llRedThird;
    @BindView(R.id.tv_second_10)
    TextView tvSecond10;
    @BindView(R.id.tv_first_10)
    TextView tvFirst10;
    @BindView(R.id.tv_third_10)
    TextView tvThird10;
    @BindView(R.id.view_unread_num_second)
    TextView viewUnreadNumSecond;
    @BindView(R.id.view_unread_num_first)
    TextView viewUnreadNumFirst;
    @BindView(R.id.view_unread_num_third)
    TextView viewUnreadNumThird;

    /**
     * Last list accepted by setData and read by onClick. A rejected call leaves it holding the
     * earlier list, or null if no list was ever accepted.
     */
    private List<ExpertListEntity> dataList;

    public HeadExpertRankingListItemView(Context context) {
        this(context, null);
    }

    public HeadExpertRankingListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Inflation has to come before binding, since binding looks each child up by id and throws
        // for any that is missing.
        inflate(getContext(), R.layout.head_expert_ranking_list_item, this);
        ButterKnife.bind(this);
    }

    public void setData(List<ExpertListEntity> dataList, boolean showFl, boolean isTime, int type) {
        // the view shows the top three entries
        if (ListUtils.isEmpty(dataList) || dataList.size() < 3) {
            // A null, empty or two-entry list hides the header and returns before any slot or
            // dataList changes.
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        this.dataList = dataList;
        BitmapHelper.bind(ivHeadFirst, dataList.get(0).getIcon());
        BitmapHelper.bind(ivHeadSecond, dataList.get(1).getIcon());
        BitmapHelper.bind(ivHeadThird, dataList.get(2).getIcon());

        // Each badge is shown only when its entry's isShowDot is true, but its text is set in both
        // cases.
        viewUnreadNumFirst.setVisibility(dataList.get(0).isShowDot() ? View.VISIBLE : View.GONE);
        viewUnreadNumFirst.setText(dataList.get(0).getArticle_num());
        viewUnreadNumSecond.setVisibility(dataList.get(1).isShowDot() ? View.VISIBLE : View.GONE);
        viewUnreadNumSecond.setText(dataList.get(1).getArticle_num());
        viewUnreadNumThird.setVisibility(dataList.get(2).isShowDot() ? View.VISIBLE : View.GONE);
        viewUnreadNumThird.setText(dataList.get(2).getArticle_num());

        tvNameFirst.setText(dataList.get(0).getNickname());
        tvNameSecond.setText(dataList.get(1).getNickname());
        tvNameThird.setText(dataList.get(2).getNickname());

        setAttention(ivAttentionFirst, dataList.get(0).isAttention());
        setAttention(ivAttentionSecond, dataList.get(1).isAttention());
        setAttention(ivAttentionThird, dataList.get(2).isAttention());

        // setNum and set10 both test the sort value for "%", so a slot's score block and its
        // recent-hits line always switch together.
        setNum(tvNumRedFirst, tvNumFirst, llBackFirst, llRedFirst, dataList.get(0).getSort_value());
        setNum(tvNumRedSecond, tvNumSecond, llBackSecond, llRedSecond, dataList.get(1).getSort_value());
        setNum(tvNumRedThird, tvNumThird, llBackThird, llRedThird, dataList.get(2).getSort_value());

        set10(tvFirst10, dataList.get(0).getSort_value(), dataList.get(0), type);
        set10(tvSecond10, dataList.get(1).getSort_value(), dataList.get(1), type);
        set10(tvThird10, dataList.get(2).getSort_value(), dataList.get(2), type);
    }

    /**
     * Keeps exactly one of the two score groups visible. Example: "85%" puts "85" in tvNum, shows
     * llBack and hides llRed. "12", an empty value or a null value goes unchanged into tvNumRed,
     * with llRed shown instead.
     */
    private void setNum(TextView tvNumRed, TextView tvNum, LinearLayout llBack, LinearLayout llRed, String sortValue) {
        if (!TextUtils.isEmpty(sortValue) && sortValue.contains("%")) {
            // Drops only the last character, which is the "%" when the value ends with it.
            tvNum.setText(sortValue.substring(0, sortValue.length() - 1));
            llBack.setVisibility(VISIBLE);
            llRed.setVisibility(GONE);
        } else {
            tvNumRed.setText(sortValue);
            llBack.setVisibility(GONE);
            llRed.setVisibility(VISIBLE);
        }
    }

    private void set10(TextView tv10, String sortValue, ExpertListEntity entity, int type) {
        if (!TextUtils.isEmpty(sortValue) && sortValue.contains("%")) {
            tv10.setVisibility(VISIBLE);
            tv10.setText(getNumStr(entity, type));
        } else {
            tv10.setVisibility(GONE);
        }
    }

    /**
     * Builds the recent-hits label from the window selected by type: 1 uses getRed_3, 2 uses
     * getRed_7, 3 uses getRed_10 and 4 uses getRed_20. Any other type falls back to the 3-entry
     * label. Example: type 3 with getRed_10 returning 6 gives "近10中6".
     */
    private String getNumStr(ExpertListEntity entity, int type) {
        String str;
        switch (type) {
            case 1:
                str = String.format("近3中%s", entity.getRed_3());
                break;
            case 2:
                // The %d conversions here and for type 3 need getRed_7 and getRed_10 to return an
                // integer type, or String.format throws IllegalFormatConversionException. The %s
                // cases accept any value.
                str = String.format("近7中%d", entity.getRed_7());
                break;
            case 3:
                str = String.format("近10中%d", entity.getRed_10());
                break;
            case 4:
                str = String.format("近20中%s", entity.getRed_20());
                break;
            default:
                str = String.format("近3中%s", entity.getRed_3());
                break;
        }
        return str;
    }

    /**
     * Only swaps between the two follow images and leaves the entity unchanged. Being public, it
     * can refresh one slot after a follow change without a new setData call.
     */
    public void setAttention(ImageView ivAttention, boolean attention) {
        ivAttention.setImageResource(attention ? R.mipmap.iv_ygz_stork : R.mipmap.iv_gz_stork);
    }

    /**
     * Receives slot taps with the entity at that slot: toDetail for a tap on a slot body, and
     * attention for a tap on a slot's follow icon.
     */
    public interface OnCallback {
        void attention(ExpertListEntity data);

        void toDetail(ExpertListEntity data);
    }

    private OnCallback callback;

    @OnClick({R.id.ll_first, R.id.ll_second, R.id.ll_third, R.id.iv_attention_first, R.id.iv_attention_second, R.id.iv_attention_third})
    public void onClick(View view) {
        // Taps are dropped while no callback is registered or no list has been stored. Indexes 0
        // to 2 below stay in range because dataList is only stored once it holds at least three
        // entries.
        if (callback == null) return;
        if (ListUtils.isEmpty(dataList)) return;
        switch (view.getId()) {
            case R.id.ll_first:
                callback.toDetail(dataList.get(0));
                break;
            case R.id.ll_second:
                callback.toDetail(dataList.get(1));
                break;
            case R.id.ll_third:
                callback.toDetail(dataList.get(2));
                break;
            case R.id.iv_attention_first:
                callback.attention(dataList.get(0));
                break;
            case R.id.iv_attention_second:
                callback.attention(dataList.get(1));
                break;
            case R.id.iv_attention_third:
                callback.attention(dataList.get(2));
                break;
            default:
                break;
        }
    }

    public void setCallback(OnCallback callback) {
        this.callback = callback;
    }
}
