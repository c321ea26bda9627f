/*
 * Hosts the activity list screen by returning a new ActivityListFrag as its attached fragment;
 * init does no setup and no intent extras are read.
 */
package com.garvino.moudle.intelligence.act;

import com.garvino.base.FragmentBaseRVActivity;
import com.garvino.moudle.intelligence.frag.ActivityListFrag;
import com.dorberel.base.frag.BaseRVFragment;

public class ActivityListActivity extends FragmentBaseRVActivity {
    @Override
    public void init() {

    }

    @Override
    public BaseRVFragment getAttachFragment() {
        return new ActivityListFrag();
    }
}
