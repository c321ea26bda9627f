/*
 * Header shown when the user follows no experts. It inflates its layout and lets ButterKnife wire
 * two click targets to onClick. A tap on the more-experts row opens the expert ranking screen, but
 * only for a logged-in user. A tap on view-all goes to whatever OnCallbackAll the host has set, so
 * the host must call setOnCallbackAll for that tap to do anything.
 */
package com.garvino.moudle.forecast.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvino.R;
import com.garvino.login.inter.UserMgrImpl;
import com.garvino.moudle.forecast.act.ExpertRankingListActivity;
import com.garvino.utils.OnCallbackAll;

/**
 * @des 头布局关注专家空
 */
public class HeadAttentionExpertNullView extends LinearLayout {


    //--------------------外界回调---------------------

    private OnCallbackAll onCallbackAll;

    /**
     * Replaces any earlier callback; passing null turns the view-all tap into a no-op.
     */
    public void setOnCallbackAll(OnCallbackAll onCallbackAll) {
        this.onCallbackAll = onCallbackAll;
    }

//--------------------初始化---------------------

    public HeadAttentionExpertNullView(Context context) {
        this(context, null);
    }

    public HeadAttentionExpertNullView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.head_attention_expert_null_view, this);
        // Binding must follow inflate, because the two click ids are looked up among the children
        // that inflate has just added.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_all_attention, R.id.ll_more_expert})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_more_expert:
                // A logged-out user gets no navigation and no other feedback from this tap.
                if (UserMgrImpl.getInstance().isLogin()) {
                    getContext().startActivity(new Intent(getContext(), ExpertRankingListActivity.class).putExtra("jump_url", 0));
                }
                break;
            case R.id.tv_all_attention:
                //查看全部关注
                if (onCallbackAll != null) {
                    onCallbackAll.onClick(view);
                }
                break;
        }
    }
}
