/*
 * Sets the status bar text colour in init and builds a UserDetailFrag from the "jump_url" string
 * extra and the "extra_two" int, which defaults to 0.
 */
package com.garvino.moudle.circles.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.circles.frag.UserDetailFrag;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.StatusBarUtil;

/**
 * 其他人个人中心
 */
public class UserDetailActivity extends FragmentBaseActivity {
    @Override
    public void init() {
        StatusBarUtil.setStatusTextColor(false, this);
    }

    @Override
    public BaseFragment getAttachFragment() {
        return UserDetailFrag.newInstance(getIntent().getStringExtra("jump_url"), getIntent().getIntExtra("extra_two", 0));
    }
}
