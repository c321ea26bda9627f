/*
 * Screen that hosts a new MessagePostMainFrag; init is empty, so the fragment supplies all content
 * and behaviour.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.MessagePostMainFrag;
import com.dorberel.base.frag.BaseFragment;

// 发布站内信
public class MessagePostActivity extends FragmentBaseActivity {
    @Override
    public BaseFragment getAttachFragment() {
        return new MessagePostMainFrag();
    }

    @Override
    public void init() {
    }

}
