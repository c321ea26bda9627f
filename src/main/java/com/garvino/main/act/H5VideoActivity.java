/*
 * Hosts an H5VideoFrag, passing it only the URL taken from the launching intent, and forwards
 * activity results to the application's share API.
 */
package com.garvino.main.act;

import android.content.Intent;
import android.os.Bundle;

import com.garvino.app.LotteryApplition;
import com.garvino.base.FragmentBaseActivity;
import com.garvino.main.frag.H5VideoFrag;
import com.dorberel.base.frag.BaseFragment;

public class H5VideoActivity extends FragmentBaseActivity {

    public static final String EXTRA_URL = "jump_url";

    private H5VideoFrag h5Frag;

    /**
     * A missing URL extra is passed on as null under the same key.
     */
    @Override
    public BaseFragment getAttachFragment() {
        h5Frag = new H5VideoFrag();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL,getIntent().getStringExtra(EXTRA_URL));
        h5Frag.setArguments(bundle);
        return h5Frag;
    }

    @Override
    public void init() {

    }

    /**
     * Overrides the base class's isOrientation hook to return false.
     */
    @Override
    public boolean isOrientation() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LotteryApplition.getInstance().getShareAPI().onActivityResult(requestCode, resultCode, data);
    }
}
