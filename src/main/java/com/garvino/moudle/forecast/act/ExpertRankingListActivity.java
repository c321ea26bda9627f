/*
 * Hosts an ExpertRankingListFrag in full mode, as isFull returns true.
 */
package com.garvino.moudle.forecast.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.forecast.frag.ExpertRankingListFrag;
import com.dorberel.base.frag.BaseFragment;

public class ExpertRankingListActivity extends FragmentBaseActivity {
    @Override
    public void init() {

    }

    @Override
    public BaseFragment getAttachFragment() {
        // The int extra "jump_url" falls back to 1 when the intent does not carry it.
        return ExpertRankingListFrag.newInstance(getIntent().getIntExtra("jump_url",1));
    }

    @Override
    protected boolean isFull() {
        return true;
    }
}
