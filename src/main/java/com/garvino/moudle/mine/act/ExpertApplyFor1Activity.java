/*
 * Screen that hosts a new ExpertApplyFor1Frag; init is empty, and the fragment supplies all
 * content and behaviour.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.ExpertApplyFor1Frag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 第一页 实名和绑定手机
 */
public class ExpertApplyFor1Activity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return new ExpertApplyFor1Frag();
    }

    @Override
    public void init() {
    }
}
