/*
 * Hosts the channel screen by returning a new ChannelFrag as its attached fragment; it reads no
 * extras and init does nothing.
 */
package com.garvino.moudle.intelligence.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.intelligence.frag.ChannelFrag;
import com.dorberel.base.frag.BaseFragment;

public class ChannelActivity extends FragmentBaseActivity {


    @Override
    public void init() {

    }

    @Override
    public BaseFragment getAttachFragment() {
        return new ChannelFrag();
    }
}
