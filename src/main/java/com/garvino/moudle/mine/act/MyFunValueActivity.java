/*
 * Screen that hosts MyFunValueFrag, built from the intent's jump_url string extra, which is null
 * if the launcher did not set it; init is empty.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseRVActivity;
import com.garvino.moudle.mine.frag.MyFunValueFrag;
import com.dorberel.base.frag.BaseRVFragment;

//狂野值等级
public class MyFunValueActivity extends FragmentBaseRVActivity {
    @Override
    public BaseRVFragment getAttachFragment() {
        return MyFunValueFrag.newInstance(getIntent().getStringExtra("jump_url"));
    }

    @Override
    public void init() {
    }

}
