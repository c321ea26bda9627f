/*
 * Keeps one lazily created, process-wide list of Future tasks. cancelAllTasks cancels each task
 * and then empties the list, and runs while holding the instance lock.
 */
package com.dorberel.base.alibaba;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * 视频缩略图加载任务的统一管理；页面销毁时取消未完成的任务
 */
public class VideoThumbLoader {

    private static VideoThumbLoader instance;
    private final List<Future<?>> tasks = new ArrayList<>();

    public static synchronized VideoThumbLoader getInstance() {
        if (instance == null) {
            instance = new VideoThumbLoader();
        }
        return instance;
    }

    public synchronized void cancelAllTasks() {
        for (Future<?> task : tasks) {
            // cancel(true) may interrupt a task that is already running; a task that has already
            // finished ignores the call.
            task.cancel(true);
        }
        tasks.clear();
    }
}
