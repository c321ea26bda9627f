/*
 * Turns a zero-based position into an ordinal label, 第一场 for 0 up to 第九场 for 8. Any other
 * position, negatives included, gets the generic 第n场.
 */
package com.garvino.main.Util;

public class StringUtils {

    public static String getString(int position) {
        switch (position) {
            case 0:
                return "第一场";
            case 1:
                return "第二场";
            case 2:
                return "第三场";
            case 3:
                return "第四场";
            case 4:
                return "第五场";
            case 5:
                return "第六场";
            case 6:
                return "第七场";
            case 7:
                return "第八场";
            case 8:
                return "第九场";
            default:
                return "第n场";
        }
    }
}
