/*
 * Extends FragmentBaseRVActivity and hosts a new MyCollectionFrag as its BaseRVFragment; init is
 * empty.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseRVActivity;
import com.garvino.moudle.mine.frag.MyCollectionFrag;
import com.dorberel.base.frag.BaseRVFragment;

/**
 * 我的收藏
 */
public class MyCollectionActivity extends FragmentBaseRVActivity {

    @Override
    public BaseRVFragment getAttachFragment() {
        return new MyCollectionFrag();
    }

    @Override
    public void init() {
    }

}
