/*
 * Screen that hosts a new BuyVIPFrag; init passes false and this activity to
 * StatusBarUtil.setStatusTextColor to set the status bar text colour.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.BuyVIPFrag;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.StatusBarUtil;

public class BuyVIPActivity extends FragmentBaseActivity {
    @Override
    public BaseFragment getAttachFragment() {
        return new BuyVIPFrag();
    }

    @Override
    public void init() {
        StatusBarUtil.setStatusTextColor(false, this);
    }
}
