// Stand-in for AgentWeb's AbsAgentWebSettings, written from the app's callers.
package com.just.agentweb;

import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 默认 WebSettings（开启 JS、DOM 存储，混合内容兼容）；子类可换下载监听
 */
public abstract class AbsAgentWebSettings implements IAgentWebSettings, WebListenerManager {

    /** AgentWeb 创建时传入自身 */
    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);

    /**
     * Sets only these five options; AgentWeb's own version configures many more WebView settings.
     */
    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        return this;
    }

    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        webView.setDownloadListener(downloadListener);
        return this;
    }
}
