/*
 * Hosts one RecyclerView-based fragment created without arguments, so nothing from the launching
 * intent reaches it, and init stays empty.
 */
package com.garvino.moudle.aidata.act;

import com.garvino.base.FragmentBaseRVActivity;
import com.garvino.moudle.aidata.frag.ExponentialModelFrag;
import com.dorberel.base.frag.BaseRVFragment;

public class ExponentialModelActivity extends FragmentBaseRVActivity {

    @Override
    public BaseRVFragment getAttachFragment() {
        return ExponentialModelFrag.newInstance();
    }

    @Override
    public void init() {

    }
}
