/*
 * Hosts the expert ranking screen, passing two int extras to its fragment: "jump_url", defaulting
 * to 1, and "extra_two", defaulting to 0; init does nothing.
 */
package com.garvino.moudle.funball.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.funball.frag.FunBallExpertRankFrag;
import com.dorberel.base.frag.BaseFragment;

public class FunBallExpertRankActivity extends FragmentBaseActivity {
    @Override
    public void init() {

    }

    @Override
    public BaseFragment getAttachFragment() {
        return FunBallExpertRankFrag.newInstance(getIntent().getIntExtra("jump_url", 1), getIntent().getIntExtra("extra_two", 0));
    }
}
