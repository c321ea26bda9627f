// Stand-in for com.download.library ResourceRequest, written from the app's callers; downloads through android.app.DownloadManager.
package com.download.library;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.URLUtil;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 一个下载任务：交给系统 DownloadManager 下载到应用的 Download 目录，轮询进度回调；
 * 失败或长时间没有进度时按重试次数重新下载；成功后可自动打开文件。
 */
public class ResourceRequest {

    private final Context mContext;
    private final Extra mExtra = new Extra();
    private final Map<String, String> mHeaders = new LinkedHashMap<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mQuickProgress;
    private boolean mEnableIndicator;
    private boolean mAutoOpen;
    private int mRetry;
    private long mBlockMaxTime = Long.MAX_VALUE;

    ResourceRequest(Context context) {
        mContext = context;
    }

    public ResourceRequest url(String url) {
        mExtra.url = url;
        return this;
    }

    /** 由网页下载回调带来的请求信息 */
    public ResourceRequest setDownloadInfo(String userAgent, String contentDisposition, String mimetype, long contentLength) {
        mExtra.userAgent = userAgent;
        mExtra.contentDisposition = contentDisposition;
        mExtra.mimetype = mimetype;
        mExtra.contentLength = contentLength;
        return this;
    }

    /** 更频繁地回调进度 */
    public ResourceRequest quickProgress() {
        mQuickProgress = true;
        return this;
    }

    public ResourceRequest addHeader(String key, String value) {
        mHeaders.put(key, value);
        return this;
    }

    /** 在通知栏显示下载进度 */
    public ResourceRequest setEnableIndicator(boolean enableIndicator) {
        mEnableIndicator = enableIndicator;
        return this;
    }

    /** 下载完成后自动打开文件 */
    public ResourceRequest autoOpenIgnoreMD5() {
        // The library skips its MD5 check before opening the file; this stub has no MD5 check at
        // all, so the call only sets the auto-open flag that finish reads.
        mAutoOpen = true;
        return this;
    }

    public ResourceRequest setRetry(int retry) {
        mRetry = retry;
        return this;
    }

    /** 超过这么多毫秒没有进度视为失败 */
    public ResourceRequest setBlockMaxTime(long blockMaxTime) {
        mBlockMaxTime = blockMaxTime;
        return this;
    }

    /**
     * The download runs through the system DownloadManager, and its row is polled on the main
     * thread, where the library runs its own HTTP download.
     */
    public void enqueue(DownloadingListener listener) {
        if (listener != null) {
            listener.onStart(mExtra.url, mExtra.userAgent, mExtra.contentDisposition, mExtra.mimetype, mExtra.contentLength, mExtra);
        }
        start(listener, mRetry, SystemClock.elapsedRealtime());
    }

    private void start(final DownloadingListener listener, final int retriesLeft, final long startTime) {
        final DownloadManager dm = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mExtra.url));
        for (Map.Entry<String, String> header : mHeaders.entrySet()) {
            if (!TextUtils.isEmpty(header.getKey())) {
                request.addRequestHeader(header.getKey(), header.getValue());
            }
        }
        if (!TextUtils.isEmpty(mExtra.userAgent)) {
            request.addRequestHeader("User-Agent", mExtra.userAgent);
        }
        if (!TextUtils.isEmpty(mExtra.mimetype)) {
            request.setMimeType(mExtra.mimetype);
        }
        // With the indicator off, this still shows DownloadManager's in-progress notification,
        // while the library shows no notification when the indicator is disabled.
        request.setNotificationVisibility(mEnableIndicator ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                : DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS,
                URLUtil.guessFileName(mExtra.url, mExtra.contentDisposition, mExtra.mimetype));
        final long id = dm.enqueue(request);
        mHandler.post(new Runnable() {
            private long lastLoaded = -1;
            private long lastChange = SystemClock.elapsedRealtime();

            @Override
            public void run() {
                Cursor cursor = dm.query(new DownloadManager.Query().setFilterById(id));
                if (cursor == null || !cursor.moveToFirst()) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    finish(listener, new IOException("download removed: " + mExtra.url), null, null);
                    return;
                }
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                long loaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                long total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                cursor.close();
                long now = SystemClock.elapsedRealtime();
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    finish(listener, null, dm.getUriForDownloadedFile(id), dm.getMimeTypeForDownloadedFile(id));
                    return;
                }
                if (status == DownloadManager.STATUS_FAILED || now - lastChange > mBlockMaxTime) {
                    dm.remove(id);
                    if (retriesLeft > 0) {
                        start(listener, retriesLeft - 1, startTime);
                    } else {
                        finish(listener, new IOException("download failed: " + mExtra.url), null, null);
                    }
                    return;
                }
                if (loaded != lastLoaded) {
                    lastLoaded = loaded;
                    lastChange = now;
                    if (listener != null) {
                        listener.onProgress(mExtra.url, loaded, total, now - startTime);
                    }
                }
                // quickProgress only shortens polling from 1000 to 200 ms. onProgress fires only
                // when the byte count changes, and usedTime is counted from the first enqueue,
                // across all retries.
                mHandler.postDelayed(this, mQuickProgress ? 200 : 1000);
            }
        });
    }

    private void finish(DownloadingListener listener, Throwable throwable, Uri path, String mimeType) {
        boolean handled = listener != null && listener.onResult(throwable, path, mExtra.url, mExtra);
        if (handled || throwable != null || path == null || !mAutoOpen) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(path, mimeType)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // 没有能打开该类型文件的应用，文件留在下载目录
        }
    }
}
