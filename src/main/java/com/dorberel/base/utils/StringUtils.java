/*
 * Formats strings for display. Blank or zero inputs become "-", large counts are shortened to
 * units of ten thousand and badge counts are capped, and text can be copied to the clipboard with
 * a toast.
 */
package com.dorberel.base.utils;

import android.content.Context;
import android.text.ClipboardManager;
import android.text.TextUtils;

import com.dorberel.base.view.CmToast;

import java.text.DecimalFormat;

public class StringUtils {
    /**
     * 判断 byd  "" 为空
     */
    public static String getEmptyStr(String str) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str.trim())) {
            return "-";
        } else {
            return str;
        }
    }


    /**
     * 判断 球队进球数  "" 为空
     */
    public static String getEmptyJqStr(String str) {
        // Only an exact "0" counts as zero: " 0" or "00" pass through, and a whitespace-only
        // string is returned unchanged.
        if (TextUtils.isEmpty(str) || "0".equals(str)) {
            return "-";
        } else {
            return str;
        }
    }

    public static String getEmpty0Str(String str) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str.trim()) || "0".equals(str)) {
            return "-";
        } else {
            return str;
        }
    }

    public static String getNumStr(String str) {
        // Example: if MathUtils reads "12345" as 12345, then 12345 / 10000 formatted with #.00
        // gives "1.23万". Smaller values skip this branch and fall through to the blank check.
        if(MathUtils.getParseLong(str)>=10000){
            DecimalFormat df = new DecimalFormat("#.00");
            return df.format(MathUtils.getParseFloat(str) / 10000) + "万";
        }
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str.trim())) {
            return "0";
        } else {
            return str;
        }
    }



    public static String getNumStr99(int num){
        // Any value of 100 or more shows as "99", so 99 and 150 look the same.
        if(num>=100){
            return "99";
        }
        return String.valueOf(num);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        //观察ClipboardManager类会发现该被@deprecated标记,所以setText会报黄线
        cmb.setText(text);
        CmToast.show(context, "复制成功");
    }
}
