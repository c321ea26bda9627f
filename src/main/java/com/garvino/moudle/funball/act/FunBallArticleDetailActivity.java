/*
 * Hosts the article detail screen: the attached fragment is built from the string extra "jump_url"
 * of the launching intent, and init does no setup.
 */
package com.garvino.moudle.funball.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.funball.frag.FunBallArticleDetailFrag;
import com.dorberel.base.frag.BaseFragment;

public class FunBallArticleDetailActivity extends FragmentBaseActivity {
    @Override
    public void init() {

    }

    @Override
    public BaseFragment getAttachFragment() {
        return FunBallArticleDetailFrag.newInstance(getIntent().getStringExtra("jump_url"));
    }
}
