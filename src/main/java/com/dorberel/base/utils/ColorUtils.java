/*
 * Maps status codes from string fields to color resource ids, which callers still have to resolve
 * to colors; null or unknown codes fall back to a neutral text color or white.
 */
package com.dorberel.base.utils;

import com.dorberel.base.R;

/**
 * 指数、战绩的颜色（返回颜色资源 id）
 */
public class ColorUtils {

    /**
     * 指数变化的文字颜色：1 上升红，2 下降绿
     */
    public static int getColor2(String status) {
        if ("1".equals(status)) {
            return R.color.sc_ff554b;
        } else if ("2".equals(status)) {
            return R.color.sc_37a037;
        }
        return R.color.txt_333333;
    }

    /**
     * 指数变化的背景色：1 上升浅红，2 下降浅绿
     */
    public static int getColor(String status) {
        if ("1".equals(status)) {
            return R.color.sc_fff0f0;
        } else if ("2".equals(status)) {
            return R.color.sc_f0faf0;
        }
        return R.color.white;
    }

    /**
     * 历史盘路结果颜色：1 赢红，2 输绿，3 走蓝
     */
    public static int getColorHistory(String status) {
        // Code 3 is handled only here; getColor2 and getColor give it their default color.
        if ("1".equals(status)) {
            return R.color.sc_ff554b;
        } else if ("2".equals(status)) {
            return R.color.sc_37a037;
        } else if ("3".equals(status)) {
            return R.color.sc_5AA0F5;
        }
        return R.color.txt_333333;
    }
}
