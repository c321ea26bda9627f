// Stand-in for Umeng share's UMShareAPI, written from the app's callers.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 第三方授权不可用：isInstall 如实检查客户端是否安装，授权总是回调失败
 */
public class UMShareAPI {

    private static final int ACTION_GET_INFO = 2;

    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            context.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Always reports onStart and then onError, whereas Umeng authorizes through the platform
     * client and returns user data in onComplete.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, ACTION_GET_INFO, new IllegalStateException("第三方登录不可用"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
