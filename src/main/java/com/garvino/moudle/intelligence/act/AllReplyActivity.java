/*
 * Shows every reply under one comment. The CommentsEntity that the caller puts in the intent is
 * handed to AllReplyReplyFrag, and closing the screen plays a slide-down exit animation.
 */
package com.garvino.moudle.intelligence.act;

import android.content.Intent;

import com.garvino.R;
import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.intelligence.frag.AllReplyReplyFrag;
import com.dorberel.base.entity.index.CommentsEntity;
import com.dorberel.base.frag.BaseFragment;

public class AllReplyActivity extends FragmentBaseActivity {
    @Override
    public void init() {

    }

    @Override
    public BaseFragment getAttachFragment() {
        Intent intent = getIntent();
        // The comment arrives as a parcelable under the key "jump_url"; if the extra is absent
        // this is null and goes to the fragment as is.
        CommentsEntity commentsEntity = intent.getParcelableExtra("jump_url");
        return AllReplyReplyFrag.newInstance(commentsEntity);
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish() so that no enter animation runs and anl_push_bottom_out plays
        // on the closing screen.
        overridePendingTransition(0, R.anim.anl_push_bottom_out);
    }

}
