/*
 * Hosts an ExpertLeagueDetailFrag in the base recycler-view activity, built from three intent
 * extras: the "jump_url" string, the "extra_two" string and a parcelable ExpertScoreChildEntity
 * stored under "extra_three".
 */
package com.garvino.moudle.forecast.act;

import com.garvino.base.FragmentBaseRVActivity;
import com.garvino.moudle.forecast.frag.ExpertLeagueDetailFrag;
import com.dorberel.base.entity.forecast.ExpertScoreChildEntity;
import com.dorberel.base.frag.BaseRVFragment;

public class ExpertLeagueDetailActivity extends FragmentBaseRVActivity {

    @Override
    public void init() {

    }

    @Override
    public BaseRVFragment getAttachFragment() {
        return ExpertLeagueDetailFrag.newInstance(getIntent().getStringExtra("jump_url"),getIntent().getStringExtra("extra_two"),(ExpertScoreChildEntity) getIntent().getParcelableExtra("extra_three"));
    }

}
