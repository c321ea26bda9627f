/*
 * Hosts one RecyclerView-based fragment created without arguments, so the launching intent
 * supplies no data; init is empty.
 */
package com.garvino.moudle.aidata.act;

import com.garvino.base.FragmentBaseRVActivity;
import com.garvino.moudle.aidata.frag.MyDataModelFrag;
import com.dorberel.base.frag.BaseRVFragment;

public class MyDataModelActivity extends FragmentBaseRVActivity {

    @Override
    public BaseRVFragment getAttachFragment() {
        return MyDataModelFrag.newInstance();
    }

    @Override
    public void init() {

    }
}
