/*
 * Opens a league detail page by building LeaguesDetailShareFrag from three string extras:
 * jump_url, extra_two and extra_three.
 */
package com.garvino.moudle.intelligence.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.intelligence.frag.LeaguesDetailShareFrag;
import com.dorberel.base.frag.BaseFragment;

/*
 * 联赛详情
 */
public class LeaguesDetailActivity extends FragmentBaseActivity {
    @Override
    public void init() {

    }

    @Override
    public BaseFragment getAttachFragment() {
        // All three are read as strings, and any extra the caller omits is passed on as null.
        return LeaguesDetailShareFrag.newInstance(getIntent().getStringExtra("jump_url"),
                                                  getIntent().getStringExtra("extra_two"),
                                                  getIntent().getStringExtra("extra_three"));
    }


}
