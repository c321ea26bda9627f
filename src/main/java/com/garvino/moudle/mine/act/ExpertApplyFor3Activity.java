/*
 * Screen that hosts ExpertApplyFor3Frag, built from the launching intent's string extras
 * extra_status, extra_fail and extra_wechat_name. Any extra the launcher did not set is passed as
 * null.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.ExpertApplyFor3Frag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 身份证认证 选择上传方式
 */
public class ExpertApplyFor3Activity extends FragmentBaseActivity {

    @Override
    public BaseFragment getAttachFragment() {
        return ExpertApplyFor3Frag.newInstance(getIntent().getStringExtra("extra_status"),
                getIntent().getStringExtra("extra_fail"),
                getIntent().getStringExtra("extra_wechat_name"));
    }

    @Override
    public void init() {
    }
}
