// Stand-in for AgentWeb's WebChromeClient, written from the app's callers.
package com.just.agentweb;

import android.webkit.WebView;

/**
 * 加载进度显示在进度条上
 */
public class WebChromeClient extends android.webkit.WebChromeClient {

    AgentWeb mAgentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (mAgentWeb != null) {
            mAgentWeb.getIndicatorController().setProgress(newProgress);
        }
    }
}
