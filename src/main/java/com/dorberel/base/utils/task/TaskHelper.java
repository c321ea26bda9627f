/*
 * Posts runnables to one shared main-thread Handler, so work from any thread runs on the UI
 * thread; a call made on the main thread is still queued, not run inline.
 */
package com.dorberel.base.utils.task;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程执行任务
 */
public class TaskHelper {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }
}
