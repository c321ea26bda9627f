/*
 * Screen that hosts a new BuyDiamondFrag as its only content; init adds no setup of its own.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.BuyDiamondFrag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 购买钻石
 */
public class BuyDiamondActivity extends FragmentBaseActivity {
    @Override
    public BaseFragment getAttachFragment() {
        return new BuyDiamondFrag();
    }

    @Override
    public void init() {
    }

}
