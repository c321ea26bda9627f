/*
 * A header bar that shows a league icon and title and reports back-button presses. The click on
 * imgBack is wired by the generated binding and forwarded to an optional OnCallback.
 */
package com.garvino.moudle.data.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvino.R;
import com.dorberel.base.utils.BitmapHelper;

public class HeadLeagueDetailView extends LinearLayout {


    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    private OnCallback onCallback;

    public HeadLeagueDetailView(Context context) {
        this(context, null);
    }

    public HeadLeagueDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(attrs);
    }

    /**
     * Inflation comes before ButterKnife.bind so that the bound ids and the imgBack click target
     * exist.
     */
    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.head_league_detail_view, this);
        ButterKnife.bind(this);
    }

    public void setData(String title, String iconUrl) {

        // Both trailing arguments are the same transparent drawable resource.
        BitmapHelper.bindWH(ivIcon, iconUrl,  R.drawable.bg_tran,  R.drawable.bg_tran);

        tvTitle.setText(title);
    }

    @OnClick({R.id.imgBack})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                // A click with no callback set is ignored.
                if (null != this.onCallback) {
                    this.onCallback.onBack();
                }
                break;
        }
    }

    /**
     * Only one callback is held. A later call replaces it, and null stops forwarding.
     */
    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }


    /**
     * Implemented by the host to react when the back button is pressed.
     */
    public interface OnCallback {
        void onBack();
    }
}
