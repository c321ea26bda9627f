/*
 * Hosts a TeamListFrag built from the jump_url extra, and unlike its siblings it adjusts the
 * status bar and overrides isFull.
 */
package com.garvino.moudle.topic.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.topic.frag.TeamListFrag;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.StatusBarUtil;

public class TeamListActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return TeamListFrag.newInstance(getIntent().getStringExtra("jump_url"));
    }

    @Override
    public void init() {
        // Passes true and this activity to the status bar text color helper when init runs.
        StatusBarUtil.setStatusTextColor(true,this);
    }

    /**
     * Returns true in every case, replacing the base class's isFull answer for this screen.
     */
    @Override
    protected boolean isFull() {
        return true;
    }
}
