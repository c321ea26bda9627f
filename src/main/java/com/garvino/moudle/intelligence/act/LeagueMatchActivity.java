/*
 * Opens a league's match schedule by building LeagueMatchMainFrag from three intent extras.
 */
package com.garvino.moudle.intelligence.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.intelligence.frag.LeagueMatchMainFrag;
import com.dorberel.base.frag.BaseFragment;

/*
 * 联赛赛程
 */
public class LeagueMatchActivity extends FragmentBaseActivity {
    @Override
    public void init() {

    }

    @Override
    public BaseFragment getAttachFragment() {
        // A missing jump_url or extra_two reaches the fragment as null. The boolean extra_three
        // falls back to false when the caller leaves it out.
        return LeagueMatchMainFrag.newInstance(getIntent().getStringExtra("jump_url"),
                                               getIntent().getStringExtra("extra_two"),
                                               getIntent().getBooleanExtra("extra_three", false));
    }
}
