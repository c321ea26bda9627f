/*
 * Uses the list-screen base FragmentBaseRVActivity and returns a new VipArticleFrag, a
 * BaseRVFragment, without arguments; init does nothing.
 */
package com.garvino.moudle.mine.act;

import com.garvino.base.FragmentBaseRVActivity;
import com.garvino.moudle.mine.frag.VipArticleFrag;
import com.dorberel.base.frag.BaseRVFragment;

/**
 * vip文章列表
 *
 */
public class VipArticleActivity extends FragmentBaseRVActivity {
    @Override
    public BaseRVFragment getAttachFragment() {
        return new VipArticleFrag();
    }

    @Override
    public void init() {
    }
}
