package com.garvino.app;

import android.os.Handler;

import java.lang.reflect.Field;

/**
 * Robolectric creates this in place of LotteryApplition for each test (the Test prefix is its naming rule).
 * It first clears the process-wide state that a previous test left in the same JVM (tap guards, the
 * singletons and the event bus), so each test starts as a fresh process would; then the app starts as usual.
 */
public class TestLotteryApplition extends LotteryApplition {

    @Override
    public void onCreate() {
        reset("butterknife.internal.DebouncingOnClickListener", "enabled", true);
        reset("com.dorberel.base.utils.ClickUtils", "lastClickTime", 0L);
        reset("com.dorberel.base.utils.ClickUtils", "lastClickTime2", 0L);
        reset("org.greenrobot.eventbus.EventBus", "defaultInstance", null);
        reset("com.garvino.login.inter.UserMgrImpl", "instance", null);
        reset("com.dorberel.base.utils.ActivityManager", "instance", null);
        reset("com.dorberel.base.entity.login.biz.UserStateManage", "instance", null);
        reset("com.garvino.network.ApiService", "instance", null);
        reset("com.garvino.repo.ZMRepo", "instance", null);
        // a request that a previous test left in flight may have posted a toast with that test's context
        try {
            Field handler = Class.forName("com.dorberel.base.utils.task.TaskHelper").getDeclaredField("MAIN_HANDLER");
            handler.setAccessible(true);
            ((Handler) handler.get(null)).removeCallbacksAndMessages(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    private static void reset(String type, String name, Object value) {
        try {
            Field field = Class.forName(type).getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
