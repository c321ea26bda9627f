/*
 * Shows a player detail fragment built from three string extras. It sets the status-bar text
 * colour at init and closes with the anl_push_bottom_out animation.
 */
package com.garvino.moudle.match.act;

import com.garvino.R;
import com.garvino.base.FragmentBaseActivity;
import com.garvino.moudle.match.frag.PlayerDetailFrag;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.StatusBarUtil;

public class PlayerDetailActivity extends FragmentBaseActivity {


    @Override
    public BaseFragment getAttachFragment() {
        return PlayerDetailFrag.newInstance(
                getIntent().getStringExtra("jump_url"),
                getIntent().getStringExtra("extra_two"),
                getIntent().getStringExtra("extra_three")

        );
    }

    @Override
    public void init() {
        StatusBarUtil.setStatusTextColor(false, this);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so it replaces the close transition. 0 means the activity
        // underneath gets no enter animation.
        overridePendingTransition(0, R.anim.anl_push_bottom_out);
    }
}
