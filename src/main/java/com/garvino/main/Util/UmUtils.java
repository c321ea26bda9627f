/*
 * Sends Umeng analytics events, but only when the API service's base URL equals one fixed address;
 * otherwise the event is dropped.
 */
package com.garvino.main.Util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.garvino.network.ApiService;

public class UmUtils {

    /**
     * 仅在正式环境下上报统计事件
     */
    public static void onEvent(Context context, String event) {
        if ("https://api.live-service.example/".equals(ApiService.getInstance().getBaseUrl())) {
            MobclickAgent.onEvent(context, event);

        }
    }
}
