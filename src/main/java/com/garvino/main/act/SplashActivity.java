/*
 * Launch screen hosting SplashFrag. On init it saves the channel name, records the screen width in
 * the application object, turns off swipe, and wipes the cache the first time each app version
 * runs. Back and Home key events are consumed so they cannot leave this screen.
 */
package com.garvino.main.act;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;

import com.garvino.app.LotteryApplition;
import com.garvino.base.FragmentBaseActivity;
import com.garvino.main.frag.SplashFrag;
import com.dorberel.base.frag.BaseFragment;
import com.dorberel.base.utils.SharePreferenceUtil;
import com.dorberel.base.utils.cache.ByDealCacheManager;

public class SplashActivity extends FragmentBaseActivity {
    @Override
    public BaseFragment getAttachFragment() {
        return new SplashFrag();
    }

    @Override
    public void init() {
        // Channel name is saved under the key "app_phone_name".
        SharePreferenceUtil.savePreference(this,"app_phone_name", LotteryApplition.getInstance().getChannelName());
        DisplayMetrics metric = new DisplayMetrics();
        // The default display's width in pixels is stored on the application object for other
        // screens to read.
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int widthPixels = metric.widthPixels;

        LotteryApplition.getInstance().setWidth(widthPixels);
        setSwipeEnabled(false);
        // Clear the cache once per app version
        if (TextUtils.isEmpty((String)SharePreferenceUtil.getPreference(this,"clear_cache"+
                LotteryApplition.getInstance().getAppVersionName(this),""))){
            SharePreferenceUtil.savePreference(this,"clear_cache"+LotteryApplition.getInstance().getAppVersionName(this),"clear_cache");
            ByDealCacheManager.getInstance(this).cleanAllCache();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks Back and Home as handled, so the base behaviour does not run for
        // them.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean isFull() {
        return true;
    }
}
