/*
 * Sets the status bar text colour in init and hosts a TopicDetailFrag built from the launching
 * intent's "jump_url" string extra.
 */
package com.garvino.moudle.circles.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.circles.frag.TopicDetailFrag;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.StatusBarUtil;

/**
 * 话题详情
 */
public class TopicDetailActivity extends FragmentBaseActivity {
    @Override
    public void init() {
        StatusBarUtil.setStatusTextColor(false, this);
    }


    @Override
    public BaseFragment getAttachFragment() {
        return TopicDetailFrag.newInstance(getIntent().getStringExtra("jump_url"));
    }
}
