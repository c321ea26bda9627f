/*
 * Maps membership levels, player ratings and play types to drawable or colour resource ids, and
 * colours two-line odds text. Every level lookup first goes through toLevel, so it accepts either
 * a level from 1 to 4 or a package id from 6 to 9. Any other value falls through to that lookup's
 * grey default resource.
 */
package com.garvino.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.garvino.R;
import com.dorberel.base.utils.MathUtils;

/**
 * 会员等级、球员评分、玩法的颜色与背景。会员等级 1-4，对应套餐 id 6-9（id - 5 = 等级）。
 */
public class ColorUtils {

    /**
     * 套餐 id（大于 5）换算成等级，等级原样返回
     */
    private static int toLevel(String levelOrId) {
        int value = MathUtils.getStringToInt(levelOrId);
        // Values above 5 drop by 5, so id 7 and level 2 both become 2. Values of 5 or less pass
        // through unchanged, so 0 or a negative reaches the default branch.
        return value > 5 ? value - 5 : value;
    }

    public static int getVipLevel(String level) {
        switch (toLevel(level)) {
            case 1:
                return R.mipmap.ic_vip_level_1;
            case 2:
                return R.mipmap.ic_vip_level_2;
            case 3:
                return R.mipmap.ic_vip_level_3;
            case 4:
                return R.mipmap.ic_vip_level_4;
            default:
                // Any key outside 1-4 ends here, including id 10, which becomes 5.
                return R.mipmap.ic_vip_level_0;
        }
    }

    public static int getVipLevelTextColor(String level) {
        switch (toLevel(level)) {
            case 1:
                return R.color.sc_5aa0f5;
            case 2:
                return R.color.sc_37a037;
            case 3:
                return R.color.sc_ff554b;
            case 4:
                return R.color.sc_ffaa37;
            default:
                return R.color.txt_aaaaaa;
        }
    }

    /**
     * 文章列表会员标签背景
     */
    public static int getVipLevelBgColor(String level) {
        switch (toLevel(level)) {
            case 1:
                return R.drawable.bg_5aa0f5_a10_c2;
            case 2:
                return R.drawable.bg_219653_a10_c2;
            case 3:
                return R.drawable.bg_fff0f0_r2;
            case 4:
                return R.drawable.bg_ffaa37_a10_c2;
            default:
                return R.drawable.bg_eef1f4_c2;
        }
    }

    /**
     * 选中套餐的等级标签背景
     */
    public static int getVipLevelBgColorVip(String id) {
        switch (toLevel(id)) {
            case 1:
                return R.drawable.bg_5aa0f5_r3;
            case 2:
                return R.drawable.bg_37a037_r3;
            case 3:
                return R.drawable.bg_ff5048_r3;
            case 4:
                return R.drawable.bg_ffbc38_r5;
            default:
                return R.drawable.bg_e0e0e0_vip_c8;
        }
    }

    /**
     * 选中套餐的描边背景
     */
    public static int getVipLevelBgColorStork(String id) {
        switch (toLevel(id)) {
            case 1:
                return R.drawable.bg_5aa0f5_stork_c4;
            case 2:
                return R.drawable.bg_37a037_stork_c4;
            case 3:
                return R.drawable.bg_ff554b_stork_c4;
            case 4:
                return R.drawable.bg_ffbc38_stork_c4;
            default:
                return R.drawable.bg_e0e0e0_stork_c4;
        }
    }

    /**
     * 球员评分背景：8 分以上红、7 分以上橙、6 分以上绿，其余蓝
     */
    public static int getScoreBg(String rating) {
        float score = MathUtils.getParseFloat(rating);
        // The checks run from the highest threshold down, so each score takes the first band it
        // meets. For example, 7.5 fails the 8 check and passes the 7 check, giving the orange
        // background.
        if (score >= 8) {
            return R.drawable.bg_ff554b_c2;
        } else if (score >= 7) {
            return R.drawable.bg_ffa600_r4;
        } else if (score >= 6) {
            return R.drawable.bg_37a037_r2;
        }
        // Every score below 6 reaches this blue background.
        return R.drawable.bg_5aa0f5_r2;
    }

    /**
     * 玩法文字颜色，与 main.Util.ColorUtils 一致
     */
    public static int getTextColors(String playType) {
        // Delegates so that both ColorUtils classes return the same colour for a play type.
        return com.garvino.main.Util.ColorUtils.getTextColorsPlayType(playType);
    }

    /**
     * 两行文字：上行选项名、下行赔率；选中时都为白色
     */
    public static void setTextviewOdds(TextView textView, String name, String odds, boolean isSelect) {
        // Nulls become empty strings so the span offsets below stay in range. With both parts
        // null, the text is just the newline.
        String nameText = name == null ? "" : name;
        String oddsText = odds == null ? "" : odds;
        SpannableString spannable = new SpannableString(nameText + "\n" + oddsText);
        // When the item is selected both lines are white; otherwise the name and the odds use
        // different grey resources.
        int nameColor = isSelect ? Color.WHITE : textView.getResources().getColor(R.color.txt_333333);
        int oddsColor = isSelect ? Color.WHITE : textView.getResources().getColor(R.color.txt_999999);
        // The name span covers indices 0 up to the name length. The odds span starts one index
        // later to skip the newline. For example, "Home" and "1.85" give the spans 0-4 and 5-9.
        spannable.setSpan(new ForegroundColorSpan(nameColor), 0, nameText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(oddsColor), nameText.length() + 1, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }
}
