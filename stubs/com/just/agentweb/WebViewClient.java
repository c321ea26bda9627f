// Stand-in for AgentWeb's WebViewClient, written from the app's callers.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * 页面开始加载时显示进度条，加载完成时收起
 */
public class WebViewClient extends android.webkit.WebViewClient {

    AgentWeb mAgentWeb;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (mAgentWeb != null) {
            mAgentWeb.getIndicatorController().setProgress(10);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mAgentWeb != null) {
            mAgentWeb.getIndicatorController().setProgress(100);
        }
    }
}
