/*
 * Throttles clicks with two independent process-wide clocks. Each method returns true, and
 * restarts its clock, only when at least 500 ms have passed since its last accepted call.
 */
package com.dorberel.base.utils;

/**
 * 防抖：距上次有效点击超过间隔时返回 true（本次点击有效）
 */
public class ClickUtils {

    private static final long INTERVAL = 500;
    private static long lastClickTime;
    private static long lastClickTime2;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // A rejected call leaves the time unchanged, so clicks at t, t+300 and t+600 ms accept the
        // first and the third.
        if (time - lastClickTime < INTERVAL) {
            return false;
        }
        lastClickTime = time;
        return true;
    }

    /**
     * 与 isFastDoubleClick 分开计时，用于登录跳转等
     */
    public static boolean isFastDoubleClick2() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime2 < INTERVAL) {
            return false;
        }
        lastClickTime2 = time;
        return true;
    }
}
