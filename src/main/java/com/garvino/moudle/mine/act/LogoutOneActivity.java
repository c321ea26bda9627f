/*
 * Screen that hosts a new LogoutOneFrag; init is empty, so the fragment supplies all content and
 * behaviour.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.LogoutOneFrag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 注销页面一
 */
public class LogoutOneActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return new LogoutOneFrag();
    }

    @Override
    public void init() {
    }

}
