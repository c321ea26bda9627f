/*
 * Hosts a CommunityMatchDetailReplayFrag built from the "jump_url" string extra, after init sets
 * the status bar text colour. Activity results are handled by the base class first, then passed to
 * the application's share API.
 */
package com.garvino.moudle.circles.act;

import android.content.Intent;

import com.garvino.app.LotteryApplition;
import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.circles.frag.CommunityMatchDetailReplayFrag;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.StatusBarUtil;

/**
 * 盘赛详情
 */
public class CommunityMatchDetailActivity extends FragmentBaseActivity {
    @Override
    public void init() {
        StatusBarUtil.setStatusTextColor(false, this);
    }

    @Override
    public BaseFragment getAttachFragment() {
        return CommunityMatchDetailReplayFrag.newInstance(getIntent().getStringExtra("jump_url"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding results to the share API lets flows started from this screen receive their
        // results; the super call runs first so base handling is unchanged.
        LotteryApplition.getInstance().getShareAPI().onActivityResult(requestCode, resultCode, data);

    }
}
