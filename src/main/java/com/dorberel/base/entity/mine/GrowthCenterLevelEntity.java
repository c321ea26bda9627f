/*
 * Holds one growth-center level, entirely as strings: level number and name, current and full
 * values, box name, frame image, titles, a box flag and a progress scale. The numeric fields are
 * not parsed here, so callers must parse them and cope with empty or malformed text, such as the
 * blank scale in the sample. isAnim is a local boolean that is not among the fields shown in the
 * sample.
 */
package com.dorberel.base.entity.mine;

public class GrowthCenterLevelEntity {


    /**
     * level : 1
     * level_name : 1级
     * full_value : 600
     * value : 1230
     * box_name : 18
     * frame_img
     * title : test title
     * sub_title : test sub_title
     * scale :
     * is_box : 1
     */
    private String level;
    private String level_name;
    /**
     * The sample pairs full_value 600 with value 1230, so code must not assume value stays at or
     * below full_value. A ratio built from them, 1230 / 600 = 2.05, can exceed 1.
     */
    private String full_value;
    private String value;
    private String box_name;
    private String frame_img;
    private String title;
    /**
     * GrowthCenterMainEntity.isBox treats only the exact string "1" as a box; any other value,
     * including null, counts as not a box.
     */
    private String is_box; //1 是宝箱 0 不是
    private String sub_title;
    /**
     * Kept as the server's string; the sample shows it empty, so parsing it unchecked can fail.
     */
    private String scale; // 升级进度

    /**
     * Defaults to false and is set only through setAnim.
     */
    private boolean isAnim;

    public boolean isAnim() {
        return isAnim;
    }

    public void setAnim(boolean anim) {
        isAnim = anim;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getBox_name() {
        return box_name;
    }

    public void setBox_name(String box_name) {
        this.box_name = box_name;
    }

    public String getFrame_img() {
        return frame_img;
    }

    public void setFrame_img(String frame_img) {
        this.frame_img = frame_img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIs_box() {
        return is_box;
    }

    public void setIs_box(String is_box) {
        this.is_box = is_box;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }
}
