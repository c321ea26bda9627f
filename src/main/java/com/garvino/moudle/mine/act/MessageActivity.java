/*
 * Extends FragmentBaseRVActivity and hosts a new MessageFrag as its BaseRVFragment; init is empty.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseRVActivity;
import com.garvino.moudle.mine.frag.MessageFrag;
import com.dorberel.base.frag.BaseRVFragment;

// 站内信
public class MessageActivity extends FragmentBaseRVActivity {
    @Override
    public BaseRVFragment getAttachFragment() {
        return new MessageFrag();
    }

    @Override
    public void init() {
    }

}
