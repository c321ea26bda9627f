/*
 * Hosts LeagueDetailFrag as this activity's content, passing it the "jump_url" string extra (null
 * when absent), and sets the status bar text color during init.
 */
package com.garvino.moudle.data.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.data.frag.LeagueDetailFrag;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.StatusBarUtil;

/**
 * 联赛详情
 */
public class LeagueDetailActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return LeagueDetailFrag.newInstance(getIntent().getStringExtra("jump_url"));
    }

    @Override
    public void init() {
        StatusBarUtil.setStatusTextColor(false, this);
    }
}
