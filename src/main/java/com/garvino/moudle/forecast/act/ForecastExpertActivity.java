/*
 * Shows a ForecastExpertDetailFrag in full mode for the intent's "jump_url" string, switches the
 * status bar text colour in init, and passes every activity result on to the application's share
 * API.
 */
package com.garvino.moudle.forecast.act;

import android.content.Intent;

import com.garvino.app.LotteryApplition;
import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.forecast.frag.ForecastExpertDetailFrag;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.StatusBarUtil;

public class ForecastExpertActivity extends FragmentBaseActivity {
    @Override
    public void init() {
        // Passing false selects the non-dark status text variant of StatusBarUtil for this
        // full-mode screen.
        StatusBarUtil.setStatusTextColor(false,this);

    }

    @Override
    public BaseFragment getAttachFragment() {
        // The second argument is the fixed value 1 for every launch through this activity.
        return ForecastExpertDetailFrag.newInstance(getIntent().getStringExtra("jump_url"), 1);
    }

    @Override
    protected boolean isFull() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LotteryApplition.getInstance().getShareAPI().onActivityResult(requestCode, resultCode, data);
    }
}
