// Stand-in for AgentWeb's WebListenerManager, written from the app's callers.
package com.just.agentweb;

import android.webkit.DownloadListener;
import android.webkit.WebView;

/**
 * 为 WebView 设置下载监听
 */
public interface WebListenerManager {

    WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener);
}
