/*
 * Hosts a PostDetailReplayFrag built from the "jump_url" string extra, with an empty init.
 * Activity results pass through the base class and then on to the application's share API.
 */
package com.garvino.moudle.circles.act;

import android.content.Intent;

import com.garvino.app.LotteryApplition;
import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.circles.frag.PostDetailReplayFrag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 帖子
 */
public class PostDetailActivity extends FragmentBaseActivity {
    @Override
    public void init() {

    }

    @Override
    public BaseFragment getAttachFragment() {
        return PostDetailReplayFrag.newInstance(getIntent().getStringExtra("jump_url"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the base handling so both the base activity and the share API receive the
        // same result.
        LotteryApplition.getInstance().getShareAPI().onActivityResult(requestCode, resultCode, data);

    }
}
