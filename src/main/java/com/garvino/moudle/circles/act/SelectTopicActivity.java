/*
 * Hosts a new SelectTopicFrag through getAttachFragment; it reads no intent extras and init does
 * nothing.
 */
package com.garvino.moudle.circles.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.circles.frag.SelectTopicFrag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 选择话题界面
 */
public class SelectTopicActivity extends FragmentBaseActivity {
    @Override
    public void init() {

    }

    @Override
    public BaseFragment getAttachFragment() {
        return new SelectTopicFrag();
    }
}
