/*
 * Holds experience values and a numeric level, and maps that level to a drawable resource id for a
 * level badge.
 */
package com.dorberel.base.entity.circle;

import com.dorberel.base.R;

public class ExpInfoEntity {

    /**
     * value and full_value stay strings; nothing here compares or parses them.
     */
    private String value;
    /**
     * An int, so it defaults to 0 when unset, and 0 falls into the default badge.
     */
    private int level;
    private String level_name;
    private String full_value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Levels 2 to 7 each get their own mipmap; every other value, including 0, 1, negatives and
     * anything above 7, returns the level 1 image, e.g. level 9 gives ic_user_level_1.
     */
    public int getLevelImageBig() {
        int imageRes;
        switch (level) {
            case 2:
                imageRes = R.mipmap.ic_user_level_2;
                break;
            case 3:
                imageRes = R.mipmap.ic_user_level_3;
                break;
            case 4:
                imageRes = R.mipmap.ic_user_level_4;
                break;
            case 5:
                imageRes = R.mipmap.ic_user_level_5;
                break;
            case 6:
                imageRes = R.mipmap.ic_user_level_6;
                break;
            case 7:
                imageRes = R.mipmap.ic_user_level_7;
                break;
            default:
                imageRes = R.mipmap.ic_user_level_1;
                break;
        }
        return imageRes;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getFull_value() {
        return full_value;
    }

    public void setFull_value(String full_value) {
        this.full_value = full_value;
    }
}
