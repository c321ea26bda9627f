/*
 * Hosts a fresh UpdateNiceFrag with no intent data passed in; everything is left to that fragment,
 * since init does nothing.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.UpdateNiceFrag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 更新昵称
 *
 */
public class UpdateNiceActivity extends FragmentBaseActivity {
    @Override
    public void init() {
    }

    @Override
    public BaseFragment getAttachFragment() {
        return new UpdateNiceFrag();
    }
}
