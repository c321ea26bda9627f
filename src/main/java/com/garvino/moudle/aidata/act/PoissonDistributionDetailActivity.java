/*
 * Shows the Poisson detail fragment for the id passed as the jump_url string extra; a missing
 * extra reaches the factory as null.
 */
package com.garvino.moudle.aidata.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.aidata.frag.PoissonDistributionDetailFrag;
import com.dorberel.base.frag.BaseFragment;

public class PoissonDistributionDetailActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return PoissonDistributionDetailFrag.newInstance(getIntent().getStringExtra("jump_url"));
    }

    @Override
    public void init() {

    }
}
