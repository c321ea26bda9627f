/*
 * Hosts a new UserInfoFrag and passes it no arguments from the intent; its init hook is empty.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.UserInfoFrag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 修改个人信息
 *
 */
public class UserInfoActivity extends FragmentBaseActivity {
    @Override
    public BaseFragment getAttachFragment() {
        return new UserInfoFrag();
    }

    @Override
    public void init() {
    }
}
