/*
 * Screen that hosts a new DiamondDetailFrag; init is empty, so all behaviour lives in the
 * fragment.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.DiamondDetailFrag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 钻石明细
 */
public class DiamondDetailActivity extends FragmentBaseActivity {
    @Override
    public BaseFragment getAttachFragment() {
        return new DiamondDetailFrag();
    }

    @Override
    public void init() {
    }

}
