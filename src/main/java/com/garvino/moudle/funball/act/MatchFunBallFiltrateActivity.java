/*
 * Hosts the match filter screen, building its fragment from the int extra "jump_url", which falls
 * back to 1 when the intent lacks it.
 */
package com.garvino.moudle.funball.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.funball.frag.MatchFunBallFiltrateFrag;
import com.dorberel.base.frag.BaseFragment;

public class MatchFunBallFiltrateActivity extends FragmentBaseActivity {
    @Override
    public void init() {

    }

    @Override
    public BaseFragment getAttachFragment() {
        return MatchFunBallFiltrateFrag.newInstance(getIntent().getIntExtra("jump_url", 1));
    }
}
