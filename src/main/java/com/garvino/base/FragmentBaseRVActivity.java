/*
 * Same flow with a BaseRVFragment root: the fragment is loaded into android.R.id.content only when
 * savedInstanceState is null, and init() runs on every creation.
 */
package com.garvino.base;

import android.os.Bundle;

import com.dorberel.base.frag.BaseRVFragment;

/**
 * 承载一个列表 BaseRVFragment 的页面。
 */
public abstract class FragmentBaseRVActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            loadRootFragment(android.R.id.content, getAttachFragment());
        }
        init();
    }

    public abstract BaseRVFragment getAttachFragment();

    public abstract void init();
}
