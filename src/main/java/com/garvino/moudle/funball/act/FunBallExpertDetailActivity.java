/*
 * Hosts the expert detail screen, building its fragment from the string extra "jump_url"; the
 * attention list passes an expert code under that key.
 */
package com.garvino.moudle.funball.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.funball.frag.FunBallExpertDetailFrag;
import com.dorberel.base.frag.BaseFragment;

public class FunBallExpertDetailActivity extends FragmentBaseActivity {
    @Override
    public void init() {

    }

    @Override
    public BaseFragment getAttachFragment() {
        return FunBallExpertDetailFrag.newInstance(getIntent().getStringExtra("jump_url"));
    }
}
