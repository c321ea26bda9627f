/*
 * Hands its FragmentBaseRVActivity base a new AllCirclesFrag through getAttachFragment; init does
 * no extra setup.
 */
package com.garvino.moudle.circles.act;

import com.garvino.base.FragmentBaseRVActivity;
import com.garvino.moudle.circles.frag.AllCirclesFrag;
import com.dorberel.base.frag.BaseRVFragment;

/**
 * 所有圈子
 */
public class AllCirclesActivity extends FragmentBaseRVActivity {

    @Override
    public BaseRVFragment getAttachFragment() {
        return new AllCirclesFrag();
    }
    @Override
    public void init() {}



}
