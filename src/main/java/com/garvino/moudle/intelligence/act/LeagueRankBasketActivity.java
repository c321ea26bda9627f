/*
 * Shows a basketball league ranking by building LeagueRankBasketFrag from the "jump_url" extra.
 * Unlike LeagueRankActivity, it uses the recycler-view fragment host.
 */
package com.garvino.moudle.intelligence.act;

import com.garvino.base.FragmentBaseRVActivity;
import com.garvino.moudle.intelligence.frag.LeagueRankBasketFrag;
import com.dorberel.base.frag.BaseRVFragment;

/**
 * 篮球联赛排名
 */
public class LeagueRankBasketActivity extends FragmentBaseRVActivity {
    @Override
    public void init() {

    }

    @Override
    public BaseRVFragment getAttachFragment() {
        return LeagueRankBasketFrag.newInstance(getIntent().getStringExtra("jump_url"));
    }
}
