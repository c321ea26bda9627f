/*
 * Builds a string of uppercase initials, one per input character. ASCII letters map to themselves
 * and other ASCII characters to #, while all other characters go through their GB2312 code and the
 * BOUNDARY ranges.
 */
package com.dorberel.base.utils;

import java.nio.charset.Charset;

/**
 * 取拼音首字母（大写），用于按字母分组；按 GB2312 一级汉字的拼音顺序查表，无法识别的字符为 #
 */
public class PinYin {

    private static final Charset GB2312 = Charset.forName("GB2312");
    // GB2312 一级汉字中各声母的起始编码，最后一个为一级汉字结束位置
    private static final int[] BOUNDARY = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE,
            0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA,
            0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    private static final char[] LETTERS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N', 'O',
            'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    public static String getPinYin(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            sb.append(getFirstLetter(text.charAt(i)));
        }
        return sb.toString();
    }

    private static char getFirstLetter(char c) {
        if (c < 0x80) {
            return Character.isLetter(c) ? Character.toUpperCase(c) : '#';
        }
        // An encoding shorter than two bytes gives #.
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        if (bytes.length < 2) {
            return '#';
        }
        // The two bytes form one big-endian code, which is checked against consecutive BOUNDARY
        // pairs.
        int code = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
        for (int i = 0; i < LETTERS.length; i++) {
            // LETTERS has 23 entries and BOUNDARY has 24, so BOUNDARY[i + 1] stays in range. Codes
            // below the first boundary or at or above the last one yield #.
            if (code >= BOUNDARY[i] && code < BOUNDARY[i + 1]) {
                return LETTERS[i];
            }
        }
        return '#';
    }
}
