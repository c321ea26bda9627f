/*
 * Sets the status bar text colour in init and hosts a CirclesDetailFrag built from the "jump_url"
 * string extra of the launching intent.
 */
package com.garvino.moudle.circles.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.circles.frag.CirclesDetailFrag;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.StatusBarUtil;

public class CirclesDetailActivity extends FragmentBaseActivity {
    @Override
    public void init() {
        StatusBarUtil.setStatusTextColor(false, this);

    }

    @Override
    public BaseFragment getAttachFragment() {
        return CirclesDetailFrag.newInstance(getIntent().getStringExtra("jump_url"));
    }
}
