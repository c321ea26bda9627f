/*
 * Screen that hosts MessageListFrag, built each time getAttachFragment runs from three intent
 * string extras whose keys are the constants below; init is empty.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseRVActivity;
import com.garvino.moudle.mine.frag.MessageListFrag;
import com.dorberel.base.frag.BaseRVFragment;

// 指定站内信列表
public class MessageListActivity extends FragmentBaseRVActivity {

    /**
     * Callers must put their values under these keys; a key left unset reaches the fragment as
     * null.
     */
    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_SEND_USER_ID = "extra_send_user_id";
    public static final String EXTRA_TITLE = "extra_title";


    @Override
    public BaseRVFragment getAttachFragment() {
        return MessageListFrag.newInstance(getIntent().getStringExtra(EXTRA_TYPE),
                getIntent().getStringExtra(EXTRA_SEND_USER_ID),
                getIntent().getStringExtra(EXTRA_TITLE));
    }

    @Override
    public void init() {
    }

}
