/*
 * Maps a text label to a color resource and a matching background drawable, using the same rules
 * in both methods. Six fixed labels map to three fixed resource groups. Otherwise, the first
 * letter of the first character's pinyin selects one of five five-letter groups, and any other
 * letter gets a default. Null or empty text, or a first character with no pinyin, gets the A–E
 * resource. Both methods must stay in step so that a label's text color matches its background.
 */
package com.garvino.utils;

import android.text.TextUtils;

import com.garvino.R;
import com.dorberel.base.utils.PinYin;

public class BgUtils {


    /*
     * 按玩法名或拼音首字母分组返回颜色
     * */
    public static int getGoodTextColors(String content) {
        // Calling equals on the literal lets null content fall through to the isEmpty check
        // instead of throwing.
        if ("胜平负".equals(content) || "胜负".equals(content)) {
            return R.color.sc_ff554b;
        }
        if ("让球".equals(content) || "让分".equals(content)) {
            return R.color.sc_5aa0f5;
        }
        if ("大小球".equals(content) || "大小分".equals(content)) {
            return R.color.sc_ffaa37;
        }
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(PinYin.getPinYin(content.substring(0, 1)))) {
            // For example, a first character whose pinyin starts with "L" selects sc_cc31bc.
            String word = PinYin.getPinYin(content.substring(0, 1)).substring(0, 1);
            switch (word) {
                case "A":
                case "B":
                case "C":
                case "D":
                case "E":
                    return R.color.sc_7e2828;
                case "F":
                case "G":
                case "H":
                case "I":
                case "J":
                    return R.color.sc_9932cc;
                case "K":
                case "L":
                case "M":
                case "N":
                case "O":
                    return R.color.sc_cc31bc;
                case "P":
                case "Q":
                case "R":
                case "S":
                case "T":
                    return R.color.sc_31a7cc;
                case "U":
                case "V":
                case "W":
                case "X":
                case "Y":
                    return R.color.sc_3153cc;
                // Catches Z and any string that is not one of the uppercase letters A–Y, such as a
                // lowercase letter.
                default:
                    return R.color.sc_219653;
            }
        } else {
            // Reached for null or empty content, or when the first character yields no pinyin.
            return R.color.sc_7e2828;
        }
    }

    /**
     * Follows the same branches as getGoodTextColors, returning a background drawable; a change to
     * one method needs the same change in the other.
     */
    public static int getGoodTextDrawables(String content) {
        if ("胜平负".equals(content) || "胜负".equals(content)) {
            return R.drawable.bg_fff0f0_r2;
        }
        if ("让球".equals(content) || "让分".equals(content)) {
            return R.drawable.bg_5aa0f5_a10_c2;
        }
        if ("大小球".equals(content) || "大小分".equals(content)) {
            return R.drawable.bg_ffaa37_a10_c2;
        }
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(PinYin.getPinYin(content.substring(0, 1)))) {
            String word = PinYin.getPinYin(content.substring(0, 1)).substring(0, 1);
            switch (word) {
                case "A":
                case "B":
                case "C":
                case "D":
                case "E":
                    return R.drawable.bg_7e2828_a10_c2;
                case "F":
                case "G":
                case "H":
                case "I":
                case "J":
                    return R.drawable.bg_9932cc_a10_c2;
                case "K":
                case "L":
                case "M":
                case "N":
                case "O":
                    return R.drawable.bg_cc31bc_a10_c2;
                case "P":
                case "Q":
                case "R":
                case "S":
                case "T":
                    return R.drawable.bg_31a7cc_a10_c2;
                case "U":
                case "V":
                case "W":
                case "X":
                case "Y":
                    return R.drawable.bg_3153cc_a10_c2;
                default:
                    return R.drawable.bg_219653_a10_c2;
            }
        } else {
            // Same fallback as the color method's else branch.
            return R.drawable.bg_7e2828_a10_c2;
        }
    }
}
