/*
 * Screen that hosts a new ExpertApplyFor0Frag; init adds nothing, so the fragment supplies all
 * content.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.ExpertApplyFor0Frag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 申请页 引导页
 */
public class ExpertApplyFor0Activity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return new ExpertApplyFor0Frag();
    }

    @Override
    public void init() {
    }
}
