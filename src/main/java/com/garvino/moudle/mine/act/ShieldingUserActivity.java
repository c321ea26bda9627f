/*
 * Built on the list-screen base FragmentBaseRVActivity, it returns a new ShieldingUserFrag, a
 * BaseRVFragment, with no arguments; init is empty.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseRVActivity;
import com.garvino.moudle.mine.frag.ShieldingUserFrag;
import com.dorberel.base.frag.BaseRVFragment;

/**
 * 屏蔽用户
 *
 */
public class ShieldingUserActivity extends FragmentBaseRVActivity {
    @Override
    public BaseRVFragment getAttachFragment() {
        return new ShieldingUserFrag();
    }

    @Override
    public void init() {
    }
}
