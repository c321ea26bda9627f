package com.garvino.network.service;

import android.util.Base64;

/**
 * Base64 编解码（DESUtil 用）
 */
public class BASE64 {

    /**
     * NO_WRAP produces a single line with no line breaks.
     */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Throws IllegalArgumentException when the input is not valid Base64.
     */
    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }
}
