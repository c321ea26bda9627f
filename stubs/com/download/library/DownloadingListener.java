// Stand-in for com.download.library DownloadingListener/DownloadListener, written from the app's callers.
package com.download.library;

import android.net.Uri;

/**
 * 下载过程回调，都在主线程
 */
public interface DownloadingListener {

    /** 标注回调在主线程 */
    @interface MainThread {
    }

    void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra);

    void onProgress(String url, long loaded, long length, long usedTime);

    /** 结束：throwable 为 null 表示成功，path 为下载好的文件；返回 true 表示已自行处理，不再自动打开 */
    boolean onResult(Throwable throwable, Uri path, String url, Extra extra);
}
