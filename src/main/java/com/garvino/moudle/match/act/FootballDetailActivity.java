/*
 * Hosts the football detail fragment, built from the Intent's extras. It keeps the fragment so
 * back presses go to it, and passes activity results on to the application's share API.
 */
package com.garvino.moudle.match.act;

import android.content.Intent;

import com.garvino.app.LotteryApplition;
import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.match.frag.FootballDetailFrag;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.StatusBarUtil;

public class FootballDetailActivity extends FragmentBaseActivity {

    private FootballDetailFrag frag;

    @Override
    public BaseFragment getAttachFragment() {

        // Storing the fragment lets onBackPressedSupport reach it. "jump_url" may be null, and
        // both flags default to false.
        return frag = FootballDetailFrag.newInstance(getIntent().getStringExtra("jump_url") ,
                getIntent().getBooleanExtra("extra_two",false),
                getIntent().getBooleanExtra("extra_three",false));
    }

    @Override
    public void init() {

        StatusBarUtil.setStatusTextColor(false, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then the same result is handed to the share API.
        LotteryApplition.getInstance().getShareAPI().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressedSupport() {
        // Back presses go only to backall, because super is never called.
        if (frag != null) {
            frag.backall();
        }
    }
}
