/*
 * Hosts a FiveLeaguesDetailFrag built from the jump_url extra, and forwards activity results to
 * the application's share API.
 */
package com.garvino.moudle.topic.act;

import android.content.Intent;

import com.garvino.app.LotteryApplition;
import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.topic.frag.FiveLeaguesDetailFrag;
import com.dorberel.base.frag.BaseFragment;

public class FiveLeaguesDetailActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return FiveLeaguesDetailFrag.newInstance(getIntent().getStringExtra("jump_url"));
    }

    @Override
    public void init() {

    }

    /**
     * After the default handling, every result is also handed to the share API held by the
     * application instance, with the request code, result code and data passed unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LotteryApplition.getInstance().getShareAPI().onActivityResult(requestCode,resultCode,data);
    }
}
