/*
 * Shows and hides the soft keyboard for a given view through InputMethodManager.
 */
package com.dorberel.base.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘显示与隐藏
 */
public class EditTextUtil {

    public static void showSoftInput(Context context, View view) {
        // The view takes focus first because the input method shows only for the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding works by window token, so any view attached to the same window can be passed.
            // Focus is not changed, which is why hideSoftKeyboard leaves the cursor in place.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 隐藏键盘，输入框保留焦点和光标
     */
    public static void hideSoftKeyboard(EditText editText, Context context) {
        hideSoftInput(context, editText);
    }
}
