/*
 * Shows plain-text toasts through one shared static Toast. Each request is handed to
 * TaskHelper.post, which cancels the previous toast and shows a new one, so a new message replaces
 * the old one instead of queueing behind it.
 */
package com.dorberel.base.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.dorberel.base.utils.task.TaskHelper;

/**
 * 全局单例 Toast，新的提示替换旧的，可在任意线程调用
 */
public class CmToast {

    private static Toast sToast;

    public static void show(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * Checks the context before getString, which would otherwise throw on null.
     */
    public static void show(Context context, int resId) {
        if (context == null) return;
        show(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void show(Context context, final String text, final int duration) {
        if (context == null || TextUtils.isEmpty(text)) return;
        // Using the application context keeps the static toast from holding on to an Activity.
        final Context appContext = context.getApplicationContext();
        TaskHelper.post(new Runnable() {
            @Override
            public void run() {
                if (sToast != null) {
                    sToast.cancel();
                }
                sToast = Toast.makeText(appContext, text, duration);
                sToast.show();
            }
        });
    }
}
