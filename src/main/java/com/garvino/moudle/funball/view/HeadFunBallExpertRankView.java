/*
 * Toggle header with two tabs, tvMz and tvFh, for an expert ranking screen. Taps reach onClick
 * through the generated binding. onClick maps the first tab to 1 and the second to 2, and updateUI
 * restyles both tabs and passes that number to the registered callback.
 */
package com.garvino.moudle.funball.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvino.R;
import com.garvino.utils.OnCallbackAll;
import com.dorberel.base.utils.ClickUtils;

public class HeadFunBallExpertRankView extends LinearLayout {
    TextView       tvMz;
    TextView       tvFh;
    private OnCallbackAll onCallbackAll;

    public HeadFunBallExpertRankView(Context context) {
        this(context, null);
    }

    public HeadFunBallExpertRankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.head_fun_ball_expert_rank_view, this);
        ButterKnife.bind(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_mz:
                updateUI(1);
                break;
            case R.id.tv_fh:
                updateUI(2);
                break;
            default:
                break;
        }
    }

    public void setOnCallbackAll(OnCallbackAll onCallbackAll) {
        this.onCallbackAll = onCallbackAll;
    }

    private void updateUI(int position) {
        if (!ClickUtils.isFastDoubleClick()) {
            return;
        }

        // The selected tab gets white text on the red rounded background, and the other gets grey
        // text on a transparent one. For example, position 2 makes tvFh white and tvMz grey.
        tvMz.setTextColor(getResources().getColor(position == 1 ? R.color.white : R.color.txt_aaaaaa));
        tvFh.setTextColor(getResources().getColor(position == 2 ? R.color.white : R.color.txt_aaaaaa));

        tvMz.setBackgroundResource(position == 1 ? R.drawable.bg_ff554b_c2 : R.drawable.bg_tran);
        tvFh.setBackgroundResource(position == 2 ? R.drawable.bg_ff554b_c2 : R.drawable.bg_tran);

        // With no callback registered, the tabs still restyle but nothing else reacts.
        if (onCallbackAll != null) {
            onCallbackAll.onClick(position);
        }
    }
}
