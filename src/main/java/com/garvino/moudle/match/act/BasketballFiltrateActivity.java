/*
 * Hosts the basketball filter fragment, passing it three string extras from the launching Intent.
 */
package com.garvino.moudle.match.act;

import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.match.frag.BasketballFiltrateFrag;
import com.dorberel.base.frag.BaseFragment;

public class BasketballFiltrateActivity extends FragmentBaseActivity {
    @Override
    public BaseFragment getAttachFragment() {

        // Any extra the Intent lacks reaches the fragment as null.
        return BasketballFiltrateFrag.newInstance(
                getIntent().getStringExtra("jump_url"),
                getIntent().getStringExtra("extra_two"),
                getIntent().getStringExtra("extra_three")


        );
    }

    @Override
    public void init() {

    }

    @Override
    protected boolean isFull() {
        // This is the only activity here that overrides isFull, and it returns true.
        return true;
    }
}
