/*
 * Hosts a WinPlanDetailFrag built from the launching intent's jump_url extra; init adds no setup,
 * so the base activity's behaviour is used as is.
 */
package com.garvino.moudle.topic.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.topic.frag.WinPlanDetailFrag;
import com.dorberel.base.frag.BaseFragment;

public class WinPlanDetailActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return WinPlanDetailFrag.newInstance(getIntent().getStringExtra("jump_url"));
    }

    @Override
    public void init() {

    }
}
