// Stand-in for AgentWeb's AgentWebConfig, written from the app's callers.
package com.just.agentweb;

import android.webkit.CookieManager;

public class AgentWebConfig {

    /** 为 url 写入一条 cookie */
    public static void syncCookie(String url, String cookies) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookies);
        cookieManager.flush();
    }
}
