/*
 * Hosts a TeamSubscribeFrag created from the launching intent's string "jump_url" extra, which
 * getStringExtra returns as null when absent; init is empty.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.TeamSubscribeFrag;
import com.dorberel.base.frag.BaseFragment;

public class TeamSubscribeActivity extends FragmentBaseActivity {


    @Override
    public void init() {
    }

    @Override
    public BaseFragment getAttachFragment() {
        return TeamSubscribeFrag.newInstance(getIntent().getStringExtra("jump_url"));
    }
}
