/*
 * Hosts the phone-binding screen, reading an integer type (defaulting to 1) and an openid string
 * from the launching intent and passing both to the fragment.
 */
package com.garvino.login.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.login.frag.BindPhoneFrag;
import com.dorberel.base.frag.BaseFragment;

public class BindPhoneActivity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return BindPhoneFrag.newInstance(getIntent().getIntExtra(BindPhoneFrag.EXTRA_TYPE, 1),getIntent().getStringExtra(BindPhoneFrag.EXTRA_OPENID));
    }

    @Override
    public void init() {

    }

}
