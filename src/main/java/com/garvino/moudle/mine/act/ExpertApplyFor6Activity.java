/*
 * Screen that hosts a fragment from ExpertApplyFor6Frag.newInstance with no arguments; init is
 * empty, so the fragment supplies all behaviour.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.ExpertApplyFor6Frag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 等待确认
 */
public class ExpertApplyFor6Activity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return ExpertApplyFor6Frag.newInstance();
    }

    @Override
    public void init() {
    }

}
