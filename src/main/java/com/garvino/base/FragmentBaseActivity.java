/*
 * Hosts one root fragment in the window's content area. On a fresh start it loads
 * getAttachFragment(). On a fresh start or after recreation, it then calls the subclass's init().
 */
package com.garvino.base;

import android.os.Bundle;

import com.dorberel.base.frag.BaseFragment;

/**
 * 承载一个 BaseFragment 的页面，子类只需给出 fragment 和初始化逻辑。
 */
public abstract class FragmentBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 重建时 fragment 已由系统恢复
        if (savedInstanceState == null) {
            loadRootFragment(android.R.id.content, getAttachFragment());
        }
        init();
    }

    public abstract BaseFragment getAttachFragment();

    public abstract void init();
}
