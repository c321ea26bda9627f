// Stand-in for AgentWeb's DefaultDownloadImpl, written from the app's callers.
package com.just.agentweb;

import android.Manifest;
import android.app.Activity;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.ResourceRequest;

/**
 * 网页里点到下载链接时：建下载请求并开始下载
 */
public class DefaultDownloadImpl implements DownloadListener {

    private final Activity mActivity;
    private final AgentWeb.PermissionInterceptor mPermissionInterceptor;

    public DefaultDownloadImpl(Activity activity, WebView webView, AgentWeb.PermissionInterceptor permissionInterceptor) {
        mActivity = activity;
        mPermissionInterceptor = permissionInterceptor;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (mPermissionInterceptor != null && mPermissionInterceptor.intercept(url,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, "download")) {
            return;
        }
        // The download is queued at once, with no storage-permission check. AgentWeb's
        // DefaultDownloadImpl requests any missing permission first.
        ResourceRequest request = createResourceRequest(url);
        request.setDownloadInfo(userAgent, contentDisposition, mimetype, contentLength);
        taskEnqueue(request);
    }

    protected ResourceRequest createResourceRequest(String url) {
        return DownloadImpl.getInstance().with(mActivity).url(url);
    }

    protected void taskEnqueue(ResourceRequest resourceRequest) {
        resourceRequest.enqueue(new DownloadListenerAdapter());
    }
}
