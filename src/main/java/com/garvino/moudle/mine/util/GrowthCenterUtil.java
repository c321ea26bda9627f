/*
 * Maps a growth level or an award type to Android resource IDs for the growth center screens. Each
 * level method has cases for levels 2 to 7. Any other value, including 1, 0, negatives and numbers
 * above 7, gets the level-1 resource, so every input yields a valid ID. getBoxAwardImage works the
 * same way for award types 1 and 2, and every other type gets the coupon image.
 */
package com.garvino.moudle.mine.util;

import com.garvino.R;

public class GrowthCenterUtil {

    /**
     * Returns the head image for a level; for example, level 4 gives ic_growth_head_4 and level 9
     * gives ic_growth_head_1.
     */
    public static int getFunValueLevelHead(int level) {
        switch (level) {
            case 2:
                return R.mipmap.ic_growth_head_2;
            case 3:
                return R.mipmap.ic_growth_head_3;
            case 4:
                return R.mipmap.ic_growth_head_4;
            case 5:
                return R.mipmap.ic_growth_head_5;
            case 6:
                return R.mipmap.ic_growth_head_6;
            case 7:
                return R.mipmap.ic_growth_head_7;
            default:
                return R.mipmap.ic_growth_head_1;
        }
    }

    /**
     * Returns a color resource ID, not a color value, so it must be resolved through resources
     * before it is used as a color; level 7 maps to white.
     */
    public static int getFunValueLevelColor(int level) {
        switch (level) {
            case 2:
                return R.color.sc_84541B;
            case 3:
                return R.color.sc_3C4F66;
            case 4:
                return R.color.sc_FFBC38;
            case 5:
                return R.color.sc_4FBBFF;
            case 6:
                return R.color.sc_FF4EA2;
            case 7:
                return R.color.white;
            default:
                return R.color.sc_C35F37;
        }
    }

    /**
     * Returns the level item image, with the same cases for levels 2 to 7 and the same level-1
     * fallback as the other level methods.
     */
    public static int getLevelItemImage(int level) {
        switch (level) {
            case 2:
                return R.mipmap.ic_level_item_2;
            case 3:
                return R.mipmap.ic_level_item_3;
            case 4:
                return R.mipmap.ic_level_item_4;
            case 5:
                return R.mipmap.ic_level_item_5;
            case 6:
                return R.mipmap.ic_level_item_6;
            case 7:
                return R.mipmap.ic_level_item_7;
            default:
                return R.mipmap.ic_level_item_1;
        }
    }

    public static int getFunValueLevelImage(int level) {
        switch (level) {
            case 2:
                return R.mipmap.ic_level_fun_value_2;
            case 3:
                return R.mipmap.ic_level_fun_value_3;
            case 4:
                return R.mipmap.ic_level_fun_value_4;
            case 5:
                return R.mipmap.ic_level_fun_value_5;
            case 6:
                return R.mipmap.ic_level_fun_value_6;
            case 7:
                return R.mipmap.ic_level_fun_value_7;
            default:
                return R.mipmap.ic_level_fun_value_1;
        }
    }

    public static int getFunValueLevelBg(int level) {
        switch (level) {
            case 2:
                return R.mipmap.ic_growth_level_bg_2;
            case 3:
                return R.mipmap.ic_growth_level_bg_3;
            case 4:
                return R.mipmap.ic_growth_level_bg_4;
            case 5:
                return R.mipmap.ic_growth_level_bg_5;
            case 6:
                return R.mipmap.ic_growth_level_bg_6;
            case 7:
                return R.mipmap.ic_growth_level_bg_7;
            default:
                return R.mipmap.ic_growth_level_bg_1;
        }
    }
    /**
     * Returns a rounded background drawable whose name carries the same code as the color that
     * getFunValueLevelColor returns for the level, e.g. level 3 gives bg_3c4f66_r5 alongside
     * sc_3C4F66.
     */
    public static int getFunValueLevelBgR5(int level) {
        switch (level) {
            case 2:
                return R.drawable.bg_84541b_r5;
            case 3:
                return R.drawable.bg_3c4f66_r5;
            case 4:
                return R.drawable.bg_ffbc38_r5;
            case 5:
                return R.drawable.bg_4fbbff_r5;
            case 6:
                return R.drawable.bg_ff4ea2_r5;
            case 7:
                return R.drawable.bg_ffffff_r5;
            default:
                return R.drawable.bg_c35f37_r5;
        }
    }

    /**
     * Returns the level title image; level 1 and any unknown level share ic_growth_title_1.
     */
    public static int getFunValueLevelTitle(int level) {
        switch (level) {
            case 2:
                return R.mipmap.ic_growth_title_2;
            case 3:
                return R.mipmap.ic_growth_title_3;
            case 4:
                return R.mipmap.ic_growth_title_4;
            case 5:
                return R.mipmap.ic_growth_title_5;
            case 6:
                return R.mipmap.ic_growth_title_6;
            case 7:
                return R.mipmap.ic_growth_title_7;
            default:
                return R.mipmap.ic_growth_title_1;
        }
    }

    /**
     * Type 1 gives the dou box image and type 2 the diamond box image; any other type, such as 0
     * or 3, gives the coupon box image.
     */
    public static int getBoxAwardImage(int type) {
        if (type == 1) {
            return R.mipmap.ic_growth_box_dou;
        } else if (type == 2) {
            return R.mipmap.ic_growth_box_diamond;
        } else {
            return R.mipmap.ic_growth_box_coupon;
        }
    }
}
