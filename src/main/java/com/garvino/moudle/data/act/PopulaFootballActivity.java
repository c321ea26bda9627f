/*
 * Shows a newly built PopulaFootballFrag through the FragmentBaseActivity host; it reads no intent
 * extras and its init step does nothing.
 */
package com.garvino.moudle.data.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.data.frag.PopulaFootballFrag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 热门关注
 */

public class PopulaFootballActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return new PopulaFootballFrag();
    }

    @Override
    public void init() {
    }
}
