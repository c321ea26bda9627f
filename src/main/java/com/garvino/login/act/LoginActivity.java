/*
 * Hosts LoginFrag as its fragment and forwards activity results to the application's share API,
 * which completes third-party login authorisation.
 */
package com.garvino.login.act;

import android.content.Intent;

import com.garvino.app.LotteryApplition;
import com.garvino.base.FragmentBaseActivity;
import com.garvino.login.frag.LoginFrag;
import com.dorberel.base.frag.BaseFragment;

public class LoginActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return new LoginFrag();
    }

    @Override
    public void init() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the normal result handling still happens before the share API sees
        // the result.
        super.onActivityResult(requestCode, resultCode, data);
        // 第三方登录授权结果交给分享 SDK
        LotteryApplition.getInstance().getShareAPI().onActivityResult(requestCode, resultCode, data);
    }
}
