/*
 * Hands its FragmentBaseRVActivity base a new MyAttentionCircleFrag through getAttachFragment;
 * init performs no setup.
 */
package com.garvino.moudle.circles.act;

import com.garvino.base.FragmentBaseRVActivity;
import com.garvino.moudle.circles.frag.MyAttentionCircleFrag;
import com.dorberel.base.frag.BaseRVFragment;

/**
 * 我关注的人 圈子
 *
 */
public class MyAttentionCircleActivity extends FragmentBaseRVActivity {

    @Override
    public void init() {

    }

    @Override
    public BaseRVFragment getAttachFragment() {
        return new MyAttentionCircleFrag();
    }
}
