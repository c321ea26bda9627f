/*
 * Switches the light-status-bar flag on the activity's decor view so the status bar icons draw
 * dark or light.
 */
package com.dorberel.base.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class StatusBarUtil {

    /**
     * 状态栏文字和图标设为深色（true）或浅色（false），Android M 及以上生效
     */
    public static void setStatusTextColor(boolean isDark, Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // Reading the current flags first keeps any other system UI flags that are already set.
        int vis = decorView.getSystemUiVisibility();
        if (isDark) {
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(vis);
    }
}
