/*
 * Hosts the basketball detail fragment, built from the launching Intent's extras. It keeps a
 * reference to the fragment so back presses can reach it. Results from other activities are also
 * passed to the application's share API.
 */
package com.garvino.moudle.match.act;

import android.content.Intent;

import com.garvino.app.LotteryApplition;
import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.match.frag.BasketballDetailFrag;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.StatusBarUtil;

public class BasketballDetailActivity extends FragmentBaseActivity {

    private BasketballDetailFrag frag;

    @Override
    public BaseFragment getAttachFragment() {

        // The fragment is stored before it is returned so that onBackPressedSupport can use it.
        // Both flags default to false when the Intent lacks them.
        return frag = BasketballDetailFrag.newInstance(getIntent().getStringExtra("jump_url"),
                getIntent().getBooleanExtra("extra_two",false),
                getIntent().getBooleanExtra("extra_three",false)
        );
    }

    @Override
    public void init() {

        StatusBarUtil.setStatusTextColor(false, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        LotteryApplition.getInstance().getShareAPI().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressedSupport() {
        // Back presses go only to the fragment's backall, because super is never called here.
        if (frag != null) {
            frag.backall();
        }
    }
}
