/*
 * Hosts a FootballLotteryScheduleFrag in the base recycler-view activity, passing it the intent's
 * "jump_url" string extra unchanged.
 */
package com.garvino.moudle.forecast.act;

import com.garvino.base.FragmentBaseRVActivity;
import com.garvino.moudle.forecast.frag.FootballLotteryScheduleFrag;
import com.dorberel.base.frag.BaseRVFragment;

public class FootballLotteryScheduleActivity extends FragmentBaseRVActivity {

    @Override
    public void init() {

    }

    @Override
    public BaseRVFragment getAttachFragment() {
        return FootballLotteryScheduleFrag.newInstance(getIntent().getStringExtra("jump_url"));
    }
}
