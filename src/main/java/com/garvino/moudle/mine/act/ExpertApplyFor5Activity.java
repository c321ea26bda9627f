/*
 * Screen that hosts ExpertApplyFor5Frag, built from the intent's extra_status and extra_fail
 * string extras. Each is null when the launcher did not set it, and init is empty.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.ExpertApplyFor5Frag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 上传图片
 */
public class ExpertApplyFor5Activity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return ExpertApplyFor5Frag.newInstance(
                getIntent().getStringExtra("extra_status"),
                getIntent().getStringExtra("extra_fail"));
    }

    @Override
    public void init() {
    }

}
