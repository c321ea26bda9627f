/*
 * Hosts a CirclesVideoFrag built from the "jump_url" string extra; init does no setup of its own.
 */
package com.garvino.moudle.circles.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.circles.frag.CirclesVideoFrag;
import com.dorberel.base.frag.BaseFragment;

public class CirclesVideoActivity extends FragmentBaseActivity {
    @Override
    public void init() {

    }

    @Override
    public BaseFragment getAttachFragment() {
        return CirclesVideoFrag.newInstance(getIntent().getStringExtra("jump_url"));
    }
}
