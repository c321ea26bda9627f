/*
 * Screen that hosts a new ExpertApplyForHintFrag; init is empty, leaving all content and behaviour
 * to the fragment.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.ExpertApplyForHintFrag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 申请页 提交材料页
 */
public class ExpertApplyForHintActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return new ExpertApplyForHintFrag();
    }

    @Override
    public void init() {
    }
}
