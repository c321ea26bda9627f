/*
 * Hosts a new SelectCirclesFrag through getAttachFragment; it reads no intent extras and init does
 * nothing.
 */
package com.garvino.moudle.circles.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.circles.frag.SelectCirclesFrag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 选择圈子界面
 */
public class SelectCircleActivity extends FragmentBaseActivity {
    @Override
    public void init() {

    }

    @Override
    public BaseFragment getAttachFragment() {
        return new SelectCirclesFrag();
    }
}
