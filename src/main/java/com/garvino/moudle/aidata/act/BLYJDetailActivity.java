/*
 * Shows the detail fragment for the jump_url string extra of the launching intent; a missing extra
 * passes null to the factory, and init is empty.
 */
package com.garvino.moudle.aidata.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.aidata.frag.BLYJDetailFragment;
import com.dorberel.base.frag.BaseFragment;

public class BLYJDetailActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return BLYJDetailFragment.newInstance(getIntent().getStringExtra("jump_url"));
    }

    @Override
    public void init() {

    }
}
