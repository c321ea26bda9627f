/*
 * Hosts TodayDataDetailFrag, built from two string extras, "jump_url" and "extra_two", either of
 * which arrives as null when absent, and sets the status bar text color during init.
 */
package com.garvino.moudle.data.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.data.frag.TodayDataDetailFrag;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.StatusBarUtil;

/**
 * 球队信息
 */
public class TodayDataDetailActivity extends FragmentBaseActivity {
    @Override
    public BaseFragment getAttachFragment() {
        return TodayDataDetailFrag.newInstance(getIntent().getStringExtra("jump_url"), getIntent().getStringExtra("extra_two"));

    }

    @Override
    public void init() {
        StatusBarUtil.setStatusTextColor(false,this);
    }
}
