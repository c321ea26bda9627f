/*
 * Screen that hosts MyFansFrag, built from the intent's jump_url string extra, which is null if
 * the launcher did not set it; init is empty.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseRVActivity;
import com.garvino.moudle.mine.frag.MyFansFrag;
import com.dorberel.base.frag.BaseRVFragment;

/**
 * 我的粉丝,关注记录
 */
public class MyFansActivity extends FragmentBaseRVActivity {

    @Override
    public BaseRVFragment getAttachFragment() {
        return MyFansFrag.newInstance(getIntent().getStringExtra("jump_url"));
    }

    @Override
    public void init() {
    }

}
