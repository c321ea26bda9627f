/*
 * Parses numeric strings, returning 0 for null, blank or malformed input, and formats counts for
 * display.
 */
package com.dorberel.base.utils;

import java.text.DecimalFormat;
import java.util.Random;

/**
 * 数字解析（解析失败返回 0）和数量显示格式
 */
public class MathUtils {

    private static final Random RANDOM = new Random();

    public static int getParseInt(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getStringToInt(String str) {
        // 版本号如 "2.1.0" 去掉点按 210 比较
        if (str != null && str.trim().matches("\\d+(\\.\\d+){2,}")) {
            return getParseInt(str.trim().replace(".", ""));
        }
        // Strings with fewer than three dot-separated parts, such as "2.1", reach this plain parse
        // and give 0.
        return getParseInt(str);
    }

    public static long getParseLong(String str) {
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long getStringToLong(String str) {
        return getParseLong(str);
    }

    public static float getParseFloat(String str) {
        try {
            return Float.parseFloat(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 四位随机数 1000-9999
     */
    public static int getRandomFour() {
        // nextInt(9000) yields 0 to 8999, so the result spans 1000 to 9999.
        return 1000 + RANDOM.nextInt(9000);
    }

    /**
     * 超过 99 显示 99+
     */
    public static String getStringMessageNum(int num) {
        return num > 99 ? "99+" : String.valueOf(num);
    }

    /**
     * 一万及以上显示为 x.x万
     */
    public static String getStringCommentNum(int num) {
        if (num >= 10000) {
            // DecimalFormat keeps one decimal place: 12345 becomes "1.2万".
            return new DecimalFormat("0.0").format(num / 10000f) + "万";
        }
        return String.valueOf(num);
    }
}
