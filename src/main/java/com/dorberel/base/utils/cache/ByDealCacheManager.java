/*
 * Measures and empties the app's internal cache directory, plus the external one when storage is
 * mounted. A lazily created singleton holds the application context. Both public methods walk the
 * directory trees recursively through getFolderSize and deleteDir.
 */
package com.dorberel.base.utils.cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 应用缓存（内部与外部 cache 目录）的大小统计与清理
 */
public class ByDealCacheManager {

    private static ByDealCacheManager instance;
    private final Context context;

    private ByDealCacheManager(Context context) {
        // Only the application context is kept, so the singleton does not hold on to the caller's
        // Activity; the context passed on the first call is the one used.
        this.context = context.getApplicationContext();
    }

    public static synchronized ByDealCacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new ByDealCacheManager(context);
        }
        return instance;
    }

    /**
     * 缓存总大小，如 1.25MB
     */
    public String getAllCache() {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null, which getFolderSize counts as 0.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public void cleanAllCache() {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 删除目录下的内容，保留目录本身
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File child : files) {
            // Directories are emptied first because File.delete fails on a non-empty directory; a
            // failed delete is ignored and the loop goes on.
            if (child.isDirectory()) {
                deleteDir(child);
            }
            child.delete();
        }
    }

    private static String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Each unit starts at 1024 of the unit below: 500 gives "500B", and 1310720 bytes gives
        // "1.25MB".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
