/*
 * Option record with an id, a name and extra keys. Only id, name and select have setters, so
 * select is the one flag that can change after parsing; check is read-only.
 */
package com.dorberel.base.entity;

/**
 * 通用的“编号 + 名称”选项（筛选项、期次、轮次等）
 */
public class TypeNameEntity {
    private String id;
    private String name;
    private String key;
    private String periods_code;
    private String remark;
    /**
     * Defaults to false, and setSelect is the only way it changes.
     */
    private boolean select;
    private boolean check;//当前期

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getPeriods_code() {
        return periods_code;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isCheck() {
        return check;
    }
}
