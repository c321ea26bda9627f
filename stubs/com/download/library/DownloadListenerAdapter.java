// Stand-in for com.download.library DownloadListenerAdapter, written from the app's callers.
package com.download.library;

import android.net.Uri;

/**
 * DownloadingListener 的空实现，子类按需覆盖
 */
public class DownloadListenerAdapter implements DownloadingListener {

    @Override
    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
    }

    @Override
    public void onProgress(String url, long loaded, long length, long usedTime) {
    }

    @Override
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
