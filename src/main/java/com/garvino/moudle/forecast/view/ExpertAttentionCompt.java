/*
 * A compound row view that inflates item_expert_attetion into itself and has ButterKnife fill its
 * child-view fields. It then shows one ExpertListEntity: an avatar with a default head image, an
 * optional level badge, the nickname, a percentage line and an article-count badge. The
 * two-argument setData calls the one-argument version and then overwrites the percentage line with
 * the sort value.
 */
package com.garvino.moudle.forecast.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.dorberel.base.entity.forecast.ExpertListEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.utils.MathUtils;
import com.dorberel.base.widget.RoundImageView;

public class ExpertAttentionCompt extends LinearLayout {
    RoundImageView ivHead;
    TextView viewUnreadNumTop;
    ImageView ivLevel;
    TextView tvName;
    TextView tvLh;

    public ExpertAttentionCompt(Context context) {
        this(context, null);
    }


    public ExpertAttentionCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_expert_attetion, this);
        ButterKnife.bind(this);
    }


    public void setData(ExpertListEntity item) {
        if (item == null) {
            return;
        }
        BitmapHelper.bind(ivHead, item.getIcon(), R.mipmap.ic_default_head);
        if (TextUtils.isEmpty(item.getLevel_img())) {
            ivLevel.setVisibility(GONE);
        } else {
            ivLevel.setVisibility(VISIBLE);
        }
        BitmapHelper.bindWH(ivLevel, item.getLevel_img());
        tvName.setText(item.getNickname());
        tvLh.setText(item.getRet_rate() + "%");
        // The rate is shown only when it converts to a positive number, so "0" hides it; INVISIBLE
        // keeps the line's space in the layout.
        tvLh.setVisibility(MathUtils.getStringToInt(item.getRet_rate()) > 0 ? VISIBLE : INVISIBLE);
        viewUnreadNumTop.setText(item.getArticle_num());
        // The badge holds the article count but is shown only when isShowDot is true.
        viewUnreadNumTop.setVisibility(item.isShowDot() ? VISIBLE : GONE);

    }

    /**
     * item must not be null: the inner setData returns on null, but the lines after it still
     * dereference item. Visibility now follows the sort value instead of the rate, and state 3
     * appends the "连红" suffix.
     */
    public void setData(ExpertListEntity item, int state) {
        setData(item);
        tvLh.setVisibility(MathUtils.getStringToInt(item.getSort_value()) > 0 ? VISIBLE : INVISIBLE);
        if (state != 3)
            tvLh.setText(item.getSort_value());
        else {
            tvLh.setText(item.getSort_value() + "连红");
        }
    }
}
