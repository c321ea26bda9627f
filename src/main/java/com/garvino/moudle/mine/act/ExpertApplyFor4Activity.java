/*
 * Screen that hosts a fragment from ExpertApplyFor4Frag.newInstance, which takes no arguments;
 * init is empty, so the fragment provides all behaviour.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.ExpertApplyFor4Frag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 拍照1
 */
public class ExpertApplyFor4Activity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return ExpertApplyFor4Frag.newInstance();
    }

    @Override
    public void init() {
    }

}
