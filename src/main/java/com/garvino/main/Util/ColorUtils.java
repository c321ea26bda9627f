/*
 * Maps a play type code to a display color, either as a color resource id or as a hex string. The
 * two methods pair up per code, and unknown codes fall back to a default.
 */
package com.garvino.main.Util;

import android.text.TextUtils;

import com.garvino.R;

public class ColorUtils {
    public static int getTextColorsPlayType(String play_type) {
        // A switch on a null String throws, so null becomes "" and reaches the default.
        if (TextUtils.isEmpty(play_type)) {
            play_type = "";
        }
        switch (play_type) {
            case "3004":
                return R.color.txt_FFA600;
            case "3010":
                return R.color.sc_FF2223;
            case "3006":
                return R.color.FF5A99F6;
        }
        return R.color.FF3FA1FC;
    }


    public static String getTextColorsSt(String play_type) {

        if (TextUtils.isEmpty(play_type)) {
            play_type = "";
        }
        switch (play_type) {
            case "3004":
                return "#FFA600";
            case "3010":
                return "#FF2223";
            case "3006":
                return "#5A99F6";
        }
        return "#3FA1FC";
    }
}
