/*
 * Screen that hosts a new ExpertApplyFor2Frag; init is empty, and all content comes from the
 * fragment.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.ExpertApplyFor2Frag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 第2页 收款记录
 */
public class ExpertApplyFor2Activity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return new ExpertApplyFor2Frag();
    }

    @Override
    public void init() {
    }
}
