/*
 * Keeps a process-wide stack of open activities in the order callers register them, so code can
 * close everything above a chosen page or close them all. Entries leave the stack only through
 * removeActivity or the finishing methods.
 */
package com.dorberel.base.utils;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * 记录已打开的 Activity，用于返回到指定页面或退出应用
 */
public class ActivityManager {

    private static ActivityManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityManager() {
    }

    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 关闭栈顶到 cls 之间的所有 Activity；栈中没有 cls 时不关闭任何页面
     */
    public void backToActivity(Class<?> cls) {
        // Searching from the top picks the most recent instance, and equals matches only the exact
        // class, not subclasses. For stack A, B, C, D and target B, D and then C are finished and
        // B stays open.
        int index = -1;
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).getClass().equals(cls)) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return;
        }
        for (int i = activityStack.size() - 1; i > index; i--) {
            activityStack.remove(i).finish();
        }
    }

    public void finishAllActivity() {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            activityStack.get(i).finish();
        }
        activityStack.clear();
    }

    /**
     * 关闭所有页面并结束进程
     */
    public void AppExit(Context context) {
        finishAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
