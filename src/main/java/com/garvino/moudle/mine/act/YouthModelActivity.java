/*
 * Hosts a new YouthModelFrag that receives no intent data; the activity adds no setup of its own,
 * because init is empty.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.YouthModelFrag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 青年模式
 *
 */
public class YouthModelActivity extends FragmentBaseActivity {
    @Override
    public void init() {
    }

    @Override
    public BaseFragment getAttachFragment() {
        return new YouthModelFrag();
    }
}
