package com.garvino.app;

import java.lang.reflect.Field;

/**
 * Robolectric creates this in place of LotteryApplition for each test (the Test prefix is its naming rule).
 * It first clears the process-wide tap guards that a previous test may have left set, so each test starts
 * as a fresh app would; then the app starts as usual.
 */
public class TestLotteryApplition extends LotteryApplition {

    @Override
    public void onCreate() {
        reset("butterknife.internal.DebouncingOnClickListener", "enabled", true);
        reset("com.dorberel.base.utils.ClickUtils", "lastClickTime", 0L);
        reset("com.dorberel.base.utils.ClickUtils", "lastClickTime2", 0L);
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
