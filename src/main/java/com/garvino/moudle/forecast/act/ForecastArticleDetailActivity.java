/*
 * Hosts a ForecastArticleDetailFrag built from the intent's "jump_url" string and routes activity
 * results on to the application's share API.
 */
package com.garvino.moudle.forecast.act;

import android.content.Intent;

import com.garvino.app.LotteryApplition;
import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.forecast.frag.ForecastArticleDetailFrag;
import com.dorberel.base.frag.BaseFragment;

public class ForecastArticleDetailActivity extends FragmentBaseActivity {


    @Override
    public void init() {

    }

    @Override
    public BaseFragment getAttachFragment() {
        return ForecastArticleDetailFrag.newInstance(getIntent().getStringExtra("jump_url"));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the base handling, so the fragment host sees each result first and the share
        // API still receives every request and result code.
        LotteryApplition.getInstance().getShareAPI().onActivityResult(requestCode, resultCode, data);
    }
}
