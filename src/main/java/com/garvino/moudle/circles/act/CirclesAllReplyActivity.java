/*
 * Hosts a CirclesAllReplyReplyFrag built from the comment entity and int passed in the launching
 * intent; init does nothing.
 */
package com.garvino.moudle.circles.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.circles.frag.CirclesAllReplyReplyFrag;
import com.dorberel.base.entity.circle.CirclesCommentEntity;
import com.dorberel.base.frag.BaseFragment;

public class CirclesAllReplyActivity extends FragmentBaseActivity {
    @Override
    public void init() {

    }

    @Override
    public BaseFragment getAttachFragment() {
        // The "jump_url" extra must be a parcelable CirclesCommentEntity or the cast throws;
        // "extra_two" defaults to 1 here rather than 0.
        return CirclesAllReplyReplyFrag.newInstance((CirclesCommentEntity) getIntent().getParcelableExtra("jump_url")
                , getIntent().getIntExtra("extra_two", 1));
    }
}
