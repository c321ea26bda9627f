/*
 * Builds the divergence detail fragment from the jump_url string extra of the launching intent;
 * init is empty because the fragment does all the work.
 */
package com.garvino.moudle.aidata.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.aidata.frag.IndexDivergenceDetailFrag;
import com.dorberel.base.frag.BaseFragment;

public class IndexDivergenceDetailActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return IndexDivergenceDetailFrag.newInstance(getIntent().getStringExtra("jump_url"));
    }

    @Override
    public void init() {

    }
}
