/*
 * Hosts a single MyPowerFrag built from the launching intent's int "jump_url" extra, which is 0
 * when absent; init sets nothing up.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.MyPowerFrag;
import com.dorberel.base.frag.BaseFragment;

public class MyPowerActivity extends FragmentBaseActivity {
    @Override
    public void init() {
    }

    @Override
    public BaseFragment getAttachFragment() {
        return MyPowerFrag.newInstance(getIntent().getIntExtra("jump_url", 0));
    }
}
