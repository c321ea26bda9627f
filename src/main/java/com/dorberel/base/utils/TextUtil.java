/*
 * Cleans article text for display: it strips inline img tags, drops a fixed six-character prefix,
 * and substitutes "- -" for empty content.
 */
package com.dorberel.base.utils;

import android.text.TextUtils;

public class TextUtil {

    public static String getDelImgText(String articleText) {
        if (TextUtils.isEmpty(articleText)) {
            articleText = "";
        }
        //过滤出空间号里的图片，正则匹配
        String img = "<img.+?/>|<img.+?</img>";
        return articleText.replaceAll(img, "");
    }

    public static String getSubFix(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        } else {
            //如果大于6位数，去掉前六位
            if (content.length() > 6) {
                content = content.substring(6);
            }
        }
        return content;
    }

    /**
     * 空字符串为 ‘- -’ 横线
     */
    public static String getNullHeng(String content) {
        return TextUtils.isEmpty(content) ? "- -" : content;
    }
}
