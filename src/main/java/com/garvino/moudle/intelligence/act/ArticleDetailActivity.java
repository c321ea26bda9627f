/*
 * Opens an article detail and reply screen built from the "jump_url" string extra. It also passes
 * activity results on to the application's share API, so share flows started here can report back.
 */
package com.garvino.moudle.intelligence.act;

import android.content.Intent;

import com.garvino.app.LotteryApplition;
import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.intelligence.frag.ArticleDetailReplayFrag;
import com.dorberel.base.frag.BaseFragment;

public class ArticleDetailActivity extends FragmentBaseActivity {
    @Override
    public void init() {

    }

    @Override
    public BaseFragment getAttachFragment() {
        return ArticleDetailReplayFrag.newInstance(getIntent().getStringExtra("jump_url"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this call the share API never sees results that are delivered to this activity.
        LotteryApplition.getInstance().getShareAPI().onActivityResult(requestCode, resultCode, data);
    }
}
