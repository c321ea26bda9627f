/*
 * Hosts a PublishTopicPostFrag from its no-argument factory; no intent extras are read and init
 * does nothing.
 */
package com.garvino.moudle.circles.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.circles.frag.PublishTopicPostFrag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 发布帖子
 */
public class PublishTopicPostActivity extends FragmentBaseActivity {
    @Override
    public void init() {

    }

    @Override
    public BaseFragment getAttachFragment() {
        return PublishTopicPostFrag.newInstance();
    }
}
