// Stand-in for com.download.library DownloadImpl, written from the app's callers.
package com.download.library;

import android.content.Context;

/**
 * 下载入口：DownloadImpl.getInstance().with(context).url(url)...enqueue(listener)
 */
public class DownloadImpl {

    private static final DownloadImpl INSTANCE = new DownloadImpl();

    public static DownloadImpl getInstance() {
        return INSTANCE;
    }

    public ResourceRequest with(Context context) {
        return new ResourceRequest(context.getApplicationContext());
    }
}
