/*
 * Opens a report page by building ReportInfoFrag from the jump_url string and the integer
 * extra_two.
 */
package com.garvino.moudle.intelligence.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.intelligence.frag.ReportInfoFrag;
import com.dorberel.base.frag.BaseFragment;

public class ReportInfoActivity extends FragmentBaseActivity {

    @Override
    public void init() {

    }

    @Override
    public BaseFragment getAttachFragment() {
        // extra_two falls back to 1 when the caller does not supply it.
        return ReportInfoFrag.newInstance(getIntent().getStringExtra("jump_url"),
                                          getIntent().getIntExtra("extra_two", 1));
    }
}
