/*
 * Hosts the football filter fragment, forwarding three string extras from the launching Intent.
 */
package com.garvino.moudle.match.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.match.frag.FootballFiltrateAllFrag;
import com.dorberel.base.frag.BaseFragment;

public class FootballFiltrateActivity extends FragmentBaseActivity {
    @Override
    public BaseFragment getAttachFragment() {


        // Extras missing from the Intent arrive as null.
        return FootballFiltrateAllFrag.newInstance(getIntent().getStringExtra("jump_url"),
                getIntent().getStringExtra("extra_two"),
                getIntent().getStringExtra("extra_three")
        );
    }

    @Override
    public void init() {

    }
}
