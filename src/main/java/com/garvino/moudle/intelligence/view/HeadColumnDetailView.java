/*
 * Shows a column's logo, name, subscriber count and introduction, plus a subscribe image button.
 * setData stores the column and a callback and fills the views; a tap on the button hands that
 * stored column to the callback. updateChange only swaps the button image, so the caller can
 * refresh it after a subscription change without rebinding.
 */
package com.garvino.moudle.intelligence.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.index.ColumnsEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.widget.RoundImageView;

public class HeadColumnDetailView extends LinearLayout {
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.tv_subscription)
    ImageView tvSubscription;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Both stay null until setData runs, so a tap before then does nothing.
     */
    private OnCallbackAll<ColumnsEntity> onCallbackAll;
    private ColumnsEntity item;

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_subscription:
                if (onCallbackAll != null) {
                    onCallbackAll.onClick(item);
                }
                break;
        }
    }

    public HeadColumnDetailView(Context context) {
        this(context, null);
    }

    public HeadColumnDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        inflate(getContext(), R.layout.head_column_detail_view, this);
        ButterKnife.bind(this);
    }

    /**
     * item must not be null, since its getters are called directly. The subscriber count is shown
     * as the number followed by a fixed suffix.
     */
    public void setData(ColumnsEntity item, OnCallbackAll<ColumnsEntity> onCallbackAll) {
        this.onCallbackAll = onCallbackAll;
        this.item = item;

        BitmapHelper.bind(ivHead, item.getColumn_logo());
        tvTitle.setText(item.getColumn_name());
        tvSubTitle.setText(String.format("%s人已订阅", item.getFollow_num()));
        tvContent.setText(item.getColumn_introduce());

        updateChange(item.isSubscription());
    }

    /**
     * Changes only the icon; the stored item keeps its old subscription flag.
     */
    public void updateChange(boolean isSubscription) {
        tvSubscription.setImageResource(isSubscription ? R.mipmap.ic_ydy : R.mipmap.ic_dy);
    }
}
