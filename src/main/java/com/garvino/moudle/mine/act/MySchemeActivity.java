/*
 * Hosts a single MySchemeMainFrag. getAttachFragment passes it the launching intent's int
 * "jump_url" extra, or 0 when that extra is missing, and init sets nothing up.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.MySchemeMainFrag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 我的方案
 *
 */
public class MySchemeActivity extends FragmentBaseActivity {
    @Override
    public void init() {
    }

    @Override
    public BaseFragment getAttachFragment() {
        return MySchemeMainFrag.newInstance(getIntent().getIntExtra("jump_url", 0));

    }
}
