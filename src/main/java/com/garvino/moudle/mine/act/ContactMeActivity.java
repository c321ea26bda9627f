/*
 * Screen that hosts a new ContactMeFrag; init is empty, so all content comes from that fragment.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.mine.frag.ContactMeFrag;
import com.dorberel.base.frag.BaseFragment;

//联系我们
public class ContactMeActivity extends FragmentBaseActivity {
    @Override
    public BaseFragment getAttachFragment() {
        return new ContactMeFrag();
    }

    @Override
    public void init() {
    }

}
