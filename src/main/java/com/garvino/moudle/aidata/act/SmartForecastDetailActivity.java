/*
 * Hosts the forecast detail fragment for the jump_url string extra. Every activity result goes
 * through the normal handling first and then to the application's share API.
 */
package com.garvino.moudle.aidata.act;

import android.content.Intent;

import com.garvino.app.LotteryApplition;
import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.aidata.frag.SmartForecastDetailFrag;
import com.dorberel.base.frag.BaseFragment;

public class SmartForecastDetailActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return SmartForecastDetailFrag.newInstance(getIntent().getStringExtra("jump_url"));
    }

    @Override
    public void init() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The default handling runs first; afterwards the share API gets the same request code,
        // result code and data unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        // 详情页可分享，结果交给分享 SDK
        LotteryApplition.getInstance().getShareAPI().onActivityResult(requestCode, resultCode, data);
    }
}
