/*
 * Holds one entry of the match library with ids, names, logo and a total count, plus a selection
 * flag, all read through getters.
 */
package com.dorberel.base.entity.data;

/**
 * 赛事资料库的分类/国家/联赛条目
 */
public class RmssEntity {
    private int id;
    private String category_id;
    private String name_zh;
    private String short_name_zh;
    private String logo;
    private int total;//赛事数
    /**
     * Unlike the other fields this flag has a setter, so callers can toggle selection on the
     * object itself; as a primitive boolean it starts false.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getName_zh() {
        return name_zh;
    }

    public String getShort_name_zh() {
        return short_name_zh;
    }

    public String getLogo() {
        return logo;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
