/*
 * Hosts a new UserSignSettingFrag and passes it nothing from the intent, leaving all the work to
 * that fragment; init is empty.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.UserSignSettingFrag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 用户签名设置
 *
 */
public class UserSignSettingActivity extends FragmentBaseActivity {
    @Override
    public void init() {
    }

    @Override
    public BaseFragment getAttachFragment() {
        return new UserSignSettingFrag();
    }
}
