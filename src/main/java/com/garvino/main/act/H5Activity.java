/*
 * Opens a full-screen web page: the activity copies the target URL and two integer values, game
 * and status, from its launching intent into the arguments of an H5Frag and hosts that fragment.
 * It also forwards activity results to the application's share API.
 */
package com.garvino.main.act;

import android.content.Intent;
import android.os.Bundle;

import com.garvino.app.LotteryApplition;
import com.garvino.base.FragmentBaseActivity;
import com.garvino.main.frag.H5Frag;
import com.dorberel.base.frag.BaseFragment;

public class H5Activity extends FragmentBaseActivity {

    public static final String EXTRA_URL = "jump_url";
    public static final String EXTRA_GAME = "extra_game";
    public static final String EXTRA_STATUES = "extra_status";

    private H5Frag h5Frag;

    /**
     * The int extras default to 0 when the intent lacks them; the bundle reuses the intent's keys,
     * so the fragment reads the same constants.
     */
    @Override
    public BaseFragment getAttachFragment() {
        h5Frag = new H5Frag();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL,getIntent().getStringExtra(EXTRA_URL));
        bundle.putInt(EXTRA_STATUES,getIntent().getIntExtra(EXTRA_STATUES,0));
        bundle.putInt(EXTRA_GAME,getIntent().getIntExtra(EXTRA_GAME,0));
        h5Frag.setArguments(bundle);
        return h5Frag;
    }

    @Override
    public void init() {

    }

    @Override
    protected boolean isFull() {
        return true;
    }
    /**
     * The base class handles the result first, then the share API receives the same result so a
     * share flow started from the page can complete.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LotteryApplition.getInstance().getShareAPI().onActivityResult(requestCode, resultCode, data);
    }
}
