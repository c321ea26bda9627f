/*
 * Extends FragmentBaseRVActivity and hosts a new MyHistoryFrag as its BaseRVFragment; init is
 * empty.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseRVActivity;
import com.garvino.moudle.mine.frag.MyHistoryFrag;
import com.dorberel.base.frag.BaseRVFragment;

public class MyHistoryActivity extends FragmentBaseRVActivity {

    @Override
    public BaseRVFragment getAttachFragment() {
        return new MyHistoryFrag();
    }

    @Override
    public void init() {
    }

}
