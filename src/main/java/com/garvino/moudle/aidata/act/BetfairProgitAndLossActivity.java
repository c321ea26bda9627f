/*
 * Hosts a fragment created without arguments, so this screen reads nothing from its launching
 * intent, and init has no setup to do.
 */
package com.garvino.moudle.aidata.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.aidata.frag.BetfairProgitAndLossFrag;
import com.dorberel.base.frag.BaseFragment;

public class BetfairProgitAndLossActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return BetfairProgitAndLossFrag.newInstance();
    }

    @Override
    public void init() {

    }
}
