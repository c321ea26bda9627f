/*
 * Hosts the password fragment, passing it the boolean extra "extra_update_pwd", which reads as
 * false when the launching intent lacks it.
 */
package com.garvino.login.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.login.frag.ForgetPwdFrag;
import com.dorberel.base.frag.BaseFragment;

public class ForgetPwdActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return ForgetPwdFrag.newInstance(getIntent().getBooleanExtra("extra_update_pwd",false));
    }

    @Override
    public void init() {

    }
}
