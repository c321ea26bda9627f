/*
 * Returns a new SettingFrag on each call to getAttachFragment and passes it nothing; init is
 * empty.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.SettingFrag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 设置
 */
public class SettingActivity extends FragmentBaseActivity {
    @Override
    public BaseFragment getAttachFragment() {
        return new SettingFrag();
    }

    @Override
    public void init() {
    }
}
