/*
 * Hosts RankFrag, handing it the int extra stored under "jump_url"; when the intent lacks that
 * key, the fragment receives 1 instead.
 */
package com.garvino.moudle.data.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.data.frag.RankFrag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 排行榜单
 */

public class RankActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return RankFrag.newInstance(getIntent().getIntExtra("jump_url", 1));
    }

    @Override
    public void init() {
    }
}
