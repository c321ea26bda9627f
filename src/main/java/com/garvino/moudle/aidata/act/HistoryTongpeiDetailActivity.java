/*
 * Shows the history detail fragment for the id carried as the jump_url string extra. A missing
 * extra passes null to the fragment factory unchanged.
 */
package com.garvino.moudle.aidata.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.aidata.frag.HistoryTongpeiDetaiFrag;
import com.dorberel.base.frag.BaseFragment;

public class HistoryTongpeiDetailActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return HistoryTongpeiDetaiFrag.newInstance(getIntent().getStringExtra("jump_url"));
    }

    @Override
    public void init() {

    }
}
