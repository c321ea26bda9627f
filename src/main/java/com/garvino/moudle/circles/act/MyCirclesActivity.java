/*
 * Sets the status bar text colour in init and builds a MyCirclesFrag from two intent extras: the
 * "jump_url" string and the "extra_two" int, which defaults to 0.
 */
package com.garvino.moudle.circles.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.circles.frag.MyCirclesFrag;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.StatusBarUtil;

/**
 * 我的圈子  我关注的人  我的粉丝
 */
public class MyCirclesActivity extends FragmentBaseActivity {
    @Override
    public void init() {
        StatusBarUtil.setStatusTextColor(false, this);
    }

    @Override
    public BaseFragment getAttachFragment() {
        return MyCirclesFrag.newInstance(getIntent().getStringExtra("jump_url"),getIntent().getIntExtra("extra_two",0));
    }
}
