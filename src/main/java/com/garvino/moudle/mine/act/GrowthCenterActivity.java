/*
 * Screen that hosts a new GrowthCenterFrag; init is empty, and all behaviour lives in that
 * fragment.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.GrowthCenterFrag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 成长中心
 */
public class GrowthCenterActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return new GrowthCenterFrag();
    }

    @Override
    public void init() {
    }

}
