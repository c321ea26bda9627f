/*
 * Builds the detail fragment from two intent extras: the jump_url string, and the extra_two
 * boolean, which is false when the caller did not set it.
 */
package com.garvino.moudle.aidata.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.aidata.frag.OpinionDistributionDetailFrag;
import com.dorberel.base.frag.BaseFragment;

public class OpinionDistributionDetailActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return OpinionDistributionDetailFrag.newInstance(getIntent().getStringExtra("jump_url"),
                getIntent().getBooleanExtra("extra_two", false));
    }

    @Override
    public void init() {

    }
}
