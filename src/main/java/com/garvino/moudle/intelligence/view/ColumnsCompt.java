/*
 * Shows one column card with logo, name, follower count and introduction. It switches between a
 * subscribe button and a right-hand icon by subscription state. Taps on the subscribe button reach
 * onClick through ColumnsCompt_ViewBinding, which passes the stored item to the callback given in
 * setData.
 */
package com.garvino.moudle.intelligence.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.entity.index.ColumnsEntity;
import com.dorberel.base.utils.BitmapHelper;
import com.dorberel.base.widget.RoundImageView;

public class ColumnsCompt extends LinearLayout {

    RoundImageView ivHead;
    TextView tvTitle;
    TextView tvSubTitle;
    ImageView tvSubscription;
    TextView tvContent;
    private OnCallbackAll<ColumnsEntity> onCallbackAll;
    ImageView ivRight;
    private ColumnsEntity item;

    public ColumnsCompt(Context context) {
        this(context,null);
    }

    public ColumnsCompt(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.item_columns,this);
        ButterKnife.bind(this);
    }

    public void setData(ColumnsEntity item, OnCallbackAll<ColumnsEntity> onCallbackAll) {
        this.onCallbackAll = onCallbackAll;
        this.item = item;
        BitmapHelper.bind(ivHead, item.getColumn_logo());
        tvTitle.setText(item.getColumn_name());
        // The follower count fills the %s slot of the template, e.g. 12 becomes "12人已订阅".
        tvSubTitle.setText(String.format("%s人已订阅", item.getFollow_num()));
        tvContent.setText(item.getColumn_introduce());
        // The two views are exclusive: when subscribed, ivRight shows and the button hides;
        // otherwise the reverse.
        ivRight.setVisibility(item.isSubscription()? VISIBLE:GONE);
        tvSubscription.setVisibility(item.isSubscription()? GONE:VISIBLE);
    }

    public void onClick(View view) {
        int i = view.getId();
        // Only the subscription view is handled. Before setData the callback is null, so taps do
        // nothing.
        if (i == R.id.tv_subscription) {
            if(onCallbackAll != null)
                onCallbackAll.onClick(item);
        }
    }
}
