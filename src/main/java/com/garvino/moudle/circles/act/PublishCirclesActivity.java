/*
 * Hosts a new PublishCirclesFrag through getAttachFragment; it reads no intent extras and init
 * does nothing.
 */
package com.garvino.moudle.circles.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.circles.frag.PublishCirclesFrag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 发布圈子界面
 */
public class PublishCirclesActivity extends FragmentBaseActivity {
    @Override
    public void init() {

    }

    @Override
    public BaseFragment getAttachFragment() {
        return new PublishCirclesFrag();
    }
}
