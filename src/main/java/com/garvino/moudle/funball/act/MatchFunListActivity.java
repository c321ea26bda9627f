/*
 * Hosts the match list screen with a new fragment that takes no values from the intent, and init
 * does no setup.
 */
package com.garvino.moudle.funball.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.funball.frag.MatchFunListFrag;
import com.dorberel.base.frag.BaseFragment;

public class MatchFunListActivity extends FragmentBaseActivity {
    @Override
    public void init() {

    }

    @Override
    public BaseFragment getAttachFragment() {
        return new MatchFunListFrag();
    }
}
