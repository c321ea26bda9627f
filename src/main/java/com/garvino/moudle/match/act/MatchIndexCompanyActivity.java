/*
 * Hosts the match index company fragment. It passes six Intent extras, in the order newInstance
 * expects them.
 */
package com.garvino.moudle.match.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.match.frag.MatchIndexCompanyFrag;
import com.dorberel.base.frag.BaseFragment;

public class MatchIndexCompanyActivity extends FragmentBaseActivity {


    @Override
    public BaseFragment getAttachFragment() {
        // Missing string extras pass as null. Only "extra_four" has a fallback, which is 1.
        return MatchIndexCompanyFrag.newInstance(

                getIntent().getStringExtra("jump_url"),
                getIntent().getStringExtra("extra_two"),
                getIntent().getStringExtra("extra_three"),
                getIntent().getIntExtra("extra_four",1),
                getIntent().getStringExtra("extra_five"),
                getIntent().getStringExtra("extra_six")
        );
    }

    @Override
    public void init() {

    }


}
