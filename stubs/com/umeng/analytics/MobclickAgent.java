// Stand-in for Umeng analytics' MobclickAgent, written from the app's callers.
package com.umeng.analytics;

import android.content.Context;

/**
 * 统计不可用：事件被接收，不上报
 */
public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
    }
}
