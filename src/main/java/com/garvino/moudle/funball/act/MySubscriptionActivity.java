/*
 * Hosts the subscription screen, building its fragment from the int extra "jump_url", which falls
 * back to 0 when the intent lacks it.
 */
package com.garvino.moudle.funball.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.funball.frag.MySubscriptionFrag;
import com.dorberel.base.frag.BaseFragment;

public class MySubscriptionActivity extends FragmentBaseActivity {
    @Override
    public void init() {

    }

    @Override
    public BaseFragment getAttachFragment() {
        return MySubscriptionFrag.newInstance(getIntent().getIntExtra("jump_url", 0));
    }
}
