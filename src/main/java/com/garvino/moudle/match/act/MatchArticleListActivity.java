/*
 * Hosts the match article list fragment, built from the "jump_url" string extra and an int extra.
 */
package com.garvino.moudle.match.act;

import com.garvino.base.FragmentBaseRVActivity;
import com.garvino.moudle.match.frag.MatchArticleListFrag;
import com.dorberel.base.frag.BaseRVFragment;

public class MatchArticleListActivity extends FragmentBaseRVActivity {
    @Override
    public BaseRVFragment getAttachFragment() {
        // "extra_two" is 1 when the Intent does not carry it.
        return MatchArticleListFrag.newInstance(getIntent().getStringExtra("jump_url"),
                getIntent().getIntExtra("extra_two",1));
    }

    @Override
    public void init() {

    }


}
