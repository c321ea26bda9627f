/*
 * Wraps the system ClipboardManager to put plain text on the clipboard and read it back.
 */
package com.garvino.utils;

import android.content.ClipboardManager;
import android.content.Context;

public class UtilClipBoard {

    public static void copy(Context context, String content) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content);
    }

    public static String paste(Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns an empty string rather than null when getText finds no text.
        return cmb.getText() == null ? "" : cmb.getText().toString();
    }

}
