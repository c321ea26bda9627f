/*
 * Shows a league's ranking by passing the "jump_url" string extra to LeagueRankFrag; a missing
 * extra reaches the fragment as null.
 */
package com.garvino.moudle.intelligence.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.intelligence.frag.LeagueRankFrag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 联赛排名
 */
public class LeagueRankActivity extends FragmentBaseActivity {
    @Override
    public void init() {

    }

    @Override
    public BaseFragment getAttachFragment() {
        return LeagueRankFrag.newInstance(getIntent().getStringExtra("jump_url"));
    }
}
