/*
 * Screen that hosts a new LogoutTwoFrag; init is empty, so the fragment supplies all content and
 * behaviour.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.LogoutTwoFrag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 注销页面二
 */
public class LogoutTwoActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return new LogoutTwoFrag();
    }

    @Override
    public void init() {
    }

}
