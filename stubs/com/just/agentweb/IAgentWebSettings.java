// Stand-in for AgentWeb's IAgentWebSettings, written from the app's callers.
package com.just.agentweb;

import android.webkit.WebView;

/**
 * 为 AgentWeb 的 WebView 设置 WebSettings
 */
public interface IAgentWebSettings {

    IAgentWebSettings toSetting(WebView webView);
}
