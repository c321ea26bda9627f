/*
 * Hosts a new TopicRankHeadFrag through getAttachFragment; it reads no intent extras and init does
 * nothing.
 */
package com.garvino.moudle.circles.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.circles.frag.TopicRankHeadFrag;
import com.dorberel.base.frag.BaseFragment;

/**
 * 圈子兑数排行榜
 */
public class TopicRankActivity extends FragmentBaseActivity {
    @Override
    public void init() {

    }

    @Override
    public BaseFragment getAttachFragment() {
        return new TopicRankHeadFrag();
    }
}
