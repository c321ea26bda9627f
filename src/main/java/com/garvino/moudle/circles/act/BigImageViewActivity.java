/*
 * Builds a BigImageViewFrag from the launching intent: a string list under "jump_url" and an int
 * under "extra_two", which defaults to 0 when absent.
 */
package com.garvino.moudle.circles.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.circles.frag.BigImageViewFrag;
import com.dorberel.base.frag.BaseFragment;

public class BigImageViewActivity extends FragmentBaseActivity{

    @Override
    public void init() {

    }

    @Override
    public BaseFragment getAttachFragment() {
        return BigImageViewFrag.newInstance(getIntent().getStringArrayListExtra("jump_url"),getIntent().getIntExtra("extra_two",0));
    }
}
