/*
 * Screen that hosts a new FeedBackFrag; init is empty, so the fragment supplies everything shown.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.FeedBackFrag;
import com.dorberel.base.frag.BaseFragment;

//意见反馈
public class FeedbackActivity extends FragmentBaseActivity {
    @Override
    public BaseFragment getAttachFragment() {
        return new FeedBackFrag();
    }

    @Override
    public void init() {
    }

}
