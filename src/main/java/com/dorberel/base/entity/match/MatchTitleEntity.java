/*
 * Read-only tab title record with several id-like strings and a checked flag that isChecked turns
 * into a boolean.
 */
package com.dorberel.base.entity.match;

/**
 * 页签标题（赛程分类、联赛、视频分类等）
 */
public class MatchTitleEntity {
    private String id;
    private String code;
    private String name;
    private String title;
    private String l_id;
    private String banner_id;
    private int checked;//1 为默认选中

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getL_id() {
        return l_id;
    }

    public String getBanner_id() {
        return banner_id;
    }

    public int getChecked() {
        return checked;
    }

    /**
     * Only exactly 1 counts; 0, the default, or any other value means not selected.
     */
    public boolean isChecked() {
        return checked == 1;
    }
}
