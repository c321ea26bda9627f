/*
 * Copies text to the clipboard via UtilClipBoard, then shows a toast saying the copy succeeded.
 */
package com.garvino.utils;

import android.content.Context;

import com.dorberel.base.view.CmToast;

public class CopyUtil {

    /**
     * 复制到剪贴板并提示
     */
    public static void CopyToClipboard(Context context, String text) {
        UtilClipBoard.copy(context, text);
        CmToast.show(context, "复制成功");
    }
}
