/*
 * Hosts a fresh SelectAreaFrag; it reads nothing from the launching intent, and its init step does
 * nothing.
 */
package com.garvino.login.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.login.frag.SelectAreaFrag;
import com.dorberel.base.frag.BaseFragment;

public class SelectAreaActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return new SelectAreaFrag();
    }

    @Override
    public void init() {

    }
}
